/*
 * Marker extension that redraws one marker's icon for its hotel and selection state. It sets
 * z-index 2 when selected and 1 otherwise, like MapUtils.setMarker but without catching
 * exceptions.
 */
@file:JvmName("MapUtilsKt")

package com.selvatix.hotel.utils.views.map

import android.content.Context
import com.selvatix.core.data.res.HotelForm
import com.google.android.gms.maps.model.Marker

fun Marker.changeStatus(
    context: Context,
    isSelect: Boolean,
    hotelForm: HotelForm
) {
    setIcon(
        MapUtils.createIconMarker(
            context,
            MapUtils.getPrice(hotelForm),
            isSelect,
            isTopHotel = hotelForm.top,
            isGo2Choice = hotelForm.isGo2Choice,
        )
    )
    zIndex = if (isSelect) 2.0f else 1.0f
}
