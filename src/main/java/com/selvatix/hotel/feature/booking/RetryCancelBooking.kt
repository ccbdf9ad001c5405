/*
 * A retry callback that runs cancelBooking again with the context, reason form and free-text
 * reason captured at construction, so each retry repeats the same request.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import com.selvatix.hotel.models.form.ReasonCancelForm

class RetryCancelBooking(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val reasonCancelForm: ReasonCancelForm,
    private val reasonOther: String
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelBooking(
            context = context,
            reasonCancelForm = reasonCancelForm,
            reasonOther = reasonOther
        )
    }
}
