/*
 * Turns a range bar's left and right positions into prices and passes them to changeRange, whether
 * or not the user made the change. Touch start and stop are ignored.
 */
package com.selvatix.hotel.activities.hotelsavailable

import com.selvatix.hotel.utils.views.rangeseekbar.OnRangeChangedListener
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar

class RangeChangedListener(
    private val changeRange: (min: Int, max: Int) -> Unit,
) : OnRangeChangedListener {
    override fun onRangeChanged(
        view: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean,
    ) {
        // Each value is truncated to a whole step before scaling, so a left value of 2.7 gives
        // 40000.
        changeRange.invoke(
            leftValue.toInt() * 20000,
            rightValue.toInt() * 20000
        )
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
    }
}
