/*
 * Closed set of hotel list filters, each mapped to a fixed integer code held in value; codes 7 and
 * 8 are unused.
 */
package com.selvatix.hotel.activities.hotelsavailable

sealed class HotelFilter(val value: Int) {
    data object FlashSale : HotelFilter(1)
    data object SpecialOffer : HotelFilter(2)
    data object Promotion : HotelFilter(3)
    data object Hot : HotelFilter(4)
    data object New : HotelFilter(5)
    data object Temp : HotelFilter(6)
    data object Go2Choice : HotelFilter(9)
}
