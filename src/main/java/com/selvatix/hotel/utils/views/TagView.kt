/*
 * Shows a single labelled chip whose card color, icon, text and text color all come from XML
 * attributes when the view is built. No method changes it later, so runtime changes must go
 * through binding directly.
 */
package com.selvatix.hotel.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.TagViewBinding

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr
) {

    val binding =
        TagViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With no attributes the chip gets a color_primary card, a visible ic_heart icon and
     * color_black text. A missing textTag makes getString return null, which leaves the label
     * empty.
     */
    @SuppressLint("Recycle")
    private fun init(attributeSet: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.TagView, 0, 0
        )
        binding.cvTagView?.setCardBackgroundColor(typedArray.getColor(R.styleable.TagView_backgroundTag, ContextCompat.getColor(context, R.color.color_primary)))
        binding.imgTag.visibility = if (typedArray.getBoolean(R.styleable.TagView_showIconTag, true)) View.VISIBLE else View.GONE
        binding.imgTag.setImageResource(typedArray.getResourceId(R.styleable.TagView_iconTag, R.drawable.ic_heart))
        binding.tvTagName.text = typedArray.getString(R.styleable.TagView_textTag)
        binding.tvTagName.setTextColor(typedArray.getColor(R.styleable.TagView_colorTextTag, ContextCompat.getColor(context, R.color.color_black)))
        typedArray.recycle()
    }

    init {
        init(attrs)
    }
}
