/*
 * Base home-screen section that holds a hotel collection and the serial numbers of hotels already
 * counted as visible. A subclass must assign layoutManager, which has to be a LinearLayoutManager.
 * When logImpressionHotelFromCollectionInHome runs, it reads the visible range, drops tracked
 * numbers that left it, and calls the startVisibleTracking hook once for each visible position.
 * Without layoutManager or a form, that call does nothing.
 */
package com.selvatix.hotel.feature.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.core.data.res.collection.HotelCollectionForm

abstract class CollectionLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    open var hotelCollectionForm: HotelCollectionForm? = null

    lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Trimmed to the visible slice on each impression pass, so a hotel that scrolls away and back
     * can be tracked again.
     */
    private val _hotelSnTrackPrevious: MutableList<Long> = mutableListOf()
    val hotelSnTrackPrevious: List<Long>
        get() = _hotelSnTrackPrevious

    fun addHotelSnTracking(hotelId: Long) {
        _hotelSnTrackPrevious.add(hotelId)
    }

    fun clearHotelSnTrackPrevious() {
        _hotelSnTrackPrevious.clear()
    }

    fun removeHotelSnTracking(hotelId: Long) {
         // Removes every copy, so repeated additions of one hotel all go.
         _hotelSnTrackPrevious.removeAll { it == hotelId }
    }

    val hotelCollection: HotelCollectionForm? get() = hotelCollectionForm

    fun logImpressionHotelFromCollectionInHome() {
        // Returns quietly until a subclass assigns layoutManager and a form is set.
        if (!this::layoutManager.isInitialized || hotelCollectionForm == null) return
        with(layoutManager as LinearLayoutManager) {
            var firstVisibleItemPosition = findFirstVisibleItemPosition()
            val lastVisibleItemPosition = findLastVisibleItemPosition()

            if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) return
            val endTracker = hotelCollectionForm?.hotelList
            if (endTracker.isNullOrEmpty()) return
            hotelCollectionForm?.let {
                // Adapter positions index hotelList directly. The subList end is exclusive, hence
                // the +1: positions 2 to 4 give three hotels.
                val currentListHotel = it.hotelList.subList(firstVisibleItemPosition, lastVisibleItemPosition + 1)


                // Uses the iterator so entries can be removed while looping. Only serial numbers
                // present in the visible slice survive.
                val iterator = _hotelSnTrackPrevious.iterator()
                while (iterator.hasNext()) {
                    val i = iterator.next()
                    if (!currentListHotel.any { it.sn == i }) {
                        iterator.remove()
                    }
                }

                // Remove hotel not visible in screen to tracking again when visible
                _hotelSnTrackPrevious.forEach { hotelId ->
                    if (!currentListHotel.any { it.sn == hotelId }) {
                        removeHotelSnTracking(hotelId)
                    }
                }

                // Inclusive loop: positions 2 to 4 give three hook calls.
                while (firstVisibleItemPosition <= lastVisibleItemPosition) {
                    startVisibleTracking(firstVisibleItemPosition++)
                }
            }
        }
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    open fun startVisibleTracking(position: Int) = Unit
}
