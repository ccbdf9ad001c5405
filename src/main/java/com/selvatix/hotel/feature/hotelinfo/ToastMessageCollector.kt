/*
 * Shows each string emitted by the collected flow as a toast on the hotel detail screen, one toast
 * per value.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.extensions.showLengthToast

import kotlinx.coroutines.flow.FlowCollector

class ToastMessageCollector(
    private val activity: HotelDetailActivity
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        activity.showLengthToast(value)
    }
}
