/*
 * Carries one room type of a hotel as a Parcelable value whose parceling @Parcelize generates from
 * the constructor properties, so a new property must itself be parcelable. Note that origin and
 * firstHours default to 1, while the other numbers default to 0 or null. Each read of
 * dataDateTimeBottom builds a new picker input from the room's timing fields. It passes only the
 * nearest slot, first hours, hourly start, Agoda flag, check-in and check-out, so the picker's
 * other inputs keep DataDateTimeBottom's own defaults. getRoomBedSize turns the numeric bed size
 * code into a short label from the Context's string resources.
 */
package com.selvatix.hotel.models.form

import android.content.Context
import android.os.Parcelable
import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.DataDateTimeBottom
import com.selvatix.hotel.models.BenefitForm
import com.selvatix.hotel.models.CancelDescriptionAgodaForm
import kotlinx.parcelize.Parcelize

/**
 * A room type of a hotel with its prices (origin prices per booking type), its display rules,
 * bed, view, size, facilities, images and the texts shown on the room list.
 */
@Parcelize
class RoomTypeForm(
    var sn: Long = 0,
    var name: String = "",
    var origin: Int = 1,
    var isAgoda: Boolean = false,
    var mode: Int = 0,
    var imagePath: String? = null,
    var roomTypeImageList: List<HotelImageForm> = emptyList(),
    var roomFacilityList: List<FacilityForm>? = null,
    var roomViewList: List<RoomView> = emptyList(),
    var bedType: String? = null,
    var bedSize: Int? = null,
    var square: Int = 0,
    var memo: String? = null,
    var roomDescription: RoomDescriptionForm? = null,
    var cancelDescription: CancelDescriptionAgodaForm? = null,
    var cancellationPolicy: String? = null,
    var roomPlan: String? = null,
    var displayRule: DisplayRuleForm? = null,
    var displayRuleList: List<DisplayRuleForm>? = null,
    var displayLock: String? = null,
    var checkin: Int = 0,
    var checkout: Int = 0,
    var timeAvailableNearest: TimeAvailableNearest? = null,
    var firstHours: Int = 1,
    var startHourlyTime: Int = 0,
    var additionalHours: Int = 0,
    var maxNumHour: Int = 0,
    var bonusHour: Int? = null,
    var firstHoursOrigin: Long = 0,
    var additionalOrigin: Long = 0,
    var overnightOrigin: Long = 0,
    var oneDayOrigin: Long = 0,
    var maxHourForBookingRoom: String? = null,
    var additionForBookingRoom: String? = null,
    var additionForMorePromotion: String? = null,
    var hasGift: Boolean = false,
    var giftDescription: String? = null,
    var hasFlashSale: Boolean = false,
    var dailyTomorrowAvailable: Boolean = false,
    var available: Boolean = false,
    var roomAvailable: Boolean = false,
    var soldOut: Boolean? = null,
    var disableRoom: Boolean = false,
    var roomBenefitList: List<BenefitForm>? = null,
    var hotelProductList: MutableList<SpecialProductForm>? = null,
) : Parcelable {

    /**
     * The room's hours and nearest free slot as the date-time picker takes them.
     */
    val dataDateTimeBottom: DataDateTimeBottom
        get() = DataDateTimeBottom(
            timeAvailableNearest = timeAvailableNearest,
            firstHours = firstHours,
            startHourlyTime = startHourlyTime,
            isAgoda = isAgoda,
            checkin = checkin,
            checkout = checkout,
        )

    /**
     * Bed size codes 1 to 5 are single, double, twin, triple and two double beds; any other code
     * gives "".
     */
    fun getRoomBedSize(context: Context): String = when (bedSize) {
        // A null bedSize matches no branch and falls to else, the same as 0 or 6; for example,
        // bedSize 3 gives the twin-bed label in the Context's language.
        1 -> context.getString(R.string.single_bed_in_short)
        2 -> context.getString(R.string.double_bed_in_short)
        3 -> context.getString(R.string.twin_bed_in_short)
        4 -> context.getString(R.string.triple_bed_in_short)
        // A new bed code needs its own branch and string here, or it will show as empty text.
        5 -> context.getString(R.string.two_double_bed_in_short)
        else -> ""
    }
}
