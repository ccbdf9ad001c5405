/*
 * Rewrites the given booking request as a daily booking and shows it, along with a message
 * containing the room type's maxNumHour. The request is changed in place in loadData, so the
 * caller's object keeps these changes even if the user cancels. Only the booking button passes the
 * request to onBooking.
 */
package com.selvatix.hotel.utils.views.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogMaxHourForBookingBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.request.UserBookingRequest

class PopupMaxHourForBooking(
    context: Context,
    val hotelDetailForm: HotelDetailForm,
    val userBookingRequest: UserBookingRequest,
    private val onBooking: ((UserBookingRequest) -> Unit)? = null
) : BaseDialog<DialogMaxHourForBookingBinding>(context) {

    override fun inflating(): (LayoutInflater) -> ViewBinding = DialogMaxHourForBookingBinding::inflate

    override fun loadData() {
        // Back presses and outside touches also close the dialog without calling onBooking.
        this.setCancelable(true)
        userBookingRequest.bookingType = BookingType.Daily

        // Both times are built from the hotel's checkin and checkout values, each with 0 as the
        // second argument.
        userBookingRequest.startTimeHM = HourMinute(hotelDetailForm.checkin, 0)
        userBookingRequest.endTimeHM = HourMinute(hotelDetailForm.checkout, 0)

        // When no start date is set, the end date keeps whatever value it already had.
        userBookingRequest.startDateDMY?.let {
            userBookingRequest.endDateDMY = userBookingRequest.startDateDMY?.tomorrowDate
        }

        binding.btv2.loadDataOnlyShow(userBookingRequest)

        // A missing room type or a missing maxNumHour is shown as 0.
        binding.tvContentMaxHour.text = context.getString(R.string.msg_max_hour, userBookingRequest.roomTypeForm?.maxNumHour ?: 0)

        binding.btnBooking.setOnClickButton {
            this.dismiss()
            onBooking?.invoke(userBookingRequest)
        }
        binding.btnCancel.setOnClickButton {
            this.dismiss()
        }
    }

    /**
     * This is left empty because loadData already wires both buttons.
     */
    override fun addEvents() {
    }
}
