/*
 * Loads bookings ten per request and acts on them. addControls attaches the adapter and registers
 * this activity with the list as its MyRecyclerViewInterface, and addEvents wires the clicks
 * before requesting the first page. Every request goes through callAPI, which switches on a string
 * key, calls the matching view-model method and observes the returned LiveData with this
 * activity's lifecycle. page and selected are the shared state: page advances with each non-empty
 * result and resets in refresh(), and selected carries a row from its more button to the popup
 * menu items.
 */
package com.selvatix.hotel.activities.mybooking

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvatix.hotel.activities.mybooking.adapters.MyBookingAdapter
import com.selvatix.hotel.activities.question.QuestionActivity
import com.selvatix.hotel.databinding.ActivityMyBookingBinding
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.request.CheckInFormRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.extensions.hidePopupMenuRight
import com.selvatix.hotel.utils.extensions.showPopupMenuRight
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import dagger.hilt.android.AndroidEntryPoint
import androidx.cardview.widget.CardView
import javax.inject.Inject

/**
 * My bookings: the paged history list of the signed-in user. A row opens the booking detail
 * (BookingActivity by "BOOKING_SN"); its buttons open the detail with "BOOKING_ACTION" 1 (continue
 * payment), 2 (check in) or 3 (review); the more menu reports an issue or deletes the booking.
 */
@AndroidEntryPoint
class MyBookingActivity : Hilt_MyBookingActivity(), MyRecyclerview.MyRecyclerViewInterface {
    @Inject
    lateinit var viewModel: MyBookingViewModel

    private val adapter = MyBookingAdapter()
    /**
     * Next page to request. Example: pages 1 and 2 each return rows, so page ends at 3; if page 3
     * comes back empty, load more is disabled and page stays at 3.
     */
    private var page = 1
    /**
     * Row whose more button was tapped last; the report and delete items do nothing while it is
     * null, and it is not cleared after use.
     */
    private var selected: BookingForm? = null

    override fun inflating(): (LayoutInflater) -> ActivityMyBookingBinding = ActivityMyBookingBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvBookingHistory.layoutManager = LinearLayoutManager(this)
        binding.rcvBookingHistory.adapter = adapter
        binding.rcvBookingHistory.setInterface(this)
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener { finish() }
        // Tapping vTemp closes the more menu without acting on the selected row.
        binding.vTemp.setOnClickListener { binding.cvMore.root.hidePopupMenuRight(binding.vTemp) }
        binding.cvMore.cvReportIssue.setOnClickListener {
            binding.cvMore.root.hidePopupMenuRight(binding.vTemp)
            selected?.let {
                startActivity(Intent(this, QuestionActivity::class.java).putExtra("TITLE_QA", it.bookingNo.toString()))
            }
        }
        binding.cvMore.cvDelete.setOnClickListener {
            binding.cvMore.root.hidePopupMenuRight(binding.vTemp)
            selected?.let { callAPI("DELETE_BOOKING", it) }
        }
        adapter.setListener(object : MyBookingAdapter.BookingHistoryAdapterInterface {
            // Action 0 opens the detail with no BOOKING_ACTION extra; the row tap and the QR code
            // tap both do this.
            override fun onItemClick(item: BookingForm, pos: Int) = openDetail(item, 0)
            override fun setOnContinuePayment(item: BookingForm, pos: Int) = openDetail(item, 1)
            override fun setOnCheckInRoom(item: BookingForm, pos: Int) {
                // Check-in does not open the detail: it sends the booking's sn and hotelSn and
                // reloads the list on success.
                callAPI("CHECK_IN", CheckInFormRequest(item.sn, item.hotelSn))
            }
            override fun onReviewClick(item: BookingForm, pos: Int) = openDetail(item, 3)
            override fun onQRCodeClick(item: BookingForm, pos: Int) = openDetail(item, 0)
            override fun setOnClickMore(item: BookingForm, pos: Int, cvMore: CardView) {
                selected = item
                binding.cvMore.root.showPopupMenuRight(binding.vTemp)
            }
        })
        // First page request, made after the adapter listener is set.
        callAPI("GET_MY_BOOKING")
    }

    private fun openDetail(item: BookingForm, action: Int) {
        val intent = Intent(this, BookingActivity::class.java)
            .putExtra("BOOKING_SN", item.sn)
            .putExtra("FROM_MY_BOOKING", true)
        if (action > 0) intent.putExtra("BOOKING_ACTION", action)
        startActivity(intent)
    }

    override fun handleLoadMore() {
        callAPI("GET_MY_BOOKING")
    }

    /**
     * Used after a successful delete or check-in: restarts at page 1 with an emptied adapter, so
     * the list is rebuilt from the server's current data.
     */
    private fun refresh() {
        page = 1
        adapter.clearData()
        callAPI("GET_MY_BOOKING")
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        // Keys not matched here do nothing, and no branch uses the complete or completeWithData
        // callbacks.
        when (apiKey) {
            "GET_MY_BOOKING" -> viewModel.getMyBooking(mutableMapOf("page" to page, "limit" to 10)).observe(this) {
                // Each call observes a fresh LiveData; the request carries the current page with a
                // limit of 10.
                when (it.statusAPI) {
                    StatusAPI.LOADING -> showLoading()
                    StatusAPI.COMPLETE -> dismissLoading()
                    StatusAPI.SUCCESS -> {
                        // A missing response, data or list counts as an empty page.
                        val list = it.response?.data?.bookingList.orEmpty()
                        binding.rcvBookingHistory.isLoading = false
                        if (list.isEmpty()) binding.rcvBookingHistory.disableLoadMore() else page++
                        adapter.fillData(list)
                        // The empty-state view shows only when the adapter's bookingList is null
                        // or empty, so an empty later page leaves earlier rows on screen.
                        binding.flNoData.visibility = if ((adapter.bookingList?.size ?: 0) == 0) View.VISIBLE else View.GONE
                    }
                    // No connection: retry from the popup. A lapsed session: the popup explains it.
                    StatusAPI.NETWORK -> buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                            dismissPopupWarning()
                            // Retries with the same page number, since page was not advanced.
                            callAPI("GET_MY_BOOKING")
                        }
                    })?.also { popUp -> popUp.showPopUpWarning() }
                    StatusAPI.EXPIRE -> buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                            dismissPopupWarning()
                        }
                    })?.also { popUp -> popUp.showPopUpWarning() }
                    else -> it.errorList?.firstOrNull()?.let { error -> showShortToast(error.message) }
                }
            }

            "DELETE_BOOKING" -> viewModel.deleteBooking(mutableMapOf("userBookingSn" to (param as BookingForm).sn)).observe(this) {
                // Sends the booking's sn as userBookingSn; param must be a BookingForm, or the
                // cast throws.
                when (it.statusAPI) {
                    // Only SUCCESS and ERROR are acted on here, so no loading indicator is shown
                    // for delete or check-in.
                    StatusAPI.SUCCESS -> refresh()
                    StatusAPI.ERROR -> it.errorList?.firstOrNull()?.let { error -> showShortToast(error.message) }
                    else -> {}
                }
            }

            "CHECK_IN" -> viewModel.checkInBooking(param as CheckInFormRequest).observe(this) {
                when (it.statusAPI) {
                    StatusAPI.SUCCESS -> refresh()
                    StatusAPI.ERROR -> it.errorList?.firstOrNull()?.let { error -> showShortToast(error.message) }
                    else -> {}
                }
            }
        }
    }
}
