/*
 * Shows a booking's status as a label with a tinted background. On creation it reads the
 * statusBooking XML attribute, defaulting to checked-in, and styles the label through
 * setStatusBooking, which maps each status code to a text, a background tint and a text color. The
 * companion holds the status codes and getName, which maps a code to text only. setStatusBooking
 * uses getName only for AWAITING_USER_CONFIRMATION, where the overCheckoutTime flag chooses the
 * label. Codes with no branch of their own (7, 11 and 15) get the cancelled styling.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemBookingStatusBinding

class BookingStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated straight into this FrameLayout, and declared before init because property
     * initializers and init blocks run in order, so binding must exist before setStatusBooking
     * uses it.
     */
    val binding: ItemBookingStatusBinding =
        ItemBookingStatusBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Styled attributes must be recycled once read, which is done right after the status is
        // applied.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BookingStatus, 0, 0)
        setStatusBooking(typedArray.getInt(R.styleable.BookingStatus_statusBooking, BOOKING_CHECKED_IN))
        typedArray.recycle()
    }

    /**
     * overCheckoutTime only affects AWAITING_USER_CONFIRMATION. For example, status 10 with the
     * flag true shows the no-show text, and with the flag false the waiting-for-check-in text,
     * both in white_smoke with secondary_red text.
     */
    fun setStatusBooking(status: Int, overCheckoutTime: Boolean = false) {
        when (status) {
            BOOKING_UNDEFINED -> updateView(
                context.getString(R.string.cancelled),
                R.color.dark_gray,
                R.color.white
            )

            AWAITING_CHECKIN -> updateView(
                context.getString(R.string.waiting_for_check_in),
                R.color.alice_blue,
                R.color.secondary_blue
            )

            BOOKING_COMPLETE -> updateView(
                context.getString(R.string.complete),
                R.color.neutral_03,
                R.color.gray_scale_08
            )

            BOOKING_CANCELLED -> updateView(
                context.getString(R.string.cancelled),
                R.color.dark_gray,
                R.color.white
            )

            BOOKING_NO_SHOW -> updateView(
                context.getString(R.string.booking_no_show),
                R.color.white_smoke,
                R.color.secondary_red
            )

            // This label differs from the one getName returns for the same code:
            // waiting_for_payment_reservation here, waiting_for_payment there.
            BOOKING_PENDING_PAYMENT -> updateView(
                context.getString(R.string.waiting_for_payment_reservation),
                R.color.primary_00,
                R.color.primary_05
            )

            AWAITING_CONFIRMATION -> updateView(
                context.getString(R.string.waiting_for_room_confirmation),
                R.color.primary_00,
                R.color.primary_05
            )

            AWAITING_GO2JOY_PROCESSING -> updateView(
                context.getString(R.string.waiting_for_go2Joy_to_process),
                R.color.primary_00,
                R.color.primary_05
            )

            BOOKING_CHECKED_IN -> updateView(
                context.getString(R.string.checked_in_status),
                R.color.snow_white,
                R.color.secondary_green
            )

            AWAITING_USER_CONFIRMATION -> updateView(
                getName(context, status, overCheckoutTime = overCheckoutTime),
                R.color.white_smoke,
                R.color.secondary_red
            )

            else -> updateView(
                context.getString(R.string.cancelled),
                R.color.dark_gray,
                R.color.white
            )
        }
    }

    /**
     * Every status update also makes the view visible, so a view a caller hid reappears when a
     * status is set. Colors are resolved from resource ids, and the background is changed as a
     * tint over the TextView's existing background.
     */
    private fun updateView(name: String, idBackgroundColor: Int, idTextColor: Int) {
        this.visibility = View.VISIBLE
        binding.tvBookingStatus.apply {
            text = name
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, idBackgroundColor)
            )
            setTextColor(ContextCompat.getColor(context, idTextColor))
        }
    }

    /**
     * BOOKING_CREATED, BOOKING_REVIEWED and BOOKING_DELETED have no branch in either when, so they
     * show the cancelled text.
     */
    companion object {
        const val BOOKING_UNDEFINED = 0
        const val AWAITING_CHECKIN = 1
        const val BOOKING_COMPLETE = 2
        const val BOOKING_CANCELLED = 3
        const val BOOKING_NO_SHOW = 4
        const val BOOKING_PENDING_PAYMENT = 5
        const val AWAITING_CONFIRMATION = 6
        const val BOOKING_CREATED = 7
        const val AWAITING_GO2JOY_PROCESSING = 8
        const val BOOKING_CHECKED_IN = 9
        const val AWAITING_USER_CONFIRMATION = 10
        const val BOOKING_REVIEWED = 11
        const val BOOKING_DELETED = 15

        /**
         * Returns only the text for a code; 0, 3 and any unmatched code all give the cancelled
         * string.
         */
        fun getName(
            context: Context,
            bookingStatus: Int,
            flag: Boolean = false,
            overCheckoutTime: Boolean = false
        ): String {
            return when (bookingStatus) {
                BOOKING_UNDEFINED -> context.getString(R.string.cancelled)
                AWAITING_CHECKIN -> context.getString(R.string.waiting_for_check_in)
                BOOKING_COMPLETE -> context.getString(R.string.complete)
                BOOKING_CANCELLED -> context.getString(R.string.cancelled)
                BOOKING_NO_SHOW -> context.getString(R.string.booking_no_show)
                BOOKING_PENDING_PAYMENT -> context.getString(R.string.waiting_for_payment)
                AWAITING_CONFIRMATION -> context.getString(R.string.waiting_for_room_confirmation)
                AWAITING_GO2JOY_PROCESSING -> context.getString(R.string.waiting_for_go2Joy_to_process)
                BOOKING_CHECKED_IN -> context.getString(R.string.checked_in_status)
                AWAITING_USER_CONFIRMATION -> {
                    context.getString(
                        if (overCheckoutTime) {
                            R.string.booking_no_show
                        } else {
                            R.string.waiting_for_check_in
                        }
                    )
                }
                else -> context.getString(R.string.cancelled)
            }
        }
    }
}
