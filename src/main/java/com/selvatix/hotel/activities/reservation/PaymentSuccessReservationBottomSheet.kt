/*
 * Shows a bottom sheet after a booking payment. It displays either a waiting-for-confirmation
 * layout or a success summary built from the BookingForm. The base dialog's initData locks the
 * sheet open, chooses the layout from the isAgoda constructor flag and wires the buttons. Every
 * exit path dismisses the sheet first and then calls one of the optional callbacks, which may be
 * null. showWaitingOrSuccess is public, so a caller can switch layouts later.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.LayoutBottomSheetPaymentSuccessBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selvatix.hotel.activities.paymentway.PaymentMethod

class PaymentSuccessReservationBottomSheet(
    context: Context,
    val bookingForm: BookingForm,
    val isAgoda: Boolean,
    private val onBookingDetail: (() -> Unit)? = null,
    private val onHome: (() -> Unit)? = null,
    var onHotelDetail: (() -> Unit)? = null,
) :
    BaseBottomSheetDialog<LayoutBottomSheetPaymentSuccessBinding>(
        context = context
    ) {

    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetPaymentSuccessBinding {
        return LayoutBottomSheetPaymentSuccessBinding::inflate
    }

    /**
     * Turning off cancel and drag means outside taps and swipes cannot close the sheet, so only
     * the buttons and the key listener in addEvents close it.
     */
    override fun initData() {
        setCancelable(false)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        initLayout()
        addEvents()
    }

    /**
     * Fills the success layout from bookingForm and hides relativeLayout3, which the waiting
     * layout shows.
     */
    private fun showLayoutSuccess() {
        binding.tvTitleContent.text = context.getString(R.string.successful_booking)
        binding.imgIconBookingStatus.visibility = View.VISIBLE
        binding.relativeLayout3.visibility = View.GONE
        binding.imgBookingStatus.setImageResource(R.drawable.img_booking_success)
        binding.tvRoomTypeName.text = bookingForm?.roomTypeName
        val hotelName = bookingForm?.hotelName ?: ""
        binding.tvContent.spannableEditor(
            context.getString(R.string.content_popup_success) + " $hotelName.",
            "$hotelName.",
            R.color.gray_scale_08, R.font.open_sans_bold, false
        )
        // Hourly bookings show start time to end time and then the end date. Other bookings also
        // put the planned check-in date after the start time. If endDate is null or empty, the
        // date part is blank, but the text still ends in a comma and a space.
        binding.tvDateTimeBooking.text = if (bookingForm.type == BookingType.Hourly){
            "${HourMinute(bookingForm.startTime)} - ${HourMinute(bookingForm.endTime)}, ${if (bookingForm.endDate.isNullOrEmpty()) "" else DateMonthYear(bookingForm.endDate!!).toStringUI("dd/MM/yyyy", true)}"
        } else{
            "${HourMinute(bookingForm.startTime)}, ${DateMonthYear(bookingForm.checkInDatePlan).toStringUI("dd/MM/yyyy",true)} - ${HourMinute(bookingForm.endTime)}, ${if (bookingForm.endDate.isNullOrEmpty()) "" else DateMonthYear(bookingForm.endDate!!).toStringUI("dd/MM/yyyy", true)}"
        }
        // Provider codes: 0 pay at hotel, 3 MoMo, 41 credit card, 42 ATM, 50 ShopeePay, 60 ZaloPay
        when (bookingForm.paymentProvider) {
            PaymentMethod.AtHotel.value -> binding.imgPaymentMethod.setImageResource(R.drawable.ic_payment_pay_at_hotel)
            PaymentMethod.MoMo.value -> binding.imgPaymentMethod.setImageResource(R.drawable.ic_momo)
            PaymentMethod.Credit.value -> binding.imgPaymentMethod.setImageResource(R.drawable.ic_credit_on)
            PaymentMethod.Debit.value -> binding.imgPaymentMethod.setImageResource(R.drawable.ic_atm_on)
            PaymentMethod.Shoppe.value -> binding.imgPaymentMethod.setImageResource(R.drawable.ic_shopee_pay)
            PaymentMethod.ZaLoPay.value -> binding.imgPaymentMethod.setImageResource(R.drawable.ic_zalo_pay)
        }
        // Only the at-hotel provider gets the pay-at-hotel text; every other value, including
        // unknown ones, reads as payment finished.
        binding.tvPaymentStatus.text =
            context.getString(if (bookingForm?.paymentProvider == PaymentMethod.AtHotel.value) {
                R.string.pay_at_hotel
            } else {
                R.string.payment_finished
            })
    }

    private fun showLayoutWaiting() {
        binding.tvTitleContent.text =
            context.getString(R.string.title_waiting_room_popup)
        binding.tvContent.text = context.getString(R.string.content_waiting_room_popup)
        binding.imgBookingStatus.setImageResource(R.drawable.img_waiting_confirm)
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so switching between
        // the two states leaves the surrounding views where they were.
        binding.imgIconBookingStatus.visibility = View.INVISIBLE
        binding.relativeLayout3.visibility = View.VISIBLE
    }

    fun showWaitingOrSuccess(isWaiting: Boolean) {
        if (isWaiting) {
            showLayoutWaiting()
        } else {
            showLayoutSuccess()
        }
    }

    private fun initLayout() {
        // When isAgoda is true, the sheet starts in the waiting layout; otherwise it starts in the
        // success layout.
        showWaitingOrSuccess(isAgoda)
        binding.tvHome.setTitle(
            context.getString(R.string.go_back_to_the_home_page)
        )
    }

    override fun addEvens() {
    }

    fun addEvents() {
        binding.tvHome.setOnClickButton {
            dismiss()
            onHome?.invoke()
        }
        // The back card and the hardware back key both lead to onHotelDetail, so these two exits
        // behave the same.
        binding.cvBack.setOnClickListener {
            dismiss()
            onHotelDetail?.invoke()
        }
        binding.tvBookingDetail.setOnClickButton {
            dismiss()
            onBookingDetail?.invoke()
        }
        // Returning true consumes the back key. Other keys return false and pass through to
        // default handling.
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode === KeyEvent.KEYCODE_BACK) {
                dismiss()
                onHotelDetail?.invoke()
                return@setOnKeyListener true
            }
            false
        }
    }
}
