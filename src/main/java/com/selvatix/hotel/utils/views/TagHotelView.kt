/*
 * Shows a row of hotel badges (a choice icon, a new tag, a hot tag and a promo label), each either
 * VISIBLE or GONE. The binding inflates the layout straight into this LinearLayout. XML attributes
 * set the first visibility of the three badges, and setTagHotel later resets all four from data.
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
import com.selvatix.hotel.databinding.TagHotelViewBinding

class TagHotelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding =
        TagHotelViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each flag defaults to true, so a tag placed in XML with no attributes shows all three
     * badges; the promo label keeps its layout visibility until setTagHotel runs.
     */
    @SuppressLint("Recycle")
    private fun init(attributeSet: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.TagHotelView, 0, 0
        )
        binding.imgGo2Choice?.visibility =
            if (typedArray.getBoolean(R.styleable.TagHotelView_showGo2Choice, true)) View.VISIBLE else View.GONE
        binding.lnNew.visibility =
            if (typedArray.getBoolean(R.styleable.TagHotelView_showNew, true)) View.VISIBLE else View.GONE
        binding.lnHot.visibility =
            if (typedArray.getBoolean(R.styleable.TagHotelView_showHot, true)) View.VISIBLE else View.GONE
        typedArray.recycle()
    }

    /**
     * Unnamed arguments default to false or null, so setTagHotel(isHotHotel = true) hides
     * everything but the hot badge. The promo text is written only when the label is shown, so
     * hiding it leaves the old text in place.
     */
    fun setTagHotel(
        isGo2Choice: Boolean = false,
        isNewHotel: Boolean = false,
        isHotHotel: Boolean = false,
        promoLabel: String? = null
    ) {
        binding.imgGo2Choice.visibility = if (isGo2Choice) View.VISIBLE else View.GONE
        binding.lnNew.visibility = if (isNewHotel) View.VISIBLE else View.GONE
        binding.lnHot.visibility = if (isHotHotel) View.VISIBLE else View.GONE
        binding.lnLabelPromo.visibility = if (promoLabel.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        if (promoLabel.isNotNullOrEmpty()) binding.tvLabelPromo.text = promoLabel.toString()
    }

    /**
     * Runs after the binding initializer above, so init can already reach the inflated children.
     */
    init {
        init(attrs)
    }
}
