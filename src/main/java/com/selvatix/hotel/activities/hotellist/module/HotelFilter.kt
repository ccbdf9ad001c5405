/*
 * Hotel filters as sealed singletons with Int codes, plus a lookup that maps each filter to its
 * localized label from Context string resources.
 */
package com.selvatix.hotel.activities.hotellist.module

import android.content.Context

import com.selvatix.hotel.R

sealed class HotelFilter(
    val value: Int
) {
    data object FlashSale : HotelFilter(1)
    data object SpecialOffer : HotelFilter(2)
    data object Promotion : HotelFilter(3)
    data object Hot : HotelFilter(4)
    data object New : HotelFilter(5)
    data object Temp : HotelFilter(6)
    /**
     * Codes skip 7 and 8; this one is 9.
     */
    data object Go2Choice : HotelFilter(9)

    fun HotelFilter.getNameHotelFilter(context: Context): String {
       /**
        * Exhaustive with no else, so a new subclass fails compilation until given a branch.
        */
       return when(this) {
            FlashSale -> context.getString(R.string.flash_sale)
            Go2Choice -> context.getString(R.string.lbl_go2choice)
            SpecialOffer -> context.getString(R.string.special_offer)
            Promotion -> context.getString(R.string.promotion)
            Hot -> context.getString(R.string.label_hot)
            New ->  context.getString(R.string.label_new)
            Temp ->  context.getString(R.string.label_stamp)
        }
    }
}
