/*
 * Shows the detail screen for one room type while a booking is being built. The hotel detail and
 * the booking request come in as JSON extras. The view model then loads the room's price and its
 * details, which fill a RecyclerView adapter and a bottom price/booking bar. Price results arrive
 * through LiveData observed in callAPI and go into refreshPrice, which decides what the bar shows;
 * the other view model flows are collected by helper collector classes. Tapping the booking card
 * runs through pay, max-hour, mobile-verification and overlap popups that end in gotoReservation.
 * All steps read and edit the view model's userBookingRequest, which is handed back to the caller
 * as JSON on back.
 */
package com.selvatix.hotel.activities.roomdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.facility.FacilityActivity
import com.selvatix.hotel.activities.hoteldetail.coupon.CouponListActivity
import com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailActivity
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.activities.roomdetail.adapter.RoomDetailLayout
import com.selvatix.hotel.activities.roomdetail.adapter.RoomDetailLayoutEnums
import com.selvatix.hotel.activities.roomlist.BottomSheetExtraFeeDescFragment
import com.selvatix.hotel.activities.specialproduct.BottomSheetProductFragment
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityRoomDetailBinding
import com.selvatix.hotel.feature.hotelinfo.bottomsheet.DateTimeBottomSheet
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.ErrorType
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.form.datetime.toString
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.convertStringToCalendar
import com.selvatix.hotel.utils.extensions.hideKeyboard
import com.selvatix.hotel.utils.extensions.openSelectCountryScreen
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupInputInformationAgodaDialog
import com.selvatix.hotel.utils.views.dialog.PopupMaxHourForBooking
import com.selvatix.hotel.utils.views.dialog.PopupOverlapBookingDialog
import com.selvatix.hotel.utils.views.dialog.PopupPayAttenionDialog
import com.selvatix.hotel.utils.views.dialog.PopupVerical
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose screen state lives in the injected RoomDetailViewModel. It also acts as
 * the click listener for the back and 360-image views dispatched in onClick.
 */
@AndroidEntryPoint
class RoomDetailActivity :
    Hilt_RoomDetailActivity<ActivityRoomDetailBinding>(), View.OnClickListener  {

    companion object {
        /**
         * Holds the latest instance of this activity; addControls assigns it when the screen is
         * set up.
         */
        var roomDetailActivity : RoomDetailActivity? = null
    }

    /**
     * Built on the first showPopupTime call and then reused, so the date/time form it holds
     * carries over between openings.
     */
    private var dateTimeBottomSheet: DateTimeBottomSheet? = null
    /**
     * Stores the last result of the CHECK_OVERLAP_BOOKING request, true when the server reports an
     * overlapping booking.
     */
    private var isOverlapBooking = false
    /**
     * Built once in showPopupOverlapBooking; the reservation result with code 0 dismisses it and
     * sets it back to null so it is rebuilt later.
     */
    private var popupOverlapBooking: PopupOverlapBookingDialog? = null
    /**
     * Built once in showPopupRequirePay and reused on later taps.
     */
    private var popupRequirePay: PopupWithIconDialog? = null
    /**
     * Rebuilt on every showPopupPayAttention call, which first dismisses the previous instance.
     */
    private var popupPayAttenion: PopupPayAttenionDialog? = null
    /**
     * Only dismissed, cleared and given a new country here; nothing in this activity shows it.
     */
    private var popupInputInformationAgoda: PopupInputInformationAgodaDialog? = null
    /**
     * Replaced with a new instance every time showPopupAsGest runs.
     */
    var verifyMobileBottomSheet: VerifyMobileBottomSheet? = null

    /**
     * Holds the screen state shared by every method here: hotelDetailForm, userBookingRequest,
     * roomTypeForm, priceRoomForm, countryForm and the list adapter.
     */
    @Inject
    lateinit var roomDetailViewModel: RoomDetailViewModel
    override fun inflating(): (
        LayoutInflater,
    ) -> ViewBinding {
        return ActivityRoomDetailBinding::inflate
    }
    /**
     * Source list for the cvImg360 click in onClick; it starts empty.
     */
    private var lstImage = listOf<HotelImageForm>()
    /**
     * Reads the launch extras. A missing or unparseable hotel JSON, or a missing or unparseable
     * USER_BOOKING JSON, ends in finish(). When the intent has no extras at all, the block is
     * skipped and nothing is loaded.
     */
    override fun getDataOtherScreen() {
        intent.extras?.let { bundle ->
            bundle.getString(HotelDetailForm::class.java.name)?.let { jsonHotelDetailForm ->
                jsonHotelDetailForm.parseJsonToObject(HotelDetailForm::class.java)?.let {
                    // Stored before the booking is parsed, so hotelDetailForm is set even when
                    // finish() follows.
                    roomDetailViewModel.hotelDetailForm = it
                    bundle.getString("USER_BOOKING")?.let { jsonUserBooking ->
                        jsonUserBooking.parseJsonToObject(
                            UserBookingRequest::class.java
                        )
                    }?.let { userBooking ->
                        roomDetailViewModel.userBookingRequest = userBooking
                        // Shows the booking summary from the parsed request right away, before any
                        // network result arrives.
                        binding.btv2Collapsed.loadData(userBooking)
                        // The price is requested first; the room detail request runs from the
                        // complete callback, which callAPI invokes only after a SUCCESS price
                        // result has gone through refreshPrice.
                        callAPI("PRICE_ROOM_TYPE_DETAIL", complete = {
                            callAPI("ROOM_TYPE_DETAIL")
                        })
                    } ?: kotlin.run {
                        // Reached when USER_BOOKING is missing or parses to null.
                        finish()
                    }
                }
            } ?: kotlin.run {
                // Reached when the hotel JSON is missing or parses to null, because the chained
                // lets then yield null.
                finish()
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // Publishes this instance through the companion field.
        roomDetailActivity = this
        // Starts from countryFormOriginal when the view model has one, otherwise from the built-in
        // default in createCountryDefault.
        roomDetailViewModel.countryForm = createCountryDefault()
        initRcvView()
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Each view model flow gets its own coroutine in lifecycleScope, because collect suspends
        // and would block any collector placed after it. The coroutines are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(handlerException) {
            // The collector classes get this activity so they can call back into it, for example
            // the public showPopupInputMobile or loadData.
            roomDetailViewModel.verifyMobileStatus.collect(RoomDetailVerifyMobileCollector(this@RoomDetailActivity))
        }
        lifecycleScope.launch(handlerException) {
            roomDetailViewModel.sendVerifyCodeStatus.collect(RoomDetailSendVerifyCodeCollector(this@RoomDetailActivity))
        }
        lifecycleScope.launch(handlerException) {
            roomDetailViewModel.isDialogExpiredVisible.collect(RoomDetailExpireWarningCollector(this@RoomDetailActivity))
        }
        lifecycleScope.launch(handlerException) {
            roomDetailViewModel.isDialogLoading.collect(RoomDetailLoadingCollector(this@RoomDetailActivity))
        }

        // Toast messages from the view model are shown by RoomDetailToastCollector.
        lifecycleScope.launch(handlerException) {
            roomDetailViewModel.toastMessage.collect(RoomDetailToastCollector(this@RoomDetailActivity))
        }
        // Collects isDialogLoading a second time, this one without handlerException.
        lifecycleScope.launch {
            roomDetailViewModel.isDialogLoading.collect(RoomDetailLoadingCollector(this@RoomDetailActivity))
        }
        lifecycleScope.launch {
            // Room detail results requested by callAPI("ROOM_TYPE_DETAIL") come back through this
            // flow, not through a callback.
            roomDetailViewModel.getRoomDetailState.collect(RoomDetailStateCollector(this@RoomDetailActivity))
        }

        // Sends the current, possibly edited booking back to the caller as JSON with RESULT_OK,
        // just like the back button in onClick.
        binding.btnChooseAnotherRoom.setOnClickButton {
            val resultIntent = Intent()
            resultIntent.putExtra("USER_BOOKING", roomDetailViewModel.userBookingRequest.toJson())
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        // Opens the extra-fee sheet with the current room, booking and price; refreshPrice shows
        // lnExtraFee only when the price has an extra fee, a non-null sn and the room is not
        // disabled.
        binding.lnExtraFee.setOnClickListener {
            BottomSheetExtraFeeDescFragment(
                roomTypeForm = roomDetailViewModel.roomTypeForm,
                userBookingRequest = roomDetailViewModel.userBookingRequest,
                priceRoomForm = roomDetailViewModel.priceRoomForm
            ).show(supportFragmentManager,null)
        }

        // Opens the full facility list for this hotel sn and room type sn.
        roomDetailViewModel.roomDetailAdapter.onViewAllFacilities = {
            val intent  =Intent(this, FacilityActivity::class.java)
            intent.putExtra("HOTEL_SN", roomDetailViewModel.hotelDetailForm.sn)
            intent.putExtra("ROOM_TYPE_SN", roomDetailViewModel.roomTypeForm.sn)
            startActivity(intent)
        }
        // Nothing happens when priceRoomForm is null or its disableRoom is true, because of the ==
        // false check; for example, a sold-out price result leaves the card inert.
        binding.cvBooking.setOnClickListener {
            if (roomDetailViewModel.priceRoomForm?.disableRoom == false) {
                AmplitudeUtils.logClickButtonInRD(
                    hotelDetailForm = roomDetailViewModel.hotelDetailForm,
                    roomTypeForm = roomDetailViewModel.roomTypeForm,
                    userBookingRequest = roomDetailViewModel.userBookingRequest,
                    priceRoomForm = roomDetailViewModel.priceRoomForm
                )
                val priceRoomForm =
                    roomDetailViewModel.priceRoomForm
                // The checks run in a fixed order: a price mode of 2 shows the pay-in-advance
                // popup first, then rooms with isAgoda set go to the pay-attention popup, and all
                // others pass the max-hour check before reservation.
                if (priceRoomForm?.mode == 2) {
                    showPopupRequirePay()
                } else if (roomDetailViewModel.roomTypeForm.isAgoda) {
                    showPopupPayAttention()
                } else {
                    handleMaxHourForBooking {
                        gotoReservation()
                    }
                }
            }
        }
        // Shows one special product in a bottom sheet, passing the booking's start date.
        roomDetailViewModel.roomDetailAdapter.onClickSpecialProduct = { specialProduct ->
            BottomSheetProductFragment(
                specialProduct,
                roomDetailViewModel.userBookingRequest.startDateDMY
            ).show(supportFragmentManager,null)
        }
        roomDetailViewModel.roomDetailAdapter.onViewAllSpecialProduct = {
            viewAllSpecialProduct()
        }
        // Opens the normal image viewer with only the images whose type is not 2. When every image
        // is type 2, or the list is empty, the tap does nothing.
        roomDetailViewModel.roomDetailAdapter.onClickImage = { index, hotelImageForm ->
            var listImage = roomDetailViewModel.roomTypeForm.roomTypeImageList
            if (listImage.any { it.type != 2 }) {
                listImage = listImage.filter { it.type != 2 }

                startActivity(
                    Intent(this, ImageDetailActivity::class.java).apply {
                        // Finds the tapped image's position inside the filtered list by sn. For
                        // example, images typed [1, 2, 1] with sn A, B, C and a tap on C give the
                        // filtered list [A, C] and INDEX_IMAGE 1; with no match the extra is left
                        // out.
                        listImage.mapIndexed { indexImage, hotelImageForm ->
                            indexImage to hotelImageForm
                        }.filter { it.second.sn == hotelImageForm.sn }.map { it.first }
                            .firstOrNull()?.let { indexImage ->
                                putExtra("INDEX_IMAGE", indexImage)
                            }
                        // Sends the same filtered list the index was computed against, so the
                        // index and the list stay in step.
                        putParcelableArrayListExtra("IMAGE_LIST", ArrayList(listImage))
                    }
                )
            }
        }

        // Starts login; launcherLogin reloads the price when it returns RESULT_OK.
        roomDetailViewModel.roomDetailAdapter.loginStamp = {
            requestLoginActivityNewWay(null, launcherLogin)
        }
        // Coupons are attached only when the current price form has a non-empty coupon list;
        // otherwise CouponListActivity starts with no extras.
        roomDetailViewModel.roomDetailAdapter.onItemCouponAndStampClick = { couponModel ->
            val intent = Intent(this, CouponListActivity::class.java)
            if (roomDetailViewModel.priceRoomForm?.couponList?.isNotEmpty() == true)  {
                intent.putExtra("COUPON_LIST_KEY", roomDetailViewModel.priceRoomForm?.couponList.toJson())
                intent.putExtra("FROM_ROOM_DETAIL", true)
            }
            startActivity(intent)
        }
        // Opens the 360 viewer from the imagedetail package, showing only type 2 images, and does
        // nothing when there are none.
        roomDetailViewModel.roomDetailAdapter.onClickImage360 = {
                index,
                hotelImageForm ->
            var listImage = roomDetailViewModel.roomTypeForm.roomTypeImageList
            if (listImage.any { it.type == 2 }) {
                startActivity(
                    Intent(
                        this,
                        com.selvatix.hotel.activities.imagedetail.ImageDetailActivity::class.java
                    ).apply {
                        putExtra("IS_IMAGE_360", true)
                        // INDEX_IMAGE here is the position of the tapped image's sn within
                        // the type 2 images of roomTypeImageList. It is omitted when no sn matches.
                        listImage.filter { it.type == 2 }.mapIndexed { indexImage, hotelImageForm ->
                            indexImage to hotelImageForm
                        }.filter { it.second.sn == hotelImageForm.sn }.map { it.first }
                            .firstOrNull()?.let { indexImage ->
                                putExtra("INDEX_IMAGE", indexImage)
                            }
                        // Replaces listImage with the same type 2 filter that the index above was
                        // computed from, so the sent list matches INDEX_IMAGE.
                        listImage = roomDetailViewModel.roomTypeForm.roomTypeImageList.filter { it.type == 2 }

                        putParcelableArrayListExtra("IMAGE_LIST", ArrayList(listImage))
                    }
                )
            }
        }
        // Tapping the collapsed booking summary opens the date/time sheet.
        binding.btv2Collapsed.setOnClickListener {
            showPopupTime()
        }
        binding.cvBack.setOnClickListener(this)

        // Fades the header in as the list scrolls, until it is fully opaque.
        binding.rcvRoomDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val parent = (binding.rcvRoomDetail.layoutManager as LinearLayoutManager?)
                // The layout manager is null until initRcvView runs, and then the callback does
                // nothing.
                if (parent != null) {
                    // Once the first row has scrolled out of view, the header and title are fully
                    // opaque whatever the offset.
                    if (parent.findFirstVisibleItemPosition() > 0) {
                        binding.flHeader.alpha = 1f
                        binding.tvRoomDetail.alpha = 1f
                    } else {
                        // The fade distance follows the screen width at a 286/375 ratio with
                        // integer maths: a widthScreen of 1080 gives 308880 / 375 = 823.
                        val numberHeight = App.widthScreen * 286 / 375
                        if (numberHeight >= binding.rcvRoomDetail.computeVerticalScrollOffset()) {
                            // Alpha is offset divided by distance: an offset of 400 with distance
                            // 823 gives about 0.49, while the title stays hidden.
                            binding.flHeader.alpha =
                                binding.rcvRoomDetail.computeVerticalScrollOffset().toFloat() / (numberHeight.toFloat())
                            binding.tvRoomDetail.alpha = 0f
                        } else {
                            // Past the fade distance (an offset of 900 against 823, for example),
                            // both views become fully opaque.
                            binding.flHeader.alpha = 1f
                            binding.tvRoomDetail.alpha = 1f
                        }
                    }
                }
            }
        })
    }

    /**
     * After a login that returns RESULT_OK, the price is requested again for the current booking;
     * other results are ignored.
     */
    private val launcherLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            callAPI("PRICE_ROOM_TYPE_DETAIL")
        }
    }
    /**
     * Runs done() directly when the price form has no max-hour list. Otherwise it shows
     * PopupMaxHourForBooking and does not call done at all.
     */
    private fun handleMaxHourForBooking(done: () -> Unit) {
        val listMaxHourInfo = roomDetailViewModel.priceRoomForm?.maxHourForBookingRoom
        if (!listMaxHourInfo.isNullOrEmpty()) {
            // The popup gets a copy of the booking, so the live request stays unchanged until the
            // popup's callback hands back its edited version.
            PopupMaxHourForBooking(
                this,
                roomDetailViewModel.hotelDetailForm,
                roomDetailViewModel.userBookingRequest.copy()) {
                // The edited booking replaces the shared one, then the summary is refreshed and
                // the price is reloaded for the booking's roomTypeSn.
                roomDetailViewModel.userBookingRequest = it
                binding.btv2Collapsed.loadData(it)
                // After the new price arrives, the flow continues unless disableRoom is true; a
                // null price form passes this check.
                callAPI("PRICE_ROOM_TYPE_DETAIL", roomDetailViewModel.userBookingRequest.roomTypeSn, complete = {
                    if(roomDetailViewModel.priceRoomForm?.disableRoom != true) {
                        if (roomDetailViewModel.roomTypeForm.isAgoda) {
                            showPopupPayAttention()
                        } else {
                            // Calls itself again with the new price, so the popup reappears as
                            // long as the refreshed price still has a max-hour list; the recursive
                            // path ends in gotoReservation rather than the original done.
                            handleMaxHourForBooking {
                                gotoReservation()
                            }
                        }
                    }
                })
            }.show()
        } else {
            // No max-hour limits apply, so the caller's next step runs right away.
            done()
        }
    }
    private fun initRcvView() {
        binding.rcvRoomDetail.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter belongs to the view model, so the callbacks set on it in addEvents stay with
        // it.
        binding.rcvRoomDetail.adapter = roomDetailViewModel.roomDetailAdapter
    }

    private fun createCountryDefault(): CountryForm {
        // Uses the view model's countryFormOriginal when it is non-null; otherwise it builds the
        // fixed default CountryForm below.
        return roomDetailViewModel.countryFormOriginal ?: CountryForm(
            "Việt Nam",
            "84",
            "VN",
            R.drawable.flag_vn,
            true
        )
    }

    private fun changeInfoBooking() {
        roomDetailViewModel.userBookingRequest.let {
            binding.btv2Collapsed.loadData(it)
        }
    }

    /**
     * Opens the date/time sheet. On apply, the sheet writes the chosen times, dates and booking
     * type into the shared booking, refreshes the summary and reloads the price.
     */
    private fun showPopupTime() {
        val user = roomDetailViewModel.userBookingRequest
        if (dateTimeBottomSheet == null) {
            dateTimeBottomSheet =
                DateTimeBottomSheet(fromDetail = true).apply {
                    // The check-in time is copied only when the sheet returns one; the check-out
                    // time, both dates and the booking type are always overwritten, nulls
                    // included.
                    addOnApply = {
                        it.timeCheckIn?.let { hourMinute ->
                            roomDetailViewModel.userBookingRequest.startTimeHM = hourMinute
                        }
                        roomDetailViewModel.userBookingRequest.let { user ->
                            user.endTimeHM = it.timeCheckOut
                            user.startDateDMY = it.dateCheckIn
                            user.endDateDMY = it.dateCheckOut
                            user.bookingType = it.bookingType
                            // The sheet is closed before the summary refresh and price reload, so
                            // the loading state shows over the screen instead of the sheet.
                            dateTimeBottomSheet?.dismiss()
                            changeInfoBooking()
                            callAPI("PRICE_ROOM_TYPE_DETAIL")
                        }
                    }
                }
        }
        // For non-daily bookings on rooms with isAgoda set, the sheet opens in daily mode. The
        // form is built from a copy passed through Utils.handleDaily, so the live booking keeps
        // its type until apply.
        if (user.bookingType != BookingType.Daily && roomDetailViewModel.roomTypeForm.isAgoda) {
            val userDaily = user.copy()
            userDaily.bookingType = BookingType.Daily
            dateTimeBottomSheet?.dateTimeForm =
                with(Utils) { userDaily.handleDaily(roomDetailViewModel.roomTypeForm) }.getDateTimeForm(
                    firstHours = roomDetailViewModel.roomTypeForm.firstHours,
                    startHourlyTime = roomDetailViewModel.roomTypeForm.startHourlyTime
                )
        } else {
            // On first use the sheet's form is built from a new DateTimeForm; after that, the form
            // the sheet already holds is fed back in, so earlier picks carry over.
            dateTimeBottomSheet?.dateTimeForm = if (dateTimeBottomSheet?.isDateTimeFormInitialized() == false) user.getDateTimeForm(
                dateTimeForm = DateTimeForm(
                    user.bookingType,
                    roomDetailViewModel.roomTypeForm.dataDateTimeBottom
                ),
                firstHours = roomDetailViewModel.roomTypeForm.firstHours,
                startHourlyTime = roomDetailViewModel.roomTypeForm.startHourlyTime
            ) else user.getDateTimeForm(
                dateTimeForm = dateTimeBottomSheet?.dateTimeForm,
                firstHours = roomDetailViewModel.roomTypeForm.firstHours,
                startHourlyTime = roomDetailViewModel.roomTypeForm.startHourlyTime
            )
        }
        try {
            // Prevents showing a sheet that is already visible.
            if (dateTimeBottomSheet?.isVisible == false) {
                dateTimeBottomSheet?.show(
                    supportFragmentManager,
                    "DateTimeHotelDetailBottomSheet",
                    dateTimeBottomSheet!!.dateTimeForm,
                    roomDetailViewModel.roomTypeForm.dataDateTimeBottom
                )
            }
        } catch (e: Exception) {
            // Any exception from show() is logged to crash reporting instead of stopping the
            // screen.
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * Rebuilds the adapter rows from roomTypeForm in a fixed order and then reloads the price. For
     * example, a room without isAgoda that has a memo but no facilities or products gets HEADER,
     * DESCRIPTION, PRICE_ROOM, CHECK_IN_POLICY and POLICY_REFUND.
     */
    fun loadData() {
        val roomType = roomDetailViewModel.roomTypeForm
        binding.btv2Collapsed.loadData(roomDetailViewModel.userBookingRequest)
        binding.tvRoomDetail.text = roomType.name

        val lstData = arrayListOf<RoomDetailLayout>()
        // HEADER, CHECK_IN_POLICY and POLICY_REFUND are added for every room; the other rows
        // depend on the data.
        lstData.add(RoomDetailLayout(RoomDetailLayoutEnums.HEADER, roomTypeForm = roomType))
        if (!roomType.roomFacilityList.isNullOrEmpty()) {
            lstData.add(RoomDetailLayout(RoomDetailLayoutEnums.FACILITY, roomTypeForm = roomType))
        }
        // && binds tighter than ||: the row appears when the memo is non-empty and isAgoda is
        // false, or when isAgoda is true and roomDescription is non-null.
        if (!roomType.memo.isNullOrEmpty() && !roomType.isAgoda || (roomType.isAgoda && roomType.roomDescription != null)) {
            lstData.add(
                RoomDetailLayout(
                    RoomDetailLayoutEnums.DESCRIPTION,
                    roomTypeForm = roomType
                )
            )
        }
        // Only rooms without isAgoda get a PRICE_ROOM row here.
        if (!roomType.isAgoda) {
            lstData.add(RoomDetailLayout(RoomDetailLayoutEnums.PRICE_ROOM, roomTypeForm = roomType))
        }
        lstData.add(
            RoomDetailLayout(
                RoomDetailLayoutEnums.CHECK_IN_POLICY,
                roomTypeForm = roomType,
                hotelDetailForm = roomDetailViewModel.hotelDetailForm
            )
        )
        lstData.add(
            RoomDetailLayout(
                RoomDetailLayoutEnums.POLICY_REFUND,
                roomTypeForm = roomType,
                userBookingRequest = roomDetailViewModel.userBookingRequest
            )
        )
        if (!roomType.hotelProductList.isNullOrEmpty()) {
            lstData.add(
                RoomDetailLayout(
                    RoomDetailLayoutEnums.SPECIAL_PRODUCT,
                    roomTypeForm = roomType,
                    hotelProductList = roomType.hotelProductList
                )
            )
        }
        // Replaces the whole row list at once.
        roomDetailViewModel.roomDetailAdapter.updateRoomDetail(lstData)
        callAPI("PRICE_ROOM_TYPE_DETAIL")
    }

    /**
     * Puts a price result, or null, into the bottom bar and the adapter. It starts by resetting
     * the bar to its default state and stores the result in the view model, so later clicks read
     * this price.
     */
    private fun refreshPrice(priceRoomTypeDetail: PriceRoomForm?) {
        // Coupons are only pushed to the adapter when the list is non-empty; an empty or null list
        // leaves the coupons shown before in place.
        if (!priceRoomTypeDetail?.couponList.isNullOrEmpty()) {
            roomDetailViewModel.roomDetailAdapter.updateCoupon(
                roomDetailViewModel.hotelDetailForm,
                priceRoomTypeDetail
            )
        }
        binding.cvPriceContainer.visibility = VISIBLE
        binding.btnChooseAnotherRoom.visibility = GONE
        binding.lnOutOfRoomFlashSale.visibility = GONE
        roomDetailViewModel.priceRoomForm = priceRoomTypeDetail
        priceRoomTypeDetail?.let {
            // A price mode of 2 hides the booking summary and shows the flash-sale block; any
            // other mode does the opposite.
            binding.btv2Collapsed.visibility =
                if (priceRoomTypeDetail.mode == 2) GONE else VISIBLE
            binding.lnFlashsale.visibility =
                if (priceRoomTypeDetail.mode == 2) VISIBLE else GONE
            binding.tvNumOfRoomFlashsale.text = priceRoomTypeDetail.typeDisplayText?.firstOrNull() ?: ""
            binding.tvFlashSale.visibility = if (priceRoomTypeDetail.flashSaleText.isNotNullOrEmpty()) VISIBLE else GONE
            binding.tvFlashSale.text = "${priceRoomTypeDetail.flashSaleText}"
            // OR-ing the strike-through flag means repeated calls keep it set without toggling it.
            binding.tvOriginalPrice.paintFlags =
                binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            roomDetailViewModel.priceRoomForm = it
            binding.lnExtraFee.visibility =
                if (priceRoomTypeDetail.hasExtraFee == true && priceRoomTypeDetail.sn != null && !priceRoomTypeDetail.disableRoom) {
                    VISIBLE
                } else {
                    GONE
                }
            if (roomDetailViewModel.roomTypeForm.isAgoda) {
                // For rooms with isAgoda set, the rooms-left text shows only when roomsLeft is
                // non-zero; a null roomsLeft counts as 0 and hides it.
                binding.tvNumOfRoom.visibility = if ((priceRoomTypeDetail.roomsLeft ?: 0) != 0) VISIBLE else GONE
                binding.tvNumOfRoom.text =
                    String.format(
                        getString(R.string.lbl_room_left),
                        priceRoomTypeDetail.roomsLeft ?: 0
                    )
            } else {
                // For other rooms, the first typeDisplayText entry is shown only when it is
                // non-empty and the mode is not 2, since the flash-sale block shows that text in
                // mode 2.
                val isVisible =
                    (priceRoomTypeDetail.typeDisplayText?.firstOrNull() ?: "").isNotNullOrEmpty() && priceRoomTypeDetail.mode != 2

                binding.tvNumOfRoom.visibility = if (isVisible) VISIBLE else GONE
                binding.tvNumOfRoom.text = priceRoomTypeDetail.typeDisplayText?.firstOrNull() ?: ""
            }
            // A price form without an sn shows the out-of-room block.
            binding.lnOutOfRoom.visibility = if (priceRoomTypeDetail.sn == null) VISIBLE else GONE
            binding.lnPrice.visibility = VISIBLE
            binding.rltDiscount.visibility =
                if (priceRoomTypeDetail.discountPercent > 0) VISIBLE else GONE
            // A discountPercent of 15 gives the label -15%; the label's container stays hidden at
            // 0.
            binding.tvPercenDiscount.text = "-" + priceRoomTypeDetail.discountPercent + "%"
            // The struck-through original price is hidden when it equals the discounted price.
            binding.tvOriginalPrice.visibility =
                if (priceRoomTypeDetail.discountPrice == priceRoomTypeDetail.originPrice) GONE else VISIBLE
            binding.tvOriginalPrice.setPrice(priceRoomTypeDetail.originPrice, true)
            binding.tvDiscountPrice.setPrice(priceRoomTypeDetail.discountPrice, true)
            // The adapter's policy and benefit rows are updated for every non-null price; its
            // price row is updated only when isAgoda is set.
            roomDetailViewModel.roomDetailAdapter.updatePolicyAgoda(priceRoomTypeDetail)
            roomDetailViewModel.roomDetailAdapter.updateBenefit(priceRoomTypeDetail)
            if (roomDetailViewModel.roomTypeForm.isAgoda) {
                roomDetailViewModel.roomDetailAdapter.updatePrice(priceRoomTypeDetail)
            }

            binding.tvStatusRoom.visibility =
                if (!priceRoomTypeDetail.bookingRoomRemindText.isNullOrEmpty()) VISIBLE else GONE
            // A disabled room gets greyed booking colors; the click handler in addEvents also
            // ignores taps while disableRoom is true.
            if (it.disableRoom) {
                binding.cvBooking.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.secondary_btn_disable
                    )
                )
                binding.tvBooking.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.content_on_btndisable
                    )
                )
                // A sold-out or unavailable room switches from the price to the out-of-room block
                // and hides the reminder text that was just made visible.
                if (priceRoomTypeDetail.soldOut == true || !priceRoomTypeDetail.available) {
                    binding.tvBooking.text = getString(R.string.out_of_room)
                    binding.lnOutOfRoom.visibility = VISIBLE
                    binding.lnPrice.visibility = GONE
                    binding.tvContentOutOfRoom.text = this.getString(R.string.msg_out_of_room_room_detail)
                    binding.tvStatusRoom.visibility = GONE
                } else {
                    // Disabled for another reason: the label still reads book, but the card stays
                    // grey.
                    binding.tvBooking.text = getString(R.string.book)
                }
                binding.union.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.content_icon_inactive)
                binding.tvDiscountPrice.setTextColor(
                    ContextCompat.getColorStateList(
                        this,
                        R.color.content_text_sub
                    )
                )
            } else {
                // Enabled room: primary-colored card, white label and main text color for the
                // price.
                binding.cvBooking.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_primary
                    )
                )
                binding.tvBooking.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvBooking.text = getString(R.string.book)
                binding.union.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.semantic_green)
                binding.tvDiscountPrice.setTextColor(
                    ContextCompat.getColorStateList(
                        this,
                        R.color.content_text_main
                    )
                )
            }
            // The reminder text is set whatever its visibility, since the sold-out branch may have
            // hidden it.
            binding.tvStatusRoom.text =
                if (!priceRoomTypeDetail.bookingRoomRemindText.isNullOrEmpty()) priceRoomTypeDetail.bookingRoomRemindText.toString() else ""
        } ?: let {
            if (roomDetailViewModel.roomTypeForm.isAgoda) {
                roomDetailViewModel.roomDetailAdapter.removePolicyAgoda()
                roomDetailViewModel.roomDetailAdapter.removeBenefit()
                roomDetailViewModel.roomDetailAdapter.removePrice()
            }
            binding.lnPrice.visibility = GONE
            binding.tvStatusRoom.visibility = GONE
            binding.tvFlashSale.visibility = GONE
            binding.tvNumOfRoom.visibility = GONE
            binding.btv2Collapsed.visibility = VISIBLE
            binding.tvContentOutOfRoom.text = getText(R.string.msg_out_of_room_room_detail)
            // With no price form, the booking's own mode decides the layout; mode 2 shows the
            // flash-sale out-of-room block and the choose-another-room button.
            if (roomDetailViewModel.userBookingRequest.mode == 2) {
                binding.lnFlashsale.visibility = GONE
                binding.btv2Collapsed.visibility = GONE
                binding.lnOutOfRoomFlashSale.visibility = VISIBLE
                binding.btnChooseAnotherRoom.visibility = VISIBLE
                binding.lnOutOfRoom.visibility = GONE
            } else {
                binding.lnOutOfRoom.visibility = VISIBLE
            }
        }

        // Runs after both branches, closing the loading shown by the price request.
        dismissLoading()
    }

    /**
     * Dispatches on apiKey; keys other than the three below do nothing.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        when (apiKey) {
            "ROOM_TYPE_DETAIL" -> {
                // The detail request is built from a copy of the booking; its result comes back
                // through the getRoomDetailState flow collected in addEvents.
                val user = roomDetailViewModel.userBookingRequest.copy()
                roomDetailViewModel.getRoomDetail(
                    user.paramsRequestRoomDetail(
                        roomTypeSn = user.roomTypeSn,
                        hotelSn = user.hotelSn
                    )
                )

            }
            "PRICE_ROOM_TYPE_DETAIL" -> {
                // The price request is built from the current booking and hotel sn at call time.
                val priceRoomTypeDetail =
                    roomDetailViewModel.getPriceRoomTypeDetail(
                        roomDetailViewModel.userBookingRequest.paramsRequestRoomTypeDetail(
                            roomDetailViewModel.userBookingRequest.hotelSn) as Map<String, Any>
                    )
                // Observed with this activity as owner. The complete callback runs only on
                // SUCCESS, after refreshPrice.
                priceRoomTypeDetail.observe(this) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> {
                            // The loading shown here is closed by refreshPrice on success, or by
                            // the NETWORK, ERROR and EXPIRE branches.
                            showLoading()
                        }

                        ResultAPI.StatusAPI.NETWORK -> {
                            dismissLoading()
                            // The retry listener gets the same param, so a retry repeats this
                            // request.
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                RoomDetailRetryPriceDetailListener(this, param),
                                false
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                        ResultAPI.StatusAPI.ERROR -> {
                            dismissLoading()
                            buildPopupWarning(
                                PopupWarning.SERVER,
                                RoomDetailRetryPriceDetailListener(this, param)
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                        // An expired session leads to a popup whose listener asks the user to log
                        // in.
                        ResultAPI.StatusAPI.EXPIRE -> {
                            dismissLoading()
                            buildPopupWarning(
                                PopupWarning.EXPIRE,
                                RoomDetailLoginRequestListener(this)
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                        ResultAPI.StatusAPI.SUCCESS -> {
                            refreshPrice(it.response?.data)
                            complete?.invoke()
                        }

                        else -> {

                        }
                    }
                }
            }
            "CHECK_OVERLAP_BOOKING" -> {
                // This param shadows the method's parameter; the overlap check always uses the
                // booking converted by requestToServer.
                val param =
                    roomDetailViewModel.userBookingRequest.requestToServer()
                val checkOverlapBooking =
                    roomDetailViewModel.checkOverlapBooking(param)
                checkOverlapBooking.observe(this) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }
                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                OverlapBookingRetryListener(this),
                                false
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                        ResultAPI.StatusAPI.ERROR -> {
                            // With an error list, only its first entry is used; an empty list
                            // shows nothing, and a null list falls through to the generic server
                            // warning.
                            if (it.errorList != null) {
                                if ((it.errorList?.count() ?: 0) > 0) {
                                    // A LimitBooking error shows a two-button popup with actions
                                    // for the booking list and for support.
                                    if (it.errorList!![0].code == ErrorType.LimitBooking.type) {
                                        PopupVerical(
                                            this,
                                            this.getString(R.string.title_popup_limit_booking),
                                            this.getString(R.string.message_popup_limit_booking),
                                            this.getString(R.string.view_booking_list),
                                            this.getString(R.string.support),
                                            false,
                                            StartMyBookingAction(this),
                                            ShowComplainLimitSheetAction(this)
                                        ).show()
                                    } else {
                                        showLengthToast(it.errorList!![0].message)
                                    }
                                }
                            } else {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    OverlapBookingRetryDialogListener(this)
                                )?.let { dialog -> dialog.showPopUpWarning() }
                            }
                        }
                        ResultAPI.StatusAPI.EXPIRE -> {
                            buildPopupWarning(
                                PopupWarning.EXPIRE,
                                LoginRequestDialogListener(this)
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                        ResultAPI.StatusAPI.SUCCESS -> {
                            // A null data field does nothing; true shows the overlap popup, and
                            // false goes straight to reservation.
                            it.response?.data?.let { isBooked ->
                                isOverlapBooking = isBooked
                                if (isBooked) {
                                    showPopupOverlapBooking()
                                } else {
                                    gotoReservation()
                                }
                            }
                        }
                        // In this branch, loading is dismissed on COMPLETE instead of in each
                        // status branch.
                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both back views return the current booking as JSON with RESULT_OK before closing.
            R.id.cvBack, R.id.cvBackDark -> {
                val resultIntent = Intent()
                resultIntent.putExtra("USER_BOOKING", roomDetailViewModel.userBookingRequest.toJson())
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            R.id.cvImg360 -> {
                // Uses lstImage, not the room's image list, and opens the viewer only when it
                // holds type 2 images.
                if (lstImage.any { it.type == 2 }) {
                    TrackUtils.trackEvents(this, "B10_5SelectRoom360Image")
                    startActivity(
                        Intent(
                            this,
                            com.selvatix.hotel.activities.imagedetail.ImageDetailActivity::class.java
                        ).apply {
                            putExtra("IS_IMAGE_360", true)
                            putParcelableArrayListExtra("IMAGE_LIST", ArrayList(lstImage.filter { it.type == 2 }))
                            putExtra("FROM_ROOM_DETAIL", true)
                        }
                    )
                }
            }
        }
    }

    /**
     * Logged-in users go straight to reservation for rooms with isAgoda set, or to the overlap
     * check for other rooms; guests get the mobile verification sheet first.
     */
    fun showPopupInputMobile() {
        if (Utils.isLogin()) {
            if (roomDetailViewModel.roomTypeForm.isAgoda) {
                gotoReservation()
            } else {
                callAPI("CHECK_OVERLAP_BOOKING")
            }
        } else {
            showPopupAsGest()
        }
    }

    /**
     * The popup is built once; its confirm passes the entered number to gotoReservation, and its
     * cancel only records an event.
     */
    private fun showPopupOverlapBooking() {
        if (popupOverlapBooking == null) {
            popupOverlapBooking = PopupOverlapBookingDialog(
                mActivity = this,
                onClickFlag = {
                    this.openSelectCountryScreen(roomDetailViewModel.countryForm.iso)
                },
                onConfirm = {
                    TrackUtils.trackEvents(this, "B10_10_1ConfirmOverlapBooking")
                    gotoReservation(it)
                }) {
                    TrackUtils.trackEvents(this, "B10_10_2CancelOverlapBooking")
            }
        }
        TrackUtils.trackEvents(this, "P10_10OverlapBookingPopup")
        popupOverlapBooking?.show()
        // Runs after show() on every call, so the popup's flag and code follow the current
        // countryForm.
        setCountryOverlapBooking(roomDetailViewModel.countryForm)
    }

    /**
     * Rebuilds the verification sheet, then shows it if it is not already visible.
     */
    private fun showPopupAsGest() {
        initPopupAsGuest()
        verifyMobileBottomSheet?.let {
            if (!it.isVisible) {
                verifyMobileBottomSheet!!.show(
                    supportFragmentManager,
                    "VerifyMobileBottomSheetV2"
                )
            }
        }
    }

    private fun initPopupAsGuest() {
        verifyMobileBottomSheet = VerifyMobileBottomSheet(this)
        // The mobile number is stored so that the resend action can reuse it.
        verifyMobileBottomSheet?.listennerActionSendVerificationCode = {
            roomDetailViewModel.mobile = it
            roomDetailViewModel.sendVerificationCode(it, ShowVerifyCodeAction(this))
        }
        verifyMobileBottomSheet?.listennerActionChangeCountry = {
            this.openSelectCountryScreen(verifyMobileBottomSheet?.countryForm?.iso ?: roomDetailViewModel.countryForm.iso)
        }
        verifyMobileBottomSheet?.listennerActionVerifyMobile = {
            roomDetailViewModel.verifyMobile(it)
        }
        // Resending does nothing until a number has been stored by the send action above.
        verifyMobileBottomSheet?.listennerActionResendCode = {
            roomDetailViewModel.mobile?.let {
                roomDetailViewModel.sendVerificationCode(it, ShowVerifyCodeFromPopupAction(this))
            }
        }
        // Dismissing the sheet triggers no action.
        verifyMobileBottomSheet?.listennerActionDismiss = NoOpPopupAction
    }

    /**
     * The OK button continues into the max-hour check and then reservation; the cancel button only
     * records an event.
     */
    private fun showPopupRequirePay() {
        if (popupRequirePay == null) {
            popupRequirePay = PopupWithIconDialog.Builder(this).apply {
                idIcon = R.drawable.img_popup_require_pay
                title = getString(R.string.title_require_pay)
                content = getString(R.string.lbl_require_pay)
                nameButton1 = getString(R.string.string_ok)
                nameButton2 = getString(R.string.cancel)
                isShowButton2 = true
                listener = (object : PopupWithIconDialog.OnItemClickListener() {
                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                        super.onClickButton1(dialog)
                        TrackUtils.trackEvents(this@RoomDetailActivity, "B10_11_1OKPayInAdvance")
                        handleMaxHourForBooking {
                            gotoReservation()
                        }
                    }

                    override fun onClickButton2(dialog: PopupWithIconDialog) {
                        super.onClickButton2(dialog)
                        TrackUtils.trackEvents(this@RoomDetailActivity, "B10_11_2CancelPayInAdvance")
                    }
                })
            }.build()
        }
        TrackUtils.trackEvents(this, "P10_11RequirePayInAdvance")
        popupRequirePay?.show()
    }

    /**
     * Shows the pay-attention popup only when the price form and its cancelDescription are both
     * non-null. Its confirm leads to showPopupInputMobile.
     */
    private fun showPopupPayAttention() {
        popupPayAttenion?.dismiss()
        popupPayAttenion = null
        val priceRoomForm = roomDetailViewModel.priceRoomForm
        if (priceRoomForm != null) {
            val cancelDescription = priceRoomForm.cancelDescription
            if (cancelDescription != null) {
                var title = getString(R.string.content_pay_attention_fee)
                var content = getString(R.string.content_pay_attention_fee_sub)
                // Logged-in users get the fee texts by default. Guests always get the guest texts.
                if (Utils.isLogin()) {
                    val c = Calendar.getInstance()
                    // " 23:59:59" is appended so the whole free-cancellation day counts. An
                    // unparseable date falls back to 0 and keeps the fee texts.
                    if (cancelDescription.freeCancellation != null
                        && (cancelDescription.freeCancellation + " 23:59:59").convertStringToCalendar()?.timeInMillis ?: 0L > c.timeInMillis) {
                        // The same dd/MM/yyyy date is used in both the title and the content.
                        val cancelDateStr = cancelDescription.freeCancellation.convertFormatDateMobile("dd/MM/yyyy")
                        title = String.format(getString(R.string.content_pay_attention_free), cancelDateStr)
                        content = String.format(getString(R.string.content_pay_attention_free_sub), cancelDateStr)
                    }
                } else {
                    title = getString(R.string.content_pay_attention_guest)
                    content = getString(R.string.content_pay_attention_guest_sub)
                }
                if (title.isNotEmpty()) {
                    popupPayAttenion = PopupPayAttenionDialog(this, title, content, {
                        showPopupInputMobile()
                    }).apply {
                        show()
                    }
                }
            }
        }
    }

    /**
     * Edits the shared userBookingRequest in place, then launches the next screen with it as JSON.
     */
    internal fun gotoReservation(
        mobileNumber: String? = null
    ) {
        hideKeyboard()
        val user = roomDetailViewModel.userBookingRequest
        // For a room type with origin 2, the benefits and cancel description are copied from the
        // price form and the booking is flagged isAgoda.
        if (roomDetailViewModel.roomTypeForm.origin == 2) {
            user.roomBenefitList = roomDetailViewModel.priceRoomForm?.roomBenefitList
            user.cancelDescription = roomDetailViewModel.priceRoomForm?.cancelDescription
            user.isAgoda = true
        }
        // With stored user info, a passed number wins over the stored mobile, and the country code
        // always comes from user info. Without user info, a passed number is paired with the view
        // model's country code. With neither, both fields keep their old values.
        App.instance.sharedPref.userInfo?.let {
            if (!mobileNumber.isNullOrEmpty()) {
                user.mobile = mobileNumber
            } else {
                user.mobile = it.mobile
            }
            user.countryCode = it.countryCode
        } ?: mobileNumber?.let {
            user.mobile = mobileNumber
            user.countryCode = roomDetailViewModel.countryForm.code
        }

        user.roomPlan = roomDetailViewModel.roomTypeForm.roomPlan
        user.cancellationPolicy = roomDetailViewModel.roomTypeForm.cancellationPolicy
        // Hotels with products go to the add-on product step first unless paymentWay is 2; all
        // others go directly to reservation.
        if (!roomDetailViewModel.hotelDetailForm.hotelProductList.isNullOrEmpty() && roomDetailViewModel.hotelDetailForm.paymentWay != 2) {
            val intent = Intent(this, SpecialProductActivity::class.java)
            intent.putExtra("START_DESTINATION", "AddOnProduct")
            intent.putExtra("USER_BOOKING", user.toJson())
            resultSpecialProduct.launch(intent)
        } else {
            val intent = Intent(this, ReservationActivity::class.java)
            intent.putExtra("USER_BOOKING", user.toJson())
            resultReservation.launch(intent)
            // The slide-in transition is applied only on the reservation path.
            overridePendingTransition(R.anim.slide_in_right,R.anim.screen_fade_out)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are dropped before checking the request code.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            1002 -> {
                gotoReservation()
            }

            1005 -> {
                data?.extras?.let { bundle ->
                    (bundle.getParcelable<Parcelable>("COUNTRY_SELECTED") as? CountryForm)?.let {
                        roomDetailViewModel.countryForm = it
                        setCountryInputMobileNumber(it)
                        setCountryOverlapBooking(it)
                        setCountryInputInformationAgoda(it)
                    }
                }
            }
        }
    }

    /**
     * Every result, whatever its code, resets the country; only code 1001 is passed up to the
     * caller before going back.
     */
    private val resultSpecialProduct: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            roomDetailViewModel.countryForm = createCountryDefault()
            if (it.resultCode == 1001) {
                setResult(1001)
                onBackPressed()
            }
        }

    /**
     * Handles the reservation screen's result; codes other than those listed only dismiss loading.
     */
    private var resultReservation: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dismissLoading()
            when (it.resultCode) {
                // 0 is the value of RESULT_CANCELED: cached popups are dropped so they are
                // rebuilt, and the price is reloaded.
                0 -> {
                    verifyMobileBottomSheet?.dismiss()
                    verifyMobileBottomSheet = null
                    popupOverlapBooking?.dismiss()
                    popupOverlapBooking = null
                    popupInputInformationAgoda?.dismiss()
                    popupInputInformationAgoda = null
                    callAPI("PRICE_ROOM_TYPE_DETAIL")
                    if (it.resultCode == 1000) {
                        onBackPressed()
                    } else {
                        // Puts the country back to its default after the popups are cleared.
                        roomDetailViewModel.countryForm = createCountryDefault()
                    }
                }
                // Passes 1001 up to the caller before closing.
                1001 -> {
                    setResult(1001)
                    onBackPressed()
                }
                1000 -> {
                    onBackPressed()
                }
                1002 -> {
                    // Rebuilds this activity.
                    recreate()
                }
            }
        }

    /**
     * Opens the hotel's full special product list, passing the hotel sn and the booking start date
     * as a string.
     */
    private fun viewAllSpecialProduct() {
        val hotelDetail = roomDetailViewModel.hotelDetailForm
        TrackUtils.trackEvents(this, "B9_15ViewAllProduct")
        val intent = Intent(this, SpecialProductActivity::class.java)
        intent.putExtra("START_DESTINATION", "SpecialProductList")
        intent.putExtra("HOTEL_SN", hotelDetail.sn)
        intent.putExtra("startDate", roomDetailViewModel.userBookingRequest.startDateDMY.toString())
        startActivity(intent)
    }

    private fun setCountryInputMobileNumber(country: CountryForm) {
        // Does nothing when the verification sheet has not been built.
        verifyMobileBottomSheet?.changeCountryCode(country)
    }

    private fun setCountryOverlapBooking(country: CountryForm) {
        popupOverlapBooking?.let {
            it.binding.imgCountryFlagOverlap.setImageResource(country.flag)
            // With code 84, the label reads +84; the whole string is used as the format pattern.
            it.binding.tvCountryCodeOverlap.text = String.format("+" + country.code)
        }
    }

    private fun setCountryInputInformationAgoda(country: CountryForm) {
        // Does nothing while popupInputInformationAgoda is null.
        popupInputInformationAgoda?.let {
            it.binding.imgCountryFlagInputInformationAgoda.setImageResource(country.flag)
            it.binding.tvCountryCodeInputInformationAgoda.text = String.format("+" + country.code)
        }
    }
}
