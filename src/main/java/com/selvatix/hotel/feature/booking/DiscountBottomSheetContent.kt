/*
 * Fills the discount bottom sheet with the booking form's coupon when one is set, otherwise with
 * its user stamp.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.selvatix.hotel.models.form.BookingForm

internal class DiscountBottomSheetContent(
    private val bookingForm: BookingForm,
    private val activity: BookingActivity,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        if (bookingForm.coupon != null) {
            activity.Coupon(bookingForm.coupon!!)
        } else {
            activity.Stamp(bookingForm.userStamp!!)
        }
    }
}
