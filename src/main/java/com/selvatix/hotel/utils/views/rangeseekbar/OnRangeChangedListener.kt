package com.selvatix.hotel.utils.views.rangeseekbar

/**
 * Receives the two values of a RangeSeekBar while its thumbs move, and the start and end of each
 * drag.
 */
interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
}
