/*
 * Draws a horizontal progress bar from two card views in the inflated layout: a background card
 * and a foreground card whose width is a fraction of this ConstraintLayout, set through its
 * percent-width constraint. The constructor reads the styled attributes once for colors, corner
 * radius and a starting fraction, then recycles them. Callers can then recolor the foreground with
 * a color or a drawable. They set progress either as a score out of 5 or as a percent out of 100.
 * Both are scaled to a 0..1 fraction, clamped, and animated over 500 ms.
 */
package com.selvatix.hotel.utils.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.MyProgressBarBinding

class MyProgressBar  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run before the init block in declaration order, so the binding already
     * exists when init reads it. Passing attachToRoot true makes the cards direct children of this
     * layout, which the percent-width constraint relies on.
     */
    val binding = MyProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // The TypedArray is read in full and recycled before init ends; no attribute read may move
        // below the recycle call.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.MyProgressBar, 0, 0)
        // set background card view
        binding.cvPrgBackground.setCardBackgroundColor(
            ta.getColor(
                0,
                ContextCompat.getColor(
                    context,
                    R.color.color_bg_progress
                ))
        )

        // set process bar
        val bg2 = ta.getDrawable(R.styleable.MyProgressBar_prgForegroundDrawable)
        // A foreground drawable attribute, when present, becomes the card's background. Otherwise
        // the card gets a plain color, defaulting to the primary color.
        if (bg2 != null) {
            binding.cvPrgForeground.background = bg2
        } else {
            binding.cvPrgForeground.setCardBackgroundColor(
                ta.getInteger(
                    1,
                    ContextCompat.getColor(context, R.color.color_primary)
                )
            )
        }
        binding.cvPrgForeground.setCardBackgroundColor(
            ta.getInteger(
                1,
                ContextCompat.getColor(context, R.color.color_primary)
            )
        )
        // set Radius
        binding.cvPrgBackground.radius =
            ta.getDimension(R.styleable.MyProgressBar_prgRadius, context.resources.getDimension(R.dimen.size_4dp))
        // Both cards use the same radius, so the corners of the fill line up with the track; the
        // default is the 4dp dimension.
        binding.cvPrgForeground.radius =
            ta.getDimension(R.styleable.MyProgressBar_prgRadius, context.resources.getDimension(R.dimen.size_4dp))
        // set percent
        val constrainPrg =
            binding.cvPrgForeground.layoutParams as ConstraintLayout.LayoutParams
        // When no percent attribute is given, the bar starts half full (0.5).
        constrainPrg.matchConstraintPercentWidth = ta.getFloat(R.styleable.MyProgressBar_prgPercent, 0.5f)
        // Reassigning the same params object makes the view request a new layout; changing the
        // field alone would not resize the card.
        binding.cvPrgForeground.layoutParams = constrainPrg
        ta.recycle()
        // A transparent root leaves only the two cards visible.
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
    }

    /**
     * Invalidating forces a redraw so the new fill color shows at once.
     */
    fun setProcessBarColor(color: Int) {
        binding.cvPrgForeground.setCardBackgroundColor(color)
        invalidate()
    }

    fun setProcessBarColor(background: Drawable) {
        binding.cvPrgForeground.background = background
        invalidate()
    }

    /**
     * The fraction is clamped to 0..1, so -0.2 becomes 0 and 1.3 becomes 1. Each call animates
     * from 0 to that value, whatever width the bar had before.
     */
    private fun setProgressPercentPoint(precentPoint: Float) {
        var pointBalanceTmp = precentPoint
        if (pointBalanceTmp < 0) {
            pointBalanceTmp = 0f
        }
        if (pointBalanceTmp > 1) {
            pointBalanceTmp = 1.toFloat()
        }
        val constrainPrg =
            binding.cvPrgForeground.layoutParams as ConstraintLayout.LayoutParams
        val valueAnimator = ValueAnimator.ofFloat(0f, pointBalanceTmp)
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { valueAnimator1 ->
            constrainPrg.matchConstraintPercentWidth =
                valueAnimator1.animatedValue.toString().toFloat()
            // The shared params object is changed and then reassigned on each frame, which
            // triggers a relayout at every step of the animation.
            binding.cvPrgForeground.layoutParams = constrainPrg
        }
        valueAnimator.start()
    }

    /**
     * Treats the input as a score out of 5, so 4.0 becomes 0.8 and 6.0 is clamped to 1.
     */
    fun setProgressPercentPoint(pointReview: Double) {
        setProgressPercentPoint((pointReview / 5).toFloat())
    }

    /**
     * Treats the input as a percent, so 75 becomes 0.75 and 150 is clamped to 1.
     */
    fun setProgressPercent(pointReview: Int) {
        setProgressPercentPoint(((pointReview.toDouble()) / 100).toFloat())
    }
}
