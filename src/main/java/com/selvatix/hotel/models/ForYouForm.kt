/*
 * Holds a titled section with an optional hotel list and integer type.
 */
package com.selvatix.hotel.models

data class ForYouForm (
    var title: String? = "",
    var subTitle: String? = "",
    var hotelList: List<ForYouHotel>? = arrayListOf(),
    var type: Int? = 0
)
