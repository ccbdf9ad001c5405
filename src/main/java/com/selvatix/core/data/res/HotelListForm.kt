/*
 * Wraps a list of HotelForm entries in one immutable holder.
 */
package com.selvatix.core.data.res

data class HotelListForm(
    val hotelList: List<HotelForm>
)
