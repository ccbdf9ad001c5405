/*
 * Lets the user pick a check-in and check-out date range on a vertical calendar and apply it. The
 * sheet edits the dateTimeForm it was given in place. Each calendar change copies both dates into
 * it and calls loadData, which sets today and the next day when both dates are empty and redraws
 * the dates, the night count and the apply button colour. show runs loadData before
 * refreshDataCalendar, so those defaults and maxBookingDays reach the calendar. Apply hands the
 * form to addOnApply only once a check-out exists, and the clear link dismisses and then calls
 * clearData.
 */
package com.selvatix.hotel.activities.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.LayoutBottomSheetSelectTimeDailyBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectTimeDailyBottomSheet(
    context: Context,
    var dateTimeForm: DateTimeForm,
    var maxBookingDays: MaxBookingDays?
) : BaseBottomSheetDialog<LayoutBottomSheetSelectTimeDailyBinding>(
    context,
    theme = R.style.DialogNoFloatingTheme
) {

    var addOnApply: ((DateTimeForm) -> Unit)? = null
    var clearData: (() -> Unit)? = null

    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetSelectTimeDailyBinding {
        return LayoutBottomSheetSelectTimeDailyBinding::inflate
    }

    override fun initData() {
        // Opens fully expanded with dragging turned off, so a swipe cannot collapse or close it.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false

        dateTimeForm.dateCheckIn?.let {
            binding.calendarVertical.updateCheckInCheckOut(it, dateTimeForm.dateCheckOut)
        }

        // The calendar keeps its own form, and both dates are copied over on every change, so a
        // check-out reset to null when a new range is started is also cleared here.
        binding.calendarVertical.onChangeDate = {
            dateTimeForm.dateCheckIn = binding.calendarVertical.dateTimeForm.dateCheckIn
            dateTimeForm.dateCheckOut = binding.calendarVertical.dateTimeForm.dateCheckOut

            loadData()
        }

        binding.cvApply.setOnClickListener {
            // A half-picked range with no check-out is ignored, and loadData greys the button in
            // the same case.
            if (dateTimeForm.dateCheckOut != null) {
                addOnApply?.invoke(dateTimeForm)
            }
        }

        binding.cvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun addEvens() {
    }

    override fun show() {
        super.show()
        loadData()
        refreshDataCalendar()
    }

    private fun refreshDataCalendar() {
        dateTimeForm.dateCheckIn?.let {
            binding.calendarVertical.updateCheckInCheckOut(it, dateTimeForm.dateCheckOut)
        }

        binding.calendarVertical.setLockDateAndMaxBookingDays(null, maxBookingDays)
    }

    fun loadData() {
        binding.tvDefault.spannableEditor(context.getString(R.string.clear), context.getString(R.string.clear),
            R.color.gray_scale_08, R.font.open_sans_bold, true, listenerClick = {
                dismiss()
                clearData?.invoke()
            })

        // Defaults apply only when both dates are null: check-in is today, check-out is the next
        // day, and the hourly times are cleared. A check-in without a check-out is left as it is.
        if (dateTimeForm.dateCheckIn == null && dateTimeForm.dateCheckOut == null) {
            dateTimeForm.timeCheckIn = null
            dateTimeForm.timeCheckOut = null

            dateTimeForm.dateCheckIn = DateMonthYear()
            dateTimeForm.dateCheckOut = dateTimeForm.dateCheckIn?.tomorrowDate
        }

        binding.tvTimeCheckIn.text = dateTimeForm.dateCheckIn.toShowUI("dd/MM")

        if (dateTimeForm.dateCheckOut != null) {
            binding.tvTimeCheckOut.text = dateTimeForm.dateCheckOut!!.toShowUI("dd/MM")
            binding.tvTimeCheckOut.visibility = View.VISIBLE
        } else {
            binding.tvTimeCheckOut.visibility = View.INVISIBLE
        }

        dateTimeForm.dateCheckOut?.let { checkOut ->
            dateTimeForm.dateCheckIn?.diffDate(checkOut)?.let {
                // Night count from diffDate, padded to two digits: 3 shows as 03 and 12 as 12.
                // With no check-out, the elvis branch empties the text.
                binding.tvDuration.text = if (it < 10) "0$it" else "$it"
            }
        } ?: kotlin.run {
            binding.tvDuration.text = ""
        }

        binding.cvApply.setCardBackgroundColor(
            ContextCompat.getColor(context,
                if (dateTimeForm.dateCheckOut != null) R.color.color_primary else R.color.neutral_08
            ))
    }
}
