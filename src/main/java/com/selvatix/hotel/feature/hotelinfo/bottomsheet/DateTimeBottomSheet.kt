/*
 * Lets the user pick check-in and check-out for one of three booking types (Daily, Hourly or
 * Overnight) inside a full-height bottom sheet. The host calls show() with the current form and
 * the hotel's booking data. onViewCreated then wires the listeners and runs initData, which
 * configures and seeds all three pickers. Only the picker for the selected tab is visible at a
 * time. Each picker change is passed to loadData, which rewrites the two summary labels and
 * enables the apply button only when a check-out date exists. The apply button hands the visible
 * picker's form to addOnApply.
 */
package com.selvatix.hotel.feature.hotelinfo.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.DataDateTimeBottom
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.DateTimeHotelDetailBottomSheetBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.toast.Go2JoyToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * fromDetail is forwarded only to the overnight picker, as its fromRoomDetail flag.
 */
class DateTimeBottomSheet(private val fromDetail: Boolean = false) :
    BaseBottomSheetDialogFragment<DateTimeHotelDetailBottomSheetBinding>() {

    /**
     * Set by the host. It is invoked only from the apply button, and only while that button is
     * active.
     */
    var addOnApply: ((DateTimeForm) -> Unit)? = null
    /**
     * Hotel booking data: locks, booking limits, opening hours and which booking types are
     * allowed. It must be set, normally through show(), before the view is created, because
     * initData reads it unguarded once dateTimeForm is set.
     */
    internal lateinit var dataDateTimeBottom: DataDateTimeBottom

    /**
     * Form the sheet opened with. initData may replace it with the form of another picker when the
     * requested booking type cannot be booked.
     */
    lateinit var dateTimeForm: DateTimeForm
    private lateinit var dialog: BottomSheetDialog

    /**
     * Lets callers check whether the lateinit form is set before reading it, which would otherwise
     * throw.
     */
    fun isDateTimeFormInitialized() = ::dateTimeForm.isInitialized

    override fun inflating(): (LayoutInflater) -> DateTimeHotelDetailBottomSheetBinding = DateTimeHotelDetailBottomSheetBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addEvent()
        initData()
    }

    private fun addEvent() = with(binding) {

        // Fired when the user taps a disabled tab. The toast formats that booking type into the
        // message, and is skipped if the fragment has no context.
        hbtvBookingType.onDisable = { bookingType ->
            context?.let {
                Go2JoyToast.makeToastInfo(
                    it,
                    it.getString(R.string.desc_lock_over_year_hotel, bookingType),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Uses a clone of the overnight picker's form, so the summary never holds the picker's own
        // instance. It falls back to the sheet's form only when the picker has no form.
        stOvernightView.onChangeDateTime = {
            stOvernightView.dateTimeForm?.clone()?.let {
                loadData(it)
            } ?: loadData(dateTimeForm.clone())
        }
        calendarVertical.onChangeDate = {
            loadData(calendarVertical.dateTimeForm.clone())
        }

        stHourlyView.onChangeDateTime = {
            stHourlyView.dateTimeForm?.clone()?.let {
                loadData(it)
            } ?: loadData(dateTimeForm.clone())
        }
        // Switching tabs shows one picker, hides the other two and refreshes the summary from the
        // newly shown picker. Nothing happens before show() has supplied a form.
        hbtvBookingType.onTagChange = tagChange@{
            if (!isDateTimeFormInitialized()) return@tagChange
            when (hbtvBookingType.bookingType) {
                BookingType.Daily -> {
                    // Restoring Daily prefers the dates the sheet opened with, but only if that
                    // form was itself Daily. Otherwise it keeps the calendar's own range. If
                    // neither has both dates, the calendar is reset to defaults.
                    if (dateTimeForm.dateCheckIn != null && dateTimeForm.dateCheckOut != null &&
                        dateTimeForm.bookingType == BookingType.Daily
                    ) {
                        calendarVertical.updateCheckInCheckOut(
                            dateTimeForm.dateCheckIn!!,
                            dateTimeForm.dateCheckOut!!
                        )
                    } else if (calendarVertical.dateTimeForm.dateCheckIn != null &&
                        calendarVertical.dateTimeForm.dateCheckOut != null
                    ) {
                        calendarVertical.updateCheckInCheckOut(
                            calendarVertical.dateTimeForm.dateCheckIn
                                ?: dateTimeForm.dateCheckIn!!,
                            calendarVertical.dateTimeForm.dateCheckOut
                                ?: dateTimeForm.dateCheckOut
                        )
                    } else {
                        setTimeForDaily()
                    }

                    // A calendar reset through setTimeForDaily may leave the times empty. They are
                    // filled from the hotel's check-in and check-out hours so the summary shows a
                    // time.
                    if (calendarVertical.dateTimeForm.timeCheckIn == null) {
                        calendarVertical.dateTimeForm
                            .timeCheckIn = HourMinute(dataDateTimeBottom.checkin)
                    }

                    if (calendarVertical.dateTimeForm.timeCheckOut == null) {
                        calendarVertical.dateTimeForm
                            .timeCheckOut = HourMinute(dataDateTimeBottom.checkout)
                    }

                    loadData(calendarVertical.dateTimeForm)

                    calendarVertical.isVisible = true
                    stOvernightView.isGone = true
                    stHourlyView.isGone = true

                    loadData(calendarVertical.dateTimeForm)
                }

                BookingType.Hourly -> {
                    // The hourly picker is reloaded with a clone of its current form when a
                    // check-in time was already chosen. Otherwise it is rebuilt from defaults.
                    // That branch does not call loadData, so the summary keeps its previous text.
                    if (stHourlyView.dateTimeForm?.timeCheckIn != null) {
                        stHourlyView.dateTimeForm?.let {
                            stHourlyView.loadData(dateTimeForm = it.clone())
                            loadData(stHourlyView.dateTimeForm!!)
                        }
                    } else {
                        setTimeForHourly()
                    }
                    stHourlyView.isVisible = true
                    stOvernightView.isGone = true
                    calendarVertical.isGone = true
                    stHourlyView.scrollCalendarToTop()
                }

                BookingType.Overnight -> {
                    // Unlike the hourly branch, the overnight form is reloaded and shown as the
                    // same instance, not a clone.
                    stOvernightView.dateTimeForm?.let {
                        stOvernightView.loadData(dateTimeForm = it)
                        loadData(dateTimeForm = it)
                    }
                    stOvernightView.isVisible = true
                    stHourlyView.isGone = true
                    calendarVertical.isGone = true
                    stOvernightView.scrollCalendarToTop()
                }

                else -> {}
            }
        }
        cvApply.setOnClickButton {
            // isActive is set by loadData and is true only when the last loaded form had a
            // check-out date.
            if (cvApply.isActive) {
                when (hbtvBookingType.bookingType) {
                    BookingType.Daily -> {
                        // For Daily, the callback receives the calendar's live form rather than a
                        // copy.
                        addOnApply?.invoke(calendarVertical.dateTimeForm)
                    }

                    BookingType.Hourly -> {
                        stHourlyView.dateTimeForm?.let {
                            addOnApply?.invoke(it)
                        }
                    }

                    BookingType.Overnight -> {
                        stOvernightView.dateTimeForm?.let {
                            addOnApply?.invoke(it)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

     /**
      * Must run after the binding exists and after show() set both forms. The steps run in this
      * order: summary, configure and default all three pickers, seed the picker for the incoming
      * booking type, fall back to a bookable type, show its picker, then disable tabs.
      */
     fun initData() = with(binding) {
        if (!isDateTimeFormInitialized()) {
            return@with
        }
        loadData(dateTimeForm)
        stOvernightView.fromSearch = false
        stOvernightView.fromRoomDetail = fromDetail
        stOvernightView.setLockDateAndMaxBookingDays(
            dataDateTimeBottom.lockHotel,
            dataDateTimeBottom.maxBookingDays
        )
        stOvernightView.startOvernight = dataDateTimeBottom.startOvernight
        stOvernightView.endOvernight = dataDateTimeBottom.endOvernight
        // Default overnight form built from the hotel data. It is replaced on the Overnight branch
        // below when the sheet opens with an Overnight form.
        stOvernightView.dateTimeForm = DateTimeForm(BookingType.Overnight, dataDateTimeBottom)

        stHourlyView.dataDateTimeBottom = dataDateTimeBottom
        stHourlyView.fromSearch = false
        setTimeForHourly()

        calendarVertical.isAgoda = dataDateTimeBottom.isAgoda
        calendarVertical.setLockDateAndMaxBookingDays(
            dataDateTimeBottom.lockHotel?.daily,
            dataDateTimeBottom.maxBookingDays
        )
        calendarVertical.fromSearch = false
        setTimeForDaily()


        // Only the picker matching the incoming booking type gets a copy of the incoming form. The
        // other two keep the defaults set just above.
        when (dateTimeForm.bookingType) {
            BookingType.Daily -> {
                if (dateTimeForm.dateCheckIn != null) {
                    calendarVertical.updateCheckInCheckOut(
                        dateTimeForm.dateCheckIn!!,
                        dateTimeForm.dateCheckOut
                    )
                }
            }

            BookingType.Hourly -> {
                //Send logic below to hourly view
                stHourlyView.dateTimeForm = dateTimeForm.clone()
            }

            BookingType.Overnight -> {

                dataDateTimeBottom.lockHotel?.overnight?.let {
                    //Send logic below to View handle
                }
                stOvernightView.dateTimeForm = dateTimeForm.clone()
            }

            else -> {}
        }

        // If the requested type cannot be booked, the sheet's form is swapped for the replacement
        // picker's current form. That is the same instance, not a copy, so the show handlers below
        // display that type.
        val bookingType = dataDateTimeBottom.getTypeBookingCanBook(dateTimeForm.bookingType)
        if (dateTimeForm.bookingType != bookingType) {
            if (bookingType == BookingType.Hourly && stHourlyView.dateTimeForm != null) {
                dateTimeForm = stHourlyView.dateTimeForm!!
            }
            if (bookingType == BookingType.Overnight && stOvernightView.dateTimeForm != null) {
                dateTimeForm = stOvernightView.dateTimeForm!!
            }
            if (bookingType == BookingType.Daily) {
                dateTimeForm = calendarVertical.dateTimeForm
            }
        }
        //Logic change show UI when init view
        hbtvBookingType.changeStatusBooking(bookingType)
        // Hourly view's minimum hour comes from firstHours and is applied whichever tab is shown.
        stHourlyView.updateMinHour(dataDateTimeBottom.firstHours)
        if (bookingType == BookingType.Hourly) {
            handleHourlyWhenShow()
        }

        if (bookingType == BookingType.Overnight) {
            handleOvernightWhenShow()
        }

        if (bookingType == BookingType.Daily) {
            handleDailyWhenShow()
        }
        //End logic ---------
        if (dataDateTimeBottom.isAgoda) {
            hbtvBookingType.onlyDaily()
        }

        // Each type's tab is disabled when the hotel does not offer it, or when it offers it but
        // that type's lockOverYear flag is true.
        if (dataDateTimeBottom.hourly) {
            if (dataDateTimeBottom.lockOverYear?.hourly == true) {
                hbtvBookingType.disableHourly()
            }
        } else {
            hbtvBookingType.disableHourly()
        }

        if (dataDateTimeBottom.overnight) {
            if (dataDateTimeBottom.lockOverYear?.overnight == true) {
                hbtvBookingType.disableOvernight()
            }
        } else {
            hbtvBookingType.disableOvernight()
        }

        if (dataDateTimeBottom.daily) {
            if (dataDateTimeBottom.lockOverYear?.daily == true) {
                hbtvBookingType.disableDaily()
            }
        } else {
            hbtvBookingType.disableDaily()
        }

    }

    /**
     * Default hourly form. It is built from the hotel data when a nearest available hourly time
     * exists. Otherwise it uses the overnight bounds, the hourly start and end times and
     * firstHours, passed in the constructor's order.
     */
    internal fun setTimeForHourly() = with(binding) {
        if (dataDateTimeBottom.timeAvailableNearest?.hourly != null) {
            stHourlyView.dateTimeForm = DateTimeForm(BookingType.Hourly, dataDateTimeBottom)
        } else {
            stHourlyView.dateTimeForm =
                DateTimeForm(
                    BookingType.Hourly,
                    dataDateTimeBottom.startOvernight,
                    dataDateTimeBottom.endOvernight,
                    false,
                    dataDateTimeBottom.startHourlyTime,
                    dataDateTimeBottom.firstHours,
                    dataDateTimeBottom.firstHours,
                    dataDateTimeBottom.endHourlyTime
                )
        }
    }

    /**
     * The local val reads the current property, so the calendar gets a copy of whatever initData
     * chose. Its range is re-applied only when a check-in date exists, since updateCheckInCheckOut
     * needs a non-null check-in.
     */
    private fun handleDailyWhenShow() = with(binding) {
        val dateTimeForm = dateTimeForm
        calendarVertical.dateTimeForm = dateTimeForm.clone()

        if (calendarVertical.dateTimeForm.dateCheckIn != null) {
            calendarVertical.updateCheckInCheckOut(
                calendarVertical.dateTimeForm.dateCheckIn!!,
                calendarVertical.dateTimeForm.dateCheckOut
            )
        }
        stHourlyView.isGone = true
        stOvernightView.isGone = true
        calendarVertical.isVisible = true
    }

    /**
     * The overnight picker gets a copy, so edits in the picker do not change dateTimeForm until
     * they are applied.
     */
    private fun handleOvernightWhenShow() = with(binding) {
        val dateTimeForm = dateTimeForm
        stOvernightView.loadData(dateTimeForm.clone())
        stHourlyView.isGone = true
        stOvernightView.isVisible = true
        calendarVertical.isGone = true
    }

    /**
     * Hourly uses refreshData rather than loadData, again with a copy of the chosen form.
     */
    private fun handleHourlyWhenShow() = with(binding) {
        val dateTimeForm = dateTimeForm
        stHourlyView.refreshData(dateTimeForm.clone())
        stHourlyView.isVisible = true
        stOvernightView.isGone = true
        calendarVertical.isGone = true
    }

    /**
     * Default calendar form. It is built from the hotel data when a nearest available daily time
     * exists, otherwise from the booking type alone.
     */
    internal fun setTimeForDaily() = with(binding) {

        if (dataDateTimeBottom.timeAvailableNearest?.daily != null) {
            calendarVertical.dateTimeForm = DateTimeForm(BookingType.Daily, dataDateTimeBottom)
        } else {
            calendarVertical.dateTimeForm = DateTimeForm(BookingType.Daily)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Both forms are stored before super.show. The view is created after this call, so
     * onViewCreated and initData can rely on them.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        dateTimeForm: DateTimeForm,
        dataDateTimeBottom: DataDateTimeBottom
    ) {
        this.dateTimeForm = dateTimeForm
        this.dataDateTimeBottom = dataDateTimeBottom
        super.show(manager, tag)
    }

    /**
     * Only writes the summary labels and the apply state, never the pickers. A form whose booking
     * type is none of the three leaves the labels unchanged but still updates the apply state.
     */
    fun loadData(dateTimeForm: DateTimeForm) {
        with(binding) {
            if (dateTimeForm.bookingType == BookingType.Daily){
                tvTimeCheckIn.text =
                    "${dateTimeForm.timeCheckIn}, ${dateTimeForm.dateCheckIn.toShowUI()}"
                // With no check-out date the label becomes invisible but keeps its layout space.
                // Its text is still written and can include a literal "null" date while hidden.
                if (dateTimeForm.dateCheckOut != null) {
                    tvTimeCheckOut.isVisible = true
                } else {
                    tvTimeCheckOut.isInvisible = true
                }
                tvTimeCheckOut.text =
                    "${dateTimeForm.timeCheckOut}, ${dateTimeForm.dateCheckOut?.toShowUI()}"
            }
            if (dateTimeForm.bookingType == BookingType.Hourly) {
                tvTimeCheckOut.isVisible = true
                tvTimeCheckIn.text =
                    "${dateTimeForm.timeCheckIn}, ${dateTimeForm.dateCheckIn.toShowUI()}"
                tvTimeCheckOut.text =
                    "${dateTimeForm.timeCheckOut}, ${dateTimeForm.dateCheckOut?.toShowUI()}"
            }
            if (dateTimeForm.bookingType == BookingType.Overnight) {
                tvTimeCheckOut.isVisible = true
                // Overnight check-in may lack a time, in which case only the date is shown.
                if (dateTimeForm.timeCheckIn != null) {
                    tvTimeCheckIn.text =
                        "${dateTimeForm.timeCheckIn}, ${dateTimeForm.dateCheckIn.toShowUI()}"
                } else {
                    tvTimeCheckIn.text =
                        dateTimeForm.dateCheckIn.toShowUI()
                }
                // Overnight check-out always shows the hotel's overnight end hour with zero
                // minutes, falling back to hour 21 when the hotel gives none, for example
                // HourMinute(21, 0).
                tvTimeCheckOut.text =
                    "${HourMinute(dateTimeForm.endOvernight ?: 21, 0)}, ${dateTimeForm.dateCheckOut?.toShowUI()}"
            }
            // A check-out date is the only condition for enabling apply. Skipping the update when
            // detached avoids touching the view after the fragment leaves its context.
            context?.let { cvApply.isActive = dateTimeForm.dateCheckOut != null }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme)
        dialog.window?.attributes?.windowAnimations = R.style.DialogLoadingSlideUpAnimation
        // The sheet's layout is changed only once the dialog is shown, when Material's
        // design_bottom_sheet container can be found. It is then forced to full height, expanded
        // and not draggable.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                // Setting the peek height to the full screen height means that, if the sheet is
                // ever collapsed, it still stays fully open instead of partly collapsing.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
            }
        }
        return dialog
    }

    /**
     * MATCH_PARENT alone is not enough to keep the sheet expanded. The behavior settings above are
     * also needed.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    companion object {
        const val TAG = "DateTimeHotelDetailBottomSheet"
    }
}
