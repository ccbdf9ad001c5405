/*
 * Runs the hotel app's home screen: a collapsing app bar whose colors follow the scroll offset,
 * banner, icon, immutable and flash-sale collections, a booking-today card, a no-show card, a
 * floating icon and a chain of startup popups. Data loads through HomeViewModel and the element
 * view models, and results come back as flows that coroutines tied to the view lifecycle collect.
 * The popupHome result first sets the popup flags in checkShowPopup, and then showPopup walks
 * policy, image, remind and review popups, using the gates in isShowPopup so a later popup waits
 * while an earlier flag is set. The shared preference isReloadHomePage decides whether refreshData
 * reloads everything or only the light parts. isFirstCallAPI is true only on the first launch, and
 * the first popup response clears it.
 */
package com.selvatix.hotel.feature.home

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BannerState
import com.selvatix.core.data.res.FloatingState
import com.selvatix.core.data.res.article.ArticlesState
import com.selvatix.core.data.res.collection.CardLayoutEnums
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.HotelCollectionListState
import com.selvatix.core.data.res.collection.ImmutableCollectionType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.notification.NotificationActivity
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.search.SearchActivity
import com.selvatix.hotel.apiViewModel.BookingViewModel
import com.selvatix.hotel.apiViewModel.RewardViewModel
import com.selvatix.hotel.apiViewModel.UsersViewModel
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.FragmentHomeBinding
import com.selvatix.hotel.feature.choosearea.ChooseAreaActivity
import com.selvatix.hotel.feature.home.element.bookingtoday.HomeBookingToDayElement
import com.selvatix.hotel.feature.home.element.noshow.HomeNoShowElement
import com.selvatix.hotel.fragments.home.review.RatingAndReviewDialog
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.NotificationMessageForm
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.asActivity
import com.selvatix.hotel.utils.extensions.getDp
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.navigationFlowTarget
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.requestPermissionLocation
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.PopupRemindDialog
import com.selvatix.hotel.utils.views.dialog.PopupImageDialog
import com.selvatix.hotel.utils.views.showDialogHasTwoButtonsHorizontal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Implements the no-show and booking-today element interfaces so those cards can call back here to
 * close, open booking detail or hide themselves.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), View.OnClickListener,
    HomeNoShowElement.HomeNoShowInterface, HomeBookingToDayElement.HomeBookingTodayInterface {

    companion object {
        /**
         * Index of the Near You entry among the home collections.
         */
        const val NEAR_YOU_COLLECTION_POSITION = 0
        /**
         * Source label sent with the sign-up CTA analytics event.
         */
        const val AMPLITUDE_SOURCE = "Home Page"

        /**
         * Keys passed to isShowPopup to choose which gate to check; a key with no branch there,
         * such as USER_MANUAL, gives false.
         */
        const val REVIEW_POPUP = "REVIEW_POPUP"
        const val REMIND_POPUP = "REMIND_POPUP"
        const val MESSAGE_INSTAL = "MESSAGE_INSTAL"
        const val POLICY_POPUP = "POLICY_POPUP"
        const val IMAGE_POPUP = "IMAGE_POPUP"
        const val USER_MANUAL = "USER_MANUAL"
    }

    /**
     * Hilt fills these fields by injection during attach, before the view setup callbacks use
     * them.
     */
    @Inject
    lateinit var bookingViewModel: BookingViewModel

    @Inject
    lateinit var usersViewModel: UsersViewModel

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var rewardViewModel: RewardViewModel

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; onReady uses it for notification targets, and any result
     * refreshes the home page.
     */
    var mActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            refreshHome()
        }
    private var isOpenInfoAdv = false

    /**
     * Each popup has a flag saying it is still due and a cached dialog, so repeated showPopup
     * passes reuse the dialog instead of building a second one.
     */
    private var isShowImagePopup = false
    private var popupImagePopup: PopupImageDialog? = null

    private var popupPolicyPopup: Dialog? = null
    private var isShowPolicyPopup = false

    private var popupRemindPopup: PopupRemindDialog? = null
    private var isShowRemindPopup = false

    private var popupReviewPopup: RatingAndReviewDialog? = null
    private var isShowReviewPopup = false

    private var isShowMesageInstal = false

    /**
     * True only when this run is the first app launch; checkShowPopup reads it to allow the
     * policy, review and remind popups and then clears it, and refreshData skips deeplink handling
     * while it is still true.
     */
    private var isFirstCallAPI = false
    /**
     * Last toast visibility, so the toast animation starts from the offset the pager actually has.
     */
    private var previousShowToastState = false
    /**
     * Stops addEvents from adding a second observer on mutableHotelSn when it runs again for a new
     * view.
     */
    private var isObservingHotelSn = false

    /**
     * Interpolates each ARGB channel on its own as start + (end - start) * progress, truncated by
     * toInt; progress 0 gives startColor and 1 gives endColor. Example: red 255 to 0 at 0.5 gives
     * 255 + (-127) = 128.
     */
    fun blendColors(startColor: Int, endColor: Int, progress: Float): Int {
        val startAlpha = Color.alpha(startColor)
        val startRed = Color.red(startColor)
        val startGreen = Color.green(startColor)
        val startBlue = Color.blue(startColor)

        val endAlpha = Color.alpha(endColor)
        val endRed = Color.red(endColor)
        val endGreen = Color.green(endColor)
        val endBlue = Color.blue(endColor)

        val alpha = startAlpha + ((endAlpha - startAlpha) * progress).toInt()
        val red = startRed + ((endRed - startRed) * progress).toInt()
        val green = startGreen + ((endGreen - startGreen) * progress).toInt()
        val blue = startBlue + ((endBlue - startBlue) * progress).toInt()

        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Wires the elements, decides first-launch state, starts the loads and then starts the
     * collectors that react to their states.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        binding.homeIconCollection.collectData(this)

        binding.homeImmutableCollection.collectData(this)

        binding.elementFlashSaleHome.collectData(this)

        // Set min height of appbar
        binding.collapsingToolbar.minimumHeight = viewModel.minimumHeight

        // The first-launch preference flips here so later launches take the else branch;
        // isReloadHomePage is cleared because refreshHome below already loads everything.
        if (App.instance.sharedPref.isOpenFirstTime) {
            isFirstCallAPI = true
            App.instance.sharedPref.isOpenFirstTime = false
            App.instance.sharedPref.isReloadHomePage = false
        } else {
            isFirstCallAPI = false
        }

        getAccountSettingFromServer()
        App.setNotifyComeConsumer {
            val activity = mActivity
            activity?.runOnUiThread {
                try {
                    isAdded
                } catch (ex: Exception) {
                    FirebaseUtils.logCrashlytics(ex)
                }
            }
        }

        // initView and both observer setups run before refreshHome, so the popup and booking
        // results it triggers find their listeners.
        initView()
        homeMutableLiveData()
        bookingMutableLiveData()

        refreshHome()
        // All collectors run on the view lifecycle scope, so they are cancelled when the view is
        // destroyed. Loading shows the element skeleton, and Error passes the code and message to
        // Utils.checkCodeExpired with a callback that asks the view model to show the expired
        // dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectionListState.collect { state ->
                when (state) {
                    is HotelCollectionListState.Loading -> {
                        binding.elementCollectionHome.setLoading()
                    }

                    is HotelCollectionListState.Error -> {
                        Utils.checkCodeExpired(state.code, state.message, mActivity) {
                            viewModel.showDialogExpired()
                        }
                    }

                    is HotelCollectionListState.Success -> {

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bannerState.collect { state ->
                when (state) {
                    is BannerState.Loading -> {
                        binding.elementBannerHome.setLoading()
                    }

                    is BannerState.Error -> {
                        Utils.checkCodeExpired(state.code, state.message, mActivity) {
                            viewModel.showDialogExpired()
                        }
                    }

                    is BannerState.Success -> {

                    }
                }
            }
        }

        // Articles and floating icon only react to errors here, using the exception form of
        // checkCodeExpired.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.articlesState.collect { state ->
                when (state) {
                    is ArticlesState.Loading -> {

                    }

                    is ArticlesState.Error -> {
                        Utils.checkCodeExpired(state.exception, mActivity) {
                            viewModel.showDialogExpired()
                        }
                    }

                    is ArticlesState.Success -> {

                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.floatIconState.collect { state ->
                when (state) {
                    is FloatingState.Loading -> {

                    }

                    is FloatingState.Error -> {
                        Utils.checkCodeExpired(state.exception, mActivity) {
                            viewModel.showDialogExpired()
                        }
                    }

                    is FloatingState.Success -> {

                    }

                }
            }
        }

        // repeatOnLifecycle stops this collection when the view drops below STARTED and restarts
        // it on each start, so the unread count updates only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.countUserNotificationNotReadState.collect {
                    mActivity?.runOnUiThread {
                        viewModel.updateNotification(it)
                    }
                }
            }
        }

        // Each true emission shows the expired dialog; the button clears the flag first and then
        // forces a refresh.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isDialogExpiredVisible().collect { shouldShow ->
                if (shouldShow) {
                    mActivity?.showDialogExpired(
                        onButtonClick = {
                            viewModel.hideDialogExpired()
                            forceRefreshHomePage {

                            }
                        }
                    )
                }
            }
        }

        // Runs pending deeplink handling once setup is complete.
        handleDeeplinkAtHome()
    }

    /**
     * Scrolls to the top, resets the flash-sale state and register link, then fires every home
     * load and clears isReloadHomePage so refreshData will not reload again until something sets
     * it.
     */
    private fun refreshHome() {
        // Posted so the scroll runs after the pending layout pass instead of on an unmeasured
        // container.
        binding.nsvContainer.post {
            binding.nsvContainer.smoothScrollTo(0, 0)
        }
        // clear saved data of New Home page
        binding.elementFlashSaleHome.clearBookingType()
        // show register link
        binding.layoutRegister.root.isVisible = !Utils.isLogin()

        viewModel.getBanner()

        binding.apply {
            homeIconCollection.homeIconCollectionViewModel.getIconCollectionList()
        }

        viewModel.getHotelCollectionList()
        binding.elementFlashSaleHome.flashSaleCollectionViewModel.getHotelCollectionList()

        viewModel.getFloating()
        viewModel.getArticle()
        viewModel.getPopup()

        App.instance.sharedPref.isReloadHomePage = false
    }

    /**
     * Reacts to the popup response. When it is null or has no recentBooking, the booking view
     * model is asked for the user's booking, and that result reaches fillBookingToday through
     * bookingMutableLiveData; otherwise the booking-today card is shown at once.
     */
    private fun homeMutableLiveData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.popupHome.collect { popup ->
                if (isAdded) {
                    if (popup != null) {
                        if (popup.recentBooking == null) {
                            bookingViewModel.getUserBookingSn()
                        } else {
                            binding.homeBookingToday.isVisible = true
                        }

                        // Must run before showPopup, which reads the flags set there.
                        checkShowPopup(popup)

                        val activity = mActivity
                        activity?.runOnUiThread {
                            showPopup(popup)
                            // fillBookingToday runs before showPopupNoShow because the no-show
                            // card is only considered while the booking-today card is not visible.
                            fillBookingToday(popup.recentBooking)
                            showPopupNoShow(popup)
                        }
                    } else {
                        bookingViewModel.getUserBookingSn()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The selected state of the notification button marks that unread notifications exist.
            viewModel.notificationNotRead.collect { hasUnread ->
                binding.cvNotification.isSelected = hasUnread
            }
        }
    }

    // Handle BookingForm
    private var bookingSn: Long = 0

    /**
     * Fills the booking-today card from the booking lookup; null values are ignored, so hiding the
     * card here only happens through fillBookingToday(null) in the popup path.
     */
    private fun bookingMutableLiveData() {
        bookingViewModel.mutableBookingForm.observe(this@HomeFragment) { value ->
            if (value != null) {
                val activity = mActivity
                activity?.runOnUiThread {
                    fillBookingToday(value)
                }
            }
        }
    }

    /**
     * Resets hideBannerAdv so the image popup gate can pass again, then runs refreshData, which
     * reloads fully only while isReloadHomePage is true. complete runs right away, not after the
     * loads finish.
     */
    fun forceRefreshHomePage(complete: (() -> Unit)? = null) {
        (activity as? MainActivity)?.hideBannerAdv = false
        refreshData()

        complete?.invoke()
    }

    /**
     * Places the booking status view just above the bottom of the main pager, lifted further by
     * the toast height while the toast shows. Example: pager 1800, status 120, toast 150 gives y
     * 1530 with the toast and 1680 without. Nothing moves while the toast LiveData has no value.
     */
    private fun handleShowFloatingWithToast() {
        if (activity is MainActivity) {
            val value: MainActivity = (activity as MainActivity)
            val currentToastHeight = value.bindingMain.viewToastFirstRegisterSuccess.height.toFloat()
            value.viewModel.isShowingToastRegistered().value?.let { isShow ->
                if (isShow) {
                    binding.viewStatusBooking.y = (viewModel.olPositionFloatingView - binding.viewStatusBooking.height - currentToastHeight)
                } else {
                    binding.viewStatusBooking.y = (viewModel.olPositionFloatingView - binding.viewStatusBooking.height)
                }
            }
        }
    }

    /**
     * Registers listeners and the collectors for pull-to-refresh, toasts, the splash signal and
     * the toast animation.
     */
    override fun addEvents(savedInstanceState: Bundle?) {

        binding.homeBookingToday.setHomeBookingTodayInterface(this)
        binding.homeNoShow.setHomeNoShowInterface(this)
        binding.cvNotification.setOnClickListener(this)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.canPullToRefresh.collect { canRefresh ->
                binding.srlHome.isEnabled = canRefresh
            }
        }

        // Icon collection taps are logged and open the hotel list through MainActivity; taps are
        // ignored under any other host.
        binding.homeIconCollection.setClickCollectionListener { form ->
            if (activity is MainActivity) {
                AmplitudeUtils.logClickCollection(
                    activity as Context,
                    form,
                    CardLayoutEnums.Icon
                )
                (activity as MainActivity).goToHotelList(form)
            }
        }

        // A null type means the Near You collection: the form defaults to NearYou, both location
        // callbacks open the list once permission is settled, and the user is sent to manual
        // settings if they earlier refused location, or else asked for permission. Any other type
        // opens the list directly.
        binding.homeImmutableCollection.setClickImmutableCollectionListener { value ->
            if (activity is MainActivity) {
                AmplitudeUtils.logClickImmutableCollection(value)

                val hotelCollectionForm = HotelCollectionForm(
                    immutableCollectionType = value.type ?: ImmutableCollectionType.NearYou,
                    title = value.title ?: "",
                    trackingTitle = value.trackingTitle
                )

                if (value.type == null) {
                    (activity as MainActivity).setHotelCollectionForm(hotelCollectionForm)
                    (activity as MainActivity).setLocationStatusCallBack {
                        (activity as MainActivity).goToHotelList(hotelCollectionForm)
                    }

                    (activity as MainActivity).setLocationResult {
                        (activity as MainActivity).goToHotelList(hotelCollectionForm)
                    }

                    if (App.instance.sharedPref.dontAllowLocation) {
                        (activity as MainActivity).showPopupManualPermission()
                    } else {
                        (activity as BaseActivity<*>).requestPermissionLocation()
                    }
                } else {
                    (activity as MainActivity).goToHotelList(hotelCollectionForm)
                }
            }
        }

        // Drives the collapsing header from the app bar offset, which is 0 when fully expanded and
        // negative as it collapses.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == viewModel.lastOffsetAppbar) return@addOnOffsetChangedListener

            // Pull-to-refresh is allowed only when the header is fully expanded, so a swipe down
            // does not fight the collapse.
            if (verticalOffset == 0) viewModel.enablePullToRefresh(true)
            else viewModel.enablePullToRefresh(false)

            val context = context ?: return@addOnOffsetChangedListener
            viewModel.minimumHeight.let {
                // Past minimumHeight the header is fully collapsed: solid white colors, hidden
                // background and title, the notification button held in place by minimumHeight,
                // and a 70dp end margin on the search box to clear that button.
                if (abs(verticalOffset) > it) {
                    binding.appBarLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.vBackground.alpha = (0f)
                    binding.lnTitle.alpha = (0f)
                    binding.collapsingToolbar.setStatusBarScrimColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.svHome.setBackgroundSearch(
                        ContextCompat.getColor(
                            context,
                            R.color.surface_03
                        )
                    )
                    binding.cvNotification.translationY = it.toFloat()

                    val layoutParams =
                        binding.svHome.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginEnd = 70.getDp()
                    binding.svHome.layoutParams = layoutParams
                } else {
                    // Fraction still expanded, from 1 at offset 0 to 0 at minimumHeight. Example:
                    // minimumHeight 200 and offset -50 give 0.75, so each blend is three quarters
                    // of the way from white toward primary_30.
                    val percent = 1 - abs(verticalOffset).toFloat() / it

                    binding.vBackground.setBackgroundColor(
                        blendColors(
                            ContextCompat.getColor(context, R.color.white),
                            ContextCompat.getColor(context, R.color.primary_30),
                            percent
                        )
                    )

                    binding.appBarLayout.setBackgroundColor(
                        blendColors(
                            ContextCompat.getColor(context, R.color.white),
                            ContextCompat.getColor(context, R.color.primary_30),
                            percent
                        )
                    )

                    binding.collapsingToolbar.setStatusBarScrimColor(
                        blendColors(
                            ContextCompat.getColor(context, R.color.white),
                            ContextCompat.getColor(context, R.color.primary_30),
                            percent
                        )
                    )

                    binding.svHome.setBackgroundSearch(
                        blendColors(
                            ContextCompat.getColor(context, R.color.surface_03),
                            ContextCompat.getColor(context, R.color.primary_10),
                            percent
                        )
                    )

                    val layoutParams =
                        binding.svHome.layoutParams as ViewGroup.MarginLayoutParams
                    // Offset 0 keeps a 16dp end margin; under 20dp of collapse the margin is
                    // -(offset - 16) passed to getDp, so offset -10 gives 26.getDp(); any deeper
                    // collapse uses 70dp.
                    layoutParams.marginEnd = when {
                        abs(verticalOffset) == 0.getDp() -> 16.getDp()
                        abs(verticalOffset) < 20.getDp() -> -(verticalOffset - 16).getDp()
                        else ->
                            70.getDp()
                    }
                    layoutParams.marginStart = 16.getDp()
                    layoutParams.topMargin = 16.getDp()
                    binding.svHome.layoutParams = layoutParams

                    binding.lnTitle.alpha = (percent)
                    // The title moves up with the offset while the notification button moves down
                    // by the same amount, so the button stays fixed on screen as the bar
                    // collapses.
                    binding.lnTitle.translationY = verticalOffset.toFloat()
                    binding.cvNotification.translationY = verticalOffset.toFloat() * (-1f)
                }
                // Stored in the view model so the equality check above compares against the last
                // handled offset.
                viewModel.lastOffsetAppbar = verticalOffset
            }

        }
        // Opens area selection with a slide-up animation after logging the tap.
        binding.lnTitle.setOnClickListener {
            TrackUtils.trackEvents(
                binding.lnTitle.context,
                "B3_5Chooseareabutton"
            )
            binding.lnTitle.context.startActivity(
                Intent(
                    binding.lnTitle.context,
                    ChooseAreaActivity::class.java
                )
            )
            binding.lnTitle.context.asActivity().overridePendingTransition(
                R.anim.screen_slide_up,
                R.anim.screen_fade_out
            )
        }

        binding.imgClose.setOnClickListener {
            binding.cvUserPenalty.isVisible = false
        }

        // Each toast message emitted by the view model is shown while a context is available.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toastMessage.collect { msg ->
                context?.let {
                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        //second load splash
        val mainActivity = this.mActivity as MainActivity
        // The observer removes itself after its first value, so the second-splash signal triggers
        // exactly one refreshData per registration.
        val mainViewModel = mainActivity.viewModel
        mActivity?.runOnUiThread {
            val observer = object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    refreshData()
                    mainViewModel.secondSplashLiveData.removeObserver(this)
                }
            }
            mainViewModel.secondSplashLiveData.observe(this@HomeFragment, observer)
        }

        binding.svHome.setOnClickSearchListener {
            AmplitudeUtils.logClickSearchInput()
            this.mActivity?.let { activity ->
                TrackUtils.trackEvents(
                    activity,
                    "B3_4Searchbutton"
                )
                // The search request on the activity, so the result is delivered to the activity
                // rather than this fragment.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        SearchActivity::class.java
                    ), ParamsConstant.REQUEST_SEARCH_DATA
                )
            }
        }
        // When the user stops scrolling, impressions for the collection hotels are logged.
        binding.nsvContainer.addUserStopScroll {
            this.mActivity?.let { activity ->
                binding.elementCollectionHome.logImpressionHotelFromCollectionInHome(activity)
            }
        }
        // Sign-up runs through resultRegisterLauncher, whose result is handled below.
        binding.layoutRegister.viewPositiveButton.setOnClickButton {
            workingWithMainActivity {
                it.signUp(resultRegisterLauncher)
            }

            AmplitudeUtils.clickCTASignUp(AMPLITUDE_SOURCE)
        }

        if (activity is MainActivity) {
            val value: MainActivity = (activity as MainActivity)
            // Inside this block binding refers to MainActivity's binding, not the fragment's.
            val binding = value.bindingMain

            value.viewModel.isShowingToastRegistered().observe(viewLifecycleOwner) { isShow ->
                val currentToastHeight =
                    value.bindingMain.viewToastFirstRegisterSuccess.height.toFloat()
                // Animates the main pager from its previous offset to the new one. Example with a
                // 150px toast: showing after hidden goes 0 to -150, and hiding after shown goes
                // -150 to 0.
                val previousToastHeight =
                    currentToastHeight * (if (previousShowToastState) 1 else 0)

                ObjectAnimator.ofFloat(
                    binding.vpMain,
                    View.TRANSLATION_Y,
                    -previousToastHeight,
                    if (isShow) -currentToastHeight else 0f
                ).apply {
                    duration = 300
                    start()
                }
                previousShowToastState = isShow
            }
        }

        // Sets isReloadHomePage so forceRefreshHomePage reloads everything; the spinner is cleared
        // after 500ms whether or not the loads have finished.
        binding.srlHome.setOnRefreshListener {
            App.instance.sharedPref.isReloadHomePage = true
            binding.srlHome.isRefreshing = true
            Looper.myLooper()?.let { looper ->
                Handler(looper).postDelayed({
                    binding.srlHome.isRefreshing = false
                }, 500)
            }

            forceRefreshHomePage()
        }

        // Taps open the floating icon's target only while the last floating state is Success.
        binding.floatingImage.setOnClick {
            if (viewModel.floatIconState.value is FloatingState.Success) {
                binding.floatingImage.context?.let {
                    it.navigationFlowTarget(
                        (viewModel.floatIconState.value as FloatingState.Success).floatIcon
                    )
                }
            }
        }
        binding.floatingImage.setUpBounds()

        val mainActivity2 = this.mActivity as MainActivity
        // The observer uses the fragment's lifecycle, and the flag keeps it to one registration
        // across view recreations.
        if (!isObservingHotelSn) mainActivity2.viewModel.mutableHotelSn.observe(this) {
            val form = UserBookingRequest()
            form.hotelSn = it!!
            mActivity?.gotoHotelDetailActivity(form)
        }
        isObservingHotelSn = true
    }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return FragmentHomeBinding::inflate
    }

    /**
     * Runs block only when the host activity is MainActivity and block is not null.
     */
    private fun workingWithMainActivity(block: ((activity: MainActivity) -> Unit)? = null) {
        mActivity?.also { activity ->
            if (activity is MainActivity) {
                if (block != null) {
                    block.invoke(activity)
                }
            }
        }
    }

    private fun initView() {
        binding.elementBannerHome.setListenerClickBanner {
            viewModel.updateBannerTotalClick(it)
        }

        // Pull-to-refresh is allowed only when the banner listener reports 0, which keeps
        // horizontal banner swipes from triggering a refresh.
        binding.elementBannerHome.setListenerBannerScroll {
            binding.srlHome.isEnabled = it == 0
        }

    }

    /**
     * Consumes a pending notification target stored in App statics, launches it through
     * mActivityResultLauncher so returning refreshes home, and resets the fields to -1 and empty
     * so the target is handled only once. Nothing is reset while mActivity is null.
     */
    override fun onReady() {
        App.setOpened(true)
        if (App.targetAction != -1) {
            mActivity?.also { activity ->
                val intent: Intent? = NotificationMessageForm.getIntentNoti(
                    activity,
                    App.targetAction,
                    App.targetSn,
                    App.notiHotelSn,
                    App.notiTitle
                )
                if (intent != null) {
                    mActivityResultLauncher.launch(intent)
                }
                App.targetAction = -1
                App.targetSn = -1
                App.notiHotelSn = -1
                App.notiTitle = ""
            }

        }
    }

    //POPUP
    fun showPopup(popupForm: PopupForm) {
        showPopupPolicy(popupForm)
        showPopupImage(popupForm)
        showRemindPopup(popupForm)
        showMessageInstall()
        showPopupReview(popupForm)
    }

    /**
     * Takes the popup flags from the response and preferences; three of them need isFirstCallAPI,
     * which is cleared here, so those popups are offered only on the first response after the
     * first launch.
     */
    fun checkShowPopup(popupForm: PopupForm) {
        isShowPolicyPopup = popupForm.readAgreementPolicy.not() && isFirstCallAPI
        isShowReviewPopup = popupForm.lastCheckin != null && isFirstCallAPI
        isShowImagePopup = popupForm.displayPopup != null
        isShowRemindPopup = popupForm.couponIssuedList.size > 0 && isFirstCallAPI
        isShowUserManual = App.instance.sharedPref.isFirstHomePage
        isShowMesageInstal = App.instance.sharedPref.isJustInstalledApp
        isFirstCallAPI = false
    }

    /**
     * Priority gates: policy blocks everything; image needs no policy and is suppressed by
     * hideBannerAdv; remind needs neither policy nor image; review also waits on remind; the
     * install message also waits on the user manual. Example: policy false, image true and remind
     * true gives IMAGE true when hideBannerAdv is false, and REMIND false.
     */
    private fun isShowPopup(popup: String): Boolean {
        return when (popup) {
            POLICY_POPUP -> isShowPolicyPopup
            IMAGE_POPUP -> if (isShowPolicyPopup || !isShowImagePopup) false else !checkShowImagePopup()
            REMIND_POPUP -> !(isShowPolicyPopup || isShowImagePopup || !isShowRemindPopup)
            REVIEW_POPUP -> !(isShowPolicyPopup || isShowImagePopup || isShowRemindPopup || !isShowReviewPopup)
            MESSAGE_INSTAL -> !(isShowPolicyPopup || isShowImagePopup || isShowRemindPopup || isShowUserManual || !isShowMesageInstal)
            else -> false
        }
    }

    /**
     * Returns hideBannerAdv from MainActivity; true suppresses the image popup, and any other host
     * gives false.
     */
    private fun checkShowImagePopup(): Boolean {
        return if (activity is MainActivity) {
            (activity as MainActivity).hideBannerAdv
        } else
            false
    }

    /**
     * Builds the policy dialog once, with the see-detail text appended to the content and styled
     * as a link. It cannot be dismissed by touching outside; agreeing records consent, clears the
     * flag and re-runs the chain, while rejecting opens the privacy screen with FROM_SEE_DETAIL.
     */
    private fun showPopupPolicy(popupForm: PopupForm) {
        if (isShowPopup(POLICY_POPUP)) {
            mActivity?.also { activity ->
                if (popupPolicyPopup == null) {
                    val contentPolicy =
                        (popupForm.policyNotice?.content ?: "") + "\n" + activity.getString(R.string.btn_see_detail)
                    val titlePolicy = popupForm.policyNotice?.title ?: ""
                    val rejectPolicy = activity.getString(R.string.btn_see_detail)

                    popupPolicyPopup = activity.showDialogHasTwoButtonsHorizontal(
                        title = titlePolicy,
                        content = activity.spannableEditor(
                            contentPolicy, rejectPolicy, R.color.color_primary,
                            R.font.nunito_semi_bold, false
                        ),
                        underlineText = rejectPolicy,
                        positiveText = activity.getString(R.string.btn_agree),
                        negativeText = activity.getString(R.string.btn_reject),
                        isCancelTouchOutside = false,
                        underlineClick = {
                            activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
                        },
                        positiveClick = {
                            it.dismiss()
                            viewModel.readAgreePolicy()
                            isShowPolicyPopup = false
                            showPopup(popupForm)
                        },
                        negativeClick = {
                            it.dismiss()
                            activity.startActivity(
                                Intent(this.mActivity, PrivacyPolicyActivity::class.java)
                                    .putExtra("FROM_SEE_DETAIL", true)
                            )
                            activity.overridePendingTransition(
                                R.anim.screen_slide_up,
                                R.anim.screen_fade_out
                            )
                        }
                    )
                }
                // Shows the cached dialog only when it is not already showing, so repeated passes
                // do not stack it.
                if (popupPolicyPopup != null && popupPolicyPopup?.isShowing == false) {
                    popupPolicyPopup?.show()
                }
            }

        }
    }

    /**
     * Builds the review dialog once from lastCheckin. Sending or dismissing clears the flag and
     * the cached reference, and sending submits the review and dismisses the dialog in
     * createReview's callback. Exceptions from showing the fragment dialog are logged rather than
     * thrown.
     */
    private fun showPopupReview(popupForm: PopupForm) {
        try {
            if (isShowPopup(REVIEW_POPUP)) {
                mActivity?.also { activity ->
                    TrackUtils.trackEvents(
                        activity,
                        "P3_2ReviewPopup"
                    )
                    if (popupReviewPopup == null) {
                        popupForm.lastCheckin?.let {
                            val ratingReviewDialog = RatingAndReviewDialog(
                                it,
                                viewModel.reviewViewModel
                            )
                            popupReviewPopup = ratingReviewDialog
                            ratingReviewDialog.setOnSend { reviewRequest ->
                                isShowReviewPopup = false
                                popupReviewPopup = null
                                ratingReviewDialog.context?.run {
                                    TrackUtils.trackEvents(
                                        this,
                                        "B3_2_1Submitbutton"
                                    )
                                }
                                createReview(reviewRequest) {
                                    ratingReviewDialog.dismiss()
                                }
                            }
                            ratingReviewDialog.setOnDismiss {
                                isShowReviewPopup = false
                                popupReviewPopup = null
                            }
                        }
                    }
                    if (popupReviewPopup != null && popupReviewPopup?.isVisible == false) {
                        popupReviewPopup?.show(parentFragmentManager.beginTransaction(), null)
                    }
                }

            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }

    }

    /**
     * The no-show card is skipped for good once the user confirmed the no-show, and also while the
     * booking-today card is visible; otherwise it follows whether bookingNoShow is present.
     */
    internal fun showPopupNoShow(popupForm: PopupForm) {
        if (!binding.homeNoShow.closePopupNoShowAlways) {
            if (binding.homeBookingToday.visibility != View.VISIBLE) {
                binding.homeNoShow.isVisible = popupForm.bookingNoShow != null
                popupForm.bookingNoShow?.let {
                    binding.homeNoShow.loadData(it)
                }
            }
        }
    }

    /**
     * Read only by the install-message gate, where a pending user manual holds that message back.
     */
    private var isShowUserManual = false

    /**
     * Builds the image dialog once; its dismissal clears the flag and re-runs the chain. It is
     * shown only while MainActivity reports currentVisible 0, and show failures are logged.
     */
    private fun showPopupImage(popupForm: PopupForm) {
        if (isShowPopup(IMAGE_POPUP)) {
            val activity = mActivity
            activity?.let {
                TrackUtils.trackEvents(
                    it,
                    "P3_1AdvertisingPopup"
                )
                if (popupImagePopup == null) {
                    var ref = false
                    popupForm.displayPopup?.let {
                        popupImagePopup = PopupImageDialog(
                            activity,
                            it,
                            object : PopupImageDialog.PopupImageDialogListener {
                                override fun onDismiss() {
                                    ref = true
                                    isShowImagePopup = false
                                    showPopup(popupForm)
                                }
                            }
                        )
                    }
                }
                if ((this.mActivity as MainActivity).currentVisible == 0) {
                    try {
                        if (popupImagePopup?.isShowing == false) {
                            popupImagePopup?.show()
                        }
                    } catch (e: Exception) {
                        FirebaseUtils.logCrashlytics(e)
                    }
                }
            }
        }
    }

    /**
     * Builds the coupon reminder only when coupons were issued; dismissal clears the flag and
     * cache and re-runs the chain.
     */
    private fun showRemindPopup(popupForm: PopupForm) {
        if (isShowPopup(REMIND_POPUP)) {
            mActivity?.also { activity ->
                if (popupRemindPopup == null) {
                    if (popupForm.couponIssuedList.size > 0) {
                        popupRemindPopup = PopupRemindDialog(
                            activity,
                            popupForm.couponIssuedList
                        )
                        popupRemindPopup?.setOnDismissListener {
                            isShowRemindPopup = false
                            popupRemindPopup = null
                            showPopup(popupForm)
                        }
                    }
                }
                if (popupRemindPopup != null && popupRemindPopup?.isShowing == false) {
                    popupRemindPopup?.show()
                }
            }
        }
    }

    private fun showMessageInstall() {
        if (isShowPopup(MESSAGE_INSTAL)) {
            isShowMesageInstal = false
        }
    }

    /**
     * A null booking hides the card; a booking hides the no-show card and loads the booking into
     * the booking-today card.
     */
    fun fillBookingToday(bookingToday: BookingForm?) {
        binding.homeBookingToday.isVisible = bookingToday != null
        bookingToday?.let {
            binding.homeNoShow.isVisible = false
            binding.homeBookingToday.loadData(bookingToday)
        }
    }

    /**
     * The notification button logs the tap, then opens the notification list.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvNotification -> {
                this.mActivity?.let { activity ->
                    TrackUtils.trackEvents(
                        activity,
                        "B3_3Notificationbutton"
                    )
                }
                startActivity(Intent(this.mActivity, NotificationActivity::class.java))
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the province label, since area selection may have changed it while the screen
        // was away.
        binding.tvProvince.text = App.provinceName
        // Pull-to-refresh starts enabled only when the content is scrolled to the top.
        val currentScrollY = binding.nsvContainer.computeVerticalScrollOffset()
        if (currentScrollY == 0) viewModel.enablePullToRefresh(true, false)
        else viewModel.enablePullToRefresh(false, false)

        refreshData()

        // The floating view position is measured only once, after layout gives the main pager a
        // height; the listener removes itself after that first pass.
        if (viewModel.olPositionFloatingView == 0f) {
            if (activity is MainActivity) {
                binding.viewStatusBooking.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val bindingMain = (activity as MainActivity).bindingMain
                            viewModel.olPositionFloatingView = bindingMain.vpMain.height.toFloat()
                            handleShowFloatingWithToast()
                            binding.viewStatusBooking.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }

                    }
                )
            }
        }

        AmplitudeUtils.logViewHome()
    }

    /**
     * The unread count and banner auto-scroll refresh on every call; a full reload happens only
     * while isReloadHomePage is true, and deeplinks wait until the first popup response has
     * cleared isFirstCallAPI.
     */
    private fun refreshData() {
        viewModel.countUserNotificationNotRead()
        binding.elementBannerHome.bannerAutoScroll()
        if (App.instance.sharedPref.isReloadHomePage) {
            (activity as? MainActivity)?.hideBannerAdv = false
            binding.floatingImage.binding.imgFloatingDelete.visibility = View.VISIBLE
            refreshHome()
        }


        if (isFirstCallAPI) {
            return
        }

        handleDeeplinkAtHome()
    }

    /**
     * A pending moreCollection deeplink is discarded here; every other case goes to
     * Utils.handleFlowDeeplink.
     */
    private fun handleDeeplinkAtHome() {
        mActivity?.let { activity ->
            if (App.deeplinkForm != null && App.deeplinkForm!!.action == "moreCollection") {
                App.deeplinkForm = null
                return
            }
            Utils.handleFlowDeeplink(activity)
        }
    }


    // Start Main Activity
    internal var resultRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK || Utils.isLogin()) {
                // Runs on RESULT_OK or when the user is already logged in. Bundle.getBoolean
                // returns false for a missing key, so newUserRegistered(false) is called whenever
                // extras exist without IS_NEW_USER_KEY.
                val intent = result?.data
                val bundle = intent?.extras
                bundle?.getBoolean("IS_NEW_USER_KEY")?.let { isNewUser ->
                    workingWithMainActivity {
                        it.newUserRegistered(isNewUser)
                    }
                }
            }
        }

    private val resultBookingDetail: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // Reads the USER_BOOKING JSON returned by booking detail. A booking not confirmed
                // as a no-show shows the no-show card and hides booking-today; a confirmed one
                // hides the card and sets closePopupNoShowAlways so showPopupNoShow skips it
                // afterward. A null haveConfirmedNoShow hides the card without setting that flag.
                val intent = result?.data
                intent?.extras?.getString("USER_BOOKING")?.let { mJson ->
                    mJson.parseJsonToObject(BookingForm::class.java)?.let {
                        binding.homeNoShow.isVisible = it.haveConfirmedNoShow == false
                        if (binding.homeNoShow.visibility == View.VISIBLE) {
                            binding.homeBookingToday.isVisible = false
                        }
                        binding.homeNoShow.closePopupNoShowAlways = it.haveConfirmedNoShow == true
                    }
                }
            }
        }

    override fun close() {
        // Called by the no-show element to hide itself.
        binding.homeNoShow.isVisible = false
    }

    override fun callAPI(apiKey: String, param: Any?, complete: () -> Unit) {
    }

    override fun gotoBookingDetail(intent: Intent) {
        // Launched through resultBookingDetail so the returned booking can update the no-show
        // card.
        resultBookingDetail.launch(intent)
    }

    override fun hideBookingToday(bookingForm: BookingForm) {
        // Hides the card at once, then passes the booking sn to closeRecentBooking.
        binding.homeBookingToday.isVisible = false
        closeRecentBooking(data = this, bookingForm.sn)
    }

    internal var resultExpiredLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            App.instance.sharedPref.isReloadHomePage = true
            viewModel.hideDialogExpired()
            forceRefreshHomePage()
        }
}
