/*
 * Custom header with three tappable tabs (Hourly, Overnight and Daily) that tracks one selected
 * BookingType and restyles the tabs to match it. The starting type comes from the booking_type XML
 * attribute through getEnum. After that, each tab's click listener routes through
 * changeStatusBooking, which stores the type, recolors the labels, toggles each tab's indicator
 * view and fires onTagChange. The disableX methods set flags that make a tapped tab report its
 * name through onDisable instead of switching, while onlyDaily and onlyOvernight turn tabs off
 * through isEnabled.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.getName
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LayoutBookingTypeHeaderBinding

class HeaderBookingTypeView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {
    /**
     * Declared before init, so property initialization order guarantees binding exists when init
     * calls changeStatusBooking; attachToParent true adds the inflated root as this frame's child.
     */
    val binding = LayoutBookingTypeHeaderBinding.inflate(LayoutInflater.from(ctx), this, true)

    var bookingType: BookingType = BookingType.Hourly

    private var disableHourly = false
    private var disableOvernight = false
    private var disableDaily = false

    /**
     * Still null while init runs, so the initial selection from XML never notifies; afterwards it
     * fires on every changeStatusBooking call, including ones made from code.
     */
    var onTagChange: (() -> Unit)? = null
    /**
     * Receives the localized name of a tab that was tapped while its disable flag was set.
     */
    var onDisable: ((String) -> Unit)? = null

    init {

        ctx.theme.obtainStyledAttributes(attrs, R.styleable.HeaderBookingTypeView, 0, 0).apply {
            // A missing attribute yields EnumBookingType.HOURLY; otherwise the stored int is used
            // as that enum's ordinal.
            val bkType = getEnum(R.styleable.HeaderBookingTypeView_booking_type, EnumBookingType.HOURLY)
            bookingType = bkType.bookingType
            changeStatusBooking(bookingType)
            recycle()
        }
        addEvent()
    }

    private fun addEvent() {
        binding.apply {
            cslHourly.setOnClickListener {
                // The disable check runs before the same-type check, so tapping a disabled tab
                // reports through onDisable even if that tab is already selected.
                if (disableHourly) {
                    onDisable?.invoke(BookingType.Hourly.getName(context))
                    return@setOnClickListener
                }
                // Re-tapping the current tab returns early, so taps trigger onTagChange only when
                // the selection actually changes.
                if (bookingType == BookingType.Hourly) return@setOnClickListener
                changeStatusBooking(BookingType.Hourly)
            }

            cslOvernight.setOnClickListener {
                if (disableOvernight) {
                    onDisable?.invoke(BookingType.Overnight.getName(context))
                    return@setOnClickListener
                }
                if (bookingType == BookingType.Overnight) return@setOnClickListener
                changeStatusBooking(BookingType.Overnight)
            }

            cslDaily.setOnClickListener {
                if (disableDaily) {
                    onDisable?.invoke(BookingType.Daily.getName(context))
                    return@setOnClickListener
                }
                if (bookingType == BookingType.Daily) return@setOnClickListener
                changeStatusBooking(BookingType.Daily)
            }
        }
    }

    /**
     * Styles each tab independently from the argument. For example, Overnight gives tvOvernight
     * color_primary with vOvernight VISIBLE, and the other two tabs gray_scale_06 with INVISIBLE
     * indicators that still keep their layout space.
     */
    fun changeStatusBooking(bookingType: BookingType) {
        this.bookingType = bookingType
        binding.apply {
            tvHourly.setTextColor(if (bookingType == BookingType.Hourly) ContextCompat.getColor(context, R.color.color_primary) else ContextCompat.getColor(
                context, R.color.gray_scale_06
            ))

            vHourly.visibility = if (bookingType == BookingType.Hourly) View.VISIBLE else View.INVISIBLE

            tvOvernight.setTextColor(if (bookingType == BookingType.Overnight) ContextCompat.getColor(context, R.color.color_primary) else ContextCompat.getColor(
                context, R.color.gray_scale_06
            ))

            vOvernight.visibility = if (bookingType == BookingType.Overnight) View.VISIBLE else View.INVISIBLE

            tvDaily.setTextColor(if (bookingType == BookingType.Daily) ContextCompat.getColor(context, R.color.color_primary) else ContextCompat.getColor(
                context, R.color.gray_scale_06
            ))

            vDaily.visibility = if (bookingType == BookingType.Daily) View.VISIBLE else View.INVISIBLE

        }
        onTagChange?.invoke()
    }

    /**
     * Because this uses isEnabled, taps on Hourly and Overnight never reach their listeners, so no
     * onDisable message is sent; bookingType itself is left unchanged.
     */
    fun onlyDaily() {
        binding.cslHourly.isEnabled = false
        binding.cslHourly.alpha = 0.5f
        binding.cslOvernight.isEnabled = false
        binding.cslOvernight.alpha = 0.5f
        binding.cslDaily.isEnabled = true
        binding.cslDaily.alpha = 1f
    }

    fun onlyOvernight() {
        binding.cslHourly.isEnabled = false
        binding.cslOvernight.isEnabled = true
        binding.cslDaily.isEnabled = false

        binding.cslHourly.alpha = 0.5f
        binding.cslOvernight.alpha = 1f
        binding.cslDaily.alpha = 0.5f
    }

    /**
     * Only sets the flag and dims the tab, leaving it enabled so its listener still runs and calls
     * onDisable. No method here resets the flag.
     */
    fun disableOvernight() {
        disableOvernight = true
        binding.cslOvernight.alpha = 0.5f
    }

    fun disableHourly() {
        disableHourly = true
        binding.cslHourly.alpha = 0.5f
    }

    fun disableDaily() {
        disableDaily = true
        binding.cslDaily.alpha = 0.5f
    }
}
