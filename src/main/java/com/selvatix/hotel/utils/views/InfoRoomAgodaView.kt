/*
 * Fills a booking summary panel with labelled rows and a one-line list of room benefits, from
 * either a UserBookingRequest or a BookingForm. Both overloads run the same steps and differ only
 * in the type that supplies roomBenefitList. The room count and occupancy rows are filled from
 * fixed strings, not from the request.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewInfoRoomAgodaBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.request.UserBookingRequest

/**
 * Appended after every benefit name, so the builder always ends with one surplus separator that is
 * removed once the list is built.
 */
private const val BULLET_CHARACTER = "・"
class InfoRoomAgodaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this FrameLayout at construction, so every row exists before either
     * loadData overload is called.
     */
    val binding: ViewInfoRoomAgodaBinding =
        ViewInfoRoomAgodaBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When the list is null or empty, the benefits text is hidden and its previous text is left as
     * it was. Example: benefits Wifi and Breakfast build "Wifi・Breakfast・", and dropLast(1) then
     * shows "Wifi・Breakfast".
     */
    fun loadData(userBookingRequest: UserBookingRequest) {
        binding.lnNumberOfRooms.loadData(context.getString(R.string.lbl_number_of_rooms), "x1")
        binding.lnOccupancy.loadData(context.getString(R.string.occupancy), context.getString(R.string.lbl_two_adults_zero_children))
        binding.lnSpecialRequest.loadData(context.getString(R.string.lbl_special_request), "")
        binding.lnHotelRemark.loadData(context.getString(R.string.lbl_hotel_remark), "")
        binding.tvRoomBenefits.visibility =
            if (userBookingRequest.roomBenefitList.isNullOrEmpty()) View.GONE else View.VISIBLE
        val builder = StringBuilder()
        userBookingRequest.roomBenefitList?.onEach {
            builder.append(
                "${it.outputName}$BULLET_CHARACTER"
            )
        }
        if (builder.toString().isNotEmpty()) {
            // Drop the trailing separator
            binding.tvRoomBenefits.text = builder.toString().trim().dropLast(1)
        }
    }

    /**
     * Repeats the UserBookingRequest overload step for step, so a change to one has to be made in
     * the other to keep both screens alike.
     */
    fun loadData(userBookingRequest: BookingForm) {
        binding.lnNumberOfRooms.loadData(context.getString(R.string.lbl_number_of_rooms), "x1")
        binding.lnOccupancy.loadData(context.getString(R.string.occupancy), context.getString(R.string.lbl_two_adults_zero_children))
        binding.lnSpecialRequest.loadData(context.getString(R.string.lbl_special_request), "")
        binding.lnHotelRemark.loadData(context.getString(R.string.lbl_hotel_remark), "")
        binding.tvRoomBenefits.visibility =
            if (userBookingRequest.roomBenefitList.isNullOrEmpty()) View.GONE else View.VISIBLE
        val builder = StringBuilder()
        userBookingRequest.roomBenefitList?.onEach {
            builder.append(
                "${it.outputName}$BULLET_CHARACTER"
            )
        }
        if (builder.toString().isNotEmpty()) {
            // Drop the trailing separator
            binding.tvRoomBenefits.text = builder.toString().trim().dropLast(1)
        }
    }
}
