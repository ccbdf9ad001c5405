/*
 * Contract for animated shapes: draw renders the shape at a progress value, while duration and
 * interpolator supply the timing for that value.
 */
package com.selvatix.hotel.utils.views.shape

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

interface Shape {
    /**
     * 绘制
     */
    fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint)

    /**
     * 周期
     */
    val duration: Long


    /**
     * 插值器
     */
    val interpolator: TimeInterpolator
}
