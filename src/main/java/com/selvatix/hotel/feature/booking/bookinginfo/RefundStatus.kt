package com.selvatix.hotel.feature.booking.bookinginfo

import com.selvatix.hotel.models.form.BookingForm

/**
 * A booking's refundableDetail: free cancellation (no fee), a refund less a fee, or none.
 */
enum class RefundStatus(val status: Int) {
    FREE(BookingForm.NO_FEE), REFUND(BookingForm.FEE), NONREFUND(3)
}
