/*
 * Builds the outgoing booking payload from a UserBookingRequest by copying its fields once in the
 * init block. Day-month-year dates become strings through toStringAPI, and hour-minute times
 * become strings through toString. Some values are stored under two names: the start date fills
 * checkInDatePlan and startDate, the booking type's value fills type and bookingType, and the
 * payment method fills paymentMethod and paymentProvider.
 */
package com.selvatix.hotel.models.request

import com.selvatix.hotel.models.GuestInformationForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.datetime.toString
import com.selvatix.hotel.models.form.datetime.toStringAPI

class BookingRequest
constructor(userBookingRequest: UserBookingRequest) {

    var discountPrice: Long? = null
    var highDemandPrice: Long? = null

    var hotelSn: Long? = null
    private var roomTypeSn: Long? = null
    private var mode : Int? = null
    var checkInDatePlan : String? = null
    var startDate : String? = null
    private var endDate: String? = null
    private var startTime : String? = null
    private var endTime: String? = null
    var couponIssuedSn: Long? = null
    private var clientip : String? = null
    private var type: Int? = null
    private var bookingType: Int? = null
    var redeemValue: Long? = null
    private var mobile: String? = null
    private var countryCode: String? = null
    var paymentMethod : Int? = null
    var paymentProvider: Int? = null
    private var mileagePoint: Long? = null
    private var locale: String? = null
    var productList : List<SpecialProductForm>? = null
    private var guestInformation : GuestInformationForm? = null
    // Defaults to 0, but the init block always replaces it with the source's justHas.
    private var justHas : Int = 0
    var nickName : String? = null
    var event: String? = null

    init {
        discountPrice = userBookingRequest.discountPrice
        highDemandPrice = userBookingRequest.highDemandPrice
        hotelSn = userBookingRequest.hotelSn
        roomTypeSn = userBookingRequest.roomTypeSn
        mode = userBookingRequest.mode
        // This is null when startDateDMY is null, and the same string is written to startDate on
        // the next line.
        checkInDatePlan = userBookingRequest.startDateDMY?.toStringAPI()
        startDate = userBookingRequest.startDateDMY?.toStringAPI()
        endDate = userBookingRequest.endDateDMY?.toStringAPI()
        startTime = userBookingRequest.startTimeHM.toString()
        endTime = userBookingRequest.endTimeHM?.toString()
        couponIssuedSn = userBookingRequest.couponIssuedSn
        clientip = userBookingRequest.clientip
        // The value of bookingType is stored here and then copied, so type and bookingType always
        // hold the same number.
        type = userBookingRequest.bookingType.value
        bookingType = type
        redeemValue = userBookingRequest.redeemValue
        mobile = userBookingRequest.mobile
        countryCode = userBookingRequest.countryCode
        paymentMethod = userBookingRequest.paymentMethod
        // The provider is not read from the source; it always equals the payment method.
        paymentProvider = paymentMethod
        mileagePoint = userBookingRequest.mileagePoint
        locale = userBookingRequest.locale
        productList = userBookingRequest.productList
        guestInformation = userBookingRequest.guestInformation
        justHas = userBookingRequest.justHas
        nickName = userBookingRequest.nickName
        // The source calls this value source, and it is stored here as event.
        event = userBookingRequest.source
    }
}
