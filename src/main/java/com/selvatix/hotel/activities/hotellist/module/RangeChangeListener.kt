/*
 * Adapts the range seek bar's float callback into an integer price callback; only value changes
 * are forwarded, and touch start and stop are ignored.
 */
package com.selvatix.hotel.activities.hotellist.module

import com.selvatix.hotel.utils.views.rangeseekbar.OnRangeChangedListener
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar

class RangeChangeListener internal constructor(
    private val changeRange: (Int, Int) -> Unit,
) : OnRangeChangedListener {
    /**
     * For example, 2.7 and 5.2 become 40000 and 100000. isFromUser is not checked, so changes from
     * any source are forwarded.
     */
    override fun onRangeChanged(
        view: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean,
    ) {
        // Seek bar values are truncated and scaled by 20000 before being reported.
        changeRange(leftValue.toInt() * 20000, rightValue.toInt() * 20000)
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
    }
}
