/*
 * Maps each hotel detail state to the screen. An expired session shows a login popup, and a
 * success fills the layout with the loaded form. Null or other states change nothing.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning

import kotlinx.coroutines.flow.FlowCollector

class HotelDetailStateCollector(
    private val activity: HotelDetailActivity
) : FlowCollector<HotelDetailState?> {

    override suspend fun emit(value: HotelDetailState?) {
        if (value is HotelDetailState.Expire) {
            activity.buildPopupWarning(
                PopupWarning.EXPIRE,
                ExpireLoginListener(activity)
            )?.let { with(activity) { it.showPopUpWarning() } }
        } else if (value is HotelDetailState.Success) {
            activity.fillLayout(value.hotelDetailForm)
        }
    }
}
