/*
 * Shows one hotel's detail screen: it loads the hotel through the injected view model, picks or
 * fills a booking type, dates and times, builds a list of sections, and then asks for the lowest
 * price of the current selection. Incoming extras fill `userBookingRequest` in
 * `getDataOtherScreen`. The hotel detail state then reaches `fillLayout`, which runs
 * `handleTypeBooking`, then `updateDataHotel`, then the `LOWEST_PRICE_HOTEL` call, whose result
 * drives `refreshPriceForHotel` and the bottom price bar. The view model's `userBookingRequest`,
 * `hotelDetailForm` and `priceForHotelForm` are the shared state. Most handlers read or change
 * that state in place, and other screens report back through activity-result launchers.
 */
package com.selvatix.hotel.feature.hotelinfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.getName
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelDetailLayoutAdapter
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelImageDetailAdapter
import com.selvatix.hotel.activities.hoteldetail.adapters.ViewMoreHotelChoiceAdapter
import com.selvatix.hotel.activities.hoteldetail.adapters.ViewSelectRoomAdapter
import com.selvatix.hotel.activities.hoteldetail.image.imagesections.HotelImageSectionActivity
import com.selvatix.hotel.activities.mapdetail.MapDetailActivity
import com.selvatix.hotel.activities.roomdetail.RoomDetailActivity
import com.selvatix.hotel.activities.roomlist.RoomListActivity
import com.selvatix.hotel.activities.search.SearchViewModel
import com.selvatix.hotel.activities.specialproduct.BottomSheetProductFragment
import com.selvatix.hotel.databinding.ActivityHotelDetailBinding
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.hotelinfo.bottomsheet.DateTimeBottomSheet
import com.selvatix.hotel.feature.reviews.ReviewActivity
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.HotelDetailLayout
import com.selvatix.hotel.models.HotelDetailLayoutEnums
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.models.form.PriceForHotelForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.convertToMinutes
import com.selvatix.hotel.models.form.datetime.checkRightNow
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.models.form.datetime.roundMinutes
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.models.form.datetime.toStringServer
import com.selvatix.hotel.models.form.datetime.toString
import com.selvatix.hotel.models.request.UpdateLikeReviewRequest
import com.selvatix.hotel.models.request.UpdateUserFavoriteRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.extensions.setDarkColorStatusBar
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.openActivity
import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FacebookUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.showDialogHasTwoButtonsHorizontal
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Besides being the screen, the activity is the listener for the room, more-hotel and section
 * adapters. Every network request goes through the string-keyed `callAPI` dispatcher below.
 */
@AndroidEntryPoint
class HotelDetailActivity :
    Hilt_HotelDetailActivity<ActivityHotelDetailBinding>(),
    View.OnClickListener,
    ViewSelectRoomAdapter.SelectRoomInterface,
    ViewMoreHotelChoiceAdapter.MoreHotelChoiceInterface,
    HotelDetailLayoutAdapter.HotelDetailInterface {

    /**
     * Holds the state that every handler here reads and writes: the booking request, the loaded
     * hotel form and the last price form. It also holds the flows and the suggestion adapter.
     */
    @Inject
    lateinit var hotelDetailViewModel: HotelDetailViewModel
    /**
     * Created on the first `showPopupTime` call and reused after that, so the sheet keeps its
     * `dateTimeForm` between openings.
     */
    private lateinit var dateTimeBottomSheet: DateTimeBottomSheet
    /**
     * Remembers which review was tapped, so `launcherLoginLikeReview` can repeat the like once
     * login succeeds.
     */
    private var indexSelected = 0
    /**
     * Read from the extras only when the screen was not opened from search. When true,
     * `handleTypeBooking` forces an overnight booking, and the room list receives it for overnight
     * bookings only.
     */
    private var isFlashSale = false
    /**
     * Set from the extras outside the search path and set back to false every time
     * `handleTypeBooking` runs with a loaded hotel.
     */
    private var isFromInstantBooking = false
    /**
     * True only when the extras say so and a last search form exists. It selects the search branch
     * in `handleTypeBooking` and in `showPopupTime`.
     */
    private var isFromSearch = false
    /**
     * Deep link cached after the first successful `GENERATE_LINK`. Later share taps use it
     * directly instead of calling the API again.
     */
    private var link: String? = null
    private var reviewForm: ReviewForm? = null
    /**
     * Adapter for the vertical list of detail sections. It is created on first use, so the
     * callbacks assigned in `addEvents` and the list in `initListLayout` refer to the same
     * instance.
     */
    internal val layoutAdapter by lazy {
        HotelDetailLayoutAdapter(this)
    }
    /**
     * Section descriptors that `updateDataHotel` rebuilds from scratch on every hotel load. Their
     * order is the order passed to the adapter.
     */
    private var lstLayout: MutableList<HotelDetailLayout> = ArrayList()
    private val imageAdapter by lazy {
        HotelImageDetailAdapter()
    }
    /**
     * Only images whose `type` equals 1. The full list on the form is still what `viewImage`
     * sends.
     */
    private var hotelImageList: List<HotelImageForm> = ArrayList()
    /**
     * Key is the third comma-separated field of each `R.array.country` entry and value is the
     * fourth. A later entry with the same key overwrites an earlier one.
     */
    private val mapFlag by lazy {
        mutableMapOf<String, String>()
    }

    /**
     * After a successful login, reloads the whole hotel detail, since login can change
     * user-specific data such as stamps.
     */
    internal val launcherLogin = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            hotelDetailViewModel.getHotelDetail(this)
        }
    }

    /**
     * Requests the price again whatever the login result is, so the price area is refreshed even
     * when the user backs out.
     */
    internal val launcherLoginPrice = registerForActivityResult(StartActivityForResult()) {
        callAPI("LOWEST_PRICE_HOTEL", completeWithData = null)
    }

    /**
     * The room list returns the booking it edited as JSON under "USER_BOOKING". A missing key or a
     * failed parse changes nothing. Otherwise the booking replaces the view model's copy, the
     * price is requested again and the summary bar is redrawn.
     */
    private val launcherRoomList =
        registerForActivityResult(StartActivityForResult()) { activityResult ->
            activityResult?.data?.extras
                ?.getString("USER_BOOKING")
                ?.parseJsonToObject(UserBookingRequest::class.java)?.apply {
                    hotelDetailViewModel.userBookingRequest = this
                    callAPI("LOWEST_PRICE_HOTEL")
                    changeInfoBooking()
                }
        }

    /**
     * After login, reloads the detail and then runs the favorite action, so the like uses the
     * freshly loaded `favorite` value.
     */
    private val launcherLoginFavorite = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            hotelDetailViewModel.getHotelDetail(this, LauncherLoginFavoriteAction(this))
        }
    }
    /**
     * Any return from the room detail screen scrolls the section list back to the top.
     */
    private val launcherRoomDetail =
        registerForActivityResult(StartActivityForResult()) {
            binding.rcvHotelDetail.scrollToPosition(0)
        }

    /**
     * Repeats the pending like only if login succeeded and a review was stored by `likeReview`.
     */
    private val launcherLoginLikeReview = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            reviewForm?.let { review ->
                likeReview(review, indexSelected)
            }
        }
    }

    /**
     * Supplies the binding factory that the base class uses to inflate the layout.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityHotelDetailBinding::inflate

    /**
     * Reads the launch extras and starts the first detail request. The screen finishes at once
     * when the extras or the "USER_BOOKING" JSON are missing, because every later step needs a
     * booking request.
     */
    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        val bundle =
            intent.extras ?: run {
                finish()
                return
            }
        isFromSearch = bundle.getBoolean("FROM_SEARCH", false)
        val json =
            bundle.getString("USER_BOOKING") ?: run {
                finish()
                return
            }
        // Payment method and coupon from the caller are cleared, so a fresh price and coupon
        // lookup starts from nothing.
        hotelDetailViewModel.userBookingRequest = Gson().fromJson(json, UserBookingRequest::class.java)
        hotelDetailViewModel.userBookingRequest.apply {
            paymentMethod = null
            couponIssuedSn = null
        }
        // With a stored search form, the booking is rebuilt from it on top of the passed request.
        // Without one, the screen falls back to the non-search path, although the flash-sale and
        // instant-booking extras are then not read.
        if (isFromSearch) {
            SearchViewModel.lastSearchLocalForm?.let { model ->
                hotelDetailViewModel.userBookingRequest =
                    model.convertToUserBookingRequest(hotelDetailViewModel.userBookingRequest)
            } ?: run {
                isFromSearch = false
            }
        } else {
            isFlashSale = bundle.getBoolean("IS_FLASH_SALE", isFlashSale)
            isFromInstantBooking = bundle.getBoolean("FROM_INSTANT_BOOKING", false)
        }
        // Call api get detail hotel
        hotelDetailViewModel.getHotelDetail(this)
    }

    /**
     * Sets up views that do not depend on the hotel data. The click and data wiring happens in
     * `addEvents`.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun addControls(savedInstanceState: Bundle?) {
        // Publishes this activity through the companion `instance`, so code holding the class can
        // reach the open screen.
        instance = this
        setDarkColorStatusBar(true)
        // Adds strike-through to the original price, which is shown only when it differs from the
        // discounted price.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Init adapter of list layout
        initListLayout()

        // Get country list
        initCountryList()

        // Horizontal list of similar hotels. Its adapter lives in the view model and is filled by
        // the similar-list flow collected in `addEvents`.
        binding.rcvHotelSuggest.apply {
            layoutManager = LinearLayoutManager(this@HotelDetailActivity, RecyclerView.HORIZONTAL, false)
            adapter = hotelDetailViewModel.hotelSuggestHotelDetailAdapter
        }
    }

    /**
     * Connects the view model's flows and the view listeners. The collectors are started before
     * any click can trigger a request, so the first results are not missed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun addEvents(savedInstanceState: Bundle?) {
        // This collection is tied only to `lifecycleScope`, so it runs until the activity is
        // destroyed, even while the screen is stopped.
        lifecycleScope.launch {
            hotelDetailViewModel.isDialogLoading.collect(LoadingStateCollector(this@HotelDetailActivity))
        }
        // Toast messages are collected only while the screen is at least STARTED. Collection is
        // cancelled on stop and restarted on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeToastMessages()
            }
        }
        lifecycleScope.launch {
            hotelDetailViewModel.hotelDetailState.collect(
                HotelDetailStateCollector(this@HotelDetailActivity),
            )
        }
        // `handlerException` is the exception handler for this coroutine, so a failing coupon
        // collector does not crash the activity.
        lifecycleScope.launch(handlerException) {
            hotelDetailViewModel.getSuggestionCouponList.collect(
                CouponSuggestionCollector(this@HotelDetailActivity, this),
            )
        }
        lifecycleScope.launch(handlerException) {
            hotelDetailViewModel.getHotelSimilarListState.collect(
                SimilarListCollector(this@HotelDetailActivity, this),
            )
        }

        // Lets the view model ask the activity to redraw the booking summary after it changes the
        // booking itself.
        hotelDetailViewModel.changeInfoBooking = {
            changeInfoBooking()
        }

        // Forwards the adapter's special-product events to the private handlers below.
        layoutAdapter.apply {
            showSpecialProduct = {
                this@HotelDetailActivity.showSpecialProduct(it)
            }

            viewAllSpecialProduct = {
                this@HotelDetailActivity.viewAllSpecialProduct()
            }
        }

        // The "understand" button, shown when the chosen booking type is locked, opens the same
        // date and time sheet as the summary bar so the user can change the type.
        binding.btnUnderstand.setOnClickButton {
            showPopupTime()
        }

        binding.btv2Collapsed.setOnClickListener {
            showPopupTime()
        }

        // A tapped suggestion opens a new detail screen that carries only the hotel number and the
        // current booking type, then closes this one, so screens do not stack up.
        with(hotelDetailViewModel.hotelSuggestHotelDetailAdapter) {
            onClick = {
                val userBookingRequest =
                    UserBookingRequest().apply {
                        hotelSn = it.sn
                        bookingType = hotelDetailViewModel.userBookingRequest.bookingType
                    }
                gotoHotelDetailActivity(userBookingRequest)
                finish()
            }
        }

        // Hotel names and district are copied into the booking before it is serialized, because
        // the room list receives only the JSON and the parcelable form.
        binding.cvSelectRoom.setOnClickListener {
            hotelDetailViewModel.userBookingRequest.apply {
                districtName = hotelDetailViewModel.hotelDetailForm?.districtName
                hotelName = hotelDetailViewModel.hotelDetailForm?.name ?: ""
                hotelProvinceName = hotelDetailViewModel.hotelDetailForm?.provinceName ?: ""
            }
            val intent = Intent(this, RoomListActivity::class.java)
            intent.putExtra(HotelDetailForm::class.java.name, hotelDetailViewModel.hotelDetailForm)
            intent.putExtra("USER_BOOKING", hotelDetailViewModel.userBookingRequest.toJson())
            if (hotelDetailViewModel.userBookingRequest.bookingType == BookingType.Overnight) {
                intent.putExtra("IS_FLASH_SALE", isFlashSale)
            }
            launcherRoomList.launch(intent)
        }

        // When the detail was loaded, returns RESULT_OK with the current favorite flag, so the
        // caller can update its heart. Otherwise it just finishes.
        binding.cvBack.setOnClickListener {
            hotelDetailViewModel.hotelDetailForm?.let {
                val intent = Intent()
                intent.putExtra("STATUS_LIKE", it.favorite)
                setResult(RESULT_OK, intent)
                finish()
            } ?: finish()
        }

        binding.cvHeart.setOnClickListener {
            val hotelForm = hotelDetailViewModel.hotelDetailForm
            AirBridgeUtils.logAddToWishlist(hotelForm?.sn.toString(), hotelForm?.name.toString())
            likeHotel()
        }

        // `animatedValue` is mapped to 0..100. If the hotel is favorite, playback pauses once
        // progress reaches 51–54. For example, 0.52 gives 52 and the heart stops there. If the
        // hotel is not favorite, every frame sets the playback direction to reverse.
        binding.lavHeart.addAnimatorUpdateListener {
            val progress = ((it.animatedValue as Float) * 100).toInt()
            LogUtils.logE(progress.toString(), "hotelDetailViewModel.hotelDetailForm?.favorite")
            if (hotelDetailViewModel.hotelDetailForm?.favorite == true) {
                if (progress in 51..54) {
                    LogUtils.logE("progress == 50", "hotelDetailViewModel.hotelDetailForm?.favorite")
                    binding.lavHeart.pauseAnimation()
                }
            } else {
                LogUtils.logE("reverseAnimationSpeed", "hotelDetailViewModel.hotelDetailForm?.favorite")
                binding.lavHeart.reverseAnimationSpeed()
            }
        }

        // Shares directly when a link is already cached. Otherwise it asks for one with the hotel
        // number as `targetSn`, and `ShareHotelAction` runs the share once the link arrives.
        binding.cvShare.setOnClickListener {
            val hotelForm = hotelDetailViewModel.hotelDetailForm
            AirBridgeUtils.logShare(hotelForm?.sn.toString(), hotelForm?.name.toString())
            TrackUtils.trackEvents(this, "B9_2ShareHotel")
            if (link != null) {
                shareHotel()
            } else {
                hotelDetailViewModel.hotelDetailForm?.let {
                    val map =
                        mutableMapOf<String, Any>()
                    map["type"] = 1
                    map["targetSn"] = it.sn
                    callAPI("GENERATE_LINK", map, ShareHotelAction(this), null)
                }
            }
        }
        // Fades the header in over the first part of the scroll. `margin` is the screen width
        // times 312/375 in integer math. For example, a width of 1080 gives 898, and an offset of
        // 449 gives a header alpha of 0.5. The hotel name stays hidden until the offset passes
        // `margin`, and then both are fully opaque.
        binding.rcvHotelDetail.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fade the header in while scrolling through the image area
                    val margin = App.widthScreen * 312 / 375
                    if (margin >= binding.rcvHotelDetail.computeVerticalScrollOffset()) {
                        binding.flHeader.alpha = binding.rcvHotelDetail.computeVerticalScrollOffset().toFloat() / margin
                        binding.tvHotelName.alpha = 0f
                    } else {
                        binding.flHeader.alpha = 1f
                        binding.tvHotelName.alpha = 1f
                    }
                }
            },
        )

        layoutAdapter.apply {
            onItemCouponAndStampClick = {
                this@HotelDetailActivity.onItemCouponAndStampClick()
            }

            loginStamp = {
                this@HotelDetailActivity.loginStamp()
            }
        }
    }

    /**
     * Redraws the collapsed booking bar from the current booking request. Call it after every
     * change to the type, dates or times.
     */
    private fun changeInfoBooking() {
        binding.btv2Collapsed.loadData(hotelDetailViewModel.userBookingRequest)
    }

    /**
     * Builds `mapFlag` from the country string array. A row with fewer than four comma-separated
     * fields throws inside the try and is skipped.
     */
    private fun initCountryList() {
        val languages = resources.getStringArray(R.array.country)
        languages.forEach {
            try {
                val entries = it.split(",")
                mapFlag[entries[2]] = entries[3]
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Attaches the section adapter. Fixed size tells the RecyclerView that item changes do not
     * resize the list itself.
     */
    private fun initListLayout() {
        binding.rcvHotelDetail.apply {
            adapter = layoutAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Reloads the detail once when the companion flag was set while the screen was away. The flag
     * is cleared before the request, so the next resume does not reload again.
     */
    override fun onResume() {
        super.onResume()
        if (reFreshHotelDetail) {
            reFreshHotelDetail = false
            hotelDetailViewModel.getHotelDetail(this)
        }
    }

    /**
     * Asks for the coupon list. The answer arrives through the coupon flow collected in
     * `addEvents`, not through a callback here.
     */
    private fun onItemCouponAndStampClick(){
        callAPI("COUPON_LIST")
    }

    /**
     * Applies a price answer. First it sets the default bar layout from the price alone, then it
     * lets the hotel's `lockOverYear` state override that layout, and last it hides the loading
     * indicator.
     */
    private fun refreshPriceForHotel(priceForHotelForm: PriceForHotelForm) {
        hotelDetailViewModel.priceForHotelForm = priceForHotelForm
        layoutAdapter.updatePriceForHotelForm(priceForHotelForm)
        binding.apply {
            // The price container is hidden whenever the user has a penalty for this hotel,
            // because booking is then blocked.
            cvPriceContainer.isVisible = hotelDetailViewModel.hotelDetailForm?.userPenalty == null
            btv2Collapsed.isVisible = true
            btnUnderstand.isVisible = false
            lnHotelSuggest.isVisible = false
            // A null room type number means no room matches the selection. The bar then shows the
            // out-of-room panel instead of the choose-room panel.
            lnOutOfRoom.isVisible = priceForHotelForm.sn == null
            lnChooseRoom.isVisible = !lnOutOfRoom.isVisible
            lnPrice.isVisible = true
            // Stores the matching room type on the booking, with 0 when there is none. This value
            // is later sent as `roomTypeSn` for the coupon list.
            hotelDetailViewModel.userBookingRequest.roomTypeSn = priceForHotelForm.sn ?: 0
            tvOriginalPrice.isVisible = priceForHotelForm.discountPrice != priceForHotelForm.originPrice
            tvOriginalPrice.setPrice(priceForHotelForm.originPrice, true)
            tvDiscountPrice.setPrice(priceForHotelForm.discountPrice, true)
            // If the formatted discount price equals the "from" string, `setPrice` produced only
            // the label with no amount. The price form is then reported to Crashlytics for
            // inspection.
            if (tvDiscountPrice.text == getString(R.string.from)) {
                FirebaseUtils.logCrashlytics(
                    Exception("Price discount empty: ${priceForHotelForm.toJson()}"),
                )
            }
        }
        // Overrides apply only when the hotel has a `lockOverYear` value. A non-commercial hotel
        // always shows the out-of-room panel and the suggestions and hides the booking bar.
        hotelDetailViewModel.hotelDetailForm?.let {
            if (hotelDetailViewModel.hotelDetailForm?.lockOverYear != null) {
                if (hotelDetailViewModel.hotelDetailForm?.lockOverYear?.isNonCommercialHotel() == true) {
                    binding.lnOutOfRoom.isVisible = true
                    binding.lnChooseRoom.isVisible = !binding.lnOutOfRoom.isVisible
                    binding.tvContentOutOfRoom.text = getString(R.string.desc_non_commercial_hotel)
                    binding.lnHotelSuggest.isVisible = true
                    binding.btv2Collapsed.isVisible = false
                } else {
                    // A lock counts only when it matches the currently chosen booking type. For
                    // example, a lock on hourly with an overnight booking leaves the normal price
                    // view in place.
                    val isHourly =
                        hotelDetailViewModel.hotelDetailForm?.lockHourly() == true &&
                            hotelDetailViewModel.userBookingRequest.bookingType == BookingType.Hourly
                    val isOvernight =
                        hotelDetailViewModel.hotelDetailForm?.lockOvernight() == true &&
                            hotelDetailViewModel.userBookingRequest.bookingType == BookingType.Overnight
                    val isDaily =
                        hotelDetailViewModel.hotelDetailForm?.lockDaily() == true &&
                            hotelDetailViewModel.userBookingRequest.bookingType == BookingType.Daily
                    if (isHourly || isOvernight || isDaily) {
                        binding.tvContentOutOfRoom.text =
                            getString(
                                R.string.desc_lock_over_year_hotel,
                                hotelDetailViewModel.userBookingRequest.bookingType.getName(this) ?: "",
                            )
                        binding.btnUnderstand.isVisible = true
                        binding.btv2Collapsed.isVisible = false
                        binding.lnHotelSuggest.isVisible = false
                        binding.lnOutOfRoom.isVisible = true
                        binding.lnChooseRoom.isVisible = !binding.lnOutOfRoom.isVisible
                        // When the hotel allows only one booking type, the button names that type.
                        // Otherwise it asks the user to pick another type.
                        if (hotelDetailViewModel.hotelDetailForm?.onlyBookingType == true) {
                            binding.btnUnderstand.setTitle(
                                getString(
                                    R.string.explore_overnight_rooms,
                                    hotelDetailViewModel.hotelDetailForm?.nameOfOnlyBookingType(this)
                                        ?: "",
                                ),
                            )
                        } else {
                            binding.btnUnderstand.setTitle(getString(R.string.choose_another_booking_type))
                        }
                    } else {
                        // Text for the out-of-room panel when no lock applies. It shows only if
                        // `lnOutOfRoom` was made visible above.
                        if (hotelDetailViewModel.hotelDetailForm?.isAgoda == true) {
                            binding.tvContentOutOfRoom.text =
                                getString(R.string.msg_out_of_room_hotel_detail_agoda)
                        } else {
                            binding.tvContentOutOfRoom.text = getString(R.string.msg_out_of_room_hotel_detail)
                        }
                    }
                }
            }
        }
        // Closes the loading shown by the LOADING state of the price request.
        dismissLoading()
    }

    /**
     * Dispatches a request by its key. The base implementation runs first with `completeWithData`
     * set to null. `param` and `complete` mean different things per key: retry data, a share
     * action, or a favorite request.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?,
    ) {
        super.callAPI(apiKey, param, complete, null)
        when (apiKey) {
            "LOWEST_PRICE_HOTEL" -> {
                // Nothing is sent before the hotel form has loaded. Dates and times go as nullable
                // strings, so a booking without them still sends the keys.
                hotelDetailViewModel.hotelDetailForm?.let {
                    val userBooking = hotelDetailViewModel.userBookingRequest
                    val params =
                       mutableMapOf<String, Any?>()
                    params["hotelSn"] = it.sn
                    params["bookingType"] = userBooking.bookingType.value
                    params["startDate"] = userBooking.startDateDMY?.toStringServer()
                    params["endDate"] = userBooking.endDateDMY?.toStringServer()
                    params["startTime"] = userBooking.startTimeHM?.toString()
                    params["endTime"] = userBooking.endTimeHM?.toString()
                    // Each call registers a new observer on the LiveData returned for this
                    // request, bound to this activity's lifecycle.
                    hotelDetailViewModel.getLowestPriceForHotel(params).observe(this) { result ->
                        when (result.statusAPI) {
                            ResultAPI.StatusAPI.SUCCESS -> {
                                // Coupon area rules: with `hasCouponList`, a logged-out user
                                // always sees coupons, and a logged-in user sees them only if
                                // `coupon` is non-null. Every other case removes them.
                                // `priceForHotelForm` here is still the previous answer, because
                                // `refreshPriceForHotel(data)` stores the new one only afterwards.
                                result.response?.data?.let { data ->
                                    it.let {
                                        layoutAdapter.updatePolicyRefund(it, data)
                                        if (data.hasCouponList) {
                                            if (!Utils.isLogin()) {
                                                layoutAdapter.updateCoupon(it, hotelDetailViewModel.priceForHotelForm)
                                            } else {
                                                if (data.coupon != null) {
                                                    layoutAdapter.updateCoupon(it, hotelDetailViewModel.priceForHotelForm)
                                                } else {
                                                    layoutAdapter.removeCoupon(data, it)
                                                }
                                            }
                                        } else {
                                            layoutAdapter.removeCoupon(data, it)
                                        }
                                    }
                                    refreshPriceForHotel(data)
                                    return@observe
                                }
                            }
                            // Network and server failures both close the loading and show a popup
                            // whose listener receives the original `param`, so the same request
                            // can be sent again.
                            ResultAPI.StatusAPI.NETWORK -> {
                                dismissLoading()
                                buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    LowestPriceRetryClickListener(this, param),
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                            ResultAPI.StatusAPI.ERROR -> {
                                dismissLoading()
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    LowestPriceClickListener(this, param),
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                            ResultAPI.StatusAPI.LOADING -> showLoading()
                            // An expired session leads to a popup whose listener goes to login,
                            // and `launcherLoginPrice` then requests the price again.
                            ResultAPI.StatusAPI.EXPIRE -> {
                                dismissLoading()
                                buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    LoginPriceClickListener(this),
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

            "COUPON_LIST" -> {
                // Missing hotel or room type numbers are sent as 0. The request is built from the
                // current booking by `paramsRequestCouponList`.
                val userBooking = hotelDetailViewModel.userBookingRequest
                val hotelSn = hotelDetailViewModel.hotelDetailForm?.sn ?: 0L
                val roomTypeSn = hotelDetailViewModel.priceForHotelForm?.sn ?: 0L
                hotelDetailViewModel.getSuggestionCouponList(
                    userBooking.paramsRequestCouponList(hotelSn, roomTypeSn) as Map<String, Any>,
                )
            }
            "GENERATE_LINK" -> {
                // On success, the link is cached in `link` before `complete` runs, because the
                // share action reads `link` and does nothing while it is null.
                hotelDetailViewModel.generateDeeplink(param as MutableMap<String, Any>).observe(this) { result ->
                    when (result.statusAPI) {
                        ResultAPI.StatusAPI.SUCCESS -> {
                            result.response?.data?.let { deeplink ->
                                link = deeplink
                                complete?.invoke()
                                return@observe
                            }
                        }
                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                onSingleButtonClicked = GenerateLinkNetworkRetry(this, param, complete),
                            )?.let { popup -> popup.showPopUpWarning() }
                        }
                        // Server messages win over the popup. A non-empty list shows its first
                        // message. An empty list shows nothing. Only a null list falls back to the
                        // retry popup.
                        ResultAPI.StatusAPI.ERROR -> {
                            result.errorList?.let {
                                if (it.isNotEmpty()) {
                                    showShortToast(it[0].message)
                                }
                            } ?: run {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    onSingleButtonClicked = GenerateLinkServerRetry(this, param, complete),
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                        }
                        ResultAPI.StatusAPI.EXPIRE -> {
                            buildPopupWarning(
                                PopupWarning.EXPIRE,
                                onSingleButtonClicked = RequestLoginAction(this),
                            )?.let { popup -> popup.showPopUpWarning() }
                        }
                        // The loading indicator is closed on COMPLETE, which is separate from the
                        // SUCCESS branch.
                        ResultAPI.StatusAPI.COMPLETE -> dismissLoading()
                        else -> {
                        }
                    }
                }
            }

            "UPDATE_USER_FAVORITE" -> {
                // The favorite flag is changed and the heart animation played before the request
                // is sent, so the icon reacts at once. The network, server and expired popups are
                // given the same request for retrying.
                param as UpdateUserFavoriteRequest
                hotelDetailViewModel.hotelDetailForm?.favorite = param.favorite
                refreshHeart()
                hotelDetailViewModel.updateFavoriteHotel(param).observe(this) { result ->
                    when (result.statusAPI) {
                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                UpdateFavoriteRetryListener(this, param),
                            )?.let { popup -> popup.showPopUpWarning() }
                        }
                        ResultAPI.StatusAPI.ERROR -> {
                            val errors = result.errorList
                            errors?.firstOrNull()?.let { error ->
                                this.showLengthToast(error.message)
                            } ?: kotlin.run {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    UpdateFavoriteClickListener(this, param),
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                        }
                        ResultAPI.StatusAPI.EXPIRE -> {
                            buildPopupWarning(
                                PopupWarning.EXPIRE,
                                LoginFavoriteClickListener(this),
                            )?.let { popup -> popup.showPopUpWarning() }
                        }
                        else -> {
                        }
                    }
                }
            }
            "HOTEL_SUGGESTION" -> {
                // Loads similar hotels for the current hotel. The result arrives through the
                // similar-list flow collected in `addEvents`.
                val userBooking = hotelDetailViewModel.userBookingRequest
                hotelDetailViewModel.hotelDetailForm?.let {
                    hotelDetailViewModel.getHotelSimilarList(userBooking.paramsRequestRoomTypeList(it.sn))
                }
            }
        }
    }

    /**
     * Entry point for a loaded hotel. A null form is ignored. The heart is played only for
     * favorites, because the animator listener reverses it otherwise. The section list is built
     * through `updateDataLayout`.
     */
    internal fun fillLayout(hotelDetailForm: HotelDetailForm?) {
        hotelDetailForm?.let {
            FacebookUtils.setEventViewContent(this, it.sn, it.name)
            if (it.favorite) {
                refreshHeart()
            }
            hotelImageList =
                it.hotelImageList.filter { image -> image.type == 1 }.toMutableList()
            fillImageToList(hotelImageList)
            updateDataLayout(it)
        }
    }

    /**
     * Gives the filtered images to `imageAdapter`.
     */
    private fun fillImageToList(hotelImageList: List<HotelImageForm>) {
        imageAdapter.fillData(hotelImageList)
    }

    /**
     * The sections, the optional suggestion request and the price request all run inside the
     * `handleTypeBooking` callback, so they use the booking type and times it just settled.
     */
    private fun updateDataLayout(hotelDetailForm: HotelDetailForm) {
        handleTypeBooking {
            updateDataHotel(hotelDetailForm)
            hotelDetailViewModel.hotelDetailForm?.lockOverYear?.let {
                if (it.isNonCommercialHotel()) {
                    callAPI("HOTEL_SUGGESTION", completeWithData = null)
                }
            }
            callAPI("LOWEST_PRICE_HOTEL", completeWithData = null)
        }
    }

    /**
     * Rebuilds all sections for the hotel. Any exception is logged to Crashlytics and stops the
     * rebuild, so the list may then be incomplete.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateDataHotel(hotelDetailForm: HotelDetailForm) {
        try {
            hotelDetailViewModel.userBookingRequest.hotelSn = hotelDetailForm.sn
            binding.tvHotelName.text = hotelDetailForm.name
            // The shared list is emptied and the adapter notified before it is refilled, so the
            // adapter never shows the previous hotel's sections.
            lstLayout.clear()
            layoutAdapter.notifyDataSetChanged()
            // Show the no-show penalty notice for this user
            hotelDetailForm.userPenalty?.let { penalty ->
                with(binding.tvError) {
                    spannableEditor(
                        getString(
                            R.string.you_are_currently_ineligible_to_book_a_room_at_this_hotel_due_to_a_no_show_on_go2joy_with_booking_code,
                            penalty.bookingNo ?: "",
                        ),
                        (penalty.bookingNo ?: "").toString(),
                        R.color.semantic_blue,
                        R.font.open_sans_semi_bold,
                    )
                }
                with(binding.lnError) {
                    isVisible = true
                    val animMoveToTopFadeIn =
                        AnimationUtils.loadAnimation(this@HotelDetailActivity, R.anim.move_to_top_and_fade_in)
                    startAnimation(animMoveToTopFadeIn)
                    setOnClickListener {
                        Intent(this@HotelDetailActivity, BookingActivity::class.java).apply {
                            putExtra(
                                "BOOKING_SN",
                                hotelDetailForm.userPenalty?.userBookingSn as Serializable?,
                            )
                            startActivity(this)
                        }
                    }
                }
            }
            // For daily bookings, check-in and check-out become the default times, but only where
            // no time was set already.
            val booking = hotelDetailViewModel.userBookingRequest
            if (booking.bookingType == BookingType.Daily) {
                if (booking.startTimeHM == null) {
                    booking.startTimeHM = HourMinute(hotelDetailForm.checkin)
                }
                if (booking.endTimeHM == null) {
                    booking.endTimeHM = HourMinute(hotelDetailForm.checkout)
                }
            }
            AmplitudeUtils.logViewHotelDetail(hotelDetailViewModel.hotelDetailForm, booking)

            // Image and header are always the first two sections. Every later section is added
            // only when its data exists, in the order shown here.
            lstLayout.add(HotelDetailLayout(null, hotelDetailForm, true, HotelDetailLayoutEnums.IMAGE.ordinal))
            lstLayout.add(HotelDetailLayout(null, hotelDetailForm, true, HotelDetailLayoutEnums.HEADER.ordinal))

            if (hotelDetailForm.numToRedeem > 0) {
                lstLayout.add(HotelDetailLayout(null, hotelDetailForm, true, HotelDetailLayoutEnums.STAMP.ordinal))
            }

            if (hotelDetailForm.totalReview > 0) {
                lstLayout.add(HotelDetailLayout(null, hotelDetailForm, true, HotelDetailLayoutEnums.RATING.ordinal))
            }

            if (hotelDetailForm.facilityFormList.isNotEmpty()) {
                lstLayout.add(HotelDetailLayout(null, hotelDetailForm, true, HotelDetailLayoutEnums.FACILITY.ordinal))
            }

            if (hotelDetailForm.desciption.isNotEmpty()) {
                lstLayout.add(
                    HotelDetailLayout(
                        getString(R.string.introduction),
                        hotelDetailForm,
                        true,
                        HotelDetailLayoutEnums.INTRODUCE.ordinal,
                    ),
                )
            }

            // This condition reads the language list from the view model's form, not from the
            // parameter.
            hotelDetailViewModel.hotelDetailForm?.languageSpokenList?.let { languageSpokenList ->
                if (languageSpokenList.isNotEmpty()) {
                    lstLayout.add(
                        HotelDetailLayout(
                            getString(R.string.introduction),
                            hotelDetailForm,
                            true,
                            HotelDetailLayoutEnums.SUPPORT_LANGUAGE.ordinal,
                        ),
                    )
                }
            }

            hotelDetailForm.hotelPolicy?.let { policy ->
                if (policy.checkNotNull()) {
                    lstLayout.add(
                        HotelDetailLayout(
                            null,
                            hotelDetailForm,
                            true,
                            HotelDetailLayoutEnums.AGODA_HOTEL_POLICY.ordinal,
                        ),
                    )
                }
            }
            // Only hotels with `origin` 1 get the check-in policy and refund sections. The text
            // policy section goes between them when `policyHotel` is not empty.
            hotelDetailForm.origin?.let {
                if (it == 1) {
                    lstLayout.add(HotelDetailLayout(null, hotelDetailForm, true, HotelDetailLayoutEnums.CHECK_IN_POLICY.ordinal))
                    if (hotelDetailForm.policyHotel.isNotEmpty()) {
                        lstLayout.add(
                            HotelDetailLayout(
                                getString(R.string.check_in_policy),
                                hotelDetailForm,
                                true,
                                HotelDetailLayoutEnums.POLICY.ordinal,
                            ),
                        )
                    }
                    lstLayout.add(HotelDetailLayout(null, hotelDetailForm, true, HotelDetailLayoutEnums.POLICY_REFUND.ordinal))
                }
            }

            // A null product list counts as -1, so the special-product section needs at least one
            // product.
            if ((hotelDetailForm.hotelProductList?.size ?: -1) > 0) {
                lstLayout.add(HotelDetailLayout(null, hotelDetailForm, true, HotelDetailLayoutEnums.SPECIAL_PRODUCT.ordinal))
            }

            layoutAdapter.fillDataLayout(lstLayout, booking)
            binding.rcvHotelDetail.scheduleLayoutAnimation()
            // Caches one view fewer than the number of sections. For example, 8 sections give a
            // cache size of 7. There are never fewer than two sections.
            binding.rcvHotelDetail.setItemViewCacheSize(lstLayout.size - 1)
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * Settles the booking type, dates and times for the loaded hotel, then redraws the bar and
     * runs `complete`. If the hotel form is null, nothing runs, including `complete`. Several
     * branches replace `userBookingRequest` with the result of a `Utils` helper, while `booking`
     * still refers to the earlier object.
     */
    private fun handleTypeBooking(complete: (()->Unit)? = null) {
        val minute = HourMinute().toInt()
        val booking = hotelDetailViewModel.userBookingRequest
        val hotelDetailForm = hotelDetailViewModel.hotelDetailForm
        hotelDetailForm?.let {
            // Hotels with `origin` 2 opened outside search are always booked daily.
            if (it.origin == 2 && !isFromSearch) {
                booking.bookingType = BookingType.Daily
                hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleDaily(it) }
            } else {
                // A flash-sale entry always becomes an overnight booking, whatever type arrived.
                if (isFlashSale) {
                    booking.bookingType = BookingType.Overnight
                    booking?.let { booking ->
                        hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleOverNight(it) }
                    }
                    isFromInstantBooking = false
                } else {
                    // A `firstHours` of 0 is raised to 1 on the form itself, so later uses such as
                    // the date sheet see 1.
                    if (it.firstHours == 0) {
                        it.firstHours = 1
                    }
                    // From search: dates are filled only when missing, using the helper for the
                    // type. Then the overnight end time, and the start time if it is missing, come
                    // from the hotel. Daily always takes the hotel's check-in and check-out.
                    if (isFromSearch) {
                        if (booking.startDateDMY == null) {
                            when (booking.bookingType) {
                                BookingType.Hourly -> hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleTimeHourly(it) }
                                BookingType.Overnight -> hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleOverNight(it) }
                                else -> hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleDaily(it) }
                            }
                        }
                        when (booking.bookingType) {
                            BookingType.Overnight -> {
                                booking.endTimeHM = HourMinute(it.endOvernight)
                                if (booking.startTimeHM == null) {
                                    booking.startTimeHM = HourMinute(it.startOvernight)
                                }
                            }
                            BookingType.Daily -> {
                                booking.startTimeHM = HourMinute(it.checkin)
                                booking.endTimeHM = HourMinute(it.checkout)
                            }
                            else -> {}
                        }
                    } else if (booking.bookingType == BookingType.None) {
                        booking.firstHours = it.firstHours
                        if (it.hourly) {
                            if (it.overnight) {
                                // Worked example: `minute` 44, `startHourlyTime` 8,
                                // `endHourlyTime` 22, `firstHours` 2, `startOvernight` 21. Then 44
                                // ≤ 40 fails, so the first and second tests fail. 44 ≥ 42 and 44 ≤
                                // 48 hold, so the result is Overnight. When both windows hold,
                                // Hourly wins only if the convertToMinutes difference to the last
                                // hourly start is at least 15.
                                if (minute >= it.startHourlyTime * 2 && minute <= (it.endHourlyTime - it.firstHours) * 2 && minute >= it.startOvernight * 2 && minute <= 48) {
                                    if (HourMinute(it.endHourlyTime - it.firstHours).convertToMinutes() - HourMinute().convertToMinutes() >= 15) {
                                        booking.bookingType = BookingType.Hourly
                                    } else {
                                        booking.bookingType = BookingType.Overnight
                                    }
                                } else if (minute >= it.startHourlyTime * 2 && minute <= (it.endHourlyTime - it.firstHours) * 2) {
                                    booking.bookingType = BookingType.Hourly
                                } else if (minute >= it.startOvernight * 2 && minute <= 48) {
                                    booking.bookingType = BookingType.Overnight
                                } else if (minute >= 12 || minute > it.endOvernight) {
                                    booking.bookingType = BookingType.Hourly
                                } else {
                                    booking.bookingType = BookingType.Overnight
                                }
                            } else {
                                booking.bookingType = BookingType.Hourly
                            }
                        } else {
                            if (it.overnight) {
                                booking.bookingType = BookingType.Overnight
                            } else {
                                booking.bookingType = BookingType.Daily
                            }
                        }
                        // The chosen type is passed through the hotel's `dataDateTimeBottom`,
                        // which may return a different bookable type. The times are filled for the
                        // returned type.
                        booking.bookingType = it.dataDateTimeBottom.getTypeBookingCanBook(booking.bookingType)
                        when (booking.bookingType) {
                            BookingType.Hourly -> hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleTimeHourly(it) }
                            BookingType.Overnight -> hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleOverNight(it) }
                            BookingType.Daily -> hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleDaily(it) }
                            else -> {}
                        }
                    } else {
                        // A type came from the caller: only the missing or type-specific parts are
                        // filled in.
                        when (booking.bookingType) {
                            BookingType.Overnight -> {
                                booking.startDateDMY?.let { dateMonthYear ->
                                    if (HourMinute().checkRightNow() && dateMonthYear.isCurrentDate()) {
                                        booking.startTimeHM = HourMinute().roundMinutes()
                                        booking.endDateDMY = dateMonthYear.copy()
                                    } else {
                                        booking.startTimeHM = HourMinute(it.startOvernight, 0)
                                        booking.endDateDMY = dateMonthYear.tomorrowDate
                                    }
                                    booking.endTimeHM = HourMinute(it.endOvernight, 0)
                                } ?: run {
                                    hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleOverNight(it) }
                                }
                            }
                            // A daily booking always uses the hotel's check-in and check-out
                            // times, and its dates come from the helper only when no start date
                            // exists.
                            BookingType.Daily -> {
                                booking.startTimeHM = HourMinute(it.checkin, 0)
                                booking.endTimeHM = HourMinute(it.checkout, 0)
                                if (booking.startDateDMY == null) {
                                    hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleDaily(it) }
                                }
                            }
                            else -> {
                                if (booking.startTimeHM == null) {
                                    hotelDetailViewModel.userBookingRequest = with(Utils) { booking.handleTimeHourly(it) }
                                }
                            }
                        }
                    }
                }
            }
            // Runs after every branch: redraw the bar, clear the instant flag, then run the
            // caller's continuation.
            changeInfoBooking()
            isFromInstantBooking = false
            complete?.invoke()
        }
    }

    /**
     * Opens the date and time sheet. It returns quietly before the hotel has loaded. The sheet is
     * built once, and its apply callback copies the chosen values into the shared booking, closes
     * the sheet, redraws the bar and asks for a new price.
     */
    private fun showPopupTime() {
        val booking = hotelDetailViewModel.userBookingRequest
        val hotelDetailData = hotelDetailViewModel.hotelDetailForm ?: return
        if (!::dateTimeBottomSheet.isInitialized) {
            dateTimeBottomSheet = DateTimeBottomSheet()
            dateTimeBottomSheet.addOnApply = {
                it.timeCheckIn?.let { time ->
                    hotelDetailViewModel.userBookingRequest.startTimeHM = time
                }
                hotelDetailViewModel.userBookingRequest.endTimeHM = it.timeCheckOut
                hotelDetailViewModel.userBookingRequest.startDateDMY = it.dateCheckIn
                hotelDetailViewModel.userBookingRequest.endDateDMY = it.dateCheckOut
                hotelDetailViewModel.userBookingRequest.bookingType = it.bookingType
                dateTimeBottomSheet.dismiss()
                changeInfoBooking()
                // Update total price for booking
                callAPI("LOWEST_PRICE_HOTEL")
            }
        }

        // For hotels with `origin` 2 and a non-daily booking, the sheet starts from a `copy()` set
        // to Daily and run through `handleDaily`, while the stored booking keeps its own type
        // until the user applies.
        if (booking.bookingType != BookingType.Daily && hotelDetailData.origin == 2) {
            dateTimeBottomSheet.dateTimeForm =
                with(Utils) {
                    booking.copy().apply { bookingType = BookingType.Daily }.handleDaily(
                        hotelDetailData,
                    )
                }.getDateTimeForm(
                        firstHours = hotelDetailData.firstHours,
                        startHourlyTime = hotelDetailData.startHourlyTime,
                    )
        } else {
            // The first opening seeds the form from the search data or from a new `DateTimeForm`
            // for the current type. Later openings use the sheet's existing form as the base.
            dateTimeBottomSheet.dateTimeForm =
                booking.getDateTimeForm(
                    if (!dateTimeBottomSheet.isDateTimeFormInitialized()) {
                        if (isFromSearch) {
                            booking.getDateTimeForm(hotelDetailForm = hotelDetailData)
                        } else {
                            DateTimeForm(booking.bookingType, hotelDetailData.dataDateTimeBottom)
                        }
                    } else {
                        dateTimeBottomSheet.dateTimeForm
                    },
                    hotelDetailData.firstHours,
                    startHourlyTime = hotelDetailData.startHourlyTime,
                )
        }
        // Shows the sheet only when it is not already visible, which avoids adding the same
        // fragment twice. A failure to show is logged instead of crashing.
        try {
            if (!dateTimeBottomSheet.isVisible) {
                dateTimeBottomSheet
                    .show(
                        supportFragmentManager,
                        "DateTimeHotelDetailBottomSheet",
                        dateTimeBottomSheet.dateTimeForm,
                        hotelDetailData.dataDateTimeBottom,
                    )
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * Starts the heart animation. The update listener set in `addEvents` then pauses or reverses
     * it depending on `favorite`.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshHeart() {
        binding.lavHeart.playAnimation()
    }

    /**
     * Does nothing until `link` holds a deep link. Otherwise it sends the link as plain text
     * through the system chooser.
     */
    internal fun shareHotel() {
        if (link!=null){
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
            intent.putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(intent, "Share via"))
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onChangeDateTime(userBookingRequest: UserBookingRequest, isCalculateTime: Boolean) {
    }

    /**
     * Tracks the tap. The room detail opens only through the `done` callback of
     * `handleMaxHourForBooking`.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onItemClick(roomTypeForm: RoomTypeForm) {
        TrackUtils.trackEvents(this, "C9_11RoomtypeCard")
        handleMaxHourForBooking(roomTypeForm) {
            goToRoomDetail(roomTypeForm)
        }
    }

    /**
     * Opens room detail with the given booking, or with the view model's own booking when none is
     * given. Nothing happens before the hotel has loaded.
     */
    private fun goToRoomDetail(roomTypeForm: RoomTypeForm, userBookingRequest: UserBookingRequest? = null) {
        val booking = hotelDetailViewModel.userBookingRequest
        hotelDetailViewModel.hotelDetailForm?.let {
            userBookingRequest?.let { userBooking ->
                handleDataRoomDetail(roomTypeForm, userBooking)
            } ?: run {
                handleDataRoomDetail(roomTypeForm, booking)
            }
        }
    }

    /**
     * Changes the passed request in place, which is the shared booking when called from
     * `goToRoomDetail` without an argument. An overnight booking without an end date ends on its
     * start date when `checkRightNow` holds, and on the next date otherwise.
     */
    private fun handleDataRoomDetail(roomTypeForm: RoomTypeForm, userBookingRequest: UserBookingRequest) {
        val hotel = hotelDetailViewModel.hotelDetailForm
        hotel?.let {
            if (userBookingRequest.endDateDMY == null &&
                userBookingRequest.bookingType == BookingType.Overnight
            ) {
                if ((userBookingRequest.startTimeHM ?: HourMinute()).checkRightNow()) {
                    userBookingRequest.endDateDMY = userBookingRequest.startDateDMY?.copy()
                } else {
                    userBookingRequest.endDateDMY = userBookingRequest.startDateDMY?.tomorrowDate
                }
            }
            userBookingRequest.hotelSn = it.sn
            userBookingRequest.hotelName = it.name
            userBookingRequest.hotelProvinceName = it.provinceName ?: ""
            userBookingRequest.isAmenityPack = it.amenityPack
            userBookingRequest.mode = roomTypeForm.mode
            userBookingRequest.provinceName = it.provinceName
            userBookingRequest.displayRuleForm = roomTypeForm.displayRule
            userBookingRequest.address = it.address
            userBookingRequest.totalTime = roomTypeForm.displayRule?.priceTypeText
            userBookingRequest.districtName = it.districtName
            val intent =
                Intent(this, RoomDetailActivity::class.java).apply {
                    putExtra("ROOM_TYPE_FORM", roomTypeForm)
                    putExtra("USER_BOOKING", userBookingRequest.toJson())
                    // Special products are added only when the list exists, cast to an `ArrayList`
                    // for the parcelable extra.
                    hotelDetailViewModel.hotelDetailForm?.hotelProductList?.let { productList ->
                        putParcelableArrayListExtra(
                            "SPECIAL_PRODUCT",
                            productList as ArrayList<SpecialProductForm>,
                        )
                    }
                }
            launcherRoomDetail.launch(intent)
        }
    }

    /**
     * A room with a non-empty `maxHourForBookingRoom` shows a two-button dialog with `maxNumHour`
     * filled into both format slots, and `done` is not called here. Other rooms call `done` at
     * once.
     */
    private fun handleMaxHourForBooking(roomTypeForm: RoomTypeForm, done: () -> Unit) {
        if (!roomTypeForm.maxHourForBookingRoom.isNullOrEmpty()) {
            showDialogHasTwoButtonsHorizontal(
                getString(R.string.title_change_booking_type),
                String.format(
                    getString(R.string.lbl_change_booking_type),
                    roomTypeForm.maxNumHour,
                    roomTypeForm.maxNumHour,
                ),
                null,
                false,
                getString(R.string.button_continue),
                getString(R.string.btn_reject),
                false,
                false,
                HotelDetailLeftClickDismiss,
                HotelDetailRightClickDismiss,
            ).show()
        } else {
            done()
        }
    }

    /**
     * Stores the review and its index before the login check, so the retry after login uses them.
     * A logged-in user sends the opposite of the current `isLiked`.
     */
    override fun likeReview(
        reviewForm: ReviewForm,
        index: Int,
    ) {
        indexSelected = index
        this.reviewForm = reviewForm
        if (Utils.isLogin()) {
            callAPI("LIKE_REVIEW", UpdateLikeReviewRequest(reviewForm.sn, !reviewForm.isLiked), completeWithData = null)
        } else {
            requestLoginActivityNewWay(null, launcherLoginLikeReview)
        }
    }

    /**
     * Closes this screen before opening the chosen hotel, passing only its number and the current
     * booking type.
     */
    override fun clickHotel(hotelForm: HotelForm) {
        val userBooking =
            UserBookingRequest().apply {
                hotelSn = hotelForm.sn
                bookingType = hotelDetailViewModel.userBookingRequest.bookingType
            }
        finish()
        gotoHotelDetailActivity(userBooking)
    }

    /**
     * Uses the hotel number that `updateDataHotel` wrote into the booking.
     */
    override fun gotoRatingList() {
        startActivity(
            Intent(this, ReviewActivity::class.java).apply {
                putExtra("HOTEL_SN", hotelDetailViewModel.userBookingRequest.hotelSn)
            },
        )
    }

    /**
     * Logs in through `launcherLogin`, which reloads the detail on success.
     */
    fun loginStamp() {
        requestLoginActivityNewWay(null, launcherLogin)
    }

    /**
     * Sends the hotel's full image list, not the type-1 subset kept in `hotelImageList`.
     */
    override fun viewImage() {
        TrackUtils.trackEvents(this, "C9_3SelectNormalImage")
        val intent = Intent(this, HotelImageSectionActivity::class.java)
        intent.putParcelableArrayListExtra(
            "IMAGE_LIST",
            hotelDetailViewModel.hotelDetailForm?.hotelImageList as
                    ArrayList<HotelImageForm>,
        )
        startActivity(intent)
    }

    /**
     * Opens the map with the whole hotel form only once it has loaded.
     */
    override fun showMap() {
        hotelDetailViewModel.hotelDetailForm?.let {
            val bundle =
                Bundle().apply {
                    putParcelable("HOTEL_DETAIL", hotelDetailViewModel.hotelDetailForm)
                }
            TrackUtils.trackEvents(this, "B9_7Viewmapbutton")
            openActivity(MapDetailActivity::class.java, bundle)
        }
    }

    /**
     * Opens the product sheet with the booking's start date.
     */
    private fun showSpecialProduct(specialProductForm: SpecialProductForm) {
        BottomSheetProductFragment(
            specialProductForm,
            hotelDetailViewModel.userBookingRequest.startDateDMY,
        ).show(supportFragmentManager, null)
    }

    /**
     * Opens the product list screen for this hotel, with the start date passed as its `toString()`
     * text.
     */
    private fun viewAllSpecialProduct() {
        hotelDetailViewModel.hotelDetailForm?.let {
            TrackUtils.trackEvents(this, "B9_15ViewAllProduct")
            val intent = Intent(this, SpecialProductActivity::class.java).apply {
                putExtra("START_DESTINATION", "SpecialProductList")
                putExtra("HOTEL_SN", it.sn)
                putExtra("startDate", hotelDetailViewModel.userBookingRequest.startDateDMY.toString())
            }
            startActivity(intent)
        }
    }

    /**
     * A logged-in user sends the opposite of the current favorite flag. Otherwise login runs
     * first, and `launcherLoginFavorite` reloads the detail and then does the like.
     */
    internal fun likeHotel() {
        TrackUtils.trackEvents(this, "B9_1HotelFavorite")
        if (Utils.isLogin()) {
            hotelDetailViewModel.hotelDetailForm?.let {
                callAPI("UPDATE_USER_FAVORITE", UpdateUserFavoriteRequest(it.sn, !it.favorite), completeWithData = null)
            }
        } else {
            requestLoginActivityNewWay(null, launcherLoginFavorite)
        }
    }

    /**
     * Clears pooled item views before the activity is torn down.
     */
    override fun onDestroy() {
        binding.rcvHotelDetail.recycledViewPool.clear()
        super.onDestroy()
    }

    /**
     * Process-wide state: `instance` is set in `addControls`, and `reFreshHotelDetail` lets other
     * code ask for one reload on the next `onResume`.
     */
    companion object {
        var instance: HotelDetailActivity? = null
        var reFreshHotelDetail = false
    }
}
