/*
 * Carries a hotel serial and the favorite flag to set for it.
 */
package com.selvatix.hotel.models.request

data class UpdateUserFavoriteRequest(
    var hotelSn: Long = 0L,
    var favorite: Boolean = false,
)
