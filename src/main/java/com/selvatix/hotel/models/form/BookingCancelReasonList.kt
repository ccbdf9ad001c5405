/*
 * Holds a list of ReasonCancelForm entries under bookingCancelReasonList.
 */
package com.selvatix.hotel.models.form

data class BookingCancelReasonList(
    val bookingCancelReasonList: List<ReasonCancelForm>
)
