/*
 * Hosts the app's main screen. A ViewPager of four fragments cannot be swiped and is driven only
 * by the bottom navigation bar. The instant-booking item is the exception: it runs a logged-in API
 * call and opens a separate activity instead of a page. Intent extras and static App flags,
 * checked on creation and in onResume, pick which tab shows. Several location flows share
 * hotelCollectionForm: the manual-permission dialog, the location-error popup, the area-picker
 * result and the user-location update. When that form is set, each of them ends by opening the
 * hotel list for it. isCallingAPI keeps the instant-booking request from being started twice while
 * one is in flight.
 */
package com.selvatix.hotel.activities.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.request.StatusUserFlow
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.TargetForm
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionType
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.activities.mylocation.LocationSettingsScreen
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.activities.search.SearchViewModel
import com.selvatix.hotel.activities.search.popup.PermissionLocationDialog
import com.selvatix.hotel.apiViewModel.DeviceViewModel
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityMainBinding
import com.selvatix.hotel.fragments.account.AccountFragment
import com.selvatix.hotel.fragments.foryou.ForYouFragment
import com.selvatix.hotel.fragments.home.HomeFragment
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity
import com.selvatix.hotel.fragments.reward.RewardFragment
import com.selvatix.hotel.fragments.reward.bottomsheet.BottomSheetRequestNotification
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.canShowLocationPermission
import com.selvatix.hotel.utils.extensions.gotoHotelList
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.requestPermissionLocation
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Returns the view binding factory for this screen's layout; the resulting binding is what
     * binding and bindingMain refer to.
     */
    override fun inflating(): (LayoutInflater) -> ActivityMainBinding {
        return ActivityMainBinding::inflate
    }

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var deviceViewModel: DeviceViewModel

    /**
     * Set from the IS_NEW_USER_KEY extra and used to show the sign-up success toast once on entry.
     */
    var isNewUser = false

    /**
     * Collection waiting to be opened once a location flow finishes; while null, those flows end
     * without navigating anywhere.
     */
    var hotelCollectionForm: HotelCollectionForm? = null
    var gotoReferralPageFromDeepLink = false

    var isUpdateProfile = false
    /**
     * Taken from the IS_FROM_INTRO extra in getDataOtherScreen.
     */
    var hideBannerAdv = false

    private var viewPagerAdapter: ControllerViewPagerAdapter? = null
    /**
     * True for 500 ms after the first back press on the home tab; a second press inside that
     * window closes the task.
     */
    private var isExit = false
    /**
     * Keeps the exit hint toast from being shown again within 2500 ms.
     */
    private var isShow = false

    /**
     * Built once in init, so the isAdded check in showPopupManualPermission always refers to the
     * same dialog instance.
     */
    var popupManualPermission: PermissionLocationDialog
    /**
     * Set when the instant-booking request starts and cleared on COMPLETE, when login is required,
     * and in onResume.
     */
    private var isCallingAPI = false

    /**
     * Order must match the HOME_FRAGMENT..ACCOUNT_FRAGMENT constants (0..3), because changeTab
     * passes those values straight to the ViewPager.
     */
    private var lstFragment: MutableList<Fragment> =
        arrayListOf(HomeFragment(), ForYouFragment(), RewardFragment(), AccountFragment())

    /**
     * Negative continues to the hotel list for the pending collection without location. Positive
     * opens the location settings screen, whose result may trigger a new permission request in
     * resultOpenSetting.
     */
    init {
        this.popupManualPermission = PermissionLocationDialog().apply {
            onNegative = {
                hotelCollectionForm?.let { goToHotelList(it) }
                dismiss()
            }
            onPositive = {
                dismiss()
                gotoSetting()
            }
        }
    }

    /**
     * Refreshes the home page, then runs complete so that callers can navigate only after the
     * refresh.
     */
    private fun updateLocationForHome(complete: (() -> Unit)? = null) {
        try {
            // Prefers the HomeFragment already attached to the fragment manager, since after
            // recreation it can differ from the instance in lstFragment.
            val homeFragment = supportFragmentManager.fragments.firstOrNull { it is HomeFragment }
                ?: lstFragment[HOME_FRAGMENT]
            if (homeFragment is HomeFragment) {
                homeFragment.forceRefreshHomePage(complete)
            }
        } catch (ex: java.lang.Exception) {
            // complete still runs when the lookup or refresh throws, so a pending navigation such
            // as opening the hotel list is not lost.
            complete?.invoke()
            LogUtils.logE(ex.toString())
        }
    }

    fun showPopupManualPermission() {
        // If the dialog is already showing, the user has effectively been asked, so it goes
        // straight to the hotel list instead.
        if (!popupManualPermission.isAdded) {
            popupManualPermission.show(supportFragmentManager, null)
        } else {
            hotelCollectionForm?.let { goToHotelList(it) }
        }
    }

    fun gotoSetting() {
        val intent = Intent(this, LocationSettingsScreen::class.java)
        resultOpenSetting.launch(intent)
    }

    override fun onStart() {
        // Clears the locationPermissionTimes flag whenever canShowLocationPermission reports true.
        if (canShowLocationPermission()) {
            if (App.instance.sharedPref.locationPermissionTimes) {
                App.instance.sharedPref.locationPermissionTimes = false
            }
        }
        super.onStart()
    }

    /**
     * Builds HotelListData from a collection form and opens the hotel list. NearYou gives NearYou
     * mode and clears the last chosen area. BookingType(Hourly) gives BookingType mode with
     * bookingType Hourly. Any other icon type gives Collection mode initialised from the form.
     */
    fun goToHotelList(item: HotelCollectionForm) {
        // Dismisses the manual-permission dialog first, because this method is also reached from
        // its own negative button.
        popupManualPermission.dismissPopup()

        val data = HotelListData()
        // Value 0 marks NearYou and 1 marks every other kind of collection.
        val typeCollection =
            if (item.iconCollectionType == IconCollectionType.NearYou) 0
            else 1

        if (typeCollection == 0) {
            data.hotelListMode = HotelListMode.NearYou
            App.instance.cleanLastArea()
        } else {
            if (item.iconCollectionType is IconCollectionType.BookingType) {
                data.hotelListMode = HotelListMode.BookingType
                when ((item.iconCollectionType as IconCollectionType.BookingType).bookingType) {
                    BookingType.Hourly ->
                        data.bookingType = BookingType.Hourly
                    BookingType.Overnight ->
                        data.bookingType = BookingType.Overnight
                    BookingType.Daily ->
                        data.bookingType = BookingType.Daily
                    else -> {}
                }
            } else {
                data.hotelListMode = HotelListMode.Collection
                data.hotelListMode.initHotelCollection(item)
            }
        }
        gotoHotelList(data)
    }

    fun showPopupLocationError() {
        // Records the refusal before showing the popup, so that resultOpenSetting will not ask for
        // permission again.
        App.instance.sharedPref.dontAllowLocation = true
        buildPopupWarning(
            PopupWarning.LOCATION_ERROR,
            object : PopupWithIconDialog.OnItemClickListener() {
                // First button gives up on location and opens the pending collection directly.
                override fun onClickButton1(dialog: PopupWithIconDialog) {
                    dismissPopupWarning()
                    hotelCollectionForm?.let { goToHotelList(it) }
                }

                override fun onClickButton2(dialog: PopupWithIconDialog) {
                    dismissPopupWarning()
                    // Second button lets the user pick an area by hand, starting from the stored
                    // province; resultSelectArea handles the choice.
                    resultSelectArea.launch(
                        Intent(
                            this@MainActivity,
                            SelectAreaActivity::class.java
                        ).putExtra(
                            "PROVINCE_SN", App.instance.sharedPref.provinceSn
                        )
                    )
                }
            },
            false,
            true
        )?.run {
            showPopUpWarning()
        }
    }

    val bindingMain: ActivityMainBinding
        get() = binding

    override fun onResume() {
        super.onResume()
        // A hotel serial left in App.hotelSn is consumed exactly once: switch to home, hand it to
        // the view model, then clear it.
        if (App.hotelSn != null) {
            changeTab(0)
            viewModel.setHotelSn(App.hotelSn!!)
            App.hotelSn = null
        }
        // After an account deletion, forces a home reload and selects the home item so the bar and
        // the page agree.
        if (App.isDeleteAccount == true) {
            App.instance.sharedPref.isReloadHomePage = true
            changeTab(0)
            binding.bnvMain.selectedItemId = R.id.navigation_home
            App.isDeleteAccount = null
        }

        // recreate rebuilds the screen in the new language; setUpViewPager then clears the flag
        // and lands on the account tab.
        if (App.instance.sharedPref.isChangeLanguage) {
            recreate()
        }

        // Resets the request guard in case the screen was left before the instant-booking call
        // reported COMPLETE.
        if (isCallingAPI) {
            isCallingAPI = false
        }
    }

    /**
     * Reads launch extras. Whenever extras exist it switches to tab 0, whether or not a hotel
     * serial is present.
     */
    override fun getDataOtherScreen() {
        intent?.let {
            if (it.extras != null) {
                it.extras!!.run {
                    getString("FROM_SECOND_SPLASH")?.parseJsonToObject(TargetForm::class.java)
                        ?.let { item ->
                            viewModel.addSecondSplash(item)
                        }
                    // HOTEL_SN defaults to 0, so only positive serials are forwarded to the view
                    // model.
                    val hotelSN = getLong("HOTEL_SN", 0)
                    changeTab(0)
                    if (hotelSN > 0) {
                        viewModel.setHotelSn(hotelSN)
                    }
                    hideBannerAdv = getBoolean("IS_FROM_INTRO", false)
                }
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // Only the first MainActivity in the process records itself as App.currentActivity.
        if (!App.firstOpenHome) {
            App.currentActivity = this
            App.firstOpenHome = true
        }
        // Marks the Home user-flow step as ended, writing on the IO dispatcher so that local
        // storage stays off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(UserFlowKey.Home.key, StatusUserFlow.End)
        }
        setUpViewPager()
        handleUserFirstTimeCreatedAccount()
        viewModel.getTopics()
    }

    /**
     * Sets the new-user flag and places the toast's pointer triangle under the bottom bar.
     */
    private fun handleUserFirstTimeCreatedAccount() {
        val binding = bindingMain

        isNewUser = intent.extras?.getBoolean("IS_NEW_USER_KEY", false) == true
        // Posted so that it runs after layout, when menu item widths are measured rather than 0.
        binding.root.post {
            val layoutParams: ViewGroup.MarginLayoutParams =
                binding.viewTriangle.layoutParams as ViewGroup.MarginLayoutParams
            val menu = binding.bnvMain.menuView as ViewGroup
            // Right margin = item width × 1.5 − size_5dp. For example, a 200 px item with size_5dp
            // resolving to 15 px gives a margin of 300 − 15 = 285 px.
            layoutParams.setMargins(
                0, 0, (menu[HOME_FRAGMENT].width * RATIO_OF_TOTAL_ITEM - resources.getDimension(R.dimen.size_5dp)).toInt(), 0
            )
        }
        setToastRegisterSuccess(isNewUser)
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        setUpBottomNavigationView()
    }

    fun showUserManual(start: () -> Unit) {
        // Runs only while isFirstHomePage is set. It nests an observer for each manual view and
        // clears the flag once the instant-booking item has been laid out.
        if (App.instance.sharedPref.isFirstHomePage) {
            viewModel.mutableViewAreaManual.observe(this) {
                it?.getLocationOnScreen(IntArray(2))
                viewModel.mutableViewMoreManual.observe(this) { view ->
                    view?.getLocationOnScreen(IntArray(2))
                    val instantBookingView = binding.bnvMain.findViewById<View>(R.id.navigation_instant_booking)
                    instantBookingView?.post {
                        instantBookingView.getLocationOnScreen(IntArray(2))
                        App.instance.sharedPref.isFirstHomePage = false
                    }
                }
            }
        }
    }

    /**
     * Dispatches by apiKey; keys other than the two below do nothing.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        if (apiKey == "GET_INSTANT_BOOKING") {
            // Without login, no request is made: the login screen opens and the guard is released
            // so that a later tap can retry.
            if (Utils.isLogin()) {
                viewModel.getInstantBooking().observe(this) { api ->
                    when (api.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }
                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                            isCallingAPI = false
                        }
                        // The instant-booking screen opens only on SUCCESS, sliding up over a
                        // fading main screen.
                        ResultAPI.StatusAPI.SUCCESS -> {
                            startActivity(
                                Intent(this, InstantBookingActivity::class.java)
                            )
                            overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
                        }
                        // The retry button simply reissues the same call.
                        ResultAPI.StatusAPI.NETWORK -> buildPopupWarning(
                            popupWarning = PopupWarning.NETWORK,
                            onSingleButtonClicked = {
                                callAPI("GET_INSTANT_BOOKING", completeWithData = null)
                            }
                        )?.run { showPopUpWarning() }

                        ResultAPI.StatusAPI.ERROR -> {
                            // A non-null but empty error list shows nothing; only a null list
                            // falls back to the server popup.
                            if (api.errorList != null) {
                                if (api.errorList!!.size > 0) {
                                    showShortToast(api.errorList!![0].message)
                                }
                            } else buildPopupWarning(
                                popupWarning = PopupWarning.SERVER,
                                onSingleButtonClicked = {
                                    callAPI("GET_INSTANT_BOOKING", completeWithData = null)
                                }
                            )?.run { showPopUpWarning() }
                        }

                        // An expired session sends the user to log in rather than retrying.
                        ResultAPI.StatusAPI.EXPIRE -> buildPopupWarning(
                            popupWarning = PopupWarning.EXPIRE,
                            onSingleButtonClicked = {
                                requestLoginActivity()
                            }
                        )?.run {
                            showPopUpWarning()
                        }
                        else -> {

                        }
                    }
                }
            } else {
                requestLoginActivity()
                isCallingAPI = false
            }
        } else if (apiKey == "UPDATE_USER_LOCATION") {
            // param must be a DeviceLocationRequest, or the cast below throws. An expired response
            // retries with the same param.
            LogUtils.logE("updateUserLocation")
            viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                viewModel.updateUserLocation(param as DeviceLocationRequest).collect { result ->
                    viewModel.handleStateApiCodeString(result,
                        handleExpired = {
                            callAPI("UPDATE_USER_LOCATION", param, completeWithData = null)
                        }, success = {
                            result.response?.data?.run {
                                // The home page is marked for reload even when geocoding failed,
                                // but the stored province and district change only when it
                                // succeeded.
                                App.instance.sharedPref.isReloadHomePage = true
                                if (!canNotGeocoding) {
                                    val params = HashMap<String, Any?>().apply {
                                        App.instance.sharedPref.provinceSn = provinceSn
                                        App.instance.sharedPref.districtSn = districtSn

                                        App.districtName = districtName ?: ""
                                        App.provinceName = provinceName ?: ""
                                        this["provinceSn"] = provinceSn
                                        this["districtSn"] = districtSn
                                    }
                                    // Clears the in-memory refusal and then, on the UI thread,
                                    // refreshes home and opens any pending collection.
                                    App.dontAllowLocation = false
                                    runOnUiThread {
                                        updateLocationForHome()
                                        hotelCollectionForm?.let { goToHotelList(it) }
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /*Init viewPager with lstFragment*/
    private fun setUpViewPager() {
        viewPagerAdapter = ControllerViewPagerAdapter(lstFragment, this)
        binding.vpMain.adapter = viewPagerAdapter

        // A limit of 2 keeps up to two pages on each side of the current one alive, so all four
        // tabs stay loaded.
        binding.vpMain.offscreenPageLimit = NUBER_OF_PAGE
        // Swiping is disabled, so pages change only through changeTab.
        binding.vpMain.isUserInputEnabled = false
        if (App.instance.sharedPref.isChangeLanguage) {
            App.instance.sharedPref.isChangeLanguage = false
            binding.bnvMain.selectedItemId = R.id.navigation_more
            binding.vpMain.setCurrentItem(ACCOUNT_FRAGMENT, false)
            showShortToast(getString(R.string.changed_language_successfully))
        }
    }

    /*Xử lí sự kiện change screen với bottom navigation menu*/
    private fun setUpBottomNavigationView() {
        // Returning true lets the bar mark the tapped item as selected.
        binding.bnvMain.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    changeTab(HOME_FRAGMENT)
                }
                R.id.navigation_for_you -> {
                    TrackUtils.trackEvents(this, "T3_25Foryoutab")
                    changeTab(FOR_YOU_FRAGMENT)
                    setToastRegisterSuccess(false)
                }
                // Returns false so the bar keeps the previous tab highlighted, since this item
                // opens an activity instead of a page.
                R.id.navigation_instant_booking -> {
                    TrackUtils.trackEvents(this, "T3_26Instantbookingtab")
                    changeTab(INSTANT_BOOKING_ACTIVITY)
                    setToastRegisterSuccess(false)
                    return@setOnItemSelectedListener false
                }
                R.id.navigation_reward -> {
                    goToReward()
                    setToastRegisterSuccess(false)
                }
                R.id.navigation_more -> {
                    TrackUtils.trackEvents(this, "T3_28Accounttab")
                    changeTab(ACCOUNT_FRAGMENT)
                    setToastRegisterSuccess(false)
                }
            }
            true
        }
    }

    /**
     * Also posts the state to the view model so that observers can track whether the toast is
     * visible.
     */
    fun setToastRegisterSuccess(isShow: Boolean) {
        viewModel.isShowingToastRegistered.postValue(isShow)
        if (isShow) {
            AmplitudeUtils.viewToastSignUpSuccess()
            // The auto-hide after 10 s runs in lifecycleScope, so it is cancelled if the activity
            // is destroyed first. The hide itself is switched back to Main because it touches
            // views.
            this.lifecycleScope.launch(Dispatchers.IO) {
                delay(CLOSE_TOAST_DURATION)
                withContext(Dispatchers.Main) {
                    setToastRegisterSuccess(false)
                }
            }
        }
        binding.viewToastFirstRegisterSuccess.visibility =
            if (isShow) View.VISIBLE else View.GONE
        binding.viewTriangle.visibility = (if (isShow) View.VISIBLE else View.GONE)
    }

    private fun goToReward() {
        TrackUtils.trackEvents(this, "T3_27Rewardtab")
        // NUBER_OF_PAGE + 1 = 3, so the menu item at index 3 is checked explicitly.
        val menuItem = binding.bnvMain.menu.getItem(NUBER_OF_PAGE + 1)
        menuItem.isChecked = true
        openBottomSheetNotification()
        changeTab(REWARD_FRAGMENT)
    }

    private fun openBottomSheetNotification() {
        // The notification permission exists only from API 33. The sheet shows only while that
        // permission is missing and the wasShowNotificationPopup flag is not set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) && !App.instance.sharedPref.wasShowNotificationPopup
            ) {
                val bottomSheetRequestNotification = BottomSheetRequestNotification()
                bottomSheetRequestNotification.show(supportFragmentManager, null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /**Kết quả tìm kiếm về màn hình main*/
        if (requestCode == ParamsConstant.REQUEST_SEARCH_DATA && resultCode == Activity.RESULT_OK) {
            // Handles the search screen's OK result using the last search form. For a near-you
            // search with keyword "spa", the list opens in NearYou mode titled "spa", but only
            // after the home refresh completes.
            val data = HotelListData()
            data.source = "Search"

            if (SearchViewModel.lastSearchLocalForm != null) {
                data.bookingType = SearchViewModel.lastSearchLocalForm!!.bookingType
                if (SearchViewModel.lastSearchLocalForm!!.nearYou) {
                    data.hotelListMode = HotelListMode.NearYou

                    // Nav from near you
                    if (SearchViewModel.lastSearchLocalForm!!.keyWord.isNotNullOrEmpty()) {
                        data.title = SearchViewModel.lastSearchLocalForm!!.keyWord!!
                        data.keywordUser = SearchViewModel.lastSearchLocalForm!!.keyWord
                    }
                    updateLocationForHome { gotoHotelList(data) }
                } else {
                    // A missing province is reported to Crashlytics, but navigation still goes
                    // ahead with a null provinceSn.
                    data.hotelListMode = HotelListMode.Search
                    data.hotelListMode.collectionForm = null
                    if (SearchViewModel.lastSearchLocalForm!!.provinceSn == null) {
                        FirebaseUtils.logCrashlytics(Exception("Province null search: ${SearchViewModel.lastSearchLocalForm!!.toJson()}"))
                    }
                    data.hotelListMode.provinceSn = SearchViewModel.lastSearchLocalForm!!.provinceSn
                    data.hotelListMode.districtSn = SearchViewModel.lastSearchLocalForm!!.districtSn
                    gotoHotelList(data)
                }
            } else {
                // With no stored search form, it falls back to a plain near-you list.
                data.hotelListMode = HotelListMode.NearYou
                gotoHotelList(data)
            }
        }
    }

    /**
     * Index -1 means instant booking, which runs the guarded API call instead of changing page.
     * Other indices are ignored when already current; otherwise the change is logged (home through
     * AirBridge, others through Amplitude) and the page is switched without animation.
     */
    fun changeTab(index: Int) {
        if (index == -1) {
            AmplitudeUtils.logClickMenuFromHomepage(index)

            if (!isCallingAPI) {
                isCallingAPI = true
                callAPI("GET_INSTANT_BOOKING", completeWithData = null)
            }
        } else {
            if (binding.vpMain.currentItem != index) {
                if (index == 0) {
                    AirBridgeUtils.logHome()
                } else {
                    AmplitudeUtils.logClickMenuFromHomepage(index)
                }

                // Posted so that the page switch happens after the current event, such as a
                // navigation callback, has been handled.
                binding.vpMain.post {
                    binding.vpMain.setCurrentItem(index, false)
                }
            }
        }
    }

    val currentVisible: Int get() {
        return binding.vpMain.currentItem
    }

    override fun onBackPressed() {
        // Off the home tab, back selects the home item, which goes through the navigation listener
        // to changeTab(0).
        if (binding.vpMain.currentItem == HOME_FRAGMENT) {
            setExitApp()
        } else {
            binding.bnvMain.selectedItemId = R.id.navigation_home
        }
    }

    private fun setExitApp() {
        if (isExit) {
            // Second back press within the 500 ms window.
            finishAndRemoveTask()
            return
        }

        isExit = true
        Handler(Looper.getMainLooper()).postDelayed({
            isExit = false
        }, 500)

        // The toast is limited separately, so quick repeated presses do not stack toasts.
        if (!isShow) {
            showShortToast(getString(R.string.msg_exit_app))
            isShow = true
            Handler(Looper.getMainLooper()).postDelayed({
                isShow = false
            }, 2500)
        }
    }

    /*Updated UI after Activity Result*/
    private var resultSelectArea = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The picked province arrives as JSON under the key ProvinceForm::class.java.toString().
        // It is saved as the manual location, with dontAllowLocation set so that location is not
        // requested again. For You is flagged for refresh, and home is refreshed before any
        // pending collection opens.
        dismissLoading()
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.extras?.run {
                getString(ProvinceForm::class.java.toString())
                    ?.parseJsonToObject(ProvinceForm::class.java)?.run {
                        App.instance.sharedPref.latitude = latitude.toString()
                        App.instance.sharedPref.longitude = longitude.toString()
                        App.instance.sharedPref.address = name

                        App.instance.sharedPref.provinceSn = sn
                        App.instance.sharedPref.provinceNoLocation = this.toJson()

                        App.instance.sharedPref.dontAllowLocation = true
                        App.instance.refreshForYou = true

                        App.provinceName = this.name
                        App.dontAllowLocation = true

                        this@MainActivity.updateLocationForHome {
                            hotelCollectionForm?.let { goToHotelList(it) }
                        }
                    }
            }
        }
    }

    /**
     * On return from the settings screen, location permission is requested again unless the user
     * has been marked as refusing location.
     */
    private var resultOpenSetting = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (!App.instance.sharedPref.dontAllowLocation) {
            requestPermissionLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the main screen as no longer open for the rest of the app.
        App.isOpened = false
    }

    companion object {
        /**
         * Page indices into lstFragment; INSTANT_BOOKING_ACTIVITY (-1) is the sentinel that
         * changeTab treats as opening an activity instead of a page.
         */
        const val HOME_FRAGMENT = 0
        const val FOR_YOU_FRAGMENT = 1
        const val REWARD_FRAGMENT = 2
        const val ACCOUNT_FRAGMENT = 3
        const val INSTANT_BOOKING_ACTIVITY = -1

        /**
         * Used both as the ViewPager offscreen limit and as the base of the reward menu index.
         */
        const val NUBER_OF_PAGE = 2
        /**
         * Ten seconds before the sign-up toast hides itself.
         */
        const val CLOSE_TOAST_DURATION = 10000L
        /**
         * Multiplier applied to one menu item's width to position the toast triangle.
         */
        const val RATIO_OF_TOTAL_ITEM = 1.5

    }

}
