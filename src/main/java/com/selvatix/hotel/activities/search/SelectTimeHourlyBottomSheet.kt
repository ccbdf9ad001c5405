/*
 * Lets the user pick an hourly stay, meaning check-in and check-out times with dates, and apply
 * it. loadData fills any missing field from the current clock, shows the two date-times and
 * recomputes timeUsed as the hour gap between them. show calls loadData before handing the form to
 * the picker, so the picker starts from those defaults. On each picker change, the sheet's
 * dateTimeForm is replaced by the picker's own form object rather than edited, and apply always
 * passes the current form to addOnApply.
 */
package com.selvatix.hotel.activities.search

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.LayoutBottomSheetSelectTimeBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.appendTime
import com.selvatix.hotel.models.form.datetime.roundHour
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectTimeHourlyBottomSheet(
    context: Context, var dateTimeForm: DateTimeForm,
) : BaseBottomSheetDialog<LayoutBottomSheetSelectTimeBinding>(
    context,
    theme = R.style.DialogNoFloatingTheme
) {

    var addOnApply: ((DateTimeForm) -> Unit)? = null
    var clearData: (() -> Unit)? = null

    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetSelectTimeBinding {
        return LayoutBottomSheetSelectTimeBinding::inflate
    }

    override fun initData() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    override fun addEvens() {
        binding.selectTimeHourly.onChangeDateTime = {
            dateTimeForm = binding.selectTimeHourly.dateTimeForm!!

            loadData()
        }
        binding.cvApply.setOnClickListener {
            addOnApply?.invoke(dateTimeForm)
        }

        binding.cvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        loadData()
        binding.selectTimeHourly.refreshData(dateTimeForm)
        binding.selectTimeHourly.updateMaxBookingDays(dateTimeForm.maxBookingDays)
    }

    fun loadData() {
        binding.tvDefault.spannableEditor(context.getString(R.string.clear), context.getString(R.string.clear),
            R.color.gray_scale_08, R.font.open_sans_bold, true, listenerClick = {
                dismiss()
                clearData?.invoke()
            })

        if (dateTimeForm.timeCheckIn == null) {
            // At hour 23 the check-in time becomes HourMinute(6) instead of the rounded current
            // time, and the date check below moves check-in to tomorrow with today disabled.
            if (HourMinute().hour == 23) {
                dateTimeForm.timeCheckIn = HourMinute(6)
            } else {
                dateTimeForm.timeCheckIn = HourMinute().roundHour()
            }
        }

        if (dateTimeForm.timeCheckOut == null) {
            // Works on a clone of check-in, so the check-in object itself is not handed to
            // appendTime along with timeUsed.
            dateTimeForm.timeCheckOut =
                dateTimeForm.timeCheckIn!!.clone().appendTime(dateTimeForm.timeUsed)
        }

        if (dateTimeForm.dateCheckIn == null) {
            if (HourMinute().hour >= 23) {
                dateTimeForm.run {
                    disableCurrentDate = true
                    dateCheckIn = DateMonthYear().tomorrowDate
                }
            } else {
                dateTimeForm.dateCheckIn = DateMonthYear()
            }
        }

        if (dateTimeForm.dateCheckOut == null) {
            dateTimeForm.dateCheckOut = dateTimeForm.needToInscreaseDays()
        }

        binding.tvTimeCheckIn.text =
            "${dateTimeForm.timeCheckIn}, ${dateTimeForm.dateCheckIn.toShowUI("dd/MM")}"

        binding.tvTimeCheckOut.text =
            "${dateTimeForm.timeCheckOut}, ${dateTimeForm.dateCheckOut?.toShowUI("dd/MM")}"

        if (dateTimeForm.timeCheckIn != null && dateTimeForm.timeCheckOut != null) {
            // timeUsed is rewritten from the two times, replacing the value used for the default
            // check-out with the actual gap. For example, 4 shows as 04.
            dateTimeForm.timeUsed =
                dateTimeForm.timeCheckIn!!.diffHourTime(dateTimeForm.timeCheckOut!!)

            binding.tvDuration.text =
                if (dateTimeForm.timeUsed < 10) "0${dateTimeForm.timeUsed}" else "${dateTimeForm.timeUsed}"
        } else {
            binding.tvDuration.text = ""
        }
    }
}
