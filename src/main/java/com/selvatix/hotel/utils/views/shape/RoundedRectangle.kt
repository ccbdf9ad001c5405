/*
 * Rounded rectangle centred on a point. Its width and height grow with the animation value while
 * the corner radius stays fixed.
 */
package com.selvatix.hotel.utils.views.shape

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

/**
 * 圆角矩形
 */
class RoundedRectangle @JvmOverloads constructor(
    private val height: Float,
    private val width: Float,
    private val radius: Float,
    override val duration: Long = DEFAULT_DURATION.toLong(),
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR
) : Shape {
    companion object {
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500)
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2f)
    }

    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        // Width 100 and height 40 at value 0.5 give half sizes of 25 and 10, so the rectangle
        // spans x-25 to x+25 and y-10 to y+10.
        val halfWidth = width / 2 * value
        val halfHeight = height / 2 * value
        val left = point.x - halfWidth
        val top = point.y - halfHeight
        val right = point.x + halfWidth
        val bottom = point.y + halfHeight
        val rect = RectF(left, top, right, bottom)
        // A new RectF is built on every draw call.
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
