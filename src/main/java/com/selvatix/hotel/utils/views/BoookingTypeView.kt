/*
 * Renders a three-option booking type selector (hourly, overnight, daily) with exactly one option
 * marked as chosen. An XML attribute sets the first choice in init. After that, each tap goes
 * through changeStatusBooking, which stores the type in bookingType, repaints all three options
 * and fires onTagChange; callers may also call it directly.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LayoutBookingTypeBinding

class BoookingTypeView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the option rows become children of this FrameLayout.
     */
    val binding = LayoutBookingTypeBinding.inflate(LayoutInflater.from(context), this, true)
    var bookingType: BookingType = BookingType.Hourly

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.BookingTypeView, 0, 0).apply {
            // A missing attribute falls back to the hourly booking type
            bookingType = getInt(R.styleable.BookingTypeView_bookingTypeView, -1).let {
                // A non-negative value is used as a position in EnumBookingType.values(), so 2
                // picks the third declared entry, which is then mapped to its BookingType.
                if (it >= 0) EnumBookingType.values()[it] else EnumBookingType.HOURLY
            }.bookingType
            // Paints the first state; onTagChange is declared below this block and is still null
            // here, so no callback fires during construction.
            changeStatusBooking(bookingType)
            recycle()
        }
        addEvent()
    }

    var onTagChange: (() -> Unit)? = null

    /**
     * A matching option gets the primary color, its active icon and a visible indicator, while
     * every other option gets the gray color, its disabled icon and a hidden indicator; each icon
     * is set inside its color expression.
     */
    fun changeStatusBooking(bookingType: BookingType) {
        this.bookingType = bookingType
        with(this.binding) {
            tvHourly.setTextColor(if (bookingType == BookingType.Hourly) {
                imgHourly.setImageResource(R.drawable.ic_hourly)
                ContextCompat.getColor(context, R.color.color_primary)
            } else {
                imgHourly.setImageResource(R.drawable.ic_hourly_disable)
                ContextCompat.getColor(context, R.color.gray_scale_06)
            })
            vHourly.visibility = if (bookingType == BookingType.Hourly) View.VISIBLE else View.GONE

            tvOvernight.setTextColor(if (bookingType == BookingType.Overnight) {
                imgOvernight.setImageResource(R.drawable.ic_overnight)
                ContextCompat.getColor(context, R.color.color_primary)
            } else {
                imgOvernight.setImageResource(R.drawable.ic_overnight_disable)
                ContextCompat.getColor(context, R.color.gray_scale_06)
            })
            vOvernight.visibility =
                if (bookingType == BookingType.Overnight) View.VISIBLE else View.GONE

            tvDaily.setTextColor(if (bookingType == BookingType.Daily) {
                imgDaily.setImageResource(R.drawable.ic_daily)
                ContextCompat.getColor(context, R.color.color_primary)
            } else {
                imgDaily.setImageResource(R.drawable.ic_daily_disable)
                ContextCompat.getColor(context, R.color.gray_scale_06)
            })
            vDaily.visibility = if (bookingType == BookingType.Daily) View.VISIBLE else View.GONE

            // Fires on every call, even a direct call with the current type, unlike taps, which
            // addEvent filters.
            onTagChange?.invoke()
        }
    }

    private fun addEvent() {
        binding.apply {
            lnHourly.setOnClickListener {
                // Taps on the option already chosen are ignored, so a tap only fires onTagChange
                // when the type really changes.
                if (bookingType != BookingType.Hourly) {
                    changeStatusBooking(BookingType.Hourly)
                }
            }
            lnOvernight.setOnClickListener {
                if (bookingType != BookingType.Overnight) {
                    changeStatusBooking(BookingType.Overnight)
                }
            }
            lnDaily.setOnClickListener {
                if (bookingType != BookingType.Daily) {
                    changeStatusBooking(BookingType.Daily)
                }
            }
        }
    }
}
