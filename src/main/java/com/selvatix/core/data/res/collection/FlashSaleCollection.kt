/*
 * Holds hourly and overnight flash-sale hotel collections and picks one per booking type.
 */
package com.selvatix.core.data.res.collection

import com.selvatix.core.data.res.BookingType

data class FlashSaleCollection(
    val title: String? = null,
    val bookingType: BookingType,
    val hourlyFlashSaleCollection: HotelCollectionForm?,
    val overnightFlashSaleCollection: HotelCollectionForm?
) {
    /**
     * Selects by the argument rather than the stored bookingType, and any type other than Hourly
     * or Overnight returns null.
     */
    fun getFlashSaleCollectionWithBookingType(bookingType: BookingType): HotelCollectionForm? {
        return if (bookingType == BookingType.Hourly) {
            this.hourlyFlashSaleCollection
        } else if (bookingType == BookingType.Overnight) {
            this.overnightFlashSaleCollection
        } else {
            null
        }
    }
}
