/*
 * Keeps a list of hotel serial numbers that were on screen in a horizontal hotel list, and updates
 * it against the range a LinearLayoutManager currently shows. A subclass sets hotelCollectionForm
 * and layoutManager first, then calls logImpressionHotelFromCollectionInHome after scrolling or
 * layout. That call drops tracked numbers that left the screen, then calls startVisibleTracking
 * for each visible position. startVisibleTracking does nothing unless a subclass overrides it.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.core.data.res.collection.HotelCollectionForm

abstract class CollectionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    open var hotelCollectionForm: HotelCollectionForm? = null
    private val _hotelSnTrackPrevious: MutableList<Long> = mutableListOf()
    val hotelSnTrackPrevious: List<Long>
        get() = this._hotelSnTrackPrevious

    fun addHotelSnTracking(sn: Long) {
        _hotelSnTrackPrevious.add(sn)
    }

    fun clearHotelSnTrackPrevious() {
        _hotelSnTrackPrevious.clear()
    }

    fun removeHotelSnTracking(sn: Long) {
        // Removes every copy of sn, so a number added twice is dropped in one call.
        _hotelSnTrackPrevious.removeAll { it == sn }
    }


    val hotelCollection: HotelCollectionForm?
        get() = hotelCollectionForm

    lateinit var layoutManager:RecyclerView.LayoutManager
    /**
     * Drops tracked hotels that are no longer visible and starts tracking every visible position.
     */
    fun logImpressionHotelFromCollectionInHome() {
        if (!this::layoutManager.isInitialized || hotelCollectionForm == null) return
        // The manager must be a LinearLayoutManager or a subclass of it, or this cast throws.
        val _layoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = _layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = _layoutManager.findLastVisibleItemPosition()
        // Each finder returns -1 when no item is laid out, for example before the first layout
        // pass.
        if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) return
        val list = hotelCollectionForm?.hotelList
        if (list.isNullOrEmpty()) return
        // The end index of subList is exclusive, hence the +1. With first 2 and last 4, the list
        // holds indices 2, 3 and 4.
        val visibleItems =
            hotelCollectionForm?.hotelList?.subList(
                firstVisibleItemPosition,
                lastVisibleItemPosition + 1
            )
                ?: return
        // Removal goes through the iterator so the list can shrink while it is walked. With
        // tracked [5, 9] and visible serials [9, 12], only 9 is kept.
        _hotelSnTrackPrevious.iterator().let {
            while (it.hasNext()) {
                val item = it.next()
                if (!visibleItems.any { it.sn == item }) {
                    it.remove()
                }
            }
        }
        _hotelSnTrackPrevious.forEach {
            if (!visibleItems.any { hotelForm -> hotelForm.sn == it }) {
                removeHotelSnTracking(it)
            }
        }
        // Every visible position is reported on each call, including ones already on screen last
        // time. Any de-duplication is left to the override.
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            startVisibleTracking(i)
        }
    }

    open fun startVisibleTracking(position: Int){

    }
}
