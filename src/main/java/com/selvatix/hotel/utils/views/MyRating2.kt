/*
 * Shows a fractional rating from 0 to 5 with full, half and empty star images, reusing the same
 * star layout binding as the whole-number rating view. The pointRating setter stores the value and
 * fires the callback. It then resets all five stars to empty and fills stars from left to right,
 * choosing the image for the star that holds the fractional part by threshold. Clicks set whole
 * values 1 to 5. They can be turned off for good by an attribute at construction, or toggled at
 * runtime through canChangeStar.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.MyRatingBinding
import com.selvatix.hotel.utils.extensions.dp

class MyRating2  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    val binding = MyRatingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the rating as a Double so that partial stars can be drawn.
     */
    private var currentStar = 0.0
    var changeRating: (() -> Unit)? = null
    /**
     * This flag is checked on every click, unlike the disable attribute, which only decides
     * whether listeners are attached.
     */
    var canChangeStar = true



    /**
     * The callback fires before the images change, and it fires on every assignment, including
     * ones that repeat the current value.
     */
    var pointRating: Double
        get() = currentStar
        set(point) {
            currentStar = point
            changeRating?.invoke()
            // All five stars are reset to empty first, so a lower rating does not leave filled
            // images from an earlier, higher one.
            binding.imgStar1.setImageResource(R.drawable.ic_theme_star)
            binding.imgStar2.setImageResource(R.drawable.ic_theme_star)
            binding.imgStar3.setImageResource(R.drawable.ic_theme_star)
            binding.imgStar4.setImageResource(R.drawable.ic_theme_star)
            binding.imgStar5.setImageResource(R.drawable.ic_theme_star)
            // Zero or a negative value leaves every star empty. A value above 5, such as 5.5,
            // fails both range checks, so it too shows five empty stars.
            if (point > 0.0 && point <= 1.0) {
                // Above 0.7 the star is full, below 0.4 it stays empty, and from 0.4 to 0.7
                // inclusive it is half. For example, 0.5 gives a half star and 0.3 gives an empty
                // one.
                if (point > 0.7) {
                    binding.imgStar1.setImageResource(R.drawable.ic_theme_star_fill)
                } else if (point < 0.4) {
                    binding.imgStar1.setImageResource(R.drawable.ic_theme_star)
                } else {
                    binding.imgStar1.setImageResource(R.drawable.ic_theme_half_star)
                }
            }

            // Each nesting level fills one more whole star and moves to the next band. For 3.5:
            // star 1 is full, it is not at most 2 so star 2 is full, it is not at most 3 so star 3
            // is full, and it is at most 4 with 3.5 between 3.4 and 3.7, so star 4 is half and
            // star 5 stays empty.
            if (point > 1 && point <= 5) {
                binding.imgStar1.setImageResource(R.drawable.ic_theme_star_fill)
                if (point <= 2) {
                    if (point > 1.7) {
                        binding.imgStar2.setImageResource(R.drawable.ic_theme_star_fill)
                    } else if (point < 1.4) {
                        binding.imgStar2.setImageResource(R.drawable.ic_theme_star)
                    } else {
                        binding.imgStar2.setImageResource(R.drawable.ic_theme_half_star)
                    }
                } else {
                    binding.imgStar2.setImageResource(R.drawable.ic_theme_star_fill)
                    if (point <= 3) {
                        if (point > 2.7) {
                            binding.imgStar3.setImageResource(R.drawable.ic_theme_star_fill)
                        } else if (point < 2.4) {
                            binding.imgStar3.setImageResource(R.drawable.ic_theme_star)
                        } else {
                            binding.imgStar3.setImageResource(R.drawable.ic_theme_half_star)
                        }
                    } else {
                        binding.imgStar3.setImageResource(R.drawable.ic_theme_star_fill)
                        if (point <= 4) {
                            if (point > 3.7) {
                                binding.imgStar4.setImageResource(R.drawable.ic_theme_star_fill)
                            } else if (point < 3.4) {
                                binding.imgStar4.setImageResource(R.drawable.ic_theme_star)
                            } else {
                                binding.imgStar4.setImageResource(R.drawable.ic_theme_half_star)
                            }
                        } else {
                            binding.imgStar4.setImageResource(R.drawable.ic_theme_star_fill)
                            // Reached only for values in (4, 5]. The fifth star follows the same
                            // 0.7 and 0.4 thresholds applied to the fractional part.
                            if (point > 4.7) {
                                binding.imgStar5.setImageResource(R.drawable.ic_theme_star_fill)
                            } else if (point < 4.4) {
                                binding.imgStar5.setImageResource(R.drawable.ic_theme_star)
                            } else {
                                binding.imgStar5.setImageResource(R.drawable.ic_theme_half_star)
                            }
                        }

                    }
                }
            }
        }

    init {
        canChangeStar = true
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.MyRating2, 0, 0)
        // The attribute is read as a float with a default of 0, so all stars start empty when it
        // is not set.
        pointRating = ta.getFloat(R.styleable.MyRating2_rating2Point, 0f).toDouble()
        // When the disable attribute is set, no listeners are attached, so setting canChangeStar
        // to true cannot re-enable clicks.
        if (!ta.getBoolean(R.styleable.MyRating2_rating2Disable, false)) {
            binding.imgStar1.setOnClickListener(this)
            binding.imgStar2.setOnClickListener(this)
            binding.imgStar3.setOnClickListener(this)
            binding.imgStar4.setOnClickListener(this)
            binding.imgStar5.setOnClickListener(this)
        }
        ta.recycle()
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
    }

    /**
     * Clicks only ever produce whole ratings. A fractional rating can come only from an attribute
     * or from setting pointRating in code.
     */
    override fun onClick(v: View?) {
        if (canChangeStar) {
            when (v?.id) {
                R.id.imgStar1 -> {
                    pointRating = 1.0
                }
                R.id.imgStar2 -> {
                    pointRating = 2.0
                }
                R.id.imgStar3 -> {
                    pointRating = 3.0
                }
                R.id.imgStar4 -> {
                    pointRating = 4.0
                }
                R.id.imgStar5 -> {
                    pointRating = 5.0
                }
            }
        }

    }

    /**
     * Only the widths of the four spacers between the stars change, and they are converted with
     * the dp extension.
     */
    fun setSpaceBetween(spaceBetween: Int) {
        binding.space1.layoutParams = binding.space1.layoutParams.apply {
            width = spaceBetween.dp
        }
        binding.space2.layoutParams = binding.space2.layoutParams.apply {
            width = spaceBetween.dp
        }
        binding.space3.layoutParams = binding.space3.layoutParams.apply {
            width = spaceBetween.dp
        }
        binding.space4.layoutParams = binding.space4.layoutParams.apply {
            width = spaceBetween.dp
        }
    }
}
