package com.selvatix.hotel.utils.views.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A seek bar with two thumbs over [setRange]'s min..max, snapping to its step. Dragging moves the
 * nearer thumb; the listener hears every change and the start and stop of each drag.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var thumbDrawableId: Int = 0
        set(value) {
            field = value
            thumb = if (value != 0) ContextCompat.getDrawable(context, value) else null
            invalidate()
        }

    private var thumb: Drawable? = null
    private var min = 0f
    private var max = 100f
    private var step = 1f
    private var left = 0f
    private var right = 100f
    private var draggingLeft: Boolean? = null
    private var listener: OnRangeChangedListener? = null
    private val density = resources.displayMetrics.density
    private val thumbRadius = 12 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density; color = 0xFFD9D9D9.toInt() }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density; color = 0xFFFF6D00.toInt() }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }

    fun setRange(min: Float, max: Float, step: Float) {
        this.min = min
        this.max = max
        this.step = step
        setValue(left, right)
    }

    fun setValue(leftValue: Float, rightValue: Float) {
        left = snap(minOf(leftValue, rightValue))
        right = snap(maxOf(leftValue, rightValue))
        invalidate()
        listener?.onRangeChanged(this, left, right, false)
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    private fun snap(value: Float): Float {
        val clamped = value.coerceIn(min, max)
        return if (step > 0) min + ((clamped - min) / step).roundToInt() * step else clamped
    }

    private fun xOf(value: Float): Float {
        val span = (max - min).takeIf { it > 0 } ?: 1f
        return thumbRadius + (value - min) / span * (width - 2 * thumbRadius)
    }

    private fun valueOf(x: Float): Float {
        val track = (width - 2 * thumbRadius).takeIf { it > 0 } ?: 1f
        return snap(min + (x - thumbRadius) / track * (max - min))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((2 * thumbRadius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        canvas.drawLine(thumbRadius, cy, width - thumbRadius, cy, trackPaint)
        canvas.drawLine(xOf(left), cy, xOf(right), cy, rangePaint)
        for (x in listOf(xOf(left), xOf(right))) {
            val drawable = thumb
            if (drawable != null) {
                drawable.setBounds((x - thumbRadius).toInt(), (cy - thumbRadius).toInt(), (x + thumbRadius).toInt(), (cy + thumbRadius).toInt())
                drawable.draw(canvas)
            } else {
                canvas.drawCircle(x, cy, thumbRadius, rangePaint)
                canvas.drawCircle(x, cy, thumbRadius - 2 * density, thumbPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val isLeft = abs(event.x - xOf(left)) <= abs(event.x - xOf(right))
                draggingLeft = isLeft
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, isLeft)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                draggingLeft?.let { listener?.onStopTrackingTouch(this, it) }
                draggingLeft = null
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveTo(x: Float) {
        val value = valueOf(x)
        if (draggingLeft == true) left = minOf(value, right) else right = maxOf(value, left)
        invalidate()
        listener?.onRangeChanged(this, left, right, true)
    }
}
