/*
 * Logs a tracking event whenever the special product list leaves the idle scroll state.
 */
package com.selvatix.hotel.activities.roomdetail.adapter

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.utils.tracking.TrackUtils

class SpecialProductScrollListener(
    private val view: RecyclerView,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging and settling both pass this check, so one fling can log two events.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            TrackUtils.trackEvents(view.context, "C9_13SwiftProductCard")
        }
    }
}
