/*
 * Payment-detail row that inflates its own layout into itself and fills a title, content text and
 * icon from XML attributes. After creation, callers can replace the content with setContent or
 * with a formatted price through setPrice.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewElementPaymentDetailBinding
import com.selvatix.hotel.utils.extensions.setPrice

class ElementPaymentDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewElementPaymentDetailBinding = ViewElementPaymentDetailBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Attributes are read once at construction and the TypedArray is recycled right after. A
        // missing icon attribute falls back to ic_dollar_square, and the ?. call skips the icon
        // when the binding's view is null.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ElementPaymentDetailView, 0, 0).apply {
            binding.tvTitle.text = getString(R.styleable.ElementPaymentDetailView_text_title)
            binding.tvContent.text = getString(R.styleable.ElementPaymentDetailView_content)
            binding.imgIcon?.setImageResource(
                getResourceId(R.styleable.ElementPaymentDetailView_icon, R.drawable.ic_dollar_square)
            )
        }.recycle()
    }

    fun setContent(string: String) {
        binding.tvContent.text = string
    }

    fun setPrice(prefix: String? = null, price: Long) {
        // A null or empty prefix picks the overload that takes no prefix.
        if(prefix.isNullOrEmpty())
            binding.tvContent.setPrice(context, price, true)
        else binding.tvContent.setPrice(context, prefix.toString(), price)
    }
}
