/*
 * Shows a card for a booking on the home screen, with an icon chosen by booking type and a summary
 * of its times and dates. Tapping the card opens BookingActivity for that booking. Tapping close
 * leaves the view as it is and hands the booking to the registered HomeBookingTodayInterface, so
 * the host decides what happens. Each loadData call replaces both click listeners and resets
 * visibility and alpha, so the card is fully shown even if it was hidden or faded before.
 */
package com.selvatix.hotel.feature.home.element.bookingtoday

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.HomeBookingTodayElementBinding
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.tracking.TrackUtils

class HomeBookingToDayElement @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding =
        HomeBookingTodayElementBinding.inflate(LayoutInflater.from(context), this, true)

    interface HomeBookingTodayInterface {
        fun hideBookingToday(bookingForm: BookingForm)
    }

    private var _homeBookingTodayInterface: HomeBookingTodayInterface? = null

    fun setHomeBookingTodayInterface(homeBookingTodayInterface: HomeBookingTodayInterface) {
        _homeBookingTodayInterface = homeBookingTodayInterface
    }

    @SuppressLint("SetTextI18n")
    fun loadData(bookingToday: BookingForm) {
        with(binding) {
            cvBookingToday.visibility = View.VISIBLE
            cvBookingToday.alpha = 1.0f
            tvHotelNameRecent.text = bookingToday.hotelName
            imgBookingType.setImageResource(
                when (bookingToday.type) {
                    BookingType.Daily -> R.drawable.ic_daily_small
                    BookingType.RightNow, BookingType.Overnight -> R.drawable.ic_overnight_small
                    else -> R.drawable.ic_hourly_small
                }
            )
            var dateTime = ""
            // When check-in and end dates match, both times share one date, e.g. "10:00 - 12:00,
            // 05/06"; otherwise each time is paired with its own date.
            if (bookingToday.checkInDatePlan == bookingToday.endDate) dateTime = "${bookingToday.startTime} - ${bookingToday.endTime}, ${bookingToday.checkInDatePlan.convertFormatDateMobile("dd/MM")}"
            else dateTime = "${bookingToday.startTime}, ${bookingToday.checkInDatePlan.convertFormatDateMobile("dd/MM")} - ${bookingToday.endTime}, ${bookingToday.endDate.convertFormatDateMobile("dd/MM")} "
            // The duration comes first, separated from the dates by a middle dot.
            tvDateTimeRecentBooking.text = "${bookingToday.duration} · $dateTime"
            root.setOnClickListener {
                // A booking whose sn converts to zero is neither tracked nor opened.
                if (bookingToday.sn.toInt() == 0) return@setOnClickListener
                TrackUtils.trackEvents(
                    root.context, "C3_23Recentbookingcard"
                )
                val intent = Intent(
                    this.root.context, BookingActivity::class.java
                )
                // BookingActivity receives the serial under BOOKING_SN and a FROM_HOME flag set to
                // true.
                intent.putExtra("BOOKING_SN", bookingToday.sn)
                intent.putExtra("FROM_HOME", true)
                this.root.context.startActivity(intent)
            }
            mcvCloseBookingToDay.setOnClickListener {
                TrackUtils.trackEvents(
                    root.context, "B3_24Closerecentbookingcard"
                )
                // If no interface is registered, the close tap only records the tracking event.
                _homeBookingTodayInterface?.hideBookingToday(bookingToday)
            }
        }
    }
}
