/*
 * A card view that shows one no-show booking: an icon for its booking type, the hotel name, a
 * duration and a time range. The card can be dismissed and opens the booking's details through a
 * host callback. Set the host with setHomeNoShowInterface before taps so they can navigate.
 * loadData then fills the views and wires the card and close taps. Either close control hides the
 * card and sets closePopupNoShowAlways, which the host can read.
 */
package com.selvatix.hotel.feature.home.element.noshow

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.HomeNoShowElementBinding
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

class HomeNoShowElement @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated straight into this FrameLayout, and it is declared above init so
     * addEvents finds it ready.
     */
    val binding =
        HomeNoShowElementBinding.inflate(LayoutInflater.from(context), this, true)
    private var _homeNoShowInterface: HomeNoShowInterface? = null

    /**
     * Set true by either close control and never reset by this class.
     */
    var closePopupNoShowAlways = false

    init {
        addEvents()
    }

    fun setHomeNoShowInterface(homeNoShowInterface: HomeNoShowInterface) {
        _homeNoShowInterface = homeNoShowInterface
    }

    private fun addEvents() {
        binding.mcvCloseNoShow.setOnClickListener {
            closePopupNoShowAlways = true
            binding.cvBookingNoShow.isVisible = false
        }
    }

    fun loadData(booingForm: BookingForm) {
        binding.imgBookingType.setImageResource(
            when (booingForm.type) {
                BookingType.Overnight, BookingType.RightNow -> R.drawable.ic_overnight_small
                BookingType.Daily -> R.drawable.ic_daily_small
                else -> R.drawable.ic_hourly_small
            }
        )
        binding.tvHotelNameNoShow.text = booingForm.hotelName
        val fromDate: String
        // On the same day the text reads "start - end, date". Otherwise it reads "start,
        // checkInDate - end, endDate " with a trailing space.
        if (booingForm.checkInDatePlan == booingForm.endDate) {
            fromDate =
                booingForm.startTime + " - " + booingForm.endTime + ", " + booingForm.checkInDatePlan.convertFormatDateMobile(
                    "dd/MM"
                )
        } else {
            val fromDateTime =
                booingForm.startTime + ", " + booingForm.checkInDatePlan.convertFormatDateMobile(
                    "dd/MM"
                )
            val toDateTime = booingForm.endTime + ", " + booingForm.endDate.convertFormatDateMobile(
                "dd/MM"
            ) + " "
            fromDate =
                fromDateTime + " - " + toDateTime
        }
        binding.tvTimeNoShow.text = booingForm.duration + " · " + fromDate
        binding.cvBookingNoShow.setOnClickListener {
            val intent = Intent(binding.root.context, BookingActivity::class.java)
            intent.putExtra("BOOKING_SN", booingForm.sn)
            // With no interface set, a tap on the card does nothing.
            _homeNoShowInterface?.gotoBookingDetail(intent)
        }
        // This does the same as the mcvCloseNoShow handler in addEvents.
        binding.imgCloseNoShow.setOnClickListener {
            closePopupNoShowAlways = true
            binding.cvBookingNoShow.isVisible = false
        }
    }

    interface HomeNoShowInterface {
        fun gotoBookingDetail(intent: Intent)
        fun close()
    }
}
