/*
 * Shows a compact pair of new and hot hotel badges, each VISIBLE or GONE. XML attributes set their
 * first visibility, and setTagHotel overrides both at runtime.
 */
package com.selvatix.hotel.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.TagHotelView2Binding

class TagHotelView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding =
        TagHotelView2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * showNewTag and showHotTag default to true, so both badges appear unless the XML turns them
     * off.
     */
    @SuppressLint("Recycle")
    private fun init(attributeSet: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.TagHotelView2, 0, 0
        )
        binding.cvNew?.visibility =
            if (typedArray.getBoolean(R.styleable.TagHotelView2_showNewTag, true)) View.VISIBLE else View.GONE
        binding.cvHot?.visibility =
            if (typedArray.getBoolean(R.styleable.TagHotelView2_showHotTag, true)) View.VISIBLE else View.GONE
        typedArray.recycle()
    }

    /**
     * Both flags default to false, so a call with no arguments hides both badges.
     */
    fun setTagHotel(
        isNewHotel: Boolean = false,
        isHotHotel: Boolean = false,
    ) {
        binding.cvNew?.visibility = if (isNewHotel) View.VISIBLE else View.GONE
        binding.cvHot?.visibility = if (isHotHotel) View.VISIBLE else View.GONE
    }

    init {
        init(attrs)
    }
}
