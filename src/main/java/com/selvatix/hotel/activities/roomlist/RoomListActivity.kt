/*
 * Shows one hotel's room types and runs the booking flow that starts from them. getDataOtherScreen
 * reads the hotel and a JSON booking request from the intent, and finishes the screen if either is
 * missing. addControls then loads the list, and callAPI dispatches on a string key to a list
 * request, an overlap check or a room-detail request. All parts share the booking request in
 * viewModel.userBookingRequest: adapter callbacks, the date/time sheet and child screens edit it,
 * then it is pushed to the adapter and the collapsed header and the list is fetched again. A
 * booking passes through optional popups, then either an overlap check or guest phone
 * verification, and ends in gotoReservation.
 */
package com.selvatix.hotel.activities.roomlist

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.activities.roomdetail.RoomDetailActivity
import com.selvatix.hotel.activities.roomdetail.VerifyMobileBottomSheet
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.base.GetRoomDetailState
import com.selvatix.hotel.databinding.ActivityRoomListBinding
import com.selvatix.hotel.feature.booking.bookinginfo.BookingScreen
import com.selvatix.hotel.feature.hotelinfo.bottomsheet.DateTimeBottomSheet
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.ErrorType
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.convertStringToCalendar
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.hideKeyboard
import com.selvatix.hotel.utils.extensions.openSelectCountryScreen
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.px
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.RoomMode
import com.selvatix.hotel.utils.views.dialog.PopupMaxHourForBooking
import com.selvatix.hotel.utils.views.dialog.PopupOverlapBookingDialog
import com.selvatix.hotel.utils.views.dialog.PopupPayAttenionDialog
import com.selvatix.hotel.utils.views.dialog.PopupVerical
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects viewModel before the lifecycle hooks below run. The generic argument ties the base
 * activity to ActivityRoomListBinding, and inflating() hands the base activity the function that
 * creates it.
 */
@AndroidEntryPoint
class RoomListActivity : Hilt_RoomListActivity<ActivityRoomListBinding>() {
    /**
     * Holds every piece of screen state, including open popups and the booking request, so
     * callbacks created at different times all read and write the same objects.
     */
    @Inject
    lateinit var viewModel: RoomListViewModel
    /**
     * A function reference, not a binding; the base activity calls it with a LayoutInflater to
     * build the binding that the binding property returns.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityRoomListBinding::inflate

    companion object {
        /**
         * addControls assigns this activity here, so code elsewhere can reach the most recently
         * set-up room list, for example to call reloadRoom.
         */
        var instance: RoomListActivity? = null
    }

    /**
     * Built on the first showPopupTime call and reused afterwards, so its apply callback and its
     * last dateTimeForm carry over between openings; showPopupTime checks isInitialized before
     * touching it.
     */
    private lateinit var dateTimeBottomSheet: DateTimeBottomSheet
    
    /**
     * for user enter special product
     */
    private val resultSpecialProduct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.countryForm = createCountryDefault()
            if (it.resultCode == Activity.RESULT_FIRST_USER + 1000) {
                callAPI("ROOM_TYPE_LIST")
            }
        }

    /**
     * Reloads the list whatever the login screen returns, including a cancel.
     */
    internal val launcherLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callAPI("ROOM_TYPE_LIST")
    }

    /**
     * Handles the return from the reservation screen; loading is hidden first in every case,
     * because gotoReservation may leave it showing.
     */
    private val resultReservation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dismissLoading()
            // RESULT_CANCELED drops the verification sheet and the overlap popup so the next
            // attempt builds fresh ones, and resets the country. 1001 and 1002 only reload. 1000
            // closes the popups and leaves through onBackPressed. Any other code only hides
            // loading.
            when (it.resultCode) {
                Activity.RESULT_CANCELED -> {
                    viewModel.countryForm = createCountryDefault()
                    viewModel.verifyMobileBottomSheet?.dismiss()
                    viewModel.verifyMobileBottomSheet = null
                    viewModel.popupOverlapBooking?.dismiss()
                    viewModel.popupOverlapBooking = null
                }

                1001 -> {
                    callAPI("ROOM_TYPE_LIST")
                }

                1002 -> {
                    callAPI("ROOM_TYPE_LIST")
                }

                1000 -> {
                    viewModel.verifyMobileBottomSheet?.dismiss()
                    viewModel.verifyMobileBottomSheet = null
                    viewModel.popupOverlapBooking?.dismiss()
                    viewModel.popupOverlapBooking = null
                    // onBackPressed here also returns the current booking to the caller as
                    // RESULT_OK.
                    onBackPressed()
                }
            }
        }

    /**
     * Public entry point to refetch the room list with the current booking request.
     */
    fun reloadRoom() {
        callAPI("ROOM_TYPE_LIST")
    }

    /**
     * Every required extra is checked in a chain: a missing bundle, hotel, USER_BOOKING string or
     * unparseable JSON each ends in finish(), so later code can assume both the hotel and the
     * booking are set.
     */
    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent.extras?.let {
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // call. Both read the key named after HotelDetailForm's class name.
            val hotelDetailForm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable<HotelDetailForm>(HotelDetailForm::class.java.name,HotelDetailForm::class.java)
            } else {
                it.getParcelable(HotelDetailForm::class.java.name)
            }
            hotelDetailForm?.let { hotel ->
                viewModel.hotelDetailForm = hotel
                // addControls reads this flag, so it takes effect only when this method has run
                // before addControls.
                viewModel.isFromFlashSale = it.getBoolean("IS_FLASH_SALE", false)
                it.getString("USER_BOOKING")?.let { json ->
                    json.parseJsonToObject(UserBookingRequest::class.java)?.let { userBooking ->
                        viewModel.userBookingRequest = userBooking
                        // The adapter is attached only once the booking has parsed, so the list is
                        // never bound without a booking request.
                        binding.rcvRoomList.run {
                            layoutManager = LinearLayoutManager(this@RoomListActivity, RecyclerView.VERTICAL, false)
                            adapter = viewModel.roomListAdapter
                        }

                        // copy() gives the adapter and the header their own request objects here;
                        // later reloads pass the view model's instance itself.
                        viewModel.roomListAdapter.reloadUserBookingRequest(viewModel.userBookingRequest.copy())
                        binding.btv2Collapsed.loadData(viewModel.userBookingRequest.copy())
                    } ?: run {
                        finish()
                    }
                } ?: run {
                    finish()
                }
            } ?: run {
                finish()
            }
        } ?: run {
            finish()
        }
    }

    /**
     * If the room detail screen returns a booking, it replaces the current one and is pushed to
     * the adapter and the header before the list reloads. Without one, the list still reloads with
     * the old request.
     */
    private val launcherRoomDetail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val json = it.data?.extras?.getString("USER_BOOKING")
        json?.parseJsonToObject(UserBookingRequest::class.java)?.let { userbooking ->
            viewModel.userBookingRequest = userbooking
            viewModel.roomListAdapter.reloadUserBookingRequest(viewModel.userBookingRequest)
            binding.btv2Collapsed.loadData(viewModel.userBookingRequest)
            callAPI("ROOM_TYPE_LIST")
        }?: run {
            callAPI("ROOM_TYPE_LIST")
        }
    }

    /**
     * The result is always RESULT_OK with the booking as JSON, so the caller gets any date, time
     * or mode changes made here. The nav back button and result code 1000 take this path too.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("USER_BOOKING", viewModel.userBookingRequest.toJson())
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The country is reset before the first load. When the screen is opened for a flash sale, the
     * request and the toggle are both set to FLASHSALE before the first ROOM_TYPE_LIST call, so
     * that request already asks in that mode.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        instance = this
        viewModel.countryForm = createCountryDefault()
        if (viewModel.isFromFlashSale) {
            viewModel.userBookingRequest.roomModeApp = RoomMode.FLASHSALE
            binding.rtv.changeRoomMode(RoomMode.FLASHSALE)
            callAPI("ROOM_TYPE_LIST")
        } else {
            callAPI("ROOM_TYPE_LIST")
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Each collector below runs in lifecycleScope, so it stops when the activity is destroyed;
        // the first two hand their values to collector classes bound to this activity.
        lifecycleScope.launch(handlerException) {
            viewModel.verifyMobileStatus.collect(VerifyMobileStatusCollector(this@RoomListActivity))
        }


        lifecycleScope.launch(handlerException) {
            viewModel.sendVerifyCodeStatus.collect(SendVerifyCodeStatusCollector(this@RoomListActivity))
        }

        // On session expiry, loading is hidden and the warning's button closes the screen.
        lifecycleScope.launch(handlerException) {
            viewModel.isDialogExpiredVisible
                .collect { isDialogExpiredVisible ->
                    if (isDialogExpiredVisible) {
                        dismissLoading()
                        buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(popup: PopupWithIconDialog) {
                                super.onClickButton1(popup)
                                finish()
                            }
                        })?.let {
                            it.showPopUpWarning()
                        }
                    }
                }
        }

        // Shows or hides the loading overlay as the view model's flag changes.
        lifecycleScope.launch(handlerException) {
            viewModel.isDialogLoading
                .collect { isDialogLoadingVisible ->
                    if (isDialogLoadingVisible) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
        }

        lifecycleScope.launch(handlerException) {
            viewModel.toastMessage.collect {
                showLengthToast(it)
            }
        }

        lifecycleScope.launch {
            viewModel.isDialogLoading
                .collect { isDialogLoadingVisible ->
                    if (isDialogLoadingVisible) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
        }

        // A Success state is the answer to the ROOM_TYPE_DETAIL request made after the max-hour
        // popup. It depends on viewModel.displayRuleForm having been set by onBooking or
        // onBookingFS first, because of the !! below, and then continues the booking at phone
        // input. Every other state goes to the shared collector.
        lifecycleScope.launch {
            viewModel.getRoomDetailState
                .collect { state ->
                    when (state) {
                        is GetRoomDetailState.Success -> {
                            state.roomTypeForm.let { roomTypeForm ->
                                initDataToBooking(viewModel.displayRuleForm!!, roomTypeForm)
                                showPopupInputMobile()
                            }
                        }

                        else -> GetRoomDetailStateCollector(this@RoomListActivity).emit(state)
                    }
                }
        }

        // Changing the mode on the toggle writes the mode into the request, refreshes the adapter
        // and refetches.
        binding.rtv.onChangeRoomMode = {
            viewModel.userBookingRequest.roomModeApp = it
            viewModel.roomListAdapter.reloadUserBookingRequest(viewModel.userBookingRequest)
            callAPI("ROOM_TYPE_LIST")
        }

        // A mode change coming from the adapter is mirrored on the toggle, so the two never
        // disagree before the refetch.
        viewModel.roomListAdapter.onChangeRoomType = {
            binding.rtv.changeRoomMode(it)
            viewModel.userBookingRequest.roomModeApp = it
            callAPI("ROOM_TYPE_LIST")
        }

        binding.nav.onBack {
            onBackPressed()
        }

        // The flash-sale path always shows the pay-in-advance popup first. Its OK button then runs
        // the max-hour check and phone input, so nothing is booked if the user cancels there.
        viewModel.roomListAdapter.onBookingFS = { displayRuleForm, roomTypeForm ->
            TrackUtils.trackEvents(this@RoomListActivity, "B10_8BookingNowButton")
            viewModel.displayRuleForm = displayRuleForm
            AmplitudeUtils.clickBookButtonInRL(
                viewModel.hotelDetailForm,
                viewModel.userBookingRequest,
                roomTypeForm,
                displayRuleForm
            )
            initDataToBooking(displayRuleForm, roomTypeForm)
            showPopupRequirePay(displayRuleForm)
        }

        //when user click booking
        viewModel.roomListAdapter.onBooking = { displayRuleForm, roomTypeForm ->
            TrackUtils.trackEvents(this@RoomListActivity, "B10_8BookingNowButton")
            initDataToBooking(displayRuleForm, roomTypeForm)
            viewModel.displayRuleForm = displayRuleForm
            AmplitudeUtils.clickBookButtonInRL(
                viewModel.hotelDetailForm,
                viewModel.userBookingRequest,
                roomTypeForm,
                displayRuleForm
            )
            if (viewModel.hotelDetailForm.origin != 2) {
                // When origin is not 2, the max-hour check runs and, if nothing limits the hours,
                // goes straight to phone input. When origin is 2, the pay-attention popup is shown
                // instead and the max-hour check is skipped.
                TrackUtils.trackEvents(this@RoomListActivity, "C9_11RoomtypeCard")
                handleMaxHourForBooking(displayRuleForm) {
                    showPopupInputMobile()
                }
            } else {
                showPopupPayAttention()
            }
        }

        // Row time changes and the change-time card both open the same date/time sheet.
        viewModel.roomListAdapter.onTimeChange = {
            showPopupTime()
        }

        binding.cvChangeAnotherTime.setOnClickButton {
            showPopupTime()
        }
        
        // show dialog fee additional
        viewModel.roomListAdapter.onExtraFeeDesc = {
            BottomSheetExtraFeeDescFragment(it, viewModel.userBookingRequest)
                .show(supportFragmentManager, null)
        }
        
        // show dialog policy cancel
        viewModel.roomListAdapter.onPolicyCancel = { displayRuleForm, roomTypeForm ->
            BottomSheetPolicyFragment(displayRuleForm, roomTypeForm)
                .show(supportFragmentManager, null)
        }
        
        // open room detail screen
        viewModel.roomListAdapter.onViewAll = { displayRuleForm, roomTypeForm ->
            initDataToBooking(displayRuleForm, roomTypeForm)
            viewModel.userBookingRequest.totalTime = roomTypeForm.displayRule?.priceTypeText
            viewModel.userBookingRequest.mode = displayRuleForm.mode ?: 0
            AmplitudeUtils.logClickSelectRoomButton(
                viewModel.hotelDetailForm,
                roomTypeForm,
                viewModel.userBookingRequest,
                displayRuleForm
            )
            val intent = Intent(this, RoomDetailActivity::class.java)
            intent.putExtra(HotelDetailForm::class.java.name, viewModel.hotelDetailForm.toJson())
            intent.putExtra("USER_BOOKING", viewModel.userBookingRequest.toJson())
            launcherRoomDetail.launch(intent)
        }

        // Tapping the collapsed booking bar also opens the date/time sheet.
        binding.cvbtv2Collapsed.setOnClickListener { 
            showPopupTime()
        }
        
        // Toggles the sticky header on every scroll, based on the list's total vertical offset
        // rather than the delta of this one scroll.
        binding.rcvRoomList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header is visible only when the offset is more than 100.dp, so it hides
                // again when the user scrolls back near the top.
                binding.cvHeader.isVisible = binding.rcvRoomList.computeVerticalScrollOffset() > 100.dp
                LogUtils.logD("rcvRoomList.computeVerticalScrollOffset(): ${190.px}")
            }
        })
    }

    // if the rule limits the booking hours => ask the user to adjust the booking first
    private fun handleMaxHourForBooking(displayRuleForm: DisplayRuleForm, done:(()-> Unit)) {
        // If the rule sets a max booking hour, done is not called. The popup edits a copy, and its
        // confirm stores the edited booking and requests the room detail for this rule's sn; the
        // booking then continues through the getRoomDetailState Success branch in addEvents.
        if (displayRuleForm.maxHourForBookingRoom.isNotNullOrEmpty()) {
            PopupMaxHourForBooking(this,
                viewModel.hotelDetailForm,
                viewModel.userBookingRequest.copy()) { userBooking ->
                viewModel.userBookingRequest = userBooking
                callAPI("ROOM_TYPE_DETAIL", displayRuleForm.sn)
            }.show()
        } else {
            done()
        }
    }

    /**
     * Copies the chosen rule, room and hotel into the shared request before any popup or screen
     * reads it. A null sn or mode becomes 0, a null province becomes an empty string, and the
     * origin flag is true only when the room's origin is 2.
     */
    private fun initDataToBooking(displayRuleForm: DisplayRuleForm, roomTypeForm: RoomTypeForm) {
        viewModel.userBookingRequest.roomTypeSn = displayRuleForm.sn ?: 0
        viewModel.userBookingRequest.mode = displayRuleForm.mode ?: 0
        viewModel.userBookingRequest.roomTypeName = roomTypeForm.name
        viewModel.userBookingRequest.isAgoda = roomTypeForm.origin == 2
        viewModel.userBookingRequest.bonusHour = roomTypeForm.bonusHour
        viewModel.userBookingRequest.imageRoom = roomTypeForm.imagePath
        viewModel.userBookingRequest.hotelName = viewModel.hotelDetailForm.name
        viewModel.userBookingRequest.hotelProvinceName = viewModel.hotelDetailForm.provinceName ?: ""
        viewModel.userBookingRequest.hotelSn = viewModel.hotelDetailForm.sn
        viewModel.userBookingRequest.address = viewModel.hotelDetailForm.address
        viewModel.userBookingRequest.roomPlan = displayRuleForm.roomPlan
        viewModel.userBookingRequest.displayRuleForm = displayRuleForm
        viewModel.userBookingRequest.roomTypeForm = roomTypeForm
    }

    /**
     * Any earlier pay-attention popup is dismissed and cleared first, so only one exists at a
     * time. Nothing is shown when the chosen room has no cancelDescription.
     */
    private fun showPopupPayAttention(){
        viewModel.popupPayAttenion?.dismiss()
        viewModel.popupPayAttenion = null

        viewModel.userBookingRequest.roomTypeForm?.cancelDescription?.let { cancelDescription ->
            var title = getString(R.string.content_pay_attention_fee)
            var message = getString(R.string.content_pay_attention_fee_sub)
            // A logged-in user sees the fee text unless free cancellation still applies. A guest
            // sees the guest text.
            if (Utils.isLogin()){
                val now = Calendar.getInstance()
                cancelDescription.freeCancellation?.let { date ->
                    val calendar = (date + " 23:59:59").convertStringToCalendar()
                    if ((calendar?.timeInMillis?:0) > now.timeInMillis){
                        val dateString = cancelDescription.freeCancellation?.convertFormatDateMobile("dd/MM/yyyy")
                        title = String.format(getString(R.string.content_pay_attention_free), dateString)
                        message = String.format(getString(R.string.content_pay_attention_free_sub), dateString)
                    }
                }
            }else{
                title = getString(R.string.content_pay_attention_guest)
                message = getString(R.string.content_pay_attention_guest_sub)
            }
            if (title.isNotEmpty()){
                // Confirming the popup continues to phone input or the overlap check through
                // showPopupInputMobile.
                viewModel.popupPayAttenion = PopupPayAttenionDialog(this,title,message, {
                    //go to input mobile dialog
                    showPopupInputMobile()
                })
                viewModel.popupPayAttenion?.show()
            }
        }
    }

    /**
     * Uses the country saved in the view model when there is one, otherwise a hard-coded default
     * with code 84 and the VN flag.
     */
    private fun createCountryDefault(): CountryForm {
        return viewModel.countryFormOriginal
            ?: CountryForm("Việt Nam", "84", "VN", R.drawable.flag_vn, true)
    }

    /**
     * Only OK continues the booking, through the max-hour check and then phone input. Cancel only
     * records a tracking event.
     */
    private fun showPopupRequirePay(displayRuleForm: DisplayRuleForm) {
        TrackUtils.trackEvents(this@RoomListActivity, "P10_11RequirePayInAdvance")
        PopupWithIconDialog.Builder(this).apply {
            idIcon = R.drawable.img_popup_require_pay
            title = getString(R.string.require_prepaid_payment)
            content = getString(R.string.lbl_require_pay)
            nameButton1 = getString(R.string.string_ok)
            nameButton2 = getString(R.string.cancel)
            isShowButton2 = true
            listener = (object: PopupWithIconDialog.OnItemClickListener(){
                override fun onClickButton1(popup: PopupWithIconDialog) {
                    super.onClickButton1(popup)
                    handleMaxHourForBooking(displayRuleForm) {
                        showPopupInputMobile()
                    }
                    TrackUtils.trackEvents(this@RoomListActivity, "B10_11_1OKPayInAdvance")
                }
    
                override fun onClickButton2(popup: PopupWithIconDialog) {
                    super.onClickButton2(popup)
                    TrackUtils.trackEvents(this@RoomListActivity, "B10_11_2CancelPayInAdvance")
                }
            })
        }.build()?.show()
    }

    /**
     * The popup is built once and kept in the view model until the reservation result clears it.
     * Its three callbacks open the country picker with the current ISO code, book with the typed
     * mobile, and record a cancel event.
     */
    private fun showPopupOverlapBooking() {
        if (viewModel.popupOverlapBooking == null) {
            viewModel.popupOverlapBooking = PopupOverlapBookingDialog(
                this,
                { openSelectCountryScreen(viewModel.countryForm.iso) },
                {
                    TrackUtils.trackEvents(this@RoomListActivity, "B10_10_1ConfirmOverlapBooking")
                    gotoReservation(it)
                },
                {
                    TrackUtils.trackEvents(this@RoomListActivity, "B10_10_2CancelOverlapBooking")
                },
            )
        }
        TrackUtils.trackEvents(this@RoomListActivity, "P10_10OverlapBookingPopup")
        viewModel.popupOverlapBooking?.show()
        // Applied after show, so the flag and code match the latest selection even when the popup
        // is reused.
        setCountryOverlapBooking(viewModel.countryForm)

    }

    /**
     * Does nothing when no overlap popup exists, so the country result can call it
     * unconditionally.
     */
    private fun setCountryOverlapBooking(country: CountryForm) {
        viewModel.popupOverlapBooking?.let {
            it.binding.imgCountryFlagOverlap.setImageResource(country.flag)
            it.binding.tvCountryCodeOverlap.text = (String.format("+${country.code}"))
        }
        }

    /**
     * Logged-in user: the typed mobile is used if it is non-empty, otherwise the account's mobile,
     * and the country code always comes from the account. Guest: mobile and country are set only
     * when a mobile is passed, otherwise the request keeps its earlier values.
     */
    internal fun gotoReservation(mobileInput: String? = null) {
        hideKeyboard()
        val user = App.instance.sharedPref.userInfo
        if (user != null) {
            // logged
            if (mobileInput.isNotNullOrEmpty()) {
                viewModel.userBookingRequest.mobile = mobileInput!!
            } else {
                viewModel.userBookingRequest.mobile = user.mobile
            }
            viewModel.userBookingRequest.countryCode = user.countryCode
        } else {
            if (mobileInput != null) {
                viewModel.userBookingRequest.mobile = mobileInput.toString()
                viewModel.userBookingRequest.countryCode = viewModel.countryForm.code
            }
        }
        viewModel.userBookingRequest.cancellationPolicy = viewModel.userBookingRequest.roomTypeForm?.cancellationPolicy
        // A hotel with no product list goes to the reservation screen; a hotel with products goes
        // first to the special product screen at its AddOnProduct destination. Both receive the
        // booking as JSON.
        if (viewModel.hotelDetailForm.hotelProductList.isNullOrEmpty()){
            val intent = Intent(this, ReservationActivity::class.java)
            val isAgoda = viewModel.userBookingRequest.roomTypeForm?.origin == 2
            // For a room with origin 2, its benefits and cancel description are carried in the
            // request, and the origin flag is set again.
            if (isAgoda) {
                viewModel.userBookingRequest.roomBenefitList = viewModel.userBookingRequest.roomTypeForm?.roomBenefitList
                viewModel.userBookingRequest.cancelDescription = viewModel.userBookingRequest.roomTypeForm?.cancelDescription
                viewModel.userBookingRequest.isAgoda = true
            }
            intent.putExtra(BookingScreen::class.toString(), "Reservation")
            intent.putExtra("USER_BOOKING", viewModel.userBookingRequest.toJson())
            resultReservation.launch(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.screen_fade_out)
        } else {
            val intent = Intent(this, SpecialProductActivity::class.java)
            intent.putExtra("START_DESTINATION", "AddOnProduct")
            intent.putExtra("USER_BOOKING", viewModel.userBookingRequest.toJson())
            resultSpecialProduct.launch(intent)
        }
    }

    /**
     * A new verification sheet replaces the old one on every call. It is shown only when isVisible
     * is false, which holds for the freshly created fragment.
     */
    private fun showPopupAsGest() {
        initPopupAsGuest()
        if ((viewModel.verifyMobileBottomSheet?.isVisible == false)) {
            viewModel.verifyMobileBottomSheet?.show(
                supportFragmentManager,
                "VerifyMobileBottomSheetV2"
            )
        }
    }

    /**
     * Sending a code stores the mobile in the view model first. Changing the country prefers the
     * sheet's own country over the view model's. Resend uses the popup variant of the show-code
     * action, and dismissing does nothing.
     */
    private fun initPopupAsGuest() {
        viewModel.verifyMobileBottomSheet = VerifyMobileBottomSheet(this)
        viewModel.verifyMobileBottomSheet?.apply {
            listennerActionSendVerificationCode = {
                viewModel.mobile = it
                viewModel.sendVerificationCode(it, ShowVerifyCodeAction(this@RoomListActivity))
            }
            listennerActionChangeCountry = {
                openSelectCountryScreen(viewModel.verifyMobileBottomSheet?.countryForm?.iso ?: viewModel.countryForm.iso)
            }
            listennerActionVerifyMobile = {
                viewModel.verifyMobile(it)
            }

            listennerActionResendCode = { mobile ->
                viewModel.sendVerificationCode(mobile, ShowVerifyCodeFromPopupAction(this@RoomListActivity))
            }

            listennerActionDismiss = { }
        }
    }

    /**
     * handles the selected country phone code and the login result
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1005 -> {
                    data?.extras?.let {
                        // The safe cast leaves the country unchanged if the extra is missing or is
                        // another Parcelable type.
                        val country = it.getParcelable<Parcelable>("COUNTRY_SELECTED") as? CountryForm
                        country?.let { countryForm ->
                            viewModel.countryForm = countryForm
                            setCountryInputMobileNumber(countryForm)
                            setCountryOverlapBooking(countryForm)
                        }
                    }
                }

                1002 -> {
                    gotoReservation()
                }
            }
        }
    }

    /**
     * Does nothing when no verification sheet exists.
     */
    private fun setCountryInputMobileNumber(country: CountryForm) {
        viewModel.verifyMobileBottomSheet?.changeCountryCode(country)
    }

    /**
     * Every booking path meets here. A logged-in user with origin not 2 goes through the overlap
     * check, a logged-in user with origin 2 goes straight to the reservation, and a guest must
     * first verify a phone number.
     */
    fun showPopupInputMobile() {
        if (Utils.isLogin()) {
            if (viewModel.hotelDetailForm.origin != 2) {
                callAPI("CHECK_OVERLAP_BOOKING")
            } else {
                gotoReservation()
            }
        } else {
            showPopupAsGest()
        }
    }


    /**
     * Applying in the sheet writes the dates, type and end time into the request. The start time
     * is kept when the sheet returns none. The no-room text is updated, the sheet closed, the
     * adapter and header refreshed, and the list reloaded.
     */
    private fun showPopupTime() {
        val userBookingRequest = viewModel.userBookingRequest
        if (!::dateTimeBottomSheet.isInitialized) {
            dateTimeBottomSheet = DateTimeBottomSheet()
            dateTimeBottomSheet.addOnApply = { dateTimeForm ->
                if (dateTimeForm.timeCheckIn != null) {
                    viewModel.userBookingRequest.startTimeHM = dateTimeForm.timeCheckIn!!
                }
                viewModel.userBookingRequest.endTimeHM = dateTimeForm.timeCheckOut
                viewModel.userBookingRequest.startDateDMY = dateTimeForm.dateCheckIn
                viewModel.userBookingRequest.endDateDMY = dateTimeForm.dateCheckOut
                viewModel.userBookingRequest.bookingType = dateTimeForm.bookingType
                binding.tvSubContentNoRoomAvailable.text =
                    getString(
                        R.string.msg_no_room_available,
                        dateTimeForm.dateCheckIn?.toStringUI(),
                        dateTimeForm.dateCheckOut?.toStringUI()
                    )
                dateTimeBottomSheet.dismiss()
                viewModel.roomListAdapter.reloadUserBookingRequest(viewModel.userBookingRequest)
                binding.btv2Collapsed.loadData(viewModel.userBookingRequest)

                callAPI("ROOM_TYPE_LIST")
            }
        }

        // A non-daily booking at a hotel with origin 2 is shown as daily. The change is made on a
        // copy, so the request's type changes only if the user applies.
        if (userBookingRequest.bookingType != BookingType.Daily && viewModel.hotelDetailForm.origin == 2) {
            val dateTimeCopy = userBookingRequest.copy().also {
                it.bookingType = BookingType.Daily
            }
            dateTimeBottomSheet.dateTimeForm = with(Utils) { dateTimeCopy.handleDaily(viewModel.hotelDetailForm) }
                .getDateTimeForm(
                    firstHours = viewModel.hotelDetailForm.firstHours,
                    startHourlyTime = viewModel.hotelDetailForm.startHourlyTime
                )
        } else if (!dateTimeBottomSheet.isDateTimeFormInitialized()) {
            // The first opening starts from a new form built from the request's type and the
            // hotel's date data. Later openings merge the request into the form the sheet already
            // holds.
            dateTimeBottomSheet.dateTimeForm = userBookingRequest.getDateTimeForm(
                DateTimeForm(userBookingRequest.bookingType, viewModel.hotelDetailForm.dataDateTimeBottom),
                firstHours = viewModel.hotelDetailForm.firstHours,
                startHourlyTime = viewModel.hotelDetailForm.startHourlyTime
            )
        } else {
            dateTimeBottomSheet.dateTimeForm = userBookingRequest.getDateTimeForm(
                dateTimeBottomSheet.dateTimeForm,
                firstHours = viewModel.hotelDetailForm.firstHours,
                startHourlyTime = viewModel.hotelDetailForm.startHourlyTime
            )
        }
        // The sheet is shown only when not already visible. Any exception from show is sent to
        // crash reporting instead of stopping the screen.
        try {
            if (!dateTimeBottomSheet.isVisible)
                dateTimeBottomSheet.show(
                    this@RoomListActivity.supportFragmentManager,
                    "DateTimeHotelDetailBottomSheet",
                    dateTimeBottomSheet.dateTimeForm,
                    viewModel.hotelDetailForm.dataDateTimeBottom
                )
        } catch (e: java.lang.Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * The base method runs first for every key. Keys not matched below do nothing more here.
     */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        super.callAPI(apiKey, param, complete, completeWithData)
        when(apiKey){
            "ROOM_TYPE_LIST" -> {
                // The no-room message takes the request's start and end dates before each fetch,
                // so it matches the query even when the list comes back empty.
                binding.tvSubContentNoRoomAvailable.text =
                    getString(
                        R.string.msg_no_room_available,
                        viewModel.userBookingRequest.startDateDMY
                            ?.toStringUI(),
                        viewModel.userBookingRequest.endDateDMY
                            ?.toStringUI()
                    )
                // The request parameters are built from the shared booking and the hotel sn and
                // cast to Map<String, Any> for the view model.
                viewModel.getRoomTypeList(viewModel.userBookingRequest.paramsRequestRoomTypeList(viewModel.userBookingRequest.hotelSn) as Map<String, Any>).observe(this){ apiStatus ->
                    when(apiStatus.statusAPI) {
                        StatusAPI.SUCCESS -> {
                            viewModel.roomTypeFormList = apiStatus.response?.data
                            apiStatus.response?.data?.let { roomTypeFormList ->
                                if (viewModel.firstCallApi) {
                                    viewModel.firstCallApi = false
                                    AmplitudeUtils.viewRoomList(
                                        viewModel.hotelDetailForm,
                                        viewModel.userBookingRequest,
                                        roomTypeFormList.roomTypeList
                                    )
                                }

                                // The toggle appears only for Overnight bookings whose result has
                                // hasFlashSale true. For any other type it is hidden and set back
                                // to ALL, but the request's mode is left as it is.
                                if (viewModel.userBookingRequest.bookingType == BookingType.Overnight) {
                                    binding.rtv.isVisible = roomTypeFormList.hasFlashSale == true

                                } else {
                                    binding.rtv.isVisible = false
                                    binding.rtv.changeRoomMode(RoomMode.ALL)
                                }

                                // If FLASHSALE is requested but no room has a display rule with
                                // mode 2, both the request and the toggle fall back to ALL; for
                                // example, a list whose rules all have mode 0 ends in ALL.
                                if (viewModel.userBookingRequest.roomModeApp == RoomMode.FLASHSALE) {
                                    var isFlashSale = false
                                    roomTypeFormList.roomTypeList.forEach { roomType ->
                                        roomType.displayRuleList?.let {
                                            if (it.any { it.mode == 2 }) {
                                                isFlashSale = true
                                            }
                                        }
                                    }
                                    if (!isFlashSale){
                                        viewModel.userBookingRequest.roomModeApp = RoomMode.ALL
                                        binding.rtv.changeRoomMode(RoomMode.ALL)
                                    }
                                }

                                // The adapter gets the toggle's visibility through the request, so
                                // it is reloaded after the visibility is decided.
                                viewModel.userBookingRequest.visibleRoomTypeMode = binding.rtv.isVisible
                                viewModel.roomListAdapter.reloadUserBookingRequest(viewModel.userBookingRequest)

                                // The empty-state view shows when the room list is null or empty.
                                binding.lnNoData.isVisible = roomTypeFormList.roomTypeList.isNullOrEmpty()

                                // Loading stays on until the adapter reports that its refresh is
                                // done.
                                viewModel.roomListAdapter.refreshData(
                                    roomTypeFormList.roomTypeList
                                ) {
                                    dismissLoading()
                                }
                                if (viewModel.userBookingRequest.roomTypeSn > 0) {
                                    viewModel.firstOpen
                                }
                            }
                        }
                        // On expiry the only way out is closing the screen.
                        StatusAPI.EXPIRE -> {
                            buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(popup: PopupWithIconDialog) {
                                    super.onClickButton1(popup)
                                    finish()
                                }
                            })?.let {
                                it.showPopUpWarning()
                            }
                        }
                        // Server and network errors both retry the list with the same param.
                        StatusAPI.ERROR -> {
                            buildPopupWarning(PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(popup: PopupWithIconDialog) {
                                    super.onClickButton1(popup)
                                    callAPI("ROOM_TYPE_LIST", param)
                                }
                            })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(popup: PopupWithIconDialog) {
                                    super.onClickButton1(popup)
                                    callAPI("ROOM_TYPE_LIST", param)
                                }
                            }, false)?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.LOADING -> {
                            showLoading()
                        }

                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }

                        else -> { }
                    }
                }
            }
            "CHECK_OVERLAP_BOOKING" -> {
                // The overlap check is sent with the request's server payload. true opens the
                // overlap popup, and false goes straight to the reservation; the flag is kept in
                // the view model.
                viewModel.userBookingRequest.requestToServer().let { param ->
                    viewModel.checkOverlapBooking(param).observe(this) {
                        when (it.statusAPI) {
                            StatusAPI.SUCCESS -> {
                                it.response?.let { response ->
                                    response.data?.let { isOverLapBooking ->
                                        viewModel.isOverlapBooking = isOverLapBooking
                                        if (isOverLapBooking) {
                                            showPopupOverlapBooking()
                                        } else {
                                            gotoReservation()
                                        }
                                    }
                                }
                            }
                            // With a non-empty error list only the first error is used:
                            // LimitBooking opens a popup with actions to open the booking list or
                            // ask for support, and any other code shows its message as a toast. An
                            // empty list shows nothing. A null list shows a server warning whose
                            // button retries.
                            StatusAPI.ERROR -> {
                                if (it.errorList != null) {
                                    if (it.errorList?.size ?: 0 > 0) {
                                        when (it.errorList!![0].code) {
                                            ErrorType.LimitBooking.type -> PopupVerical(
                                                this@RoomListActivity,
                                                getString(R.string.title_popup_limit_booking),
                                                getString(R.string.message_popup_limit_booking),
                                                getString(R.string.view_booking_list),
                                                getString(R.string.support),
                                                false,
                                                OpenMyBookingAction(this@RoomListActivity),
                                                ComplainLimitAction(this@RoomListActivity)).show()

                                            else -> {
                                                showLengthToast(it.errorList!![0].message)
                                            }
                                        }
                                    }
                                } else {
                                    buildPopupWarning(PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(popup: PopupWithIconDialog) {
                                            super.onClickButton1(popup)
                                            callAPI("CHECK_OVERLAP_BOOKING")
                                        }
                                    })?.let { popup ->
                                        popup.showPopUpWarning()
                                    }
                                }
                            }
                            // Expiry closes the screen, and a network failure offers a retry of
                            // the overlap check.
                            StatusAPI.EXPIRE -> {
                                buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(popup: PopupWithIconDialog) {
                                        super.onClickButton1(popup)
                                        finish()
                                    }
                                })?.let { popup ->
                                    popup.showPopUpWarning()
                                }
                            }
                            StatusAPI.NETWORK -> {
                                buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(popup: PopupWithIconDialog) {
                                            super.onClickButton1(popup)
                                            callAPI("CHECK_OVERLAP_BOOKING")
                                        }
                                    },
                                    false
                                )?.let { popup ->
                                    popup.showPopUpWarning()
                                }
                            }
                            StatusAPI.LOADING -> showLoading()
                            StatusAPI.COMPLETE -> dismissLoading()
                            else -> {}
                        }
                    }
                }

            }

            "ROOM_TYPE_DETAIL" -> {
                // param must be the Long sn passed by handleMaxHourForBooking; without it nothing
                // is sent. The request is built from a copy forced to Daily with the hotel's
                // check-in and check-out hours at minute 0. The end date is moved to the start
                // date's tomorrowDate, so the shared booking is untouched. The result arrives
                // through getRoomDetailState.
                param?.let {
                    viewModel.userBookingRequest.copy().apply {
                        bookingType = BookingType.Daily
                        startTimeHM = HourMinute(viewModel.hotelDetailForm.checkin, 0)
                        endTimeHM = HourMinute(viewModel.hotelDetailForm.checkout, 0)
                        startDateDMY?.let { dmy ->
                            endDateDMY = dmy.tomorrowDate
                        }
                        viewModel.getRoomDetail(
                            paramsRequestRoomDetail(
                                it as Long,
                                viewModel.hotelDetailForm
                            )
                        )
                    }
                }
            }
        }
    }
}
