/*
 * Loads the cancellation policy text of the selected price into a WebView.
 */
package com.selvatix.hotel.activities.roomdetail.adapter.element

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ElementHotelDetailPolicyRefundBinding
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.setDataToWebView
import com.selvatix.hotel.utils.extensions.setUpWebView

class ViewPolicyRefundRoomDetailLayout(val binding: ElementHotelDetailPolicyRefundBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(
        userBookingRequest: UserBookingRequest,
        priceRoomForm: PriceRoomForm?
    ) {
        // The WebView is set up again on every bind, before any content is loaded.
        binding.wvPolicy
            .setUpWebView()
        // A null isAgoda is treated as false. For Agoda bookings the text comes from the nested
        // cancelDescription; otherwise it comes from the price's own cancellationPolicy.
        if (userBookingRequest.isAgoda == true) {
            binding.wvPolicy.setDataToWebView(
                priceRoomForm?.cancelDescription?.cancellationPolicy?.trim().orEmpty()
            )
        } else {
            binding.wvPolicy.setDataToWebView(
                priceRoomForm?.cancellationPolicy?.trim().orEmpty()
            )
        }

    }
}
