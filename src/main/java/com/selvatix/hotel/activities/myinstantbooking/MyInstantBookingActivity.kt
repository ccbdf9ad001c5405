/*
 * Shows the signed-in user's instant-booking slots in a list and lets the user set, replace or
 * delete a slot through a hotel and room bottom sheet. Every request goes through callAPI, which
 * picks a view-model call by a string key and observes the returned LiveData. LOADING and COMPLETE
 * drive the loading indicator, NETWORK, EXPIRE and ERROR show popups or toasts that can retry the
 * same key, and SUCCESS feeds the list adapter or the bottom sheet. The sheet's consumers, set in
 * addEvents, run hotel search, room loading and the update. A row click first stores a slot index
 * and serial in mViewModel, and the later update request reads them back.
 */
package com.selvatix.hotel.activities.myinstantbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Consumer
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.myinstantbooking.adapters.MyInstantBookingAdapter
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityMyInstantBookingBinding
import com.selvatix.hotel.models.form.MyInstantBookingForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.request.UpdateInstantBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.showDialogHasTwoButtonsHorizontal
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.dialog.instantbooking.SelectHotelInstantBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Activity for the instant-booking slot list; also the click listener for its back button.
 */
@AndroidEntryPoint
class MyInstantBookingActivity : Hilt_MyInstantBookingActivity<ActivityMyInstantBookingBinding>(),
    View.OnClickListener {

    /**
     * Set from the FromInstantBooking extra. When true, a successful update returns RESULT_OK and
     * closes the screen, and cancelling or dismissing the bottom sheet also closes it.
     */
    private var fromInstantBooking: Boolean = false

    /**
     * Injected view model that issues the requests and keeps the shared state: the selected slot
     * index, the serial of the slot being edited, and the last search keyword.
     */
    @Inject
    lateinit var mViewModel: MyInstantBookingViewModel

    /**
     * Created on first access, which happens in fillDataInstantBooking when the RecyclerView is
     * set up.
     */
    private val myInstantBookingAdapter by lazy {
        MyInstantBookingAdapter()
    }

    // Reloads the list after a successful sign-in, otherwise leaves the screen.
    internal var mResultLoginLaucher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Goes through callAPI, so the login check runs again before the list is
                // requested.
                callAPI("GET_MY_INSTANT_BOOKING")
            } else {
                // Any other result, such as backing out of sign-in, closes the screen because the
                // list needs a signed-in user.
                finish()
            }
        }

    /**
     * Bottom sheet for choosing a hotel and room, created lazily on first use. Its getRoom
     * callback requests the room types of the given hotel, with the same parameters as
     * mOnChooseHotelConsumer in addEvents.
     */
    internal val mDialogInstantBooking: SelectHotelInstantBottomSheet by lazy {
        SelectHotelInstantBottomSheet(
            this,
            getRoom = { hotelSn ->
                callAPI("ROOM_TYPE_LIST", HashMap<String, Any>().apply {
                    // hotelSn comes straight from the sheet's callback.
                    put("hotelSn", hotelSn)
                    // Fixed value 0, the same value the other ROOM_TYPE_LIST request sends.
                    put("bookingType", 0)
                    // A DateMonthYear built with no arguments, turned into a string and converted
                    // to yyyy-MM-dd.
                    put(
                        "startDate",
                        DateMonthYear().toString().convertFormatDateMobile("yyyy-MM-dd")
                    )
                })
            }
        )
    }

    /**
     * Gives the base activity the binding's inflate function to build the view with.
     */
    override fun inflating(): (LayoutInflater) -> ActivityMyInstantBookingBinding {
        return ActivityMyInstantBookingBinding::inflate
    }

    /**
     * Reads the launch extras. With no extras, or with FromInstantBooking false, nothing is shown
     * and fromInstantBooking stays false.
     */
    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent?.extras?.let {
            // Defaults to false, so a normal launch only shows the list.
            fromInstantBooking = it.getBoolean("FromInstantBooking", false)
            // Only checked when FromInstantBooking is true; it decides whether the sheet opens at
            // once.
            val displayPopup = it.getBoolean("displayPopup", false)
            if (fromInstantBooking) {
                if (displayPopup) {
                    // All five arguments are null, so the sheet opens with no hotel or room
                    // preselected, as for a new slot.
                    mDialogInstantBooking.showInstantBookingDialog(null, null, null, null, null)
                    // When launched only to set up a slot, dismissing the sheet leaves the screen
                    // instead of showing the list.
                    mDialogInstantBooking.setCheckDismissListener {
                        finish()
                    }
                    // Loads suggested hotels into the sheet that was just opened.
                    callAPI("GET_SUGGEST_INSTANT_BOOKING")
                    // The extra is 1-based and indexSelected is 0-based. For example, an extra of
                    // 2 stores 1, and the update then sends idx = 1 + 1 = 2. A missing extra
                    // defaults to 1 and stores 0.
                    mViewModel.indexSelected = it.getInt("IndexInstantBooking", 1) - 1
                }
                // Registered whenever fromInstantBooking is true, even if the popup was not shown.
                mDialogInstantBooking.setCancelSetupFastBookingListener {
                    finish()
                }
            }
        }
    }

    /**
     * Hooks up the back button and the list; the data itself is loaded in onReady.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener(this)
        // Must run before any response arrives, because the SUCCESS handlers fill
        // myInstantBookingAdapter.
        fillDataInstantBooking()
    }

    /**
     * Installs the callbacks that the bottom sheet's view model invokes. Inside the with block, a
     * plain `this` refers to that sheet view model, not to the activity.
     */
    override fun addEvents(savedInstanceState: Bundle?) {
        with(mDialogInstantBooking.mViewModel) {
            // Called on each text change in the sheet's search box.
            mOnTextChangedConsumer = Consumer {
                // Skips null, empty and whitespace-only input. For example, "  " trims to "" and
                // sends no request.
                if (!it.isNullOrEmpty() && it.trim().isNotEmpty()) {
                    // Stores the keyword so that load-more pages search with the same text.
                    mViewModel.setSearchString(it.toString())
                    // A new keyword always restarts at page 1.
                    getHotelSearch(it.toString(), 1)
                }
            }
            // Requests the room types of the chosen hotel. The results reach the sheet through
            // fillRoomsOfHotel in the ROOM_TYPE_LIST branch.
            mOnChooseHotelConsumer = Consumer { hotelSn ->
                callAPI("ROOM_TYPE_LIST", HashMap<String, Any>().apply {
                    put("hotelSn", hotelSn)
                    put("bookingType", 0)
                    put(
                        "startDate",
                        DateMonthYear().toString().convertFormatDateMobile("yyyy-MM-dd")
                    )
                })
            }
            // Fires when a room is chosen. It records a tracking event and sends the update for
            // the selected slot.
            mOnChooseRoomConsumer = Consumer<Unit> {
                TrackUtils.trackEvents(this@MyInstantBookingActivity, "B15_5AddInstantBooking")
                // Missing hotelSn or roomTypeSn are sent as 0. idx turns the 0-based indexSelected
                // back into the 1-based slot number. sn is the serial stored on the row click, or
                // null when none was stored.
                callAPI("UPDATE_INSTANT_BOOKING",
                    UpdateInstantBookingRequest(
                        hotelSn = this.hotelSn ?: 0,
                        roomTypeSn = this.roomTypeSn ?: 0,
                        idx = mViewModel.indexSelected + 1,
                        sn = mViewModel.getInstantBookingSn()
                    ))
            }
            // The sheet supplies the next page number, and the keyword is the one saved by the
            // text-change consumer.
            mLoadMoreHotelSearchConsumer = Consumer {
                getHotelSearch(mViewModel.getSearchString(), it)
            }
        }
    }

    /**
     * Hotel search by keyword, 10 results per page; the results go to the sheet in the
     * GET_ALL_HOTEL branch.
     */
    private fun getHotelSearch(searchString: String, page: Int) {
        callAPI("GET_ALL_HOTEL", HashMap<String, Any>().apply {
            put("keyword", searchString)
            put("limit", 10)
            put("page", page)
        })
    }

    /**
     * Loads the slot list once the screen is ready.
     */
    override fun onReady() {
        callAPI("GET_MY_INSTANT_BOOKING")
    }

    /**
     * Binds the adapter to the RecyclerView and handles the row edit and delete actions.
     */
    private fun fillDataInstantBooking() {
        with(binding.rcvInstantBooking) {
            // Item changes do not resize the RecyclerView, which allows this flag.
            setHasFixedSize(true)
            adapter = myInstantBookingAdapter
        }
        // Each row offers an update and a delete action.
        myInstantBookingAdapter.setListener(object : MyInstantBookingAdapter.MyInstantBookingAdapterInterface {
            // Opens the sheet prefilled with this row's hotel and room, loads suggestions, and
            // remembers which slot is being edited.
            override fun onUpdateItemClick(item: MyInstantBookingForm?, position: Int) {
                TrackUtils.trackEvents(this@MyInstantBookingActivity, "C17_9_1SelectHotelInstant")
                mDialogInstantBooking.showInstantBookingDialog(
                    item?.hotelName,
                    item?.hotelSn,
                    item?.roomTypeName,
                    item?.roomTypeSn,
                    item?.roomAvailable
                )
                callAPI("GET_SUGGEST_INSTANT_BOOKING")
                // The row position is used as the 0-based slot index, so position 0 is later sent
                // as idx 1.
                mViewModel.indexSelected = position
                // A null item stores a null serial, and the update request then carries sn = null.
                mViewModel.setInstantBookingSn(item?.sn)
            }

            // Asks for confirmation before deleting the row's slot.
            override fun onDeleteItemClick(item: MyInstantBookingForm, position: Int) {
                // The left button only closes the dialog. The right button closes it and deletes
                // by serial.
                showDialogHasTwoButtonsHorizontal(
                    getString(R.string.title_dialog_delete_hotel),
                    String.format(
                        getString(R.string.format_str_delete_instant_booking),
                        item.hotelName
                    ),
                    listenerLeftClick = {
                        it.dismiss()
                    },
                    listenerRightClick = {
                        it.dismiss()
                        item.sn?.let { sn ->
                            callAPI("DELETE_INSTANT_BOOKING", HashMap<String, Any>().apply {
                                // A row with a null sn closes the dialog without sending any
                                // request.
                                put("sn", sn)
                            })
                        }
                    }
                )
            }
        })
    }

    /**
     * Central request dispatcher keyed by apiKey. Each call creates a new LiveData that is
     * observed with the activity as lifecycle owner. Retries call callAPI again with the same
     * param, and unknown keys do nothing.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        when (apiKey) {
            "ROOM_TYPE_LIST" -> {
                // param must be a MutableMap. Both callers pass a HashMap, and any other type
                // would throw ClassCastException here.
                mViewModel.getRoomTypeList(param as MutableMap<String, Any>)
                    .observe(this) { apiResponse ->
                        when (apiResponse.statusAPI) {
                            // No LOADING branch here, so room loading shows no spinner. Retry
                            // resends the same parameters.
                            StatusAPI.NETWORK -> {
                                this.buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("ROOM_TYPE_LIST", param)
                                        }
                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }

                            // Only closes the popup; unlike GET_MY_INSTANT_BOOKING, it does not
                            // start sign-in.
                            StatusAPI.EXPIRE -> {
                                this.buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                        }
                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }

                            // A non-null errorList shows its first message as a toast, and an
                            // empty list shows nothing. The inner if yields Unit, which is
                            // non-null, so the server popup in run appears only when errorList
                            // itself is null.
                            StatusAPI.ERROR -> {
                                apiResponse.errorList?.let { listError ->
                                    if (listError.size > 0) {
                                        showShortToast(listError[0].message)
                                    }
                                } ?: run {
                                    this.buildPopupWarning(
                                        PopupWarning.SERVER,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("ROOM_TYPE_LIST", param)
                                            }
                                        }
                                    )?.also { popUp -> popUp.showPopUpWarning() }
                                }
                            }

                            // A null response or data leaves the sheet's room list unchanged.
                            StatusAPI.SUCCESS -> {
                                apiResponse.response?.data?.roomTypeList?.let { rooms ->
                                    mDialogInstantBooking.fillRoomsOfHotel(rooms.toMutableList())
                                }
                            }

                            else -> {}
                        }
                    }
            }

            "GET_MY_INSTANT_BOOKING" -> {
                // Checks the login before requesting. A signed-out user goes to sign-in through
                // mResultLoginLaucher, which reloads the list on success or closes the screen
                // otherwise.
                if (Utils.isLogin()) {
                    mViewModel.getMyBookingInstants().observe(this) { apiResponse ->
                        when (apiResponse.statusAPI) {
                            // Unlike the suggestion and search requests, loading the list blocks
                            // the screen with the loading indicator.
                            StatusAPI.LOADING -> {
                                showLoading()
                            }

                            // COMPLETE is handled separately from SUCCESS and hides the indicator.
                            StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }

                            // Retry reloads the list. Tapping outside closes the screen, since it
                            // has no list to show.
                            StatusAPI.NETWORK -> {
                                this.buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("GET_MY_INSTANT_BOOKING")
                                        }

                                        override fun onClickOutside(dialog: PopupWithIconDialog) {
                                            super.onClickOutside(dialog)
                                            finish()
                                        }

                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }

                            // Signs in through the launcher, so a successful sign-in reloads the
                            // list automatically.
                            StatusAPI.EXPIRE -> {
                                this.buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            mResultLoginLaucher.launch(
                                                Intent(
                                                    this@MyInstantBookingActivity,
                                                    SignInActivity::class.java
                                                )
                                            )
                                        }

                                        override fun onClickOutside(dialog: PopupWithIconDialog) {
                                            super.onClickOutside(dialog)
                                            finish()
                                        }

                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }

                            // Same errorList handling as the other branches, but the server popup
                            // can also close the screen when tapped outside.
                            StatusAPI.ERROR -> {
                                apiResponse.errorList?.let { listError ->
                                    if (listError.size > 0) {
                                        showShortToast(listError[0].message)
                                    }
                                } ?: run {
                                    this.buildPopupWarning(
                                        PopupWarning.SERVER,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("GET_MY_INSTANT_BOOKING")
                                            }

                                            override fun onClickOutside(dialog: PopupWithIconDialog) {
                                                super.onClickOutside(dialog)
                                                finish()
                                            }

                                        }
                                    )?.also { popUp -> popUp.showPopUpWarning() }
                                }
                            }

                            // Replaces the adapter's contents with the returned slots; null data
                            // leaves the list unchanged.
                            StatusAPI.SUCCESS -> {
                                apiResponse.response?.data?.let { listBooking ->
                                    myInstantBookingAdapter.fillData(listBooking)
                                }
                            }

                            else -> {}
                        }
                    }
                } else {
                    mResultLoginLaucher.launch(
                        Intent(
                            this@MyInstantBookingActivity,
                            SignInActivity::class.java
                        )
                    )
                }

            }

            "UPDATE_INSTANT_BOOKING" -> {
                // param must be an UpdateInstantBookingRequest, which is what
                // mOnChooseRoomConsumer sends.
                mViewModel.updateBookingInstant(param as UpdateInstantBookingRequest)
                    .observe(this) { apiResponse ->
                        when (apiResponse.statusAPI) {
                            StatusAPI.LOADING -> {
                                showLoading()
                            }

                            StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }

                            // Retry resends the same request object with the same slot and serial.
                            StatusAPI.NETWORK -> {
                                this.buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("UPDATE_INSTANT_BOOKING", param)
                                        }
                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }

                            // Hands off to requestLoginActivity rather than mResultLoginLaucher,
                            // so no reload is tied to this sign-in.
                            StatusAPI.EXPIRE -> {
                                this.buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            requestLoginActivity()
                                        }
                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }

                            // A toast for server messages, or a popup that resends the same update
                            // when errorList is null.
                            StatusAPI.ERROR -> {
                                apiResponse.errorList?.let { listError ->
                                    if (listError.size > 0) {
                                        showShortToast(listError[0].message)
                                    }
                                } ?: run {
                                    this.buildPopupWarning(
                                        PopupWarning.SERVER,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("UPDATE_INSTANT_BOOKING", param)
                                            }
                                        }
                                    )?.also { popUp -> popUp.showPopUpWarning() }
                                }
                            }

                            // The server returns the updated slot list, which replaces the
                            // adapter's contents.
                            StatusAPI.SUCCESS -> {
                                apiResponse.response?.data?.let { listBooking ->
                                    myInstantBookingAdapter.fillData(listBooking)
                                    // Clears the stored serial so that a later update does not
                                    // reuse it.
                                    mViewModel.setInstantBookingSn(null)
                                    // When launched only to set up a slot, returns RESULT_OK to
                                    // the caller and closes the screen.
                                    if (fromInstantBooking) {
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    }
                                    // The toast shows the 1-based slot number. For example,
                                    // indexSelected 1 shows slot 2.
                                    showLengthToast(getString(R.string.msg_setup_fast_booking_success, mViewModel.indexSelected+1))
                                }
                                // Runs even when data is null: clears the sheet's chosen hotel and
                                // closes the sheet.
                                mDialogInstantBooking.mViewModel.hotelSn = null
                                mDialogInstantBooking.dismiss()
                            }

                            else -> {}
                        }
                    }

            }

            "GET_SUGGEST_INSTANT_BOOKING" -> {
                // Fills the sheet with suggested hotels. No spinner is shown, so the open sheet
                // stays usable.
                mViewModel.getHotelsSuggestForBookingInstant().observe(this) { apiResponse ->
                    when (apiResponse.statusAPI) {
                        // Left empty on purpose so this background request does not cover the
                        // sheet with the loading indicator.
                        StatusAPI.LOADING -> {

                        }

                        // Nothing to hide, because LOADING showed nothing.
                        StatusAPI.COMPLETE -> {

                        }

                        // Retry requests the suggestions again; there are no parameters.
                        StatusAPI.NETWORK -> {
                            this.buildPopupWarning(
                                PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("GET_SUGGEST_INSTANT_BOOKING")
                                    }
                                }
                            )?.also { popUp -> popUp.showPopUpWarning() }
                        }

                        // Only closes the popup; the user is not sent to sign-in here.
                        StatusAPI.EXPIRE -> {
                            this.buildPopupWarning(
                                PopupWarning.EXPIRE,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                    }
                                }
                            )?.also { popUp -> popUp.showPopUpWarning() }
                        }

                        // Same error rule as the other branches: toast the first message, or show
                        // a server popup with retry when errorList is null.
                        StatusAPI.ERROR -> {
                            apiResponse.errorList?.let { listError ->
                                if (listError.size > 0) {
                                    showShortToast(listError[0].message)
                                }
                            } ?: run {
                                this.buildPopupWarning(
                                    PopupWarning.SERVER,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("GET_SUGGEST_INSTANT_BOOKING")
                                        }
                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }
                        }

                        // Null data leaves the sheet's suggestions unchanged.
                        StatusAPI.SUCCESS -> {
                            apiResponse.response?.data?.let {
                                mDialogInstantBooking.fillSuggestInstantBooking(it)
                            }
                        }

                        else -> {}
                    }
                }
            }


            "GET_ALL_HOTEL" -> {
                // Observes on the Main dispatcher, because LiveData.observe must be called on the
                // main thread. The coroutine lives in the view model's scope.
                mViewModel.coroutineScope.launch(Dispatchers.Main) {
                    // A null param becomes an empty map. Normal calls come from getHotelSearch
                    // with keyword, limit and page set.
                    mViewModel.getAllHotels((param ?: HashMap<String, Any>()) as MutableMap<String, Any>)
                        .observe(this@MyInstantBookingActivity) { apiResponse ->
                            when (apiResponse.statusAPI) {
                                // Search runs without a spinner so typing in the sheet is not
                                // interrupted.
                                StatusAPI.LOADING -> {

                                }

                                // Nothing to hide, because LOADING showed nothing.
                                StatusAPI.COMPLETE -> {

                                }

                                // Retry resends the same keyword and page.
                                StatusAPI.NETWORK -> {
                                    this@MyInstantBookingActivity.buildPopupWarning(
                                        PopupWarning.NETWORK,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("GET_ALL_HOTEL", param)
                                            }
                                        }
                                    )?.also { popUp -> popUp.showPopUpWarning() }
                                }

                                // Only closes the popup; no sign-in is started.
                                StatusAPI.EXPIRE -> {
                                    this@MyInstantBookingActivity.buildPopupWarning(
                                        PopupWarning.EXPIRE,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                            }
                                        }
                                    )?.also { popUp -> popUp.showPopUpWarning() }
                                }

                                // Toast the first server message, or show a server popup that
                                // resends the same page when errorList is null.
                                StatusAPI.ERROR -> {
                                    apiResponse.errorList?.let { listError ->
                                        if (listError.size > 0) {
                                            showShortToast(listError[0].message)
                                        }
                                    } ?: run {
                                        this@MyInstantBookingActivity.buildPopupWarning(
                                            PopupWarning.SERVER,
                                            object : PopupWithIconDialog.OnItemClickListener() {
                                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                    dismissPopupWarning()
                                                    callAPI("GET_ALL_HOTEL", param)
                                                }
                                            }
                                        )?.also { popUp -> popUp.showPopUpWarning() }
                                    }
                                }

                                // Hands each page of results to the sheet, which decides how to
                                // merge it with earlier pages.
                                StatusAPI.SUCCESS -> {
                                    apiResponse.response?.data?.let { hotel ->
                                        mDialogInstantBooking.fillResultHotelsSearch(hotel.toMutableList())
                                    }
                                }

                                else -> {}
                            }
                        }
                }
            }


            "DELETE_INSTANT_BOOKING" -> {
                // param is the map built in onDeleteItemClick, holding only the slot serial.
                mViewModel.deleteBookingInstant(param as MutableMap<String, Any>)
                    .observe(this) { apiResponse ->
                        when (apiResponse.statusAPI) {
                            StatusAPI.LOADING -> {
                                showLoading()
                            }

                            StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }

                            // Retry resends the delete for the same serial.
                            StatusAPI.NETWORK -> {
                                this.buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("DELETE_INSTANT_BOOKING", param)
                                        }
                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }

                            // Sends the user to sign-in through requestLoginActivity, not through
                            // the list's launcher.
                            StatusAPI.EXPIRE -> {
                                this.buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            requestLoginActivity()
                                        }
                                    }
                                )?.also { popUp -> popUp.showPopUpWarning() }
                            }

                            // Toast the first server message, or show a server popup that retries
                            // the delete when errorList is null.
                            StatusAPI.ERROR -> {
                                apiResponse.errorList?.let { listError ->
                                    if (listError.size > 0) {
                                        showShortToast(listError[0].message)
                                    }
                                } ?: run {
                                    this.buildPopupWarning(
                                        PopupWarning.SERVER,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("DELETE_INSTANT_BOOKING", param)
                                            }
                                        }
                                    )?.also { popUp -> popUp.showPopUpWarning() }
                                }
                            }

                            // The response carries the remaining slots, which replace the
                            // adapter's contents.
                            StatusAPI.SUCCESS -> {
                                apiResponse.response?.data?.let { listBooking ->
                                    myInstantBookingAdapter.fillData(listBooking)
                                }
                            }

                            else -> {}
                        }
                    }
            }

            else -> {}
        }
    }

    /**
     * Only the back card is handled; any other view id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.cvBack -> {
                    finish()
                }

                else -> {}
            }
        }
    }

    /**
     * Lets the bottom sheet release its own resources before the activity is destroyed.
     */
    override fun onDestroy() {
        mDialogInstantBooking.onDestroy()
        super.onDestroy()
    }

}
