/*
 * Shows one saved quick-booking entry for the signed-in user and lets them book it, switch between
 * hourly and overnight, move to another saved entry, or save a history-based entry. Every server
 * request goes through callAPI, keyed by a string. Each key observes the view model's result with
 * this activity as lifecycle owner and branches on statusAPI: LOADING and COMPLETE toggle the
 * loading indicator, ERROR, NETWORK and EXPIRE raise popups or toasts, and SUCCESS updates the
 * screen. The view model keeps the shown entry and the chosen booking type, and later requests
 * read both. Three result launchers re-fetch the entry when the user returns from sign-in, the
 * saved-entry list or the recent-booking list.
 */
package com.selvatix.hotel.fragments.instantbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity
import com.selvatix.hotel.activities.recentbooking.RecentBookingActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.databinding.ActivityInstantBookingBinding
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.models.form.InformationBookingForm
import com.selvatix.hotel.models.form.InstantBookingForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.request.UpdateInstantBookingRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.nameBookingType
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.requestSignIn
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.SelectBookingTypeNoDateTimeView
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.showDialogTitleWithIcon
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InstantBookingActivity : Hilt_InstantBookingActivity<ActivityInstantBookingBinding>(),
    View.OnClickListener {

    /**
     * Field-injected. instantBookingItem is read everywhere as the entry currently on screen, and
     * setInstantBooking is given each successful fetch result. currentBookingType is set by the
     * booking-type selector.
     */
    @Inject
    lateinit var viewModel: InstantBookingViewModel
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. This is the sign-in return path for both the logged-out start
     * and an expired session. Any result other than RESULT_OK closes the screen, because the entry
     * cannot be fetched without a login.
     */
    private val mResultLoginLaucher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                callAPI("GET_INSTANT_BOOKING")
            } else {
                finish()
            }
        }

    /**
     * Return path from MyInstantBookingActivity. On OK it re-fetches, passing
     * getIndexOtherInstant() as "idx" when an entry is already shown. On cancel the screen closes
     * only if nothing was ever loaded, so an entry that is already displayed stays visible.
     */
    private val resultSetupFastBooking =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.instantBookingItem?.let {
                    callAPI("GET_INSTANT_BOOKING", hashMapOf("idx" to it.getIndexOtherInstant()))
                } ?: callAPI("GET_INSTANT_BOOKING")
            } else {
                if (viewModel.instantBookingItem == null) {
                    finish()
                }
            }
        }

    /**
     * Return path from RecentBookingActivity. Only an OK result carrying a non-zero ROOM_TYPE_SN
     * triggers a fetch for that room type. A missing extra defaults to 0 and is ignored, and a
     * cancel leaves the current entry as it is.
     */
    private val resultSetupRecentBOoking =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    it.extras?.let {
                        val roomTypeSn = it.getLong("ROOM_TYPE_SN", 0L)
                        if (roomTypeSn != 0L) {
                            callAPI("GET_INSTANT_BOOKING", hashMapOf("roomTypeSn" to roomTypeSn))
                        }
                    }
                }
            }
        }

    /**
     * Intentionally empty: listeners are attached in addEvents and the first fetch starts in
     * onReady.
     */
    override fun addControls(savedInstanceState: Bundle?) {

    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.imgEdit.setOnClickListener {
            // Disabling the button for 500 ms swallows double taps, which would otherwise open
            // hotel detail twice before finish() takes effect.
            binding.imgEdit.isEnabled = false
            binding.imgEdit.postDelayed({
                binding.imgEdit.isEnabled = true
            }, 500)
            TrackUtils.trackEvents(context = this, "B15_4ChangeBookingInstant")
            // Falls back to an empty request when no entry is loaded, so hotel detail opens with
            // hotelSn 0 in that case.
            val userBookingRequest =
                viewModel.instantBookingItem?.toUserBookingRequest() ?: UserBookingRequest()
            userBookingRequest.hotelSn = viewModel.instantBookingItem?.hotelSn ?: 0
            gotoHotelDetailActivity(userBookingRequest)
            // Closes this screen so that backing out of hotel detail does not land here on stale
            // data.
            finish()
        }
        binding.cvClose.setOnClickListener(this)

        // Routing by entry state. With no entry loaded, it opens the saved list with no
        // preselected index. With idx 0 (see the note below), it opens recent bookings. With a
        // non-zero idx and, for example, countBookingInstant 3, it re-fetches using
        // getIndexOtherInstant(). With a count of 1 there is nothing else to cycle to, so it opens
        // the saved list.
        binding.flSelectFastBooking.setOnClickListener {
            if (viewModel.instantBookingItem != null) {
                if (viewModel.instantBookingItem!!.idx != 0) {
                    if (viewModel.instantBookingItem!!.countBookingInstant > 1) {
                        callAPI(
                            "GET_INSTANT_BOOKING",
                            hashMapOf("idx" to (viewModel.instantBookingItem!!.getIndexOtherInstant()))
                        )
                    } else {
                        gotoMyBookingInstant(viewModel.instantBookingItem!!)
                    }
                } else { // Đang dùng lịch sử booking
                    gotoRecentBooking()
                }
            } else {
                gotoMyBookingInstant()
            }
        }
        binding.cvAddToMyInstantBooking.setOnClickListener(this)
        binding.lnAddToMyInstantBooking.setOnClickListener(this)
        binding.tvBookNow.setOnClickListener(this)
        // Each choice stores the type in the view model before fetching, so that initCalendar
        // prefers it over the type returned by the server. Hourly sends bookingType 1 and
        // overnight sends 2. Both pass the current idx, which is null when no entry is loaded.
        binding.vSelectBookingType.setListener(object :
            SelectBookingTypeNoDateTimeView.SelectBookingTypeNoDateTimeListener(binding.vSelectBookingType) {
            override fun onChooseHourly() {
                super.onChooseHourly()
                val dataHashMap = HashMap<String, Any?>()
                dataHashMap["bookingType"] = 1
                dataHashMap["idx"] = viewModel.instantBookingItem?.idx
                viewModel.setCurrentBookingType(1)
                callAPI("GET_INSTANT_BOOKING", dataHashMap)
                TrackUtils.trackEvents(
                    this@InstantBookingActivity,
                    "B15_1HourlyInstant"
                )
            }

            override fun onChooseOvernight() {
                super.onChooseOvernight()
                val dataHashMap = HashMap<String, Any?>()
                dataHashMap["bookingType"] = 2
                dataHashMap["idx"] = viewModel.instantBookingItem?.idx
                viewModel.setCurrentBookingType(2)
                callAPI("GET_INSTANT_BOOKING", dataHashMap)
                TrackUtils.trackEvents(
                    this@InstantBookingActivity,
                    "B15_2OvernightInstant"
                )
            }
        })
    }

    /**
     * Launched through resultSetupRecentBOoking, so a selection comes back as a ROOM_TYPE_SN
     * extra.
     */
    private fun gotoRecentBooking() {
        val intent =
            Intent(
                this,
                RecentBookingActivity::class.java
            )
        intent.putExtra("FromInstantBooking", true)
        resultSetupRecentBOoking.launch(intent)
    }

    /**
     * displayPopup defaults to true. The fetch path passes false when the server returns no entry.
     * IndexInstantBooking is added only when an entry is given, and its value comes from
     * getIndexOtherInstant().
     */
    private fun gotoMyBookingInstant(
        data: InstantBookingForm? = null,
        displayPopup: Boolean = true
    ) {
        val intent = Intent(this, MyInstantBookingActivity::class.java)
        intent.putExtra("FromInstantBooking", true)
        intent.putExtra("displayPopup", displayPopup)
        data?.let {
            intent.putExtra("IndexInstantBooking", it.getIndexOtherInstant())
        }

        // Launched through resultSetupFastBooking, so returning re-fetches, or closes the screen
        // if nothing was loaded yet.
        resultSetupFastBooking.launch(intent)
    }

    override fun onReady() {
        // The first load. It is also the point where a logged-out user is sent to sign-in, inside
        // the GET branch of callAPI.
        callAPI("GET_INSTANT_BOOKING")
    }

    override fun inflating(): (LayoutInflater) -> ActivityInstantBookingBinding {
        // Supplies the inflater that the base class uses to create the binding.
        return ActivityInstantBookingBinding::inflate
    }

    override fun onClick(view: View?) {
        // cvClose and the add controls are wired to this listener. imgEdit and flSelectFastBooking
        // use their own lambdas instead.
        when (view?.id) {
            // Goes through onBackPressed so that closing plays the same slide-down exit animation.
            R.id.cvClose -> {
                onBackPressed()
            }

            // Both the card and its inner row trigger the save. Nothing happens when no entry is
            // loaded. The request carries the entry's hotelSn and roomTypeSn plus the constant 1.
            R.id.cvAddToMyInstantBooking, binding.lnAddToMyInstantBooking.id -> {
                if (viewModel.instantBookingItem != null) {
                    val updateInstantBooking = UpdateInstantBookingRequest(
                        viewModel.instantBookingItem!!.hotelSn,
                        viewModel.instantBookingItem!!.roomTypeSn,
                        1
                    )
                    callAPI("UPDATE_INSTANT_BOOKING", updateInstantBooking)
                }
            }

            // Booking only proceeds when an entry is loaded, because toUserBookingRequest() is
            // reached through a null-safe call. The analytics call runs before the client IP is
            // attached to the request.
            R.id.tvBookNow -> {
                TrackUtils.trackEvents(context = this, "B15_3BookingNowInstant")
                val userBookingRequest = viewModel.instantBookingItem?.toUserBookingRequest()
                userBookingRequest?.let {
                    AmplitudeUtils.clickBookButtonInFastBookingMenu(
                        userBookingRequest,
                        viewModel.instantBookingItem?.informationBooking?.amountFromUser
                    )
                    userBookingRequest.clientip = Utils.getClientIp(this)
                    callAPI("CREATE_BOOKING", userBookingRequest)
                }
            }
        }
    }

    /**
     * Each key casts param to its own expected type without checking: UpdateInstantBookingRequest,
     * UserBookingRequest, or a nullable MutableMap. Keys outside these three do nothing. Every
     * call registers a fresh observer on the LiveData returned by the view model.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        when (apiKey) {
            "UPDATE_INSTANT_BOOKING" -> {
                viewModel.updateBookingInstant(param as UpdateInstantBookingRequest)
                    .observe(this) {
                        // Status handling for saving a history entry into the saved list.
                        when (it.statusAPI) {
                            ResultAPI.StatusAPI.LOADING -> {
                                showLoading()
                            }

                            ResultAPI.StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }

                            ResultAPI.StatusAPI.ERROR -> {
                                // A null errorList is treated as a server failure and offers a
                                // retry with the same request. A non-null list shows its first
                                // message as a toast, and an empty list shows nothing.
                                if (it.errorList == null) {
                                    buildPopupWarning(
                                        PopupWarning.SERVER,
                                        object :
                                            PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("UPDATE_INSTANT_BOOKING", param)
                                            }
                                        })
                                        ?.let { popupWarning ->
                                            popupWarning.showPopUpWarning()
                                        }
                                } else {
                                    if (it.errorList.isNotEmpty()) {
                                        showShortToast(it.errorList[0].message)
                                    }
                                }
                            }

                            ResultAPI.StatusAPI.NETWORK -> {
                                buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("UPDATE_INSTANT_BOOKING", param)
                                        }
                                    })?.let { popupWarning ->
                                    popupWarning.showPopUpWarning()
                                }
                            }

                            // An expired session here goes through requestLoginActivity, not
                            // mResultLoginLaucher. That means returning from sign-in does not pass
                            // through the re-fetch callback above.
                            ResultAPI.StatusAPI.EXPIRE -> {
                                buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            requestLoginActivity()
                                        }
                                    })?.let { popupWarning -> popupWarning.showPopUpWarning() }
                            }

                            ResultAPI.StatusAPI.SUCCESS -> {
                                // A success with an empty or missing data list shows nothing.
                                if (it.response?.data?.isNotEmpty() == true) {
                                    // The add controls are disabled only while the card is
                                    // visible, which means only for history entries with idx 0.
                                    // This stops the same entry from being added twice.
                                    if (binding.cvAddToMyInstantBooking.isVisible) {
                                        binding.lnAddToMyInstantBooking.isEnabled = false
                                        binding.ivAdd.isEnabled = false
                                        binding.tvAddToInstantBooking.setSelected(false)
                                    }
                                    val dataRes = it.response.data[0]
                                    // One callback dismisses the dialog and re-fetches, which
                                    // refreshes the entry's idx. The other opens the saved list
                                    // and closes this screen.
                                    showDialogTitleWithIcon(
                                        getString(R.string.add_success),
                                        getString(
                                            R.string.format_string_add_hotel_success,
                                            dataRes.hotelName
                                        ),
                                        dataRes.hotelName,
                                        "OK",
                                        getString(R.string.see_detail),
                                        R.drawable.ic_selected_circle_orange,
                                        false,
                                        {
                                            it.dismiss()
                                            callAPI("GET_INSTANT_BOOKING")
                                        },
                                        {
                                            it.dismiss()
                                            startActivity(
                                                Intent(
                                                    this,
                                                    MyInstantBookingActivity::class.java
                                                )
                                            )
                                            finish()
                                        }).show()
                                }

                            }

                            else -> {}
                        }
                    }
            }

            "CREATE_BOOKING" -> {
                // requestToServer() converts the form request into the body sent to the server.
                // The original param is kept so that retries resend the same booking.
                viewModel.createNewBooking((param as UserBookingRequest).requestToServer())
                    .observe(this) {
                        when (it.statusAPI) {
                            ResultAPI.StatusAPI.LOADING -> {
                                showLoading()
                            }

                            ResultAPI.StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }

                            ResultAPI.StatusAPI.ERROR -> {
                                // The same error split as UPDATE, except that server messages use
                                // a long toast.
                                if (it.errorList == null) {
                                    buildPopupWarning(PopupWarning.SERVER) {
                                        callAPI("CREATE_BOOKING", param)
                                    }?.let { popupWarning -> popupWarning.showPopUpWarning() }
                                } else {
                                    if (it.errorList.isNotEmpty()) {
                                        showLengthToast(it.errorList[0].message)
                                    }
                                }
                            }

                            ResultAPI.StatusAPI.NETWORK -> {
                                buildPopupWarning(PopupWarning.NETWORK) {
                                    callAPI("CREATE_BOOKING", param)
                                }?.let { popupWarning -> popupWarning.showPopUpWarning() }
                            }

                            // After sign-in, the launcher's OK handler re-fetches the instant
                            // booking. It does not resubmit this booking, so the user has to tap
                            // Book now again.
                            ResultAPI.StatusAPI.EXPIRE -> {
                                buildPopupWarning(
                                    PopupWarning.EXPIRE
                                ) {
                                    mResultLoginLaucher.requestSignIn(this)
                                }?.let { popupWarning -> popupWarning.showPopUpWarning() }
                            }

                            ResultAPI.StatusAPI.SUCCESS -> {
                                // A missing data payload on success shows nothing. hotelName comes
                                // from the submitted request, not from the response, and works
                                // because param was smart-cast to UserBookingRequest by the
                                // earlier cast.
                                it.response?.data?.let { data ->
                                    val hotelName = param.hotelName
                                    TrackUtils.trackEvents(
                                        context = this,
                                        "P15_6BookingInstantSuccessful"
                                    )
                                    // The second button label is empty. The single callback opens
                                    // BookingActivity with the new booking's sn and closes this
                                    // screen.
                                    showDialogTitleWithIcon(
                                        getString(R.string.title_booking_successful),
                                        getString(
                                            R.string.format_string_reservation_success,
                                            hotelName
                                        ),
                                        hotelName,
                                        getString(R.string.lbl_booking_detail),
                                        "",
                                        R.drawable.ic_selected_circle_orange,
                                        false,
                                        {
                                            TrackUtils.trackEvents(
                                                this,
                                                "B15_6_1BookingInstantDetail"
                                            )

                                            val intent =
                                                Intent(this, BookingActivity::class.java)
                                            intent.putExtra("BOOKING_SN", data.sn)
                                            intent.putExtra("FROM_INSTANT_BOOKING", true)
                                            startActivity(intent)
                                            finish()
                                        }).show()
                                }

                            }

                            else -> {}
                        }
                    }
            }

            "GET_INSTANT_BOOKING" -> {
                // When the user is logged out, no request is made. Sign-in is launched instead,
                // and its OK result calls this branch again.
                if (Utils.isLogin()) {
                    // A null param, as sent by onReady and the retries, becomes an empty map,
                    // which asks for the default entry.
                    val removeAdd: MutableMap<String, Any> = (param as MutableMap<String, Any>?)
                        ?: hashMapOf<String, Any>()
                    viewModel.getBookingInstants(removeAdd).observe(this) {
                        when (it.statusAPI) {
                            ResultAPI.StatusAPI.LOADING -> {
                                showLoading()
                            }

                            ResultAPI.StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }

                            ResultAPI.StatusAPI.ERROR -> {
                                // A non-empty error list shows its first message and closes the
                                // screen. An empty list makes let return Unit, so neither a toast
                                // nor the popup appears.
                                it.errorList?.let { error ->
                                    if (error.isNotEmpty()) {
                                        showShortToast(error[0].message)
                                        finish()
                                    }
                                } ?: kotlin.run {
                                    // Retry re-fetches without the original params. A tap outside
                                    // the popup closes the screen, because there is no entry to
                                    // fall back to.
                                    buildPopupWarning(
                                        PopupWarning.SERVER,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("GET_INSTANT_BOOKING")
                                            }

                                            override fun onClickOutside(dialog: PopupWithIconDialog) {
                                                super.onClickOutside(dialog)
                                                onBackPressed()
                                            }
                                        })?.let { popupWarning -> popupWarning.showPopUpWarning() }
                                }
                            }

                            // The expired-session popup sends the user to sign-in through
                            // mResultLoginLaucher, so a successful sign-in re-fetches and a cancel
                            // closes the screen.
                            ResultAPI.StatusAPI.EXPIRE -> {
                                buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            mResultLoginLaucher.launch(
                                                Intent(
                                                    this@InstantBookingActivity,
                                                    SignInActivity::class.java
                                                )
                                            )
                                        }

                                        override fun onClickOutside(dialog: PopupWithIconDialog) {
                                            super.onClickOutside(dialog)
                                            onBackPressed()
                                        }
                                    })?.let { popupWarning -> popupWarning.showPopUpWarning() }
                            }

                            ResultAPI.StatusAPI.NETWORK -> {
                                buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("GET_INSTANT_BOOKING")
                                        }

                                        override fun onClickOutside(dialog: PopupWithIconDialog) {
                                            super.onClickOutside(dialog)
                                            onBackPressed()
                                        }
                                    })?.let { popupWarning -> popupWarning.showPopUpWarning() }
                            }

                            // The entry is stored in the view model before rendering, so click
                            // handlers that run later see the same entry. A success with null data
                            // is read as "no saved entry" and opens the saved list with its popup
                            // suppressed.
                            ResultAPI.StatusAPI.SUCCESS -> {
                                it.response?.data?.let { data ->
                                    viewModel.setInstantBooking(data)
                                    fillDataToView(data)
                                } ?: gotoMyBookingInstant(displayPopup = false)
                            }

                            else -> {}
                        }
                    }
                } else {
                    mResultLoginLaucher.launch(Intent(this, SignInActivity::class.java))
                }
            }
        }
    }

    /**
     * Renders a fetched entry. Calendar and booking type come first. The error text is hidden
     * before the availability checks, so a message from a previous entry never carries over.
     */
    private fun fillDataToView(instantBooking: InstantBookingForm) {
        initCalendar(
            instantBooking.informationBooking,
            instantBooking.canBookingHourly,
            instantBooking.canBookingOvernight
        )
        binding.imgHotel.loadImage(
            instantBooking.roomTypeImagePath.toUrl(),
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        binding.tvErrorMessage.isVisible = false
        // Availability ladder. If the hotel is unavailable, or if the room type is unavailable, a
        // message is shown and Book now is disabled. Only when both are available is Book now
        // enabled.
        if (!instantBooking.hotelAvailable) {
            binding.tvErrorMessage.text = getString(R.string.no_hotel_available)
            binding.tvErrorMessage.isVisible = true
            changeStateBottomButtons()
        } else {
            if (!instantBooking.roomTypeAvailable) {
                binding.tvErrorMessage.text =
                    getString(R.string.there_s_no_room_available_with_this_condition)
                binding.tvErrorMessage.isVisible = true
                changeStateBottomButtons(isEnableChangeInfo = true)
            } else {
                changeStateBottomButtons(true, true)
            }
        }
        if (!instantBooking.promotionName.isNullOrEmpty()) {
            binding.tvDiscountInfo.isVisible = true
            binding.tvDiscountInfo.text = instantBooking.promotionName
        } else {
            binding.tvDiscountInfo.isVisible = false
            binding.tvDiscountInfo.text = ""
        }
        // An idx of 0 marks an entry built from booking history. Only such entries show the
        // add-to-saved card, and its controls are re-enabled on each render because a previous
        // save disables them.
        if (instantBooking.idx == 0) {
            binding.cvAddToMyInstantBooking.isVisible = true
            binding.cvAddToMyInstantBooking.isEnabled = true
            binding.lnAddToMyInstantBooking.isEnabled = true
            binding.tvAddToInstantBooking.isSelected = true
            binding.ivAdd.isEnabled = true
        } else {
            binding.cvAddToMyInstantBooking.isVisible = false
        }
        // History entries get a fixed title and a button that leads to recent bookings. Saved
        // entries show their own index, and the button label uses getIndexOtherInstant(), matching
        // what flSelectFastBooking will fetch.
        binding.tvIndexFastBooking.text = if (instantBooking.idx == 0) {
            getString(R.string.history_booking)
        } else {
            getString(
                R.string.title_instant_booking_with_index,
                instantBooking.idx.toString()
            )
        }
        binding.tvSelectFastBooking.text =
            if (instantBooking.idx == 0) getString(R.string.lbl_view_recent_booking) else getString(
                R.string.lbl_select_fast_booking,
                instantBooking.getIndexOtherInstant()
            )
        binding.tvHotelName.text = instantBooking.hotelName
        binding.tvRoomName.text = instantBooking.roomTypeName
        // N/A appears only when amountFromUser is exactly 0 and there is no coupon. For example, 0
        // with a couponIssuedSn of 5 still shows the formatted price. A null informationBooking
        // skips this branch and passes a null amount to setPrice.
        if (instantBooking.informationBooking?.amountFromUser == 0L && instantBooking.informationBooking?.couponIssuedSn == null) {
            binding.tvPrice.text = getString(R.string.n_a)
        } else {
            binding.tvPrice.setPrice(
                this,
                instantBooking.informationBooking?.amountFromUser,
                true
            )
        }
    }

    /**
     * Only the Book now card and its label change state. isEnableChangeInfo is accepted, but
     * nothing in this method reads it. Both flags default to false.
     */
    private fun changeStateBottomButtons(
        isEnableBookNow: Boolean = false,
        isEnableChangeInfo: Boolean = false
    ) {
        binding.cvBookNow.isEnabled = isEnableBookNow
        binding.tvBookNow.isEnabled = isEnableBookNow
    }

    /**
     * A null bookingInfo leaves the date text and booking-type selector exactly as the previous
     * render left them.
     */
    private fun initCalendar(
        bookingInfo: InformationBookingForm?,
        canBookingHourly: Boolean,
        canBookingOvernight: Boolean
    ) {
        bookingInfo?.let {
            // A type the user picked on this screen overrides the type stored with the entry, so
            // the choice survives the re-fetch it triggers.
            val bookingType = viewModel.currentBookingType ?: it.type
            val userBooking = UserBookingRequest()
            // Date fields are set only when the strings are non-empty, leaving the defaults of the
            // new UserBookingRequest. Empty times are set to null explicitly.
            if (!it.checkInDatePlan.isNullOrEmpty()) userBooking.startDateDMY =
                DateMonthYear(
                    it.checkInDatePlan!!
                )
            userBooking.startTimeHM =
                if (it.startTime.isNullOrEmpty()) null else HourMinute(
                    it.startTime!!
                )
            userBooking.bookingType =
                bookingType.nameBookingType
            if (!it.endDate.isNullOrEmpty())
                userBooking.endDateDMY = DateMonthYear(
                    it.endDate!!
                )
            userBooking.endTimeHM =
                if (it.endTime.isNullOrEmpty()) null else HourMinute(
                    it.endTime!!
                )
            binding.vSetDateTimeBooking.setText(userBooking)
            //Select Booking Type
            binding.vSelectBookingType.setBookingTypeSelected(bookingType)
            // Hourly and overnight options are enabled separately, using the entry's
            // canBookingHourly and canBookingOvernight flags.
            binding.vSelectBookingType.setEnableSelection(
                canBookingHourly,
                canBookingOvernight,
                false
            )
        }
    }

    override fun onBackPressed() {
        // finish() comes first and the transition is overridden right after. The 0 means the
        // activity underneath appears with no enter animation while this screen slides down.
        finish()
        overridePendingTransition(0, R.anim.screen_slide_down)
    }
}
