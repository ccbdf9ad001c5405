/*
 * Holds the details of a booking cancellation. toServer returns a new instance that keeps the four
 * cancellation fields and leaves out logReasonCancel.
 */
package com.selvatix.hotel.models.request

class CancelBookingRequest constructor(
    var userBookingSn: Long?,
    var cancelStatus: Int?,
    var reasonSn: Int?,
    var reasonOther: String?,
    var logReasonCancel: String? = null
) {
    /**
     * Sets logReasonCancel to null whatever this instance holds.
     */
    fun toServer(): CancelBookingRequest {
        return CancelBookingRequest(
            userBookingSn = this.userBookingSn,
            cancelStatus = this.cancelStatus,
            reasonSn = this.reasonSn,
            reasonOther = this.reasonOther,
            logReasonCancel = null
        )
    }
}
