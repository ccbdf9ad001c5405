package com.selvatix.hotel.models.form

data class CalculateForm(
  var roomFee: Long = 0,

  var originRoomFee: Long = 0,

  var amountFromUser: Long = 0, // Amount price paid for booking.

  var discount: Long = 0, //Stamp or direct discount

  var directDiscount: Long = 0, // Amount discount for one room.

  var highDemand: Long = 0, // Amount high demand for one room.

  var hotelFee: Long = 0, // The money that the customer paid directly at the hotel.

  var paymentWay: Int = 0, // Payment method

  var pointRedeem: Long = 0, // Point redeem to used.

  var specialProductFee: Long = 0, // Special Product Fee

  var stampRedeem: Long = 0, // Stamps  used.

  var totalAmount: Long = 0,

  var tax: Long = 0, // Total tax .

  var fee: Long = 0, // Total service cost

  var originHotelFee: Long = 0, // Origin Hotel Fee

  var discountCoupon: Long = 0, //Coupon

  var warningText: String? = null,

  var promotionPayment: PromotionPaymentForm? = null,

  var haveNormalRoom: Boolean? = null,

  var soldOutNormalRoom: Boolean = false // True if all rooms is sold out.
) {

  fun useStampOrDirectDiscount() = discountCoupon

  fun haveDirectDiscount() = directDiscount > 0

  /**
   * True when roomFee differs from originRoomFee in either direction, or when a direct discount
   * applies.
   */
  fun haveDiscountPrice() = originRoomFee != roomFee || directDiscount > 0

  fun haveOriginRoomPrice() = originRoomFee != roomFee

  fun haveDirectDiscountAndExtraFee() = directDiscount > 0 && highDemand > 0

  /**
   * Price details are shown for a changed room fee or a high-demand surcharge, even without a
   * direct discount.
   */
  fun showInfoPrice() = haveOriginRoomPrice() || highDemand > 0

  fun haveExtraFee() = highDemand > 0

  companion object {
    /**
     * Values for paymentWay; its default of 0 matches none of them.
     */
    const val PAYMENT_WAY_ALL = 1
    const val PAYMENT_WAY_HOTEL = 2
    const val PAYMENT_WAY_ONLINE = 3
  }
}
