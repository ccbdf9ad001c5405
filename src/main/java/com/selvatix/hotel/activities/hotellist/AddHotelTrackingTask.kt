/*
 * Logs impressions for hotels in the visible index range, turning a list of positions into a slice
 * of the model's hotel list. Each hotel whose sn is not in the model's hotelSnTrackPrevious list
 * is logged, and then that list is replaced with the sns of the current slice. Because of this
 * shared list, a hotel is logged once and again only after it has left the range.
 */
package com.selvatix.hotel.activities.hotellist

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils

class AddHotelTrackingTask(
    private val index: List<Int>,
    private val haveTitleCollection: Boolean,
    private val model:HotelListViewModel
) {
    fun run() {
        try {
            if (index.isNotEmpty()) {
                // With a title collection and more than one index, positions are shifted down by
                // one. For example, indexes [3,4,5] give subList(2,5), which is hotels 2, 3 and 4.
                val newHotelList = if (haveTitleCollection && index.size > 1) {
                    LogUtils.logD("addHotelTracking-indexFirst:${index.first()}")
                    LogUtils.logD("addHotelTracking-lastIndex:${index.last()}")

                    val startIndex = index.first() - 1
                    val endIndex = index.last()

                    LogUtils.logD("addHotelTracking-startIndex:${startIndex}")
                    LogUtils.logD("addHotelTracking-endIndex:${endIndex}")

                    if (endIndex <= model.hotelList.size)
                        model.hotelList.subList(if (startIndex < 0) 0 else startIndex, endIndex)
                    else
                        emptyList<HotelForm>()
                } else {
                    // Without the shift, indexes [2,4] give subList(2,5). A start greater than the
                    // end makes subList throw, and the catch below reports it.
                    val startIndex = index.first()
                    val endIndex = index.last() + 1
                    // If the end passes the list size, the slice is empty, so nothing is logged.
                    if (endIndex <= model.hotelList.size)
                        model.hotelList.subList(if (startIndex < 0) 0 else startIndex, endIndex)
                    else
                        emptyList<HotelForm>()
                }
                // Only log impressions for hotels that were not visible in the previous range
                newHotelList.filter { model.hotelSnTrackPrevious.none { sn -> sn == it.sn } }.forEach {
                    model.logImpressHotelList(it)
                }
                // An empty slice clears the previous sns, so every hotel in the next range is
                // logged again.
                model.hotelSnTrackPrevious.clear()
                newHotelList.forEach {
                    model.hotelSnTrackPrevious.add(it.sn)
                }
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }
}
