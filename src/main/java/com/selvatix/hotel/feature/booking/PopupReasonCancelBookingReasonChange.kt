/*
 * A String callback that forwards each value it receives to setReasonOther on the view model.
 */
package com.selvatix.hotel.feature.booking

internal class PopupReasonCancelBookingReasonChange(private val viewModel: BookingViewModel) : ((String) -> Unit) {
    override fun invoke(it: String) {
        viewModel.setReasonOther(it)
    }

}
