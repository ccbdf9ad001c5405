package com.selvatix.hotel.feature.hotelinfo.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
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

class DateTimeBottomSheet(private val fromDetail: Boolean = false) :
    BaseBottomSheetDialogFragment<DateTimeHotelDetailBottomSheetBinding>() {

    var addOnApply: ((DateTimeForm) -> Unit)? = null
    internal lateinit var dataDateTimeBottom: DataDateTimeBottom

    lateinit var dateTimeForm: DateTimeForm
    private lateinit var dialog: BottomSheetDialog

    fun isDateTimeFormInitialized() = ::dateTimeForm.isInitialized

    override fun inflating() = DateTimeHotelDetailBottomSheetBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addEvent()
        initData()
    }

    private fun addEvent() = with(binding) {

        hbtvBookingType.setOnDisable { bookingType ->
            context?.let {
                Go2JoyToast.makeToastInfo(
                    it,
                    it.getString(R.string.desc_lock_over_year_hotel, bookingType),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // When the view has no form yet, the summary falls back to a copy of the form from show(),
        // so the text is never left stale.
        stOvernightView.setOnChangeDateTime {
            stOvernightView.getDateTimeForm()?.clone()?.let {
                loadData(it)
            } ?: loadData(dateTimeForm.clone())
        }
        calendarVertical.setOnChangeDate {
            loadData(calendarVertical.getDateTimeForm().clone())
        }

        stHourlyView.setOnChangeDateTime {
            stHourlyView.getDateTimeForm()?.clone()?.let {
                loadData(it)
            } ?: loadData(dateTimeForm.clone())
        }
        // On a tab switch, the summary and Apply state are refreshed from the view that becomes
        // visible.
        hbtvBookingType.setOnTagChange {
            when (hbtvBookingType.getBookingType()) {
                BookingType.Daily -> {
                    // Dates are restored in this order: the caller's own daily range, then the
                    // range already picked in the calendar, then the hotel defaults.
                    if (dateTimeForm.getDateCheckIn() != null && dateTimeForm.getDateCheckOut() != null &&
                        dateTimeForm.getBookingType() == BookingType.Daily
                    ) {
                        calendarVertical.updateCheckInCheckOut(
                            dateTimeForm.getDateCheckIn()!!,
                            dateTimeForm.getDateCheckOut()!!
                        )
                    } else if (calendarVertical.getDateTimeForm().getDateCheckIn() != null &&
                        calendarVertical.getDateTimeForm().getDateCheckOut() != null
                    ) {
                        calendarVertical.updateCheckInCheckOut(
                            calendarVertical.getDateTimeForm().getDateCheckIn()
                                ?: dateTimeForm.getDateCheckIn()!!,
                            calendarVertical.getDateTimeForm().getDateCheckOut()
                                ?: dateTimeForm.getDateCheckOut()
                        )
                    } else {
                        setTimeForDaily()
                    }

                    // Dates may come without times. Missing times are filled from the hotel's
                    // standard check-in and check-out hours so the summary never shows an empty
                    // time.
                    if (calendarVertical.getDateTimeForm().getTimeCheckIn() == null) {
                        calendarVertical.getDateTimeForm()
                            .setTimeCheckIn(HourMinute(dataDateTimeBottom.getCheckin()))
                    }

                    if (calendarVertical.getDateTimeForm().getTimeCheckOut() == null) {
                        calendarVertical.getDateTimeForm()
                            .setTimeCheckOut(HourMinute(dataDateTimeBottom.getCheckout()))
                    }

                    loadData(calendarVertical.getDateTimeForm())

                    calendarVertical.isVisible = true
                    stOvernightView.isGone = true
                    stHourlyView.isGone = true

                    loadData(calendarVertical.getDateTimeForm())
                }

                BookingType.Hourly -> {
                    // A check-in time means the user already picked a slot. That slot is kept;
                    // otherwise the hourly defaults are rebuilt.
                    if (stHourlyView.getDateTimeForm()?.getTimeCheckIn() != null) {
                        stHourlyView.getDateTimeForm()?.let {
                            stHourlyView.loadData(dateTimeForm = it.clone())
                            loadData(stHourlyView.getDateTimeForm()!!)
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
                    stOvernightView.getDateTimeForm()?.let {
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
        // Apply does nothing while inactive, which loadData sets whenever the shown form has no
        // check-out date.
        cvApply.setOnClickButton {
            if (cvApply.isActive()) {
                when (hbtvBookingType.getBookingType()) {
                    BookingType.Daily -> {
                        // The form is taken from whichever view matches the selected tab, not from
                        // dateTimeForm.
                        addOnApply?.invoke(calendarVertical.getDateTimeForm())
                    }

                    BookingType.Hourly -> {
                        stHourlyView.getDateTimeForm()?.let {
                            addOnApply?.invoke(it)
                        }
                    }

                    BookingType.Overnight -> {
                        stOvernightView.getDateTimeForm()?.let {
                            addOnApply?.invoke(it)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

     fun initData() = with(binding) {
        // If the fragment was recreated by the system without show() being called again, there is
        // no form to display, so the views are left unconfigured.
        if (!isDateTimeFormInitialized()) {
            return@with
        }
        // Fills the summary text and the Apply state from the form passed to show(), before any
        // child view is set up.
        loadData(dateTimeForm)
        stOvernightView.setFromSearch(false)
        stOvernightView.setFromRoomDetail(fromDetail)
        stOvernightView.setLockDateAndMaxBookingDays(
            dataDateTimeBottom.getLockHotel(),
            dataDateTimeBottom.getMaxBookingDays()
        )
        stOvernightView.setStartOvernight(dataDateTimeBottom.getStartOvernight())
        stOvernightView.setEndOvernight(dataDateTimeBottom.getEndOvernight())
        stOvernightView.setDateTimeForm(DateTimeForm(BookingType.Overnight, dataDateTimeBottom))

        stHourlyView.setDataDateTimeBottom(dataDateTimeBottom)
        stHourlyView.setFromSearch(false)
        // The hourly and daily views get default forms first; only the view matching the incoming
        // booking type is then overwritten with a copy of the caller's form below.
        setTimeForHourly()

        calendarVertical.setAgoda(dataDateTimeBottom.isAgoda())
        calendarVertical.setLockDateAndMaxBookingDays(
            dataDateTimeBottom.getLockHotel()?.getDaily(),
            dataDateTimeBottom.getMaxBookingDays()
        )
        calendarVertical.setFromSearch(false)
        setTimeForDaily()


        when (dateTimeForm.getBookingType()) {
            BookingType.Daily -> {
                if (dateTimeForm.getDateCheckIn() != null) {
                    calendarVertical.updateCheckInCheckOut(
                        dateTimeForm.getDateCheckIn()!!,
                        dateTimeForm.getDateCheckOut()
                    )
                }
            }

            BookingType.Hourly -> {
                //Send logic below to hourly view
                stHourlyView.setDateTimeForm(dateTimeForm.clone())
            }

            BookingType.Overnight -> {

                dataDateTimeBottom.getLockHotel()?.getOvernight()?.let {
                    //Send logic below to View handle
                }
                stOvernightView.setDateTimeForm(dateTimeForm.clone())
            }

            else -> {}
        }

        // The requested type may not be bookable at this hotel. In that case the form is replaced
        // with the default form of the type that is bookable, so the sheet opens on that tab.
        val bookingType = dataDateTimeBottom.getTypeBookingCanBook(dateTimeForm.getBookingType())
        if (dateTimeForm.getBookingType() != bookingType) {
            if (bookingType == BookingType.Hourly && stHourlyView.getDateTimeForm() != null) {
                dateTimeForm = stHourlyView.getDateTimeForm()!!
            }
            if (bookingType == BookingType.Overnight && stOvernightView.getDateTimeForm() != null) {
                dateTimeForm = stOvernightView.getDateTimeForm()!!
            }
            if (bookingType == BookingType.Daily) {
                dateTimeForm = calendarVertical.getDateTimeForm()
            }
        }
        //Logic change show UI when init view
        hbtvBookingType.changeStatusBooking(bookingType)
        // Runs for every type so the hourly view has its minimum duration even if the user
        // switches to Hourly later.
        stHourlyView.updateMinHour(dataDateTimeBottom.getFirstHours())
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
        if (dataDateTimeBottom.isAgoda()) {
            hbtvBookingType.onlyDaily()
        }

        // A type is disabled when the hotel does not offer it, or when it is offered but locked
        // for bookings more than a year ahead.
        if (dataDateTimeBottom.getHourly()) {
            if (dataDateTimeBottom.getLockOverYear()?.hourly == true) {
                hbtvBookingType.disableHourly()
            }
        } else {
            hbtvBookingType.disableHourly()
        }

        if (dataDateTimeBottom.getOvernight()) {
            if (dataDateTimeBottom.getLockOverYear()?.overnight == true) {
                hbtvBookingType.disableOvernight()
            }
        } else {
            hbtvBookingType.disableOvernight()
        }

        if (dataDateTimeBottom.getDaily()) {
            if (dataDateTimeBottom.getLockOverYear()?.daily == true) {
                hbtvBookingType.disableDaily()
            }
        } else {
            hbtvBookingType.disableDaily()
        }

    }

    internal fun setTimeForHourly() = with(binding) {
        // With a nearest available hourly slot, the form is built from it. Otherwise it is built
        // from the hotel's overnight window and hourly bounds, with getFirstHours() passed as two
        // arguments.
        if (dataDateTimeBottom.getTimeAvailableNearest()?.getHourly() != null) {
            stHourlyView.setDateTimeForm(DateTimeForm(BookingType.Hourly, dataDateTimeBottom))
        } else {
            stHourlyView.setDateTimeForm(
                DateTimeForm(
                    BookingType.Hourly,
                    dataDateTimeBottom.getStartOvernight(),
                    dataDateTimeBottom.getEndOvernight(),
                    false,
                    dataDateTimeBottom.getStartHourlyTime(),
                    dataDateTimeBottom.getFirstHours(),
                    dataDateTimeBottom.getFirstHours(),
                    dataDateTimeBottom.getEndHourlyTime()
                )
            )
        }
    }

    private fun handleDailyWhenShow() = with(binding) {
        val dateTimeForm = dateTimeForm
        // A copy is handed over so calendar edits do not change dateTimeForm until Apply.
        calendarVertical.setDateTimeForm(dateTimeForm.clone())

        if (calendarVertical.getDateTimeForm().getDateCheckIn() != null) {
            calendarVertical.updateCheckInCheckOut(
                calendarVertical.getDateTimeForm().getDateCheckIn()!!,
                calendarVertical.getDateTimeForm().getDateCheckOut()
            )
        }
        stHourlyView.isGone = true
        stOvernightView.isGone = true
        calendarVertical.isVisible = true
    }

    private fun handleOvernightWhenShow() = with(binding) {
        val dateTimeForm = dateTimeForm
        stOvernightView.loadData(dateTimeForm.clone())
        stHourlyView.isGone = true
        stOvernightView.isVisible = true
        calendarVertical.isGone = true
    }

    private fun handleHourlyWhenShow() = with(binding) {
        val dateTimeForm = dateTimeForm
        stHourlyView.refreshData(dateTimeForm.clone())
        stHourlyView.isVisible = true
        stOvernightView.isGone = true
        calendarVertical.isGone = true
    }

    internal fun setTimeForDaily() = with(binding) {

        // Without a nearest daily slot, the calendar starts from an empty daily form.
        if (dataDateTimeBottom.getTimeAvailableNearest()?.getDaily() != null) {
            calendarVertical.setDateTimeForm(DateTimeForm(BookingType.Daily, dataDateTimeBottom))
        } else {
            calendarVertical.setDateTimeForm(DateTimeForm(BookingType.Daily))
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Call this rather than the plain show(). Both fields must be set before the fragment is
     * attached, because initData reads them from onViewCreated.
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

    fun loadData(dateTimeForm: DateTimeForm) {
        with(binding) {
            if (dateTimeForm.getBookingType() == BookingType.Daily){
                tvTimeCheckIn.text =
                    "${dateTimeForm.getTimeCheckIn()}, ${dateTimeForm.getDateCheckIn().toShowUI()}"
                // isInvisible keeps the check-out row's space so the layout does not shift while
                // only check-in is picked.
                if (dateTimeForm.getDateCheckOut() != null) {
                    tvTimeCheckOut.isVisible = true
                } else {
                    tvTimeCheckOut.isInvisible = true
                }
                tvTimeCheckOut.text =
                    "${dateTimeForm.getTimeCheckOut()}, ${dateTimeForm.getDateCheckOut()?.toShowUI()}"
            }
            if (dateTimeForm.getBookingType() == BookingType.Hourly) {
                tvTimeCheckOut.isVisible = true
                tvTimeCheckIn.text =
                    "${dateTimeForm.getTimeCheckIn()}, ${dateTimeForm.getDateCheckIn().toShowUI()}"
                tvTimeCheckOut.text =
                    "${dateTimeForm.getTimeCheckOut()}, ${dateTimeForm.getDateCheckOut()?.toShowUI()}"
            }
            if (dateTimeForm.getBookingType() == BookingType.Overnight) {
                tvTimeCheckOut.isVisible = true
                // An overnight form may have a date but no check-in time; then only the date is
                // shown.
                if (dateTimeForm.getTimeCheckIn() != null) {
                    tvTimeCheckIn.text =
                        "${dateTimeForm.getTimeCheckIn()}, ${dateTimeForm.getDateCheckIn().toShowUI()}"
                } else {
                    tvTimeCheckIn.text =
                        dateTimeForm.getDateCheckIn().toShowUI()
                }
                tvTimeCheckOut.text =
                    "${HourMinute(dateTimeForm.getEndOvernight() ?: 21, 0)}, ${dateTimeForm.getDateCheckOut()?.toShowUI()}"
            }
            // Apply is active only when a check-out date exists. The context check skips this once
            // the fragment is detached.
            context?.let { cvApply.setActive(dateTimeForm.getDateCheckOut() != null) }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme)
        dialog.window?.attributes?.windowAnimations = R.style.DialogLoadingSlideUpAnimation
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            // The design_bottom_sheet container only exists after the dialog is shown, which is
            // why sizing happens in the show listener.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // The sheet opens fully expanded and cannot be dragged. A peek height equal to the
                // screen height leaves no partially collapsed state.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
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

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Without MATCH_PARENT the sheet wraps its content and would not fill the screen even when
        // expanded.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    companion object {
        const val TAG = "DateTimeHotelDetailBottomSheet"
    }
}
