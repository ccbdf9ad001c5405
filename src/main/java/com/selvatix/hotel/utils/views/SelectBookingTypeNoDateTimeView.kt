/*
 * Renders a picker for hourly, overnight or daily booking, with no date or time fields. Each card
 * click is forwarded to a listener registered through setListener. The default listener turns each
 * click into a setBookingTypeSelected call on the same view, which highlights one label. Until a
 * listener is set, clicks do nothing.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvatix.hotel.databinding.ElementSelectDateTimeBinding

class SelectBookingTypeNoDateTimeView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : ConstraintLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout as soon as the instance is built.
     */
    val binding: ElementSelectDateTimeBinding =
        ElementSelectDateTimeBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        // Click listeners use a safe call on listener, so clicks before setListener, or with no
        // listener, are ignored.
        binding.cvHourly.setOnClickListener {
            listener?.onChooseHourly()
        }
        binding.cvOvernight.setOnClickListener {
            listener?.onChooseOvernight()
        }
        binding.cvDaily.setOnClickListener {
            listener?.onChooseDaily()
        }
    }

    // 1 = hourly, 2 = overnight, 3 = daily
    private var bookingTypeSelected: Int = 0

    private var listener: SelectBookingTypeNoDateTimeListener? = null

    /**
     * Clears all three labels first so at most one stays selected. Any value other than 1, 2 or 3
     * (for example 0) leaves none selected.
     */
    fun setBookingTypeSelected(bookingType: Int) {
        binding.tvHourly.isSelected = false
        binding.tvOvernight.isSelected = false
        binding.tvDaily.isSelected = false
        bookingTypeSelected = bookingType
        when (bookingType) {
            1 -> binding.tvHourly.isSelected = true
            2 -> binding.tvOvernight.isSelected = true
            3 -> binding.tvDaily.isSelected = true
        }

    }

    /**
     * Each flag sets the card, icon and label of one option together. Parameters that are not
     * passed default to true, so calling with no arguments enables all options.
     */
    fun setEnableSelection(
        isEnableHourly: Boolean = true,
        isEnableOvernight: Boolean = true,
        isEnableDaily: Boolean = true,
    ) {
        val viewBinding = binding
        viewBinding.apply {
            cvHourly.isEnabled = isEnableHourly
            ivHourly.isEnabled = isEnableHourly
            tvHourly.isEnabled = isEnableHourly

            cvOvernight.isEnabled = isEnableOvernight
            ivOvernight.isEnabled = isEnableOvernight
            tvOvernight.isEnabled = isEnableOvernight

            cvDaily.isEnabled = isEnableDaily
            ivDaily.isEnabled = isEnableDaily
            tvDaily.isEnabled = isEnableDaily
        }
    }

    fun setListener(listener: SelectBookingTypeNoDateTimeListener) {
        this.listener = listener
    }

    /**
     * Open so callers can override single choices. Each override must call
     * view.setBookingTypeSelected itself if it still wants the highlight.
     */
    open class SelectBookingTypeNoDateTimeListener(val view: SelectBookingTypeNoDateTimeView) {
        open fun onChooseHourly() {
            view.setBookingTypeSelected(1)
        }

        open fun onChooseOvernight() {
            view.setBookingTypeSelected(2)
        }

        open fun onChooseDaily() {
            view.setBookingTypeSelected(3)
        }
    }

}
