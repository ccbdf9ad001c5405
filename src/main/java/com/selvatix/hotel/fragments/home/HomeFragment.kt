/*
 * Runs the home screen. It fills the view binding from the home, booking and main-activity view
 * models, starts the requests for banners, collections, the floating icon, articles and popups,
 * and routes clicks to search, notifications, booking details and hotel lists. Data reaches the
 * screen through flows collected in the view lifecycle scope and through LiveData observed with
 * viewLifecycleOwner. refreshHome issues the requests, and refreshData uses the shared
 * isReloadHomePage preference to decide whether to issue them again. Server popups are queued with
 * boolean flags: checkShowPopup sets them once per PopupForm, and showPopup tries every popup in a
 * fixed order. Each dismissal clears its own flag and calls showPopup again, so the next popup in
 * priority appears.
 */
package com.selvatix.hotel.fragments.home

import kotlin.jvm.internal.Ref
import androidx.core.util.Consumer
import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.FloatingState
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.notification.NotificationActivity
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.search.SearchActivity
import com.selvatix.hotel.activities.selectarea.SelectAreaActivity
import com.selvatix.hotel.apiViewModel.BookingViewModel
import com.selvatix.hotel.apiViewModel.ReviewViewModel
import com.selvatix.hotel.apiViewModel.RewardViewModel
import com.selvatix.hotel.apiViewModel.UsersViewModel
import com.selvatix.hotel.databinding.FragmentHomeBinding
import com.selvatix.hotel.dialog.RatingAndReviewDialog
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.NotificationMessageForm
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.asActivity
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.getBookingTypeName
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.navigationFlowTarget
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.requestPermissionLocation
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.PopupRemindDialog
import com.selvatix.hotel.utils.views.dialog.PopupImageDialog
import com.selvatix.hotel.utils.views.showDialogHasTwoButtonsHorizontal
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.vr.cardboard.ThreadUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the five view models below as lateinit fields, so they can be used only after
 * injection. The class is also the click listener for the notification button, the recent-booking
 * card and that card's close button, and all three are handled in onClick.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), View.OnClickListener {

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var bookingViewModel: BookingViewModel

    @Inject
    lateinit var reviewViewModel: ReviewViewModel

    @Inject
    lateinit var usersViewModel: UsersViewModel

    @Inject
    lateinit var rewardViewModel: RewardViewModel
    /**
     * Set true in addControls only while the isOpenFirstTime preference is set, and cleared by
     * checkShowPopup. It lets the policy, review and remind popups be queued once. While it stays
     * true, refreshData skips deeplink handling.
     */
    private var isFirstCallAPI = false
    var isOpenInfoAdv = false
    /**
     * Public, unlike the other popup flags. While it is true, isShowPopup holds back the remind,
     * user-manual and install-message popups.
     */
    var isShowImagePopup = false
    /**
     * Each of these flags marks a popup still waiting in the queue. checkShowPopup sets them, and
     * each popup clears its own flag when the user is done with it.
     */
    private var isShowReviewPopup = false
    private var isShowPolicyPopup = false
    private var isShowRemindPopup = false
    private var isShowUserManual = false
    private var isShowMesageInstal = false
    /**
     * Dialogs are cached in these fields so that repeated showPopup calls reuse one instance. The
     * review and remind dialogs are set back to null on dismiss and rebuilt next time. The policy
     * dialog is never reset here.
     */
    private var popupRemindPopup: PopupRemindDialog? = null
    private var popupReviewPopup: RatingAndReviewDialog? = null
    var popupImagePopup: PopupImageDialog? = null
    private var popupPolicyPopup: Dialog? = null

    /**
     * Serial of the booking on the recent-booking card. It is 0 until fillBookingToday runs, and
     * onClick treats 0 as no booking, so it hides the card instead of opening details.
     */
    private var bookingSn: Long = 0

    private val resultBookingDetail = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The detail screen returns the updated booking as JSON under USER_BOOKING. When that
            // extra is missing, nothing on the screen changes.
            if (it.data?.extras?.getString("USER_BOOKING") != null) {
                val bookingForm = it.data?.extras?.getString("USER_BOOKING")
                    ?.parseJsonToObject(BookingForm::class.java)

                // Only an explicit haveConfirmedNoShow of false keeps the no-show card; null or
                // true hides it. Only true sets closePopupNoShowAlway, which makes later
                // showPopupNoShow calls return early. A null value hides the card but still lets a
                // later popup response show it again.
                bookingForm?.let { event ->
                    binding.cvBookingNoShow.isVisible =
                        (event.haveConfirmedNoShow == false)
                    // The two booking cards never show together: while the no-show card is
                    // visible, the today card is gone.
                    if (binding.cvBookingNoShow.isVisible)
                        binding.cvBookingToday.isGone = true
                    viewModel.closePopupNoShowAlway = (event.haveConfirmedNoShow == true)
                }

            }
        }
    }


    /**
     * Register Screen Launcher
     */
    val resultRegisterLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A login counts even when the result code is not RESULT_OK, as long as Utils.isLogin
        // reports a logged-in user. When extras exist, the new-user flag is handed to MainActivity
        // through RegisterResultAction.
        if (it.resultCode == Activity.RESULT_OK || Utils.isLogin()) {
            it.data?.extras?.getBoolean("IS_NEW_USER_KEY")?.let { isNewUser ->
                workingWithMainActivity(RegisterResultAction(isNewUser))
            }
        }
    }


    /**
     * result of popup has dashboard change to expired
     */
    val resultExpiredLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Whatever result the expired screen returns, the reload flag is set first. That way the
        // forceRefreshHomePage call below reaches refreshHome instead of only the light refresh
        // steps.
        App.instance.sharedPref.isReloadHomePage = true
        viewModel.hideDialogExpired()
        forceRefreshHomePage()

    }

    internal var previousShowToastState = false

    /**
     * Places the floating booking-status view so its bottom sits at olPositionFloatingView, raised
     * further by the registration toast's height while that toast shows. Example: position 1800,
     * status view 120 tall and toast 96 tall give y = 1584 while the toast shows and 1680
     * otherwise. Nothing moves while the toast state has no value or the host is not MainActivity.
     */
    private fun handleShowFloatingWithToast() {
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            // The toast height falls back to 0 when the main binding or the toast view is missing.
            val height = mainActivity.bindingMain?.viewToastFirstRegisterSuccess?.height?.toFloat() ?: 0f
            mainActivity.viewModel.isShowingToastRegistered.value?.let { isShowingToast ->
                if (isShowingToast) {
                    binding.viewStatusBooking.y = viewModel.olPositionFloatingView - binding.viewStatusBooking.height - height
                } else {
                    binding.viewStatusBooking.y = viewModel.olPositionFloatingView - binding.viewStatusBooking.height
                }
            }
        }
    }

    /**
     * Gives the base class the inflater it uses to create FragmentHomeBinding.
     */
    override fun inflating(): (LayoutInflater) -> FragmentHomeBinding = FragmentHomeBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        // The first-open preference is used up here: it is cleared at once and the reload flag is
        // reset. Only the instance created while the preference was set queues the first-launch
        // popups.
        if (App.instance.sharedPref.isOpenFirstTime) {
            isFirstCallAPI = true
            App.instance.sharedPref.isOpenFirstTime = false
            App.instance.sharedPref.isReloadHomePage = false
        } else {
            isFirstCallAPI = false
        }

        binding.layoutHomeLocation.apply {
            tvMyLocation.text = App.provinceName
            // Area selection is opened without a result launcher. tvMyLocation is written again
            // from App.provinceName each time refreshHome runs.
            cvMyLocation.setOnClickListener {
                TrackUtils.trackEvents(root.context, "B3_5Chooseareabutton")
                root.context.startActivity(
                    Intent(root.context, SelectAreaActivity::class.java)
                )
                root.context.asActivity().overridePendingTransition(
                    R.anim.screen_slide_up, R.anim.screen_fade_out
                )
            }
        }


        getAccountSettingFromServer()

        // App holds a single global consumer for new-notification events. The update is posted to
        // the UI thread whatever thread the caller is on, and it is skipped once the fragment is
        // no longer added, so binding is not touched after the view is gone. Errors are logged
        // rather than thrown.
        App.notifyComeConsumer = Consumer {
            mActivity?.runOnUiThread {
                try {
                    if (isAdded){
                        binding.ivNewNotification.visibility = if (it!!) View.VISIBLE else View.GONE
                    }
                }catch (e: Exception){
                    FirebaseUtils.logCrashlytics(e)
                }

            }
        }

        /*
           init view from home
            */
        initView()

        /*
           init data form home view mode
            */
        homeMutableLiveData()

        /*
           init data from booking view mode
            */
        bookingMutableLiveData()

        refreshHome()

        // The adapter instance lives in the view model and is reused here. setHasFixedSize tells
        // RecyclerView that changes to its items don't change its own size.
        binding.layoutIconCollection.rcvCollections.apply {
            adapter = viewModel.iconCollectionAdapter
            setHasFixedSize(true)
        }

        viewModel.apply {
            // Each flow gets its own coroutine because collect suspends for as long as the scope
            // lives. The scope belongs to the view lifecycle, so every collector stops when the
            // view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                collectionListState.collect(CollectionStateCollector(this@HomeFragment))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                bannerState.collect(BannerStateCollector(this@HomeFragment))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                articlesState.collect(ArticlesStateCollector(this@HomeFragment))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                iconCollectionState.collect(IconCollectionCollector(this@HomeFragment))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                floatIconState.collect(FloatingStateCollector(this@HomeFragment))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Only the loading flow is wrapped in repeatOnLifecycle(STARTED). Its collection
                // stops when the view drops below STARTED and starts again when the view returns,
                // while the other collectors run for the whole life of the view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    isDialogLoading.collect(DialogLoadingCollector(this@HomeFragment))
                }
            }
            /*
                observer show dialog when state expired change
             */
            viewLifecycleOwner.lifecycleScope.launch {
                isDialogExpiredVisible.collect(ExpiredStateCollector(this@HomeFragment))
            }

        }

        //xử lý deeplink ở home page
        (mActivity as MainActivity).viewModel.mutableHandleDeeplink.observe(viewLifecycleOwner) {
            //show bottom sheet more collection
            if (it.action == "moreCollection") {
                // Deeplinks delivered through MainActivity while this view exists arrive here.
                // Only the moreCollection action is handled, by opening the collection bottom
                // sheet.
                viewModel.showMoreHotelCollectionBottom(mActivity)
            }
        }
        // Also handles a deeplink stored in App.deeplinkForm before the view was created.
        handleDeeplinkAtHome()
    }

    /*
        update api
     */
    private fun refreshHome() {
        // Location text and the register card are reset on every reload. The register card is
        // shown only to users who are not logged in.
        binding.layoutHomeLocation.tvMyLocation.text = App.provinceName
        /*
            case not logged in -> show view register
            case logged in -> gone view register
             */
        binding.layoutRegister.root.visibility =
            if (!Utils.isLogin()) View.VISIBLE else View.GONE
        /*
            call api banner
             */
        viewModel.getBanner()

        /*
            call api get list collection name
         */
        mActivity?.let { activity ->
            viewModel.getIconCollectionList(activity)
        }

        /*
            call api get hotel collection list
             */
        viewModel.getHotelCollectionList()

        /*
            call api floating icon
             */
        viewModel.getFloating()

        /*
            call api get article
             */
        viewModel.getArticle()


        /*
            call api check show popup
             */
        viewModel.getPopup()

        // Clearing the flag here means refreshData won't call refreshHome again until something
        // sets the flag to true. Here that happens on swipe-to-refresh and on the expired-screen
        // result.
        App.instance.sharedPref.isReloadHomePage = false
    }

    /*
        fill data from api respone
     */
    private fun homeMutableLiveData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.popupHome.collect(PopupFormCollector(this@HomeFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationNotRead.collect(NotificationCollector(this@HomeFragment))
        }
    }

    /*
        get after recent booking
     */
    private fun bookingMutableLiveData() {

        /*
            after reservation update
         */
        bookingViewModel.mutableBookingForm.observe(viewLifecycleOwner) {
            // Null values are ignored, so a null post leaves the recent-booking card as it was.
            // fillBookingToday is posted to the UI thread through ThreadUtils.
            it?.let { bookingForm ->
                ThreadUtils.runOnUiThread {
                    fillBookingToday(bookingForm)
                }
            }
        }
    }

    /**
     * Clears MainActivity's hideBannerAdv, which is what checkShowImagePopup reads to hold back
     * the image popup, then runs refreshData. When complete is given, it runs right after
     * refreshData returns.
     */
    fun forceRefreshHomePage(complete: (() -> Unit)? = null) {
        if (this.activity is MainActivity) {
            (this.activity as MainActivity).hideBannerAdv = false
        }

        refreshData()

        complete?.invoke()

    }

    override fun addEvents(savedInstanceState: Bundle?) {

        // Only hides the penalty card in this view; nothing here records that the user closed it.
        binding.imgClose.setOnClickListener {
            binding.cvUserPenalty.visibility = View.GONE
        }

        (mActivity as MainActivity).viewModel.let { viewModel ->

            /*
                observer with value live data
             */
            mActivity?.runOnUiThread {
                /*
                    catch height of the second splash view
                 */
                viewModel.secondSplashLiveData.observe(viewLifecycleOwner, SecondSplashObserver(this, viewModel))
            }
        }

        binding.layoutHomeSearch.root.setOnClickListener {
            AmplitudeUtils.logClickSearchInput()
            mActivity?.run {
                TrackUtils.trackEvents(this, "B3_4Searchbutton")
                // The request is started from the activity, so its search result goes to the
                // activity, not to this fragment.
                startActivityForResult(Intent(this, SearchActivity::class.java), ParamsConstant.REQUEST_SEARCH_DATA)
            }
        }

        // cvSearch appears once the user scrolls past 160 pixels: scrollY 161 shows it and 160
        // hides it.
        binding.nsvContainer.addOnScrollChange { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (mActivity != null) {
                binding.cvSearch.visibility = if (scrollY > 160) View.VISIBLE else View.GONE
            }
        }

        // Hotel impressions from the collections are logged each time the user stops scrolling,
        // not on every scroll change.
        binding.nsvContainer.addUserStopScroll {
            mActivity?.let {
                binding.elementCollectionHome.logImpressionHotelFromCollectionInHome(it)
            }
        }

        /*
            init event click for view register
         */
        binding.layoutRegister.viewPositiveButton.setOnClickButton {
            // Sign-up is launched through MainActivity, and only when that is the host.
            workingWithMainActivity(SignUpLauncherAction(this))
            AmplitudeUtils.clickCTASignUp("Home Page")
        }

        // Moves the floating status view whenever MainActivity's registration-toast state changes.
        // The observer ignores the value it receives, and handleShowFloatingWithToast reads the
        // state again.
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            val observer = Observer<Boolean> {
                handleShowFloatingWithToast()
            }
            mainActivity.viewModel.isShowingToastRegistered.observe(viewLifecycleOwner, observer)
        }


        // The sticky search card shown after scrolling opens search the same way as the search bar
        // at the top.
        binding.cvSearch.setOnClickListener {
            AmplitudeUtils.logClickSearchInput()
            mActivity?.run {
                TrackUtils.trackEvents(this, "B3_4Searchbutton")
                startActivityForResult(Intent(this, SearchActivity::class.java), ParamsConstant.REQUEST_SEARCH_DATA)
            }
        }

        // A swipe forces a full reload by setting the reload flag before forceRefreshHomePage. The
        // spinner is turned off after a fixed 1000 ms on the current looper, not when the requests
        // complete.
        binding.srlHome.setOnRefreshListener {
            App.instance.sharedPref.isReloadHomePage = true
            binding.srlHome.isRefreshing = true
            Looper.myLooper()?.let { looper ->
                Handler(looper).postDelayed({
                    binding.srlHome.isRefreshing = false
                }, 1000)
            }
            forceRefreshHomePage()
        }

        /*
            click notification
         */
        binding.cvNotification.setOnClickListener(this)

        // Navigates only while the floating icon state is Success; in any other state the click
        // does nothing. The icon is cast to TargetForm for navigationFlowTarget.
        binding.floatingImage.onClick = {
            if (viewModel.floatIconState.value is FloatingState.Success) {
                binding.floatingImage.context?.navigationFlowTarget(
                    (viewModel.floatIconState.value as FloatingState.Success).floatIcon as TargetForm
                )
            }
        }
        binding.floatingImage.setUpBounds()
        (mActivity as MainActivity).viewModel.mutableHotelSn.observe(viewLifecycleOwner) {
            // MainActivity posts a hotel serial, and a request carrying only that serial opens the
            // hotel detail screen.
            val hotelSnForm = UserBookingRequest()
            hotelSnForm.hotelSn = it!!
            mActivity?.gotoHotelDetailActivity(hotelSnForm)
        }
    }

    /**
     * Runs the action only when the host is a MainActivity. A null action or any other host does
     * nothing.
     */
    private fun workingWithMainActivity(action: ((MainActivity) -> Unit)? = null) {
        if (mActivity != null) {
            (mActivity as? MainActivity)?.let {
                action?.invoke(it)
            }
        }
    }

    private fun initView() {
        // The collection at NEAR_YOU_COLLECTION_POSITION (0) needs location. MainActivity is given
        // the collection and the status and result callbacks before permission is asked for, so
        // they are in place when the answer arrives. If dontAllowLocation is set, a
        // manual-permission popup replaces the system request. Any other position opens the hotel
        // list directly.
        viewModel.iconCollectionAdapter.setHandleEnableLocation { data, postion ->
            if (this.activity is MainActivity) {
                val mainActivity = this.activity as MainActivity

                // The last-area entry, matched by comparing its title to label_last_area, is not
                // logged as a collection click.
                if (getString(R.string.label_last_area) != data.title) {
                    AmplitudeUtils.logClickCollection(mainActivity, data)
                }

                if (postion == NEAR_YOU_COLLECTION_POSITION) {
                    mainActivity.hotelCollectionForm = data
                    mainActivity.locationStatusCallBack = LocationStatusAction(mainActivity, data)
                    /*
                        process with location
                         */
                    mainActivity.locationResult = LocationResultAction(mainActivity, data)
                    /*
                        ask for location permission
                         */
                    if (App.instance.sharedPref.dontAllowLocation) {
                        mainActivity.showPopupManualPermission()
                    } else {
                        mainActivity.requestPermissionLocation()
                    }
                } else {
                    mainActivity.goToHotelList(data)
                }
            }
        }
        /*
            listtener show more list collections
         */
        viewModel.iconCollectionAdapter.setListener {
            viewModel.showMoreHotelCollectionBottom(mActivity)
        }

        binding.elementBannerHome.setListenerClickBanner {
            // Each banner tap is passed to the view model to update that banner's click count.
            viewModel.updateBannerTotalClick(it)
        }

        binding.elementBannerHome.setListenerBannerScroll {
            // Pull-to-refresh is enabled only when the banner's scroll listener reports 0 and
            // disabled for any other value.
            binding.srlHome.isEnabled = it == 0
        }


        // The adapter's "more" view is passed to MainActivity's view model.
        viewModel.iconCollectionAdapter.getMoreViewListener { view ->
            (mActivity as MainActivity).viewModel.addViewMoreMutable(view)
        }
    }

    /**
     * Launches the notification target opened in onReady. On return, whatever the result, home is
     * reloaded through refreshHome.
     */
    var mActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        refreshHome()
    }

    override fun onReady() {
        App.isOpened = true
        // App.targetAction of -1 means no notification target is pending. A pending target becomes
        // an intent through getIntentNoti and is launched only when that intent is not null. The
        // four App fields are then reset, so the target launches once. With no activity attached,
        // nothing is launched or reset and the target stays pending.
        if (App.targetAction != -1) {
            mActivity?.let {
                NotificationMessageForm.getIntentNoti(
                    it,
                    App.targetAction,
                    App.targetSn,
                    App.notiHotelSn,
                    App.notiTitle
                )
                    ?.let(mActivityResultLauncher::launch)

                App.targetAction = -1
                App.targetSn = -1
                App.notiHotelSn = -1
                App.notiTitle = ""
            }
        }
    }

    /**
     * The popup keys below are passed to isShowPopup, and each one names a single popup in the
     * queue.
     */
    companion object {
        const val AMPLITUDE_SOURCE = "Home Page"
        const val POLICY_POPUP = "POLICY_POPUP"
        const val REVIEW_POPUP = "REVIEW_POPUP"
        const val REMIND_POPUP = "REMIND_POPUP"
        const val IMAGE_POPUP = "IMAGE_POPUP"
        const val USER_MANUAL = "USER_MANUAL"
        const val MESSAGE_INSTAL = "MESSAGE_INSTAL"

        /**
         * Adapter position of the near-you collection, compared against the click position in
         * initView.
         */
        const val NEAR_YOU_COLLECTION_POSITION = 0
    }

    /**
     * Tries every popup in this order on each call. isShowPopup lets at most one dialog popup
     * through at a time. Example, first launch with policy unread, a last check-in, no image and
     * two coupons: policy shows first, agreeing shows review, and dismissing review shows remind.
     */
    fun showPopup(popupForm: PopupForm) {
        showPopupPolicy(popupForm)
        showPopupReview(popupForm)
        showPopupImage(popupForm)
        showRemindPopup(popupForm)
        showUserManual(popupForm)
        showMessageInstall()
    }

    /**
     * MainActivity shows the manual and calls back when it is done. The callback clears the flag
     * and moves the queue on to the install message. The cast assumes a MainActivity host.
     */
    private fun showUserManual(popupForm: PopupForm) {
        if (isShowPopup(USER_MANUAL)) {
            mActivity?.run {
                (this as MainActivity).showUserManual {
                    isShowUserManual = false
                    showPopup(popupForm)
                }
            }
        }
    }

    /**
     * Flags are computed once per PopupForm and isFirstCallAPI is then cleared. Policy, review and
     * remind can therefore be queued only from the first form received. Image, user manual and
     * install message follow displayPopup and the preferences every time.
     */
    fun checkShowPopup(popupForm: PopupForm) {
        isShowPolicyPopup = !popupForm.readAgreementPolicy && isFirstCallAPI
        isShowReviewPopup = popupForm.lastCheckin != null && isFirstCallAPI
        isShowImagePopup = popupForm.displayPopup != null
        isShowRemindPopup = popupForm.couponIssuedList.size > 0 && isFirstCallAPI
        isShowUserManual = App.instance.sharedPref.isFirstHomePage
        isShowMesageInstal = App.instance.sharedPref.isJustInstalledApp
        isFirstCallAPI = false
    }

    /**
     * Priority order is policy, review, image, remind, user manual, install message, and each key
     * returns false while any earlier flag is still true. Image is also held back while
     * checkShowImagePopup is true. Example: policy and review false, image and remind true means
     * IMAGE_POPUP can pass while REMIND_POPUP stays false until isShowImagePopup is cleared.
     * Unknown keys return false.
     */
    private fun isShowPopup(popup: String): Boolean {
        return when (popup) {
            POLICY_POPUP -> {
                isShowPolicyPopup
            }
            REVIEW_POPUP -> {
                if (isShowPolicyPopup) {
                    false
                } else {
                    isShowReviewPopup
                }
            }
            REMIND_POPUP -> {
                if (isShowPolicyPopup) {
                    false
                } else if (isShowReviewPopup) {
                    false
                } else if (isShowImagePopup) {
                    false
                } else {
                    isShowRemindPopup
                }
            }
            IMAGE_POPUP -> {
                if (isShowPolicyPopup) {
                    false
                } else if (isShowReviewPopup) {
                    false
                } else if (!isShowImagePopup) {
                    false
                } else {
                    !checkShowImagePopup()
                }
            }
            USER_MANUAL -> {
                if (isShowPolicyPopup) {
                    false
                } else if (isShowReviewPopup) {
                    false
                } else if (isShowImagePopup) {
                    false
                } else if (isShowRemindPopup) {
                    false
                } else {
                    isShowUserManual
                }
            }
            MESSAGE_INSTAL -> {
                if (isShowPolicyPopup) {
                    false
                } else if (isShowReviewPopup) {
                    false
                } else if (isShowImagePopup) {
                    false
                } else if (isShowRemindPopup) {
                    false
                } else if (isShowUserManual) {
                    false
                } else {
                    isShowMesageInstal
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * Returns false when the host is not MainActivity, so the image popup is then never held back
     * by this check.
     */
    private fun checkShowImagePopup(): Boolean {
        if (activity is MainActivity)
            return (activity as MainActivity).hideBannerAdv
        else
            return false
    }

    /**
     * The dialog is built once: the notice content, a newline, then the see-detail label, styled
     * as a clickable span. Reject calls onBackPressed and leaves the flag set. Agree records the
     * agreement, clears the flag and moves the queue on. See-detail dismisses the dialog and opens
     * the privacy policy, but the flag and cached dialog remain, so the next showPopup call shows
     * the same dialog again.
     */
    private fun showPopupPolicy(popupForm: PopupForm) {
        if (isShowPopup(POLICY_POPUP)) {
            mActivity?.let { activity ->
                if (popupPolicyPopup == null) {
                    val content = "${popupForm.policyNotice?.content ?: ""}\n${activity.getString(R.string.btn_see_detail)}"
                    val title = popupForm.policyNotice?.title ?: ""
                    val seeDetails = activity.getString(R.string.btn_see_detail)
                    popupPolicyPopup = activity.showDialogHasTwoButtonsHorizontal(
                        title = title,
                        message = spannableEditor(activity, content, seeDetails, R.color.color_primary, R.font.open_sans_semi_bold),
                        subString = seeDetails,
                        nameButtonRight = activity.getString(R.string.btn_agree),
                        nameButtonLeft = activity.getString(R.string.btn_reject),
                        listenerLeftClick = {
                            activity.onBackPressed()
                        },
                        listenerRightClick = {
                            it.dismiss()
                            viewModel.readAgreePolicy()
                            isShowPolicyPopup = false
                            showPopup(popupForm)
                        },
                        listenerSubClick = {
                            it.dismiss()
                            val intent = Intent(mActivity, PrivacyPolicyActivity::class.java)
                            intent.putExtra("FROM_SEE_DETAIL", true)
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
                        }
                    )
                }
                // Calls show only when the cached dialog isn't already showing, so an open dialog
                // is not shown again.
                if (popupPolicyPopup != null && !popupPolicyPopup!!.isShowing) {
                    popupPolicyPopup?.show()
                }
            }
        }
    }

    private fun showPopupReview(popupForm: PopupForm) {
        try {
            // Errors while building or showing the review dialog are caught and logged. The dialog
            // is a fragment shown through parentFragmentManager, and onDismiss clears the flag,
            // drops the instance and moves the queue on.
            if (isShowPopup(REVIEW_POPUP)) {
                mActivity?.let { activity ->
                    TrackUtils.trackEvents(activity, "P3_2ReviewPopup")
                    if (popupReviewPopup == null) {
                        val lastCheckin = popupForm.lastCheckin
                        if (lastCheckin != null) {
                            popupReviewPopup = RatingAndReviewDialog(lastCheckin).apply {
                                onSend = ReviewSubmitAction(this, this@HomeFragment)
                                onDismiss = {
                                    isShowReviewPopup = false
                                    popupReviewPopup = null
                                    showPopup(popupForm)
                                }
                            }
                        }
                    }
                    // isVisible is the dialog fragment's own visibility, so a dialog already on
                    // screen is not added a second time.
                    if (popupReviewPopup != null && !popupReviewPopup!!.isVisible) {
                        popupReviewPopup?.show(
                            parentFragmentManager.beginTransaction(), null
                        )
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }

    }

    fun showPopupNoShow(popupForm: PopupForm) {
        // Skipped once the user has closed the card for good, or while the today card is visible,
        // since the today card takes precedence. Otherwise visibility follows whether
        // bookingNoshow is present.
        if (viewModel.closePopupNoShowAlway)
            return
        if (binding.cvBookingToday.visibility == View.VISIBLE)
            return
        binding.cvBookingNoShow.isVisible = popupForm.bookingNoshow != null
        popupForm.bookingNoshow?.let { noShow ->


            binding.tvHotelNameNoShow.text = noShow.hotelName
            // Same-day example: startTime 10:00 and endTime 12:00 with equal dates give "10:00 -
            // 12:00, " plus the date formatted with dd/MM/yyyy. Otherwise the text is
            // "10:00,<start date> - 12:00,<end date> ", each date formatted the same way.
            val time =
                if (noShow.checkInDatePlan == noShow.endDate) "${noShow.startTime} - ${noShow.endTime}, ${
                    noShow.checkInDatePlan.convertFormatDateMobile(
                        "dd/MM/yyyy"
                    )
                }"
                else "${noShow.startTime},${
                    noShow.checkInDatePlan.convertFormatDateMobile(
                        "dd/MM/yyyy"
                    )
                } - ${noShow.endTime},${
                    noShow.endDate.convertFormatDateMobile(
                        "dd/MM/yyyy"
                    )
                } "
            binding.imgRoomType.loadImage(
                url = noShow.roomTypeImagePath.toUrl(),
                requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            binding.tvTimeNoShow.text = time

            // Opens the booking detail through resultBookingDetail, so the booking it returns can
            // update this card.
            binding.cvBookingNoShow.setOnClickListener {
                val intent =
                    Intent(mActivity, BookingActivity::class.java)
                intent.putExtra("BOOKING_SN", noShow.sn)
                resultBookingDetail.launch(intent)
            }

            // Setting closePopupNoShowAlway makes later popup responses return early in
            // showPopupNoShow instead of reopening the card.
            binding.imgCloseNoShow.setOnClickListener {
                viewModel.closePopupNoShowAlway = true
                binding.cvBookingNoShow.visibility = View.GONE
            }
        }

    }

    private fun showPopupImage(popupForm: PopupForm) {
        // The dialog is built once from displayPopup, with a PopupImageListener that gets a fresh
        // BooleanRef. It is shown only while MainActivity.currentVisible is 0. Otherwise the flag
        // stays set and a later showPopup call can show it. Errors from show are logged. The cast
        // assumes a MainActivity host.
        if (isShowPopup(IMAGE_POPUP)) {
            context?.let { context ->
                TrackUtils.trackEvents(context, "P3_1AdvertisingPopup")
                if (popupImagePopup == null) {
                    popupForm.displayPopup?.let {
                        popupImagePopup = PopupImageDialog(
                            context, it, PopupImageListener(Ref.BooleanRef(), this, context, it, it, popupForm)
                        )
                    }
                }

                if ((mActivity as MainActivity).currentVisible == 0) {
                    try {
                        if (popupImagePopup != null && !popupImagePopup!!.isShowing) {
                            popupImagePopup?.show()
                        }
                    } catch (e: Exception) {
                        FirebaseUtils.logCrashlytics(e)
                    }
                }

            }
        }

    }

    private fun showRemindPopup(popupForm: PopupForm) {
        // Built only when the coupon list is not empty. Dismissing it clears the flag, drops the
        // instance and moves the queue on to the user manual.
        if (isShowPopup(REMIND_POPUP)) {
            mActivity?.let { activity ->

                if (popupRemindPopup == null) {
                    val couponIssuedList = popupForm.couponIssuedList
                    if (couponIssuedList.size > 0) {
                        popupRemindPopup = activity.let { PopupRemindDialog(it, couponIssuedList) }
                        popupRemindPopup!!.run {
                            setOnDismissListener {
                                isShowRemindPopup = false
                                popupRemindPopup = null
                                showPopup(popupForm)
                            }
                        }
                    }
                }

                if (popupRemindPopup != null && !popupRemindPopup!!.isShowing) {
                    popupRemindPopup?.show()
                }
            }
        }
    }

    private fun showMessageInstall() {
        // No dialog is shown here. When the install message's turn comes, its flag is cleared,
        // which ends the queue.
        if (isShowPopup(MESSAGE_INSTAL)) {
            isShowMesageInstal = false
        }
    }

    fun fillBookingToday(bookingToday: BookingForm?) {
        // A non-null booking hides the no-show card, stores its serial, fills the today card and
        // fades it in over 250 ms. A null booking hides the card. Date text example: "10:00 <start
        // date> - 12:00 <end date>", with dates formatted as dd/MM/yyyy.
        bookingToday?.let { bookingFormRecent ->
            binding.imgGo2Choice.isVisible = bookingFormRecent.isGo2Choice
            binding.cvBookingNoShow.visibility = View.GONE
            bookingSn = bookingFormRecent.sn
            binding.cvBookingToday.visibility = View.VISIBLE
            binding.cvBookingToday.alpha = 1F
            binding.tvTypeRecentBooking.text = context?.let { context ->
                bookingFormRecent.type.getBookingTypeName(
                    context
                )
            }
            binding.tvHotelNameRecent.text = bookingFormRecent.hotelName
            binding.tvDateTimeRecentBooking.text =
                String.format(
                    "${bookingFormRecent.startTime} ${
                        bookingFormRecent.checkInDatePlan.convertFormatDateMobile(
                            "dd/MM/yyyy"
                        )
                    } - ${bookingFormRecent.endTime} ${
                        bookingFormRecent.endDate?.convertFormatDateMobile(
                            "dd/MM/yyyy"
                        )
                    }"
                )
            // Taps on the card go to the cvBookingToday branch of onClick.
            binding.cvBookingToday.setOnClickListener(this)
            binding.cvBookingToday
                .animate()
                .setDuration(250L)
                .alpha(1F)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The close button is wired only after the fade-in ends, and only when
                        // isSafe() returns true at that moment.
                        if (isSafe()) {
                            binding.cvClose.setOnClickListener(this@HomeFragment)
                        }

                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }
        if (bookingToday == null) {
            binding.cvBookingToday.visibility = View.GONE
        }
    }

    private fun hideBookingToday() {
        // Fades the card out over 250 ms and sets it to GONE when the fade ends.
        binding.cvBookingToday
            .animate()
            .setDuration(250L)
            .alpha(0F)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.cvBookingToday.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        // Runs right away rather than after the animation, and bookingSn keeps its value.
        closeRecentBooking(bookingSn)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvNotification -> {
                mActivity?.run {
                    TrackUtils.trackEvents(this, "B3_3Notificationbutton")
                }
                startActivity(Intent(mActivity, NotificationActivity::class.java))
            }
            R.id.cvClose -> {
                mActivity?.run {
                    TrackUtils.trackEvents(this, "B3_24Closerecentbookingcard")
                }
                hideBookingToday()
            }
            R.id.cvBookingToday -> {
                // A serial of 0 means no booking was loaded, so the card is hidden instead of
                // opening details.
                if (bookingSn.toInt() != 0) {
                    mActivity?.let {
                        TrackUtils.trackEvents(it, "C3_23Recentbookingcard")
                    }
                    val intent =
                        Intent(mActivity, BookingActivity::class.java).apply {
                            putExtra("BOOKING_SN", bookingSn)
                            putExtra("FROM_HOME", true)
                        }
                    startActivity(intent)
                } else
                    hideBookingToday()
            }
        }
    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // Runs the light refresh on every resume.
        refreshData()
        // The floating reference position is measured only while it is still 0. A one-shot layout
        // listener reads vpMain's height, moves the status view and removes itself. If vpMain is
        // missing, the value stays 0 and the next resume tries again.
        if (viewModel.olPositionFloatingView == 0.0F){
            if (activity is MainActivity){
                binding.viewStatusBooking.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        val bindingMain = (this@HomeFragment.activity as MainActivity).bindingMain
                        viewModel.olPositionFloatingView = bindingMain?.vpMain?.height?.toFloat() ?: 0f
                        handleShowFloatingWithToast()
                        val viewTreeObserver = binding.viewStatusBooking.viewTreeObserver
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
                )
            }
        }
        AmplitudeUtils.logViewHome()
    }

    /*
        update status some item
     */
    private fun refreshData() {
        // The unread count and banner auto-scroll refresh on every call. The full refreshHome runs
        // only when the reload flag is set, and that path also clears hideBannerAdv and shows the
        // floating icon's delete button.
        viewModel.countUserNotificationNotRead()
        binding.elementBannerHome.bannerAutoScroll()


        if (App.instance.sharedPref.isReloadHomePage) {
            if (this.activity is MainActivity) {
                (this.activity as MainActivity).hideBannerAdv = false
            }
            /*
                show delete floating icon
             */
            binding.floatingImage.binding.imgFloatingDelete.visibility = View.VISIBLE

            /*
                call refresh again -> update value if reload
             */
            refreshHome()
        }
        if (!isFirstCallAPI) { // handle deeplink only once the first API call is done
            handleDeeplinkAtHome()
        }
    }

    private fun handleDeeplinkAtHome() {
        // A stored moreCollection deeplink is cleared before the bottom sheet opens, so it runs
        // only once. Every other case, including no stored deeplink, goes to
        // Utils.handleFlowDeeplink.
        mActivity?.let { mAct ->
            if (App.deeplinkForm != null && App.deeplinkForm?.action == "moreCollection") {
                App.deeplinkForm = null
                viewModel.showMoreHotelCollectionBottom(mAct)
            } else {
                Utils.handleFlowDeeplink(mAct)
            }
        }
    }

    override fun callAPI(apiKey: String, data: Any?, callBack: (() -> Unit)?) {}
}
