/*
 * Shows each emitted message string on the activity as a toast through showLengthToast.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.extensions.showLengthToast

import kotlinx.coroutines.flow.FlowCollector

class RoomDetailToastCollector(private val activity: RoomDetailActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.showLengthToast(value)
    }
}
