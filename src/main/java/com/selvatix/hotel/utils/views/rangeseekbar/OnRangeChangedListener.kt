package com.selvatix.hotel.utils.views.rangeseekbar

/** Told when a [RangeSeekBar]'s thumbs move and when a drag starts or stops. */
interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
}
