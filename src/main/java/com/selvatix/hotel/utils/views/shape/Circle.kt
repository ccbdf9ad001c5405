/*
 * Circle drawn centred on a point with its radius scaled by the animation value, so a radius of 20
 * at value 0.5 draws 10.
 */
package com.selvatix.hotel.utils.views.shape

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

class Circle @JvmOverloads constructor(
    private val radius: Float,
    override val duration: Long = DEFAULT_DURATION.toLong(),
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR
) : Shape {
    companion object {
        /**
         * 500 milliseconds, because converting milliseconds to milliseconds leaves the number
         * unchanged.
         */
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500)
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
    }

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        canvas.drawCircle(point.x, point.y, radius * value, paint)
    }
}
