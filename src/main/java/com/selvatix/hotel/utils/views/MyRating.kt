/*
 * Shows a whole-number rating from 0 to 5 with five star images from the inflated layout.
 * pointRating is the single entry point: its setter stores the value, fires the optional change
 * callback, and then marks the first N stars as selected and the rest as unselected. Star clicks
 * feed back into the same setter, so clicking star N sets the rating to N. The attributes give the
 * starting rating and can turn clicks off at construction time. Helpers resize the stars and the
 * four spacers between them in dp.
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

class MyRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    val binding = MyRatingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the current rating. Only 0..5 map to a star pattern in the setter.
     */
    private var currentStar = STAR_0
    /**
     * This is still null while init sets the first rating, so the callback never fires for the
     * initial value.
     */
    var changeRating: (() -> Unit)? = null

    /**
     * Every assignment re-runs the callback, even when the value is unchanged. The callback runs
     * before the stars are updated, so it can read the new value while the images still show the
     * old one.
     */
    var pointRating: Int
        get() = currentStar
        set(point) {
            currentStar = point
            changeRating?.invoke()
            // A value outside 0..5, for example 7, matches no branch. It is still stored and
            // returned by the getter, but the selected states are left as they were.
            when (currentStar) {
                STAR_1 -> {
                    binding.imgStar1.isSelected = true
                    binding.imgStar2.isSelected = false
                    binding.imgStar3.isSelected = false
                    binding.imgStar4.isSelected = false
                    binding.imgStar5.isSelected = false
                }
                STAR_2 -> {
                    binding.imgStar1.isSelected = true
                    binding.imgStar2.isSelected = true
                    binding.imgStar3.isSelected = false
                    binding.imgStar4.isSelected = false
                    binding.imgStar5.isSelected = false
                }
                STAR_3 -> {
                    binding.imgStar1.isSelected = true
                    binding.imgStar2.isSelected = true
                    binding.imgStar3.isSelected = true
                    binding.imgStar4.isSelected = false
                    binding.imgStar5.isSelected = false

                }
                STAR_4 -> {
                    binding.imgStar1.isSelected = true
                    binding.imgStar2.isSelected = true
                    binding.imgStar3.isSelected = true
                    binding.imgStar4.isSelected = true
                    binding.imgStar5.isSelected = false
                }
                STAR_5 -> {
                    binding.imgStar1.isSelected = true
                    binding.imgStar2.isSelected = true
                    binding.imgStar3.isSelected = true
                    binding.imgStar4.isSelected = true
                    binding.imgStar5.isSelected = true
                }
                STAR_0 -> {
                    binding.imgStar1.isSelected = false
                    binding.imgStar2.isSelected = false
                    binding.imgStar3.isSelected = false
                    binding.imgStar4.isSelected = false
                    binding.imgStar5.isSelected = false
                }
            }
        }

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.MyRating, 0, 0)
        // Without the attribute, the view starts fully rated at 5 stars.
        pointRating = ta.getInt(R.styleable.MyRating_ratingPoint, STAR_5)
        // The disable flag is read only here. When it is set, no click listeners are attached, and
        // nothing in this class can enable clicks later.
        if (!ta.getBoolean(R.styleable.MyRating_ratingDisable, false)) {
            binding.imgStar1.setOnClickListener(this)
            binding.imgStar2.setOnClickListener(this)
            binding.imgStar3.setOnClickListener(this)
            binding.imgStar4.setOnClickListener(this)
            binding.imgStar5.setOnClickListener(this)
        }
        // Forces 20dp stars, replacing any size given in the layout file. Callers can change it
        // afterwards with setSizeStar.
        setSizeStar(20)
        ta.recycle()
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
    }

    /**
     * Clicking star N sets the rating to N, so clicks can never bring the rating back to 0.
     * Clicking the current star fires changeRating again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgStar1 -> {
                pointRating = STAR_1
            }
            R.id.imgStar2 -> {
                pointRating = STAR_2
            }
            R.id.imgStar3 -> {
                pointRating = STAR_3
            }
            R.id.imgStar4 -> {
                pointRating = STAR_4
            }
            R.id.imgStar5 -> {
                pointRating = STAR_5
            }
        }
    }

    /**
     * The values are plain star counts, so STAR_N equals N.
     */
    companion object {
        const val STAR_0 = 0
        const val STAR_1 = 1
        const val STAR_2 = 2
        const val STAR_3 = 3
        const val STAR_4 = 4
        const val STAR_5 = 5
    }

    /**
     * Each star gets a square size in dp. Writing the params back requests a relayout; an
     * unchanged params object would not move anything on screen.
     */
    fun setSizeStar(size: Int) {
        var params = binding.imgStar1.layoutParams
        params.apply {
            width = size.dp
            height = size.dp
        }

        binding.imgStar1.layoutParams = params
        params = binding.imgStar2.layoutParams
        params.apply {
            width = size.dp
            height = size.dp
        }
        binding.imgStar2.layoutParams = params

        params = binding.imgStar3.layoutParams
        params.apply {
            width = size.dp
            height = size.dp
        }
        binding.imgStar3.layoutParams = params

        params = binding.imgStar4.layoutParams
        params.apply {
            width = size.dp
            height = size.dp
        }
        binding.imgStar4.layoutParams = params

        params = binding.imgStar5.layoutParams
        params.apply {
            width = size.dp
            height = size.dp
        }
        binding.imgStar5.layoutParams = params

    }

    /**
     * Only the four spacers between the five stars change, and only their width, so the row's
     * height is not affected.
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
