/*
 * Function0 returning a fresh HotelImageDetailAdapter on every call, so no two callers share an
 * instance.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.activities.hoteldetail.adapters.HotelImageDetailAdapter

val HotelImageAdapterFactory = object : Function0<HotelImageDetailAdapter> {
    override fun invoke(): HotelImageDetailAdapter {
        return HotelImageDetailAdapter()
    }
}
