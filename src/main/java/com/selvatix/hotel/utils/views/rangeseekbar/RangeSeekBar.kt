/*
 * Two-thumb range picker whose state is min, max, step (minInterval) and the two chosen values,
 * with the rule min <= leftValue <= rightValue <= max. setRange stores new bounds and sends the
 * current values back through setValue, which clamps and snaps them and notifies the listener.
 * onDraw maps each value to an x position on a track inset by half a thumb at each end. A drag is
 * one touch sequence: ACTION_DOWN stores the chosen thumb in draggingLeft, ACTION_MOVE turns x
 * back into a snapped, clamped value, and ACTION_UP or ACTION_CANCEL clears it.
 */
package com.selvatix.hotel.utils.views.rangeseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A seek bar with two thumbs that pick a range between min and max, in steps of minInterval.
 * Dragging a thumb reports the new pair to the listener with isFromUser true; setValue reports it
 * with isFromUser false.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Renames the property setter on the JVM, since it would otherwise have the same signature as
     * the explicit setOnRangeChangedListener function below.
     */
    @set:JvmName("assignOnRangeChangedListener")
    var onRangeChangedListener: OnRangeChangedListener? = null

    private var min = 0f
    private var max = 100f
    private var minInterval = 1f
    private var leftValue = 0f
    private var rightValue = 100f
    private var thumb: Drawable? = null
    /**
     * Null while no drag is in progress; MOVE and UP events that arrive while it is null return
     * false.
     */
    private var draggingLeft: Boolean? = null

    private val density = resources.displayMetrics.density
    /**
     * Thumb diameter in pixels; it also sets the track inset and the measured height.
     */
    private val thumbSize = 24 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val rangePaint = Paint(trackPaint).apply { color = Color.DKGRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        onRangeChangedListener = listener
    }

    fun setThumbDrawableId(drawableId: Int) {
        thumb = ContextCompat.getDrawable(context, drawableId)
        invalidate()
    }

    fun setRange(min: Float, max: Float, minInterval: Float) {
        this.min = min
        this.max = max
        this.minInterval = minInterval
        // Re-clamps and re-snaps the current values to the new bounds, and the listener hears
        // about it with isFromUser false.
        setValue(leftValue, rightValue)
    }

    fun setValue(left: Float, right: Float) {
        leftValue = snap(left.coerceIn(min, max))
        // Right is clamped from leftValue, not min, so it can never fall below the left thumb:
        // with min 0 and max 100, setValue(60, 40) gives 60 and 60.
        rightValue = snap(right.coerceIn(leftValue, max))
        invalidate()
        onRangeChangedListener?.onRangeChanged(this, leftValue, rightValue, false)
    }

    /**
     * Steps are counted from min, not from zero: min 3, minInterval 5, value 14 gives (14 - 3) / 5
     * = 2.2, rounded to 2, so 3 + 10 = 13. A minInterval of zero or less turns snapping off.
     */
    private fun snap(value: Float): Float =
        if (minInterval > 0) min + ((value - min) / minInterval).roundToInt() * minInterval else value

    /**
     * The inset keeps a thumb drawn at min or max within the padding.
     */
    private fun trackStart() = paddingLeft + thumbSize / 2

    private fun trackEnd() = width - paddingRight - thumbSize / 2

    /**
     * Linear map from value to x: with min 0, max 100 and a track from 40 to 1040, value 25 lands
     * at 290. If max is not above min, both thumbs sit at the track start, which also avoids
     * dividing by zero.
     */
    private fun xOf(value: Float): Float =
        if (max <= min) trackStart() else trackStart() + (value - min) / (max - min) * (trackEnd() - trackStart())

    private fun valueOf(x: Float): Float {
        val span = trackEnd() - trackStart()
        // A view narrower than its padding plus one thumb has no usable track, so every touch
        // reads as min.
        if (span <= 0) return min
        // The fraction is clamped to 0..1, so touches beyond either end give exactly min or max.
        return min + ((x - trackStart()) / span).coerceIn(0f, 1f) * (max - min)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Wants the thumb's height plus vertical padding; the width comes from the parent's
        // measure spec.
        val height = resolveSize((thumbSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint)
        // The range segment and then the thumbs are drawn after the grey track, so they paint over
        // it.
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, rangePaint)
        drawThumb(canvas, xOf(leftValue), cy)
        drawThumb(canvas, xOf(rightValue), cy)
    }

    private fun drawThumb(canvas: Canvas, cx: Float, cy: Float) {
        val half = thumbSize / 2
        val drawable = thumb
        if (drawable != null) {
            // A square of thumbSize centred on the value's position.
            drawable.setBounds((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
            drawable.draw(canvas)
        } else {
            canvas.drawCircle(cx, cy, half, thumbPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is dragged; on a tie the left one, unless it sits at the top.
                val isLeft = abs(event.x - xOf(leftValue)) <= abs(event.x - xOf(rightValue)) && leftValue < max
                draggingLeft = isLeft
                // Stops a scrolling parent from taking over the gesture once a thumb has been
                // grabbed.
                parent?.requestDisallowInterceptTouchEvent(true)
                onRangeChangedListener?.onStartTrackingTouch(this, isLeft)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val isLeft = draggingLeft ?: return false
                val value = snap(valueOf(event.x))
                // Each thumb is clamped by the other's value, so the thumbs can meet but never
                // cross.
                if (isLeft) leftValue = value.coerceIn(min, rightValue) else rightValue = value.coerceIn(leftValue, max)
                invalidate()
                onRangeChangedListener?.onRangeChanged(this, leftValue, rightValue, true)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val isLeft = draggingLeft ?: return false
                // Clearing the drag state makes any later MOVE without a fresh DOWN do nothing.
                draggingLeft = null
                parent?.requestDisallowInterceptTouchEvent(false)
                onRangeChangedListener?.onStopTrackingTouch(this, isLeft)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
