package com.selvatix.hotel.models.form

import android.content.Context
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.getName
import com.selvatix.hotel.activities.hoteldetail.DataDateTimeBottom

/**
 * A hotel's detail page: the hotel entry plus its images, facilities, policies, stamp programme,
 * the booking types it offers with their hours (whole hours of the day) and its locks.
 */
class HotelDetailForm(
    var hotelImageList: List<HotelImageForm> = emptyList(),
    var facilityFormList: List<FacilityForm> = emptyList(),
    var languageSpokenList: List<LanguageSpokenForm>? = null,
    var nearbyList: List<NearbyForm>? = null,
    var hotelProductList: List<SpecialProductForm>? = null,
    var desciption: String = "",
    var policyHotel: String = "",
    var hotelPolicy: HotelPolicyForm? = null,
    var userPenalty: UserPenalty? = null,
    var checkin: Int = 0,
    var checkout: Int = 0,
    var startHourlyTime: Int = 0,
    var endHourlyTime: Int = 0,
    var startOvernight: Int = 0,
    var endOvernight: Int = 0,
    var hourly: Boolean = false,
    var overnight: Boolean = false,
    var daily: Boolean = false,
    var isAgoda: Boolean = false,
    var paymentWay: Int = 0,
    var activeStamp: Int = 0,
    var provinceSn: Int = 0,
    var square: Int = 0,
    var userReviewFormList: List<ReviewForm> = emptyList(),
    var stampDiscount: Int = 0,
    var stampHourly: Boolean = false,
    var stampOvernight: Boolean = false,
    var stampDaily: Boolean = false,
    var canAppliedFS: Boolean = false,
    var timeAvailableNearest: TimeAvailableNearest? = null,
    var lockHotel: LockHotel? = null,
    var lockOverYear: LockOverYear? = null,
) : HotelForm() {

    /**
     * The hotel's hours, booking types and locks as the date-time picker takes them.
     */
    val dataDateTimeBottom: DataDateTimeBottom
        get() = DataDateTimeBottom(
            timeAvailableNearest = timeAvailableNearest,
            lockHotel = lockHotel,
            startOvernight = startOvernight,
            endOvernight = endOvernight,
            firstHours = firstHours,
            startHourlyTime = startHourlyTime,
            endHourlyTime = endHourlyTime,
            isAgoda = isAgoda,
            checkin = checkin,
            checkout = checkout,
            hourly = hourly,
            overnight = overnight,
            daily = daily,
            lockOverYear = lockOverYear,
        )

    fun lockHourly(): Boolean = lockOverYear?.hourly == true

    fun lockOvernight(): Boolean = lockOverYear?.overnight == true

    fun lockDaily(): Boolean = lockOverYear?.daily == true

    /**
     * The booking types the hotel offers that the over-year lock leaves open.
     */
    private fun openBookingTypes(): List<BookingType> = listOfNotNull(
        BookingType.Hourly.takeIf { hourly && !lockHourly() },
        BookingType.Overnight.takeIf { overnight && !lockOvernight() },
        BookingType.Daily.takeIf { daily && !lockDaily() },
    )

    /**
     * True when exactly one booking type is still open.
     */
    val onlyBookingType: Boolean get() = openBookingTypes().size == 1

    fun nameOfOnlyBookingType(context: Context): String =
        openBookingTypes().singleOrNull()?.getName(context) ?: ""
}
