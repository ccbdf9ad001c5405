/*
 * Shows new, hot and promo-label hotel tags inflated into this LinearLayout. Their visibility is
 * set only through setTagHotel; the styleable array is obtained and recycled without being read.
 */
package com.selvatix.hotel.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.TagHotelNewViewBinding

class TagHotelViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding =
        TagHotelNewViewBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("Recycle")
    private fun init(attributeSet: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.TagHotelViewNew, 0, 0
        )
        typedArray.recycle()
    }

    /**
     * Omitted flags default to false and hide their tag. The promo label is shown only when
     * isNotNullOrEmpty holds for promoLabel, while its text is assigned on every call.
     */
    fun setTagHotel(
        isNewHotel: Boolean = false,
        isHotHotel: Boolean = false,
        promoLabel: String? = null
    ) {
        binding.tagNew.visibility = if (isNewHotel) View.VISIBLE else View.GONE
        binding.tagHot.visibility = if (isHotHotel) View.VISIBLE else View.GONE
        binding.tagPromoLabel.visibility = if (promoLabel.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvPromoLabel.text = promoLabel.toString()
    }

    /**
     * Declared after the binding, so the layout is already inflated when init runs.
     */
    init {
        init(attrs)
    }
}
