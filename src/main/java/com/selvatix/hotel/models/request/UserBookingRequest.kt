/*
 * Holds the booking a user is building, including hotel, room type, booking type, check-in and
 * check-out dates and times, and promotion and payment choices. It turns that booking into request
 * parameter maps, display strings and a DateTimeForm. Missing dates are filled lazily: each params
 * builder defaults startDateDMY, then getCheckOutDate derives endDateDMY from the booking type.
 * These defaults are written back onto the request, so later calls see them. getDateTimeForm syncs
 * times and dates both ways with a form, with values already on the request taking priority. copy
 * makes a shallow clone, and requestToServer hands the request to BookingRequest.
 */
package com.selvatix.hotel.models.request

import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.checkRightNow
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.models.BenefitForm
import com.selvatix.hotel.models.CancelDescriptionAgodaForm
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.GuestInformationForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.datetime.LocalTimeForm
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.form.datetime.toString
import com.selvatix.hotel.models.form.datetime.toStringAPI
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.views.RoomMode

/**
 * Passes Hourly, Overnight and Daily through unchanged and maps null or any other type to None.
 */
fun BookingType?.convertToOldBookingType(): BookingType {
    return when (this) {
        BookingType.Hourly -> BookingType.Hourly
        BookingType.Overnight -> BookingType.Overnight
        BookingType.Daily -> BookingType.Daily
        else -> BookingType.None
    }
}

/**
 * Returns null for a null receiver, and returns a stored end date untouched. Otherwise it fills
 * endDateDMY on the receiver itself, first defaulting startDateDMY so the branches below can use
 * !!.
 */
fun UserBookingRequest?.getCheckOutDate(): DateMonthYear? {
    if (this == null) {
        return null
    }
    if (endDateDMY == null) {
        if (startDateDMY == null) {
            startDateDMY = DateMonthYear()
        }
        when (bookingType) {
            BookingType.Hourly -> {
                // Hourly stays within one day, so the end date is the same object as the start
                // date, not a copy.
                endDateDMY = startDateDMY
            }

            BookingType.Overnight -> {
                // Overnight ends on the start date only when checkRightNow holds for the present
                // time and the start is the current date; otherwise it ends on the next day.
                if (HourMinute().checkRightNow() && startDateDMY!!.isCurrentDate()) {
                    endDateDMY = startDateDMY
                } else {
                    endDateDMY = startDateDMY!!.tomorrowDate
                }
            }

            BookingType.Daily -> {
                endDateDMY = startDateDMY!!.tomorrowDate
            }

            else -> {}
        }
    }
    // Only the three handled types set the end date, so other types return it as stored, possibly null.
    return endDateDMY
}

class UserBookingRequest {
    var hotelProvinceName: String = ""
    var isAgoda: Boolean? = null
    var isAmenityPack: Boolean? = null
    var firstHours: Int = 0
    var justHas: Int = 0
    var totalTime: String? = null
    var address: String? = null
    var couponIssuedSn: Long? = null
    var districtSn: Int? = null
    var districtName: String? = null
    var imageRoom: String? = null
    var startTimeHM: HourMinute? = null
    var endTimeHM: HourMinute? = null
    var startDateDMY: DateMonthYear? = null
    var endDateDMY: DateMonthYear? = null
    var mode: Int = 0
    var roomTypeSn = 0L
    var roomTypeName: String = ""
    var hotelSn: Long = 0
    var hotelName: String = ""
    var clientip: String = ""
    var paymentMethod: Int? = null
    var productList: List<SpecialProductForm>? = null
    var locale: String = ""
    var nickName: String? = null
    var keywordUser: String? = null
    var promotionSn: Long? = null
    var promotionName: String? = null
    var promotionCouponIssuedSn: Long? = null
    var bonusHour: Int? = null
    var guestInformation: GuestInformationForm? = null
    var cancelDescription: CancelDescriptionAgodaForm? = null
    var provinceName: String? = null
    var isMinMoney: Boolean?= false
    var bookingType: BookingType = BookingType.Hourly
    var roomBenefitList: List<BenefitForm>? = null
    var roomSelectSn: Long? = null
    var isPaid = false
    var userBookingSn: Long? = null
    var roomTypeForm: RoomTypeForm? = null
    var displayRuleForm: DisplayRuleForm? = null
    var hotelCollectionForm: HotelCollectionForm? = null
    var source: String? = null
    var roomPlan: String? = null
    var collectionName: String? = null
    var cancellationPolicy: String? = null
    var highDemandPrice: Long? = null
    var visibleRoomTypeMode: Boolean = false

    /**
     * The chosen mode is sent only for Overnight; the room type and coupon list builders reset it
     * to ALL for any other booking type.
     */
    var roomModeApp: RoomMode = RoomMode.ALL

    constructor()

    /**
     * Unlike the no-argument constructor, which leaves bookingType at Hourly, this one defaults it
     * to None.
     */
    constructor(hotelSn: Long, bookingType: BookingType = BookingType.None) {
        this.hotelSn = hotelSn
        this.bookingType = bookingType
    }

    var mobile: String = ""

    var countryCode: String = ""

    /**
     * Prefixes a plus and adds a trailing space, so countryCode "84" gives "+84 "; an empty code
     * gives an empty string.
     */
    val countryCodeWithAdd: String
        get() {
            return if (this.countryCode.isEmpty()) "" else "+" + this.countryCode + " "
        }

    var discountPrice: Long? = null

    var redeemValue: Long? = null

    var mileagePoint: Long? = null

    /**
     * Shallow copy: reference fields such as dates, times, forms and lists are shared with the
     * original. Fields not assigned below keep their defaults in the clone. These include justHas,
     * districtName, keywordUser, promotionName, discountPrice, displayRuleForm,
     * hotelCollectionForm, collectionName, cancellationPolicy, highDemandPrice,
     * visibleRoomTypeMode and roomModeApp.
     */
    fun copy(): UserBookingRequest {
        val mClone = UserBookingRequest()
        mClone.hotelProvinceName = hotelProvinceName
        mClone.totalTime = totalTime
        mClone.address = address
        mClone.imageRoom = imageRoom
        mClone.districtSn = districtSn
        mClone.startTimeHM = startTimeHM
        mClone.endTimeHM = endTimeHM
        mClone.startDateDMY = startDateDMY
        mClone.endDateDMY = endDateDMY
        mClone.mode = mode
        mClone.roomTypeSn = roomTypeSn
        mClone.roomTypeName = roomTypeName
        mClone.hotelSn = hotelSn
        mClone.hotelName = hotelName
        mClone.clientip = clientip
        mClone.redeemValue = redeemValue
        mClone.mobile = mobile
        mClone.countryCode = countryCode
        mClone.mileagePoint = mileagePoint
        mClone.paymentMethod = paymentMethod
        mClone.productList = productList
        mClone.locale = locale
        mClone.firstHours = firstHours
        mClone.isAmenityPack = isAmenityPack
        mClone.couponIssuedSn = couponIssuedSn
        mClone.promotionCouponIssuedSn = promotionCouponIssuedSn
        mClone.promotionSn = promotionSn
        mClone.bonusHour = bonusHour
        mClone.guestInformation = guestInformation
        mClone.cancelDescription = cancelDescription
        mClone.provinceName = provinceName
        mClone.isMinMoney = isMinMoney
        mClone.roomBenefitList = roomBenefitList
        mClone.roomSelectSn = roomSelectSn
        mClone.isPaid = isPaid
        mClone.bookingType = bookingType
        mClone.userBookingSn = userBookingSn
        mClone.isAgoda = isAgoda
        mClone.nickName = nickName
        mClone.roomTypeForm = roomTypeForm
        mClone.roomPlan = roomPlan
        mClone.source = source
        return mClone
    }



    /**
     * Builds "start time, start dd/MM <sep> end time, end dd/MM" and skips any null part. The
     * separator is " - " by default or the given arrow padded with spaces, and it is written even
     * when both sides are empty.
     */
    fun getTimeBooking(arrow: String? = null): String {
        val builder = StringBuilder()
        startTimeHM?.run {
            builder.append("$this, ")
        }
        startDateDMY?.run {
            builder.append(toStringUI("dd/MM"))
        }
        if (arrow == null) {
            builder.append(" - ")
        } else {
            builder.append(" $arrow ")
        }

        endTimeHM?.run {
            builder.append("$this, ")
        }
        endDateDMY?.run {
            builder.append(toStringUI("dd/MM"))
        }
        return builder.toString()
    }


    /**
     * Compares the given date, formatted as dd/MM/yyyy, with the string form of startDateDMY. A
     * null start date is first seeded from that same formatted string, so the request is changed
     * as a side effect.
     */
    fun isCurrentDate(localTimeForm: LocalTimeForm): Boolean {
        if (startDateDMY == null) {
            startDateDMY = DateMonthYear(localTimeForm.date.convertFormatDateMobile("dd/MM/yyyy"))
        }
        return localTimeForm.date.convertFormatDateMobile("dd/MM/yyyy") == startDateDMY.toString()
    }


    /**
     * Uses the hotelSn argument, not the field. Null times are written as the string "null",
     * because toString on a null Kotlin reference returns that.
     */
    fun paramsRequestRoomTypeDetail(hotelSn: Long): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["hotelSn"] = hotelSn
        map["roomTypeSn"] = roomTypeSn
        map["mode"] = mode
        map["bookingType"] = bookingType.value
        map["startTime"] = startTimeHM.toString()
        map["endTime"] = endTimeHM.toString()
        // The start date is defaulted before getCheckOutDate, so the end date is derived from the
        // value actually sent; both defaults stay on the request.
        if (startDateDMY == null) startDateDMY = DateMonthYear()
        map["startDate"] = startDateDMY.toStringAPI()

        if (endDateDMY == null) endDateDMY = this.getCheckOutDate()
        // For booking types other than Hourly, Overnight and Daily, the end date can still be null
        // here and is passed to toStringAPI as null.
        map["endDate"] = endDateDMY.toStringAPI()

        return map
    }

    /**
     * Same date handling as the room type detail params, but without roomTypeSn and mode and with
     * a filter value.
     */
    fun paramsRequestRoomTypeList(hotelSn: Long): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["hotelSn"] = hotelSn
        map["bookingType"] = bookingType.value
        map["startTime"] = startTimeHM.toString()
        map["endTime"] = endTimeHM.toString()
        if (BookingType.Overnight == bookingType) {
            map["filter"] = roomModeApp.value
        } else {
            // Resets the stored mode, not just the sent value, so if the booking later becomes
            // Overnight it starts from ALL.
            roomModeApp = RoomMode.ALL
            map["filter"] = roomModeApp.value
        }
        if (startDateDMY == null) startDateDMY = DateMonthYear()
        map["startDate"] = startDateDMY.toStringAPI()

        if (endDateDMY == null) endDateDMY = this.getCheckOutDate()
        map["endDate"] = endDateDMY.toStringAPI()
        return map
    }

    /**
     * Mirrors the room type list params and adds the roomTypeSn argument; it likewise resets
     * roomModeApp to ALL for non-Overnight bookings.
     */
    fun paramsRequestCouponList(hotelSn: Long, roomTypeSn: Long): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["hotelSn"] = hotelSn
        map["roomTypeSn"] = roomTypeSn
        map["bookingType"] = bookingType.value
        map["startTime"] = startTimeHM.toString()
        map["endTime"] = endTimeHM.toString()
        if (BookingType.Overnight == bookingType) {
            map["filter"] = roomModeApp.value
        } else {
            roomModeApp = RoomMode.ALL
            map["filter"] = roomModeApp.value
        }
        if (startDateDMY == null) startDateDMY = DateMonthYear()
        map["startDate"] = startDateDMY.toStringAPI()

        if (endDateDMY == null) endDateDMY = this.getCheckOutDate()
        map["endDate"] = endDateDMY.toStringAPI()
        return map
    }

    fun paramsRequestRoomDetail(roomTypeSn: Long, hotelDetailForm: HotelDetailForm? = null, hotelSn: Long? = null): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // Takes the hotel serial from the detail form when one is given, else from the argument,
        // so null is sent when both are null.
        map["hotelSn"] = hotelDetailForm?.sn ?: hotelSn
        map["mode"] = mode
        map["bookingType"] = bookingType.value
        map["startTime"] = startTimeHM.toString()
        map["endTime"] = endTimeHM.toString()
        if (startDateDMY == null) startDateDMY = DateMonthYear()
        map["startDate"] = startDateDMY.toStringAPI()

        if (endDateDMY == null) endDateDMY = this.getCheckOutDate()
        map["endDate"] = endDateDMY.toStringAPI()
        map["roomTypeSn"] = roomTypeSn
        return map
    }

    /**
     * Unlike getTimeBooking, the " - " separator is added only when a start date exists, and dates
     * use toShowUI.
     */
    fun toStringUI(): String {
        val builder = StringBuilder()
        startTimeHM?.run {
            builder.append("$this, ")
        }
        startDateDMY?.run {
            builder.append(toShowUI() + " - ")
        }

        endTimeHM?.run {
            builder.append("$this, ")
        }
        endDateDMY?.run {
            builder.append(toShowUI())
        }
        return builder.toString()
    }

    // From search without a booking type, the type is picked from the current time
    fun getDateTimeForm(dateTimeForm: DateTimeForm? = null, firstHours: Int = 0, fromSearch: Boolean = false, startHourlyTime: Int = 0, hotelDetailForm: HotelDetailForm? = null): DateTimeForm {
        // A passed-in form is used as it is. Otherwise a new one is built, with None mapped to
        // Hourly outside search, and the hotel detail's dataDateTimeBottom is passed when a detail
        // form is given.
        val form = dateTimeForm ?: if (fromSearch) {
            if (this.bookingType == BookingType.None) {
                DateTimeForm(HourMinute().isOvernightTime(), fromSearch = fromSearch)
            } else {
                DateTimeForm(this.bookingType, fromSearch = fromSearch)
            }
        } else {
            if (hotelDetailForm == null) {
                if (this.bookingType == BookingType.None) {
                    DateTimeForm(BookingType.Hourly, fromSearch = fromSearch)
                } else {
                    DateTimeForm(this.bookingType, fromSearch = fromSearch)
                }
            } else {
                if (this.bookingType == BookingType.None) {
                    DateTimeForm(BookingType.Hourly, hotelDetailForm.dataDateTimeBottom)
                } else {
                    DateTimeForm(this.bookingType, hotelDetailForm.dataDateTimeBottom)
                }
            }
        }
        // firstHours is applied only to a freshly built form, so a caller's form keeps its own
        // timeUsed and firstHour.
        if (dateTimeForm == null) {
            form.timeUsed = firstHours
            form.firstHour = firstHours
        }
        form.startHourlyTime = startHourlyTime
        // Times sync both ways: values already on the request overwrite the form, and missing ones
        // are taken from the form.
        if (startTimeHM != null) {
            form.timeCheckIn = startTimeHM!!
        } else {
            this.startTimeHM = form.timeCheckIn
        }

        if (endTimeHM != null) {
            form.timeCheckOut = endTimeHM!!
        } else {
            this.endTimeHM = form.timeCheckOut
        }

        // Dates are synced only outside search. Request dates reach the form as new DateMonthYear
        // instances built from their strings, while form dates are stored on the request by
        // reference.
        if (!fromSearch) {
            if (this.startDateDMY != null) {
                form.dateCheckIn = DateMonthYear(this.startDateDMY!!.toString())
            } else {
                this.startDateDMY = form.dateCheckIn
            }
        }

        if (!fromSearch) {
            if (this.endDateDMY != null) {
                form.dateCheckOut = DateMonthYear(this.endDateDMY!!.toString())
            } else {
                this.endDateDMY = form.dateCheckOut
            }
        }

        // The form always ends with the request's booking type, even None, whatever type it was
        // built with.
        form.bookingType = this.bookingType

        if (form.timeCheckIn != null && form.timeCheckOut != null) {
            if (this.bookingType == BookingType.Hourly) {
                val timeIn = form.timeCheckIn!!
                val timeOut = form.timeCheckOut!!
                // timeUsed is half the gap between the toInt values, adding 48 when check-out is
                // below check-in. For example, in 44 and out 4 gives (4 + 48 - 44) / 2 = 4, while
                // in 20 and out 25 gives 5 / 2 = 2 after integer division.
                val timeUsed = if ((timeIn.toInt() > timeOut.toInt())) {
                    (((form.timeCheckOut!!.toInt() + 48) - form.timeCheckIn!!.toInt()) / 2)
                } else {
                    ((form.timeCheckOut!!.toInt() - form.timeCheckIn!!.toInt()) / 2)
                }
                form.timeUsed = timeUsed
            }
        }
        return form
    }


    /**
     * Passes this same object, not a copy, to the BookingRequest constructor.
     */
    fun requestToServer(): BookingRequest {
        return BookingRequest(this)
    }

}
