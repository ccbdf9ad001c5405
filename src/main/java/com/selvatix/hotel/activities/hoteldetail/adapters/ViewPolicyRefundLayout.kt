/*
 * Shows a price form's cancellation policy in a WebView, which is set up first and then loaded
 * with the trimmed policy text. A null form or a null policy loads an empty string.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ElementHotelDetailPolicyRefundBinding
import com.selvatix.hotel.models.form.PriceForHotelForm
import com.selvatix.hotel.utils.extensions.setDataToWebView
import com.selvatix.hotel.utils.extensions.setUpWebView

class ViewPolicyRefundLayout(val binding: ElementHotelDetailPolicyRefundBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(priceForHotelForm: PriceForHotelForm?) {
        with(binding) {
            // Setup runs before the data is loaded, so the settings are in place for the first
            // load.
            wvPolicy.setUpWebView()
            val str = (priceForHotelForm?.cancellationPolicy ?: "").trim()
            wvPolicy.setDataToWebView(str)
        }
    }
}
