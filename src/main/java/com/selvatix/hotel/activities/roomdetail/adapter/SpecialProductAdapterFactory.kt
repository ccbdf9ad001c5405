/*
 * Builds a new SpecialProductHotelDetailAdapter on each call, wired to the room detail adapter's
 * onClickSpecialProduct.
 */
package com.selvatix.hotel.activities.roomdetail.adapter

import com.selvatix.hotel.activities.hoteldetail.components.SpecialProductHotelDetailAdapter

class SpecialProductAdapterFactory(
    private val adaper: RoomDetailAdaper
) : () -> SpecialProductHotelDetailAdapter {
    override fun invoke(): SpecialProductHotelDetailAdapter {
        // The handler is read when invoke runs, not when the factory is built.
        return SpecialProductHotelDetailAdapter(adaper.onClickSpecialProduct)
    }
}
