/*
 * Presents an expanded, non-draggable bottom sheet for choosing an overnight stay, and keeps its
 * DateTimeForm in step with the embedded selectTimeOvernight view. On show, loadData fills in
 * default dates when none are set and writes the two summary labels, then refreshData hands the
 * form and maxBookingDays to the embedded view. Each change in that view copies its form back here
 * and relabels; Apply passes the current form to addOnApply.
 */
package com.selvatix.hotel.activities.search

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.LayoutBottomSheetSelectTimeOvernightBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.roundHour
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectTimeOvernightBottomSheet(
    context: Context,
    var dateTimeForm: DateTimeForm,
    val maxBookingDays: MaxBookingDays?,
) : BaseBottomSheetDialog<LayoutBottomSheetSelectTimeOvernightBinding>(
    context, theme = R.style.DialogNoFloatingTheme
) {
    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetSelectTimeOvernightBinding =
        LayoutBottomSheetSelectTimeOvernightBinding::inflate

    var addOnApply: ((DateTimeForm) -> Unit)? = null
    var clearData: (() -> Unit)? = null

    override fun initData() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        binding.selectTimeOvernight.dateTimeForm = dateTimeForm
    }

    override fun addEvens() {
        binding.run {
            selectTimeOvernight.onChangeDateTime = {
                dateTimeForm = selectTimeOvernight.dateTimeForm!!
                loadData()
            }
            cvApply.setOnClickListener {
                addOnApply?.invoke(dateTimeForm)
            }
            cvClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // loadData runs before refreshData, so a form with no dates gets its defaults before the
        // embedded view receives it.
        loadData()
        refreshData()
    }

    fun loadData() {
        // Rebuilt on every loadData call; tapping the underlined Clear link closes the sheet first
        // and only then runs clearData.
        binding.tvDefault.spannableEditor(
            context.getString(R.string.clear),
            context.getString(R.string.clear),
            R.color.gray_scale_08,
            R.font.open_sans_bold,
            isUnderline = true
        ) {
            dismiss()
            clearData?.invoke()
        }
        // No dates chosen yet: up to 05:00 the stay ends today, later it ends tomorrow
        if (dateTimeForm.dateCheckIn == null && dateTimeForm.dateCheckOut == null) {
            dateTimeForm.disableCurrentDate = false
            val currentHourMinute = HourMinute()
            dateTimeForm.dateCheckIn = DateMonthYear()
            // At exactly 05:00 the hour is 5 and the minutes are 0, so the else branch keeps
            // check-out on the check-in day and sets a check-in time; at 05:01 or 14:30 check-out
            // moves to the next day and the check-in time stays null.
            if (currentHourMinute.hour > 5 || (currentHourMinute.hour == 5 && currentHourMinute.minutes > 0)) {
                dateTimeForm.dateCheckOut = dateTimeForm.dateCheckIn?.tomorrowDate
                dateTimeForm.timeCheckIn = null
            } else {
                dateTimeForm.dateCheckOut = dateTimeForm.dateCheckIn
                dateTimeForm.timeCheckIn = HourMinute().roundHour()
            }
            dateTimeForm.timeCheckOut = null
        }
        // With a time set, the label reads the time followed by the day in dd/MM form; without
        // one, only the dd/MM day is shown.
        if (dateTimeForm.timeCheckIn != null) {
            binding.tvTimeCheckIn.text =
                "${dateTimeForm.timeCheckIn}, ${dateTimeForm.dateCheckIn.toShowUI("dd/MM")}"
        } else {
            binding.tvTimeCheckIn.text = dateTimeForm.dateCheckIn.toShowUI("dd/MM")
        }
        if (dateTimeForm.timeCheckOut != null) {
            binding.tvTimeCheckOut.text =
                "${dateTimeForm.timeCheckOut}, ${dateTimeForm.dateCheckOut?.toShowUI("dd/MM")}"
        } else {
            binding.tvTimeCheckOut.text =
                "${dateTimeForm.dateCheckOut?.toShowUI("dd/MM")}"
        }

    }

    private fun refreshData() {
        binding.selectTimeOvernight.loadData(dateTimeForm)
        // No lock date is passed here, only maxBookingDays, which may itself be null.
        binding.selectTimeOvernight.setLockDateAndMaxBookingDays(null, maxBookingDays)
    }
}
