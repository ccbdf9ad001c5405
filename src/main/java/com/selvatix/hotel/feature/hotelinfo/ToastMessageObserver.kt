/*
 * Collects the view model's toast messages and shows each one as a toast, suspending while it
 * collects.
 */
package com.selvatix.hotel.feature.hotelinfo

suspend fun HotelDetailActivity.observeToastMessages() {
    hotelDetailViewModel.toastMessage.collect(
        ToastMessageCollector(
            this
        )
    )
}
