/*
 * Restores the checkout page from a JSON booking request in the launch bundle. It copies the
 * request's fields into view model state, logs the checkout view, then starts the reward, amount,
 * user and Agoda loads. Nothing happens if the USER_BOOKING string is absent or parses to null.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import android.os.Bundle

import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.tracking.AmplitudeUtils

class LoadUserBookingRequest (val  extra: Bundle, val bookingViewModel: BookingViewModel, val context: Context) {
    suspend operator fun invoke() {
        extra.getString("USER_BOOKING", null)?.parseJsonToObject(UserBookingRequest::class.java)
            ?.let {
                bookingViewModel._userBookingRequestState.value =it
                // Clears couponIssuedSn on the stored request, so a coupon carried in the JSON is
                // not kept.
                bookingViewModel._userBookingRequestState.value?.couponIssuedSn = null
                // A null cancellation policy, image path or address becomes an empty string, and a
                // null Agoda flag becomes false.
                bookingViewModel._cancellationPolicy.value = it.cancellationPolicy ?: ""
                bookingViewModel._cancelDescriptionAgoda.value = it.cancelDescription
                bookingViewModel._isAgoda.value = it.isAgoda ?: false
                bookingViewModel.setRoomImagePath(it.imageRoom ?: "")
                bookingViewModel.setHotelAddress(it.address ?: "")
                bookingViewModel.setHotelName(it.hotelName)
                bookingViewModel.setRoomTypeName(it.roomTypeName)
                bookingViewModel.setBookingType(it.bookingType)
                AmplitudeUtils.logViewCheckoutPage(it)
                bookingViewModel.setTimeBooking(context)
                bookingViewModel.setBenefitAgoda()

                bookingViewModel.getRewardForNewBooking()
                bookingViewModel.calculateBookingAmount()
                bookingViewModel.getUserInfo()
                bookingViewModel.getAgodaInfo()
            }
    }
}
