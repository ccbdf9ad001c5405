/*
 * Draws a promotion label by inflating its layout into this FrameLayout and exposing the text and
 * colour of the inner text view. The initial text can come from the promotionText XML attribute.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewPromotionBinding

class PromotionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewPromotionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The attribute is applied only when present, so a null leaves the layout's own text. The
        // typed array is recycled after it is read.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PromotionTextView,
            0, 0
        ).apply {
            getString(R.styleable.PromotionTextView_promotionText)?.let { setText(it) }
            recycle()
        }
    }

    fun setText(string: String) {
        binding.tvPromotionTextView.text = string
    }

    /**
     * The colour must be a resolved ARGB int, not a resource id.
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.tvPromotionTextView.setTextColor(color)
    }
}
