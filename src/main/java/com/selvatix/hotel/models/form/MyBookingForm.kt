/*
 * Holds one booking's fields as mutable properties, each with a default so any can be omitted;
 * getBookingId picks the identifier by origin.
 */
package com.selvatix.hotel.models.form

data class MyBookingForm(
    var sn: Long = 0,
    var bookingNo: Long = 0,
    var hotelName: String? = "",
    var type: Int? = 0,
    var bookingStatus: Int = 0,
    var roomTypeName: String? = "",
    var roomTypeSn: Long = 0,
    var totalAmount: Int? = 0,
    var amountFromUser: Int? = 0,
    var checkInDatePlan: String? = "",
    var createTime: String? = "",
    var paymentProvider: Int = 0,
    var paymentCode: String? = "",
    var isAbleReview: Boolean = false,
    var paymentInfo: PaymentInfoForm? = null,
    var origin: Int? = 1,
    var haveConfirmedNoShow: Boolean?= null,
    var partnerBookingId: String? = ""

) {
  /**
   * Any origin other than 1, null included, gives partnerBookingId as text ("null" when null);
   * origin 1 gives bookingNo, e.g. 42 → "42".
   */
  fun getBookingId() = if(origin != 1) {partnerBookingId.toString()} else {bookingNo.toString()}
}
