/*
 * Extends NestedScrollView with two optional callbacks: one receives every scroll change, the
 * other runs once scroll events stop arriving. The listener installed at construction reads both
 * fields on each event, so either callback can be set later.
 */
package com.selvatix.hotel.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class Go2JoyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private val _scrollHandler = Handler(Looper.getMainLooper())
    private var _onScrollChange: Function5<NestedScrollView, Int, Int, Int, Int, Unit>? = null
    private var _scrollRunnable: Runnable? = null

    init {
        addEvent()
    }

    /**
     * Holds only one callback; a later call replaces the earlier one.
     */
    fun addOnScrollChange(onScrollChange: Function5<NestedScrollView, Int, Int, Int, Int, Unit>) {
        _onScrollChange = onScrollChange
    }

    fun addUserStopScroll(scrollRunnable: Runnable) {
        _scrollRunnable = scrollRunnable
    }

    private fun addEvent() {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            _onScrollChange?.invoke(v, scrollX, scrollY, oldScrollX, oldScrollY)

            // Runs the stop callback once no scroll event has arrived for 200 ms
            _scrollRunnable?.let {
                // Removing the pending post first restarts the delay, so events at 0, 100 and 150
                // ms fire the callback once, at 350 ms.
                _scrollHandler.removeCallbacks(it)
                _scrollHandler.postDelayed(_scrollRunnable!!, 200)
            }
        })
    }
}
