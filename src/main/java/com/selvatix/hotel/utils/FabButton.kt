/*
 * Adds a floating action button to an activity's window decor at the bottom-end corner, which the
 * user can drag inside its parent or tap. One touch listener tells taps from drags. ACTION_DOWN
 * records the start position and the finger-to-view offset in this object's fields, ACTION_MOVE
 * moves the view by that offset, and ACTION_UP treats a small total movement as a click. The
 * fields live in a singleton, so every button made by init shares them.
 */
package com.selvatix.hotel.utils

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.extensions.dp
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object FabButton {
    /**
     * Offset from the finger's raw screen position to the view's x or y, e.g. a view at x=500
     * touched at rawX=520 gives dX=-20.
     */
    private var dX = 0f
    private var dY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Raw-pixel limit on each axis, checked strictly: a 9 px movement still counts as a click,
     * while 10 px is a drag.
     */
    private const val CLICK_DRAG_TOLERANCE = 10f
    fun init(activity: AppCompatActivity, onClickListener: View.OnClickListener? = null) {
        // Nothing is added when the decor view is null.
        activity.run {
            (window.decorView as ViewGroup?)?.let { decorView ->
                FloatingActionButton(activity).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            0.dp,
                            0.dp,
                            20.dp,
                            120.dp
                        )
                        gravity = Gravity.END or Gravity.BOTTOM
                    }
                    setImageResource(R.drawable.log_file)
                    decorView.addView(this)

                    setOnClickListener(onClickListener)

                    setOnTouchListener { view, event ->
                        return@setOnTouchListener when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                downRawX = event.rawX
                                downRawY = event.rawY
                                dX = view.x - downRawX
                                dY = view.y - downRawY
                                true // Consumed
                            }

                            MotionEvent.ACTION_MOVE -> {
                                val viewWidth = view.width
                                val viewHeight = view.height

                                val viewParent = view.parent as View
                                val parentWidth = viewParent.width
                                val parentHeight = viewParent.height

                                // With dX=-20, a finger at rawX=600 gives x=580. The value is then
                                // clamped between 0 and parentWidth minus viewWidth, so the button
                                // stays inside its parent.
                                var newX = event.rawX + dX
                                newX = max(0f, newX)
                                newX = min((parentWidth - viewWidth).toFloat(), newX)

                                var newY = event.rawY + dY
                                newY = max(0f, newY)
                                newY = min((parentHeight - viewHeight).toFloat(), newY)

                                // A zero duration makes each move take effect at once.
                                view.animate()
                                    .x(newX)
                                    .y(newY)
                                    .setDuration(0)
                                    .start()
                                true // Consumed
                            }

                            MotionEvent.ACTION_UP -> {
                                val upRawX = event.rawX
                                val upRawY = event.rawY
                                val upDX: Float = upRawX - downRawX
                                val upDY: Float = upRawY - downRawY
                                // Treat as a click only if the finger barely moved
                                if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE) {
                                    // The click is dispatched by hand because the touch listener
                                    // consumes ACTION_DOWN, so the view's own click handling does
                                    // not run. In this branch the value of the when is the result
                                    // of decorView.performClick().
                                    onClickListener?.onClick(this@apply)
                                    decorView.performClick()
                                } else
                                    true // Consumed
                            }

                            else -> false
                        }
                    }
                }
            }
        }
    }
}
