/*
 * Zero-argument callback that asks the hotel detail screen to share the hotel.
 */
package com.selvatix.hotel.feature.hotelinfo

class ShareHotelAction(
    private val activity: HotelDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.shareHotel()
    }
}
