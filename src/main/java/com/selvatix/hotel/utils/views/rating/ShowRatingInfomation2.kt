/*
 * Variant of the rating view built on a different layout binding that reuses the first view's
 * styleable, so the same XML attributes apply to both. Icon size and light colouring are private
 * and come only from XML at construction. Callers can still change the texts and the text size
 * afterwards.
 */
package com.selvatix.hotel.utils.views.rating

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewShowRatingInformationV2Binding

class ShowRatingInfomation2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay above init, which reaches it through the setters.
     */
    val binding: ViewShowRatingInformationV2Binding =
        ViewShowRatingInformationV2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ShowRatingInfomation, 0, 0
        ).apply {
            // Styleable indices: 0 = light colour flag, 1 = icon size, 2 = text size
            setTextSize(getDimension(R.styleable.ShowRatingInfomation_ratingTextSize, context.resources.getDimension(R.dimen.text_size_normal)))
            setIconSize(getDimension(R.styleable.ShowRatingInfomation_ratingIconSize, context.resources.getDimension(R.dimen.size_14dp)))
            if (getBoolean(R.styleable.ShowRatingInfomation_ratingLightColor,false)){
                setLightColor()
            }
            recycle()
        }
    }

    private fun setIconSize(dimension: Float) {
        val dimen = dimension.toInt()
        binding.imgStar.layoutParams.width = dimen
        binding.imgStar.layoutParams.height = dimen
    }

    /**
     * Pixel units, matching the pixel value that getDimension returns.
     */
    fun setTextSize(dimension: Float) {
        binding.tvPointReview.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimension)
        binding.tvNumberReview.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimension)
    }

    /**
     * The count is wrapped in parentheses, so a totalReview of "38" shows as (38).
     */
    fun setText(pointReview: String, totalReview: String) {
        binding.tvPointReview.text = pointReview
        binding.tvNumberReview.text = "($totalReview)"
    }

    /**
     * Applies white to both texts, and this class has no way to undo it.
     */
    private fun setLightColor(){
        binding.tvPointReview.setTextColor(ContextCompat.getColor(context,R.color.color_white))
        binding.tvNumberReview.setTextColor(ContextCompat.getColor(context,R.color.color_white))
    }
}
