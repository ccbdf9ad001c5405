/*
 * A search screen where the user picks a destination and a booking time window. The destination
 * can be a keyword result, a recent hotel, a chosen area or the current location. Form state lives
 * in the view model's searchLocalForm and dateTimeForm. onReady renders that state, while dialogs,
 * bottom sheets and location callbacks rewrite it. Location handling branches in
 * handleEnableLocation; successful paths lead to handleLogicSearchByLocation and failures to
 * showPopupLocationError. Network work goes through callAPI by string key, and its results come
 * back through the flows collected in addControls.
 */
package com.selvatix.hotel.activities.search

import kotlinx.coroutines.flow.filterNotNull
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.TypeUpdateLocation
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.mylocation.LocationSettingsScreen
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.activities.search.adapters.SearchResultAdapter
import com.selvatix.hotel.activities.search.popup.PermissionLocationDialog
import com.selvatix.hotel.apiViewModel.DeviceViewModel
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivitySearchBinding
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.request.ClearSearchRecentRequest
import com.selvatix.hotel.models.request.HotelListRequest
import com.selvatix.hotel.models.request.RecentSearchRequest
import com.selvatix.hotel.models.request.SearchRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.v2.DeleteRecentSearchHistoryState
import com.selvatix.hotel.repository.remote.v2.GetSearchByKeyWordState
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.locationIsNotGranted
import com.selvatix.hotel.utils.extensions.LocationStatus
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.canShowLocationPermission
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.requestPermissionLocation
import com.selvatix.hotel.utils.extensions.setColorSvg
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.extensions.updateUserLocationServer
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {
	/**
	 * Holds searchLocalForm, dateTimeForm, keyword, the recent-booking adapter and the result
	 * flows; this activity mutates them directly.
	 */
	@Inject
	lateinit var viewModel: SearchViewModel
	/**
	 * Used only as the argument to updateUserLocationServer.
	 */
	@Inject
	lateinit var deviceViewModel: DeviceViewModel
	/**
	 * The three sheets are created lazily in changeTab, one per booking type. They are kept across
	 * tab switches so each one remembers its last selection.
	 */
	private var dailyBottomSheet: SelectTimeDailyBottomSheet? = null
	private var hourlyBottomSheet: SelectTimeHourlyBottomSheet? = null
	private var overnightBottomSheet: SelectTimeOvernightBottomSheet? = null

	/**
	 * A single instance built with the activity; callers check isAdded before showing it so it is
	 * never added twice. Positive opens location settings, and negative falls back to the
	 * province-based search.
	 */
	private val popupManualPermission = PermissionLocationDialog().apply {
		onPositive = {
			gotoLocationSettings()
			dismiss()
		}
		onNegative = {
			handleLogicSearchByLocation()
			dismiss()
		}
	}

	/**
	 * Lazy, so one listener is built on first use and shared by the search dialog.
	 */
	private val searchResultAdapterInterface: SearchResultAdapter.SearchResultAdapterInterface by lazy {
		SearchActivitySearchResultListener(this)
	}

	override fun inflating(): (LayoutInflater) -> ActivitySearchBinding = ActivitySearchBinding::inflate

	/**
	 * Created on the first tap and reused afterwards; internal so helper listeners and collectors
	 * in this package can reach it.
	 */
	internal var searchDialog: SearchDialog? = null

	private fun handleSearchClickEvent() {
		if (searchDialog == null) {
			// Typed keywords are stored on the view model before SEARCH_BY_KEYWORD runs, because
			// that branch reads viewModel.keyword rather than the lambda's argument.
			searchDialog = SearchDialog(
				this,
				viewModel,
				searchResultAdapterInterface,
				getSearchByKeyWork = { key ->
					viewModel.keyword = key
					callAPI("SEARCH_BY_KEYWORD")
				},
				searchHistory = {
					viewModel.getRecentSearchHistoryList()
					callAPI("HISTORY_SEARCH")
				},
				nearYou = {
					try {
						// A failure in the location flow is logged instead of crashing the dialog.
						handleEnableLocation()
					} catch (e: Exception) {
						FirebaseUtils.logCrashlytics(e)
					}
				}
			)
		}

		// Skips show() when the reused dialog is already visible.
		if (searchDialog != null && (searchDialog?.isShowing) == false) {
			searchDialog?.show()
		}
	}

	/**
	 * Makes sure the cached location is handled at most once per resume. onResume sets it true and
	 * the first manualHandleLocation clears it. It also gates the permission-screen analytics
	 * event.
	 */
	internal var triggerUpdateLocation = true
	@SuppressLint("MissingPermission")
	internal fun handleEnableLocation() {
		// Three branches: the user already opted out, so offer manual settings; permission is
		// missing, so request it; otherwise read the last known location.
		if (App.dontAllowLocation) {
			showPopupManualPermission()
		} else if (locationIsNotGranted()) {
			if (triggerUpdateLocation)
				AmplitudeUtils.logViewPermissionToAllowLocationSharing()

			// The outcome arrives in the locationPermission callback below.
			locationPermission.launch(
				arrayOf(
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION
				)
			)
		} else {
			// The dialog is dismissed before the asynchronous location read, so the result lands
			// on the main screen.
			searchDialog?.dismiss()
			// lastLocation yields null when no cached fix exists, and that case shows the location
			// error popup.
			fusedLocationClient.lastLocation.addOnSuccessListener { location ->
				if (location != null) {
					if (triggerUpdateLocation) {
						manualHandleLocation(location)
						triggerUpdateLocation = false
					}
				} else {
					showPopupLocationError()
				}
			}
		}
	}

	/**
	 * Saves the coordinates as strings and reverse-geocodes them into an address for preferences.
	 * It then sends UPDATE_USER_LOCATION, whose emissions end in handleLogicSearchByLocation.
	 */
	internal fun manualHandleLocation(location: Location) {
		App.instance.sharedPref.latitude = location.latitude.toString()
		App.instance.sharedPref.longitude = location.longitude.toString()

		val locale = LocaleUtils.getLocaleCurrent(App.instance.language)
		val geoCoder = Geocoder(this, locale)
		var addresses: List<Address>? = null
		try {
			// Asks for at most one address; on the caught exceptions addresses stays null and the
			// empty-address branch runs.
			addresses = geoCoder.getFromLocation(
				location.latitude, location.longitude, 1
			)
		} catch (_: IOException) {
			//Catch network or other I/O problems.
		} catch (_: IllegalArgumentException) {
			//Catch invalid latitude or longitude values.
		}

		if (addresses != null && addresses.isNotEmpty()) {
			val address = addresses[0]
			val addressFragments: MutableList<String> = ArrayList()

			// Fetch the address lines using getAddressLine and join them.
			for (i in 0..address.maxAddressLineIndex) {
				addressFragments.add(address.getAddressLine(i))
			}
			val addressDetail = TextUtils.join(System.getProperty("line.separator"), addressFragments)

			App.instance.sharedPref.address = addressDetail
		} else {
			// Clears any address left from an earlier location so it is not shown with new
			// coordinates.
			App.instance.sharedPref.address = ""
		}

		AmplitudeUtils.searchAllowLocation()
		// Latitude and longitude are read back from the preference strings just written above.
		callAPI("UPDATE_USER_LOCATION", DeviceLocationRequest(App.instance.sharedPref.latitude, App.instance.sharedPref.longitude, TypeUpdateLocation.NearYou))
	}

	/**
	 * Runs when the user returns from LocationSettingsScreen. The result code is ignored, and
	 * permission is requested again unless the preference says location is not allowed.
	 */
	private val resultOpenSetting = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		if (!App.instance.sharedPref.dontAllowLocation)
			requestPermissionLocation()
	}

	/**
	 * Handles the area picker. A returned province replaces the location state with that
	 * province's coordinates and name, and marks location as not allowed. It flags the home page
	 * to reload, then runs the province-based search.
	 */
	private val resultSelectArea =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			dismissLoading()
			if (result.resultCode == Activity.RESULT_OK) {
				// The extra key is the class's toString, such as "class
				// com.selvatix.hotel.models.form.ProvinceForm", so the sender must build the key
				// the same way.
				result.data?.extras?.getString(ProvinceForm::class.java.toString())?.let { item ->
					item.parseJsonToObject(ProvinceForm::class.java)?.let { provinceForm ->
						App.instance.sharedPref.latitude = provinceForm.latitude.toString()
						App.instance.sharedPref.longitude = provinceForm.longitude.toString()
						App.instance.sharedPref.address = provinceForm.name
						App.instance.sharedPref.provinceSn = provinceForm.sn
						App.instance.sharedPref.provinceNoLocation = provinceForm.toJson()
						// Both the preference and the static App flag are set, because
						// resultOpenSetting reads the preference and handleEnableLocation reads
						// the static flag.
						App.instance.sharedPref.dontAllowLocation = true
						App.instance.sharedPref.isReloadHomePage = true
						App.instance.refreshForYou = true
						App.provinceName = provinceForm.name
						App.dontAllowLocation = true

						handleLogicSearchByLocation()
					}
				}
			}
		}

	/**
	 * Any granted entry counts. With fine denied and coarse granted, trueValues has one entry and
	 * the location path runs.
	 */
	private val locationPermission = registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) { permissions ->
		val trueValues = permissions.filter { it.value }

		if (trueValues.isNotEmpty()) {
			@SuppressLint("MissingPermission")
			fun determineLocation(location: Location?) {
				if (location != null) {
					// Only the presence of a location is checked here; updateUserLocationServer
					// receives the callbacks for success and failure.
					updateUserLocationServer(
						deviceViewModel,
						{
							handleLogicSearchByLocation()
						},
						{
							showPopupLocationError()
						}
					)
				} else {
					showPopupLocationError()
				}
			}
			fusedLocationClient.lastLocation.addOnSuccessListener {
				determineLocation(it)
			}
			// The icon turns blue as soon as permission is granted, before any location arrives.
			binding.imgNearYou.setColorSvg(R.color.semantic_blue)
		} else {
			// When no rationale can be shown, the first denial only records
			// locationPermissionTimes, and a later denial shows the manual-settings popup. When a
			// rationale can be shown, the flag is reset.
			if (!canShowLocationPermission()) {
				//check true -> first || tap not allow
				val isSecondTap = App.instance.sharedPref.locationPermissionTimes
				if (!isSecondTap) {
					App.instance.sharedPref.locationPermissionTimes = true
				} else {
					if (!popupManualPermission.isAdded) {
						popupManualPermission.show(supportFragmentManager, null)
					}
				}
			} else {
				App.instance.sharedPref.locationPermissionTimes = false
			}
			binding.imgNearYou.setColorSvg(R.color.content_icon_display)
		}
	}

	/**
	 * Dismisses the dialog, labels the search with the near-me text plus App.provinceName, and
	 * loads near-you data into the form.
	 */
	internal fun handleLogicSearchByLocation() {
		searchDialog?.dismiss()
		setTextSearchView(getString(R.string.label_near_me) + " (" + App.provinceName + ")")
		viewModel.searchLocalForm.loadDataFromNearYou(this)
	}

	internal fun gotoLocationSettings() {
		val intent = Intent(this, LocationSettingsScreen::class.java)
		resultOpenSetting.launch(intent)
	}

	/**
	 * When the popup is already added, a second call dismisses it and falls back to the province
	 * search.
	 */
	fun showPopupManualPermission() {
		if (!popupManualPermission.isAdded) {
			popupManualPermission.show(supportFragmentManager, null)
		} else {
			popupManualPermission.dismissPopup()
			handleLogicSearchByLocation()
		}
	}

	/**
	 * Stores location as not allowed before showing the popup. Button 1 continues with the
	 * province search, and button 2 opens the area picker with the current provinceSn.
	 */
	internal fun showPopupLocationError() {
		App.instance.sharedPref.dontAllowLocation = true
		buildPopupWarning(PopupWarning.LOCATION_ERROR, object : PopupWithIconDialog.OnItemClickListener() {
			override fun onClickButton1(dialog: PopupWithIconDialog) {
				dismissPopupWarning()
				handleLogicSearchByLocation()
			}

			override fun onClickButton2(dialog: PopupWithIconDialog) {
				dismissPopupWarning()
				val intent = Intent(this@SearchActivity, SelectAreaActivity::class.java).apply {
					putExtra("PROVINCE_SN", App.instance.sharedPref.provinceSn)
				}
				resultSelectArea.launch(intent)
			}
		}, false, true)?.let { it.showPopUpWarning() }
	}

	/**
	 * Rebuilds the form from the caller's DATA_SEARCH JSON, and a malformed string makes Gson
	 * throw. A keyword containing the label_near_me text, as produced by
	 * handleLogicSearchByLocation, turns nearYou back on.
	 */
	override fun getDataOtherScreen() {
		super.getDataOtherScreen()

		// Init data from the search form passed by the caller
		intent?.extras?.getString("DATA_SEARCH")?.let {
			val searchLocalForm = Gson().fromJson(it, SearchLocalForm::class.java)
			if (searchLocalForm.keyWord?.contains(getString(R.string.label_near_me)) == true) {
				searchLocalForm.nearYou = true
			}
			viewModel.searchLocalForm = searchLocalForm
			viewModel.dateTimeForm.loadDataFromSearchLocalForm(searchLocalForm)
		}
	}

	override fun addControls(mSavedInstanceState: Bundle?) {
		binding.rcvRecentBooking.also { recyclerView ->
			recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
			recyclerView.adapter = viewModel.recentBookingAdapter
			recyclerView.setHasFixedSize(true)
		}
		lifecycleScope.launch {
			// The first two collectors run from creation until the scope ends, even while stopped.
			// filterNotNull skips null states.
			viewModel.getSearchByKeyWordState.filterNotNull().collect(SearchKeywordStateCollector(this@SearchActivity, this))
		}

		lifecycleScope.launch {
			viewModel.deleteRecentSearchHistoryState.filterNotNull().collect(DeleteRecentStateCollector(this@SearchActivity, this))
		}
		lifecycleScope.launch {
			// These two collect only while STARTED and restart on each start.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				RecentSearchHistoryCollection(this@SearchActivity).collect()
			}
		}
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				RecentBookingCollection(this@SearchActivity).collect()
			}
		}
	}

	/**
	 * The near-you trigger is re-armed on every resume, and recent bookings reload only for a
	 * logged-in user.
	 */
	override fun onResume() {
		super.onResume()
		triggerUpdateLocation = true
		AmplitudeUtils.logViewSearch()
		if (Utils.isLogin()) {
			viewModel.getRecentBookingHotelList()
		}
	}

	/**
	 * When a rationale can be shown again, the second-denial flag is cleared, so the next denial
	 * counts as a first one.
	 */
	override fun onStart() {
		if (canShowLocationPermission()) {
			if (App.instance.sharedPref.locationPermissionTimes) {
				App.instance.sharedPref.locationPermissionTimes = false
			}
		}
		super.onStart()
	}

	internal fun setTextSearchView(str: String) {
		binding.tvSearch.text = str
	}

	/**
	 * Dates are rendered before the keyword and booking type are applied.
	 */
	override fun onReady() {
		super.onReady()
		loadDate()
		initFirstDataSearch()
	}

	private fun initFirstDataSearch() {
		binding.bookingTypeView.changeStatusBooking(viewModel.searchLocalForm.bookingType) // update view bookingType
		// An empty keyword is set to App.provinceName without updating the text view; otherwise
		// the keyword is shown.
		if (viewModel.searchLocalForm.keyWord.isNullOrEmpty()) {
			viewModel.searchLocalForm.keyWord = App.provinceName
		} else {
			setTextSearchView(viewModel.searchLocalForm.keyWord.toString())
		}

		// Invoked only if addEvents has already assigned the callback; otherwise the safe call
		// skips it.
		viewModel.searchLocalForm.changeStatusNearYou?.invoke(viewModel.searchLocalForm.nearYou)
	}

	@SuppressLint("SetTextI18n")
	fun loadDate() {
		if (viewModel.dateTimeForm.bookingType == BookingType.Hourly) {
			if (viewModel.dateTimeForm.timeCheckIn != null) {
				val timeCheckIn = viewModel.dateTimeForm.timeCheckIn
				val dateCheckIn = viewModel.dateTimeForm.dateCheckIn.toShowUI("dd/MM")
				binding.tvTimeCheckIn.text = "$timeCheckIn, $dateCheckIn"
			} else {
				binding.tvTimeCheckIn.text = getString(R.string.anytime_hourly)
			}

			if (viewModel.dateTimeForm.timeCheckOut != null) {
				val timeCheckOut = viewModel.dateTimeForm.timeCheckOut
				val dateCheckOut = viewModel.dateTimeForm.dateCheckOut.toShowUI("dd/MM")
				binding.tvTimeCheckOut.text = "$timeCheckOut, $dateCheckOut"
			} else {
				binding.tvTimeCheckOut.text = getString(R.string.anytime_hourly)
			}
		} else if (viewModel.dateTimeForm.bookingType == BookingType.Overnight) {
			if (viewModel.dateTimeForm.timeCheckIn != null && viewModel.dateTimeForm.dateCheckIn != null) {
				val timeCheckIn = viewModel.dateTimeForm.timeCheckIn
				val dateCheckIn = viewModel.dateTimeForm.dateCheckIn.toShowUI("dd/MM")
				binding.tvTimeCheckIn.text = "$timeCheckIn, $dateCheckIn"
			} else {
				if (viewModel.dateTimeForm.dateCheckIn != null) {
					binding.tvTimeCheckIn.text = viewModel.dateTimeForm.dateCheckIn.toShowUI("dd/MM")
				} else {
					binding.tvTimeCheckIn.text = getString(R.string.anytime_overnight)
				}
			}

			if (viewModel.dateTimeForm.dateCheckOut != null) {
				binding.tvTimeCheckOut.text = viewModel.dateTimeForm.dateCheckOut.toShowUI("dd/MM")
			} else {
				binding.tvTimeCheckOut.text = getString(R.string.anytime_overnight)
			}
		} else {
			if (viewModel.dateTimeForm.dateCheckIn != null) {
				binding.tvTimeCheckIn.text = viewModel.dateTimeForm.dateCheckIn.toShowUI("dd/MM")
			} else {
				binding.tvTimeCheckIn.text = getString(R.string.anytime_daily)
			}

			if (viewModel.dateTimeForm.dateCheckOut != null) {
				binding.tvTimeCheckOut.text = viewModel.dateTimeForm.dateCheckOut.toShowUI("dd/MM")
			} else {
				binding.tvTimeCheckOut.text = getString(R.string.anytime_daily)
			}
		}

		// Runs after every label refresh, so each loadDate call also syncs the view model.
		viewModel.updateDataSearchFromDateTime()
	}

	override fun addEvents(mSavedInstanceState: Bundle?) {
		try {
			binding.lnSearch.setOnClickListener {
				handleSearchClickEvent()
			}
		} catch (e: Exception) {
			FirebaseUtils.logCrashlytics(e)
		}

		// A recent hotel fills the form and applies immediately, without the search button.
		viewModel.recentBookingAdapter.onHotelClick = { hotel ->
			setTextSearchView(hotel.name ?: "")
			viewModel.searchLocalForm.loadDataFromHotel(hotel)
			AmplitudeUtils.logClickRecentSearch(hotel.name ?: "", viewModel.searchLocalForm)
			applySearch()
			searchDialog?.dismiss()
		}

		binding.cvApply.setOnClickButton {
			// Only this path passes true, so only it logs the search-button event.
			applySearch(true)
		}

		binding.lnTime.setOnClickListener {
			// Tapping the time row opens the sheet, while a tag change only syncs forms and
			// labels.
			changeTab(true)
		}
		binding.bookingTypeView.onTagChange = {
			changeTab()
		}

		binding.imgNearYou.setOnClickListener {
			handleEnableLocation()
		}

		viewModel.searchLocalForm.changeStatusNearYou = {
			try {
				// runOnUiThread lets the form invoke this callback from any thread.
				runOnUiThread {
					if (it) {
						binding.imgNearYou.setColorFilter(
							ContextCompat.getColor(this, R.color.semantic_blue), PorterDuff.Mode.SRC_IN
						)
					} else {
						binding.imgNearYou.setColorFilter(
							ContextCompat.getColor(this, R.color.content_icon_display), PorterDuff.Mode.SRC_IN
						)
					}
				}
			} catch (e: Exception) {
				FirebaseUtils.logCrashlytics(e)
			}
		}

		// Maps each location status: Denied falls back to the province search, DeniedForever
		// offers manual settings, and RequestPopup shows the error popup.
		locationStatusCallBack = {
			when (it) {
				LocationStatus.Denied -> {
					popupManualPermission.dismissPopup()
					handleLogicSearchByLocation()
				}
				LocationStatus.DeniedForever -> {
					showPopupManualPermission()
				}
				LocationStatus.RequestPopup -> {
					popupManualPermission.dismissPopup()
					showPopupLocationError()
				}
				else -> {}
			}
		}

		// A null location shows the error popup; otherwise the server is updated with success and
		// failure callbacks.
		locationResult = {
			popupManualPermission.dismissPopup()
			if (it == null) {
				showPopupLocationError()
			} else {
				updateUserLocationServer(
					deviceViewModel,
					{
						handleLogicSearchByLocation()
					},
					{
						showPopupLocationError()
					}
				)
			}
		}
	}

	private fun applySearch(fromButton: Boolean = false) {
		// The form is copied into the static lastSearchLocalForm, which outlives this activity.
		if (SearchViewModel.lastSearchLocalForm == null) SearchViewModel.lastSearchLocalForm = SearchLocalForm()
		SearchViewModel.lastSearchLocalForm!!.loadDataFromSearchLocalForm(this, viewModel.searchLocalForm)
		if (fromButton) {
			AmplitudeUtils.logClickSearchButton(viewModel.keyword, viewModel.searchLocalForm)
		}

		val request = HotelListRequest()
		if (App.instance.sharedPref.searchHistorySn != 0L) {
			request.searchHistorySn = App.instance.sharedPref.searchHistorySn
		}
		// With a hotel selected, the search is recorded and hotel detail opens while this screen
		// stays open. Otherwise the district or province is logged, the search is recorded unless
		// it is near-you, and the activity finishes with RESULT_OK.
		if (viewModel.searchLocalForm.hotelSn != null) {
			AirBridgeUtils.logSearchResult(viewModel.keyword, viewModel.searchLocalForm.hotelSn.toString(), viewModel.searchLocalForm.keyWord.toString() )
			callAPI(
				"INSERT_SEARCH_RECENT", RecentSearchRequest(
					viewModel.searchLocalForm.hotelSn,
					searchHistorySn = App.instance.sharedPref.searchHistorySn
				)
			)

			gotoHotelDetailActivity(
				UserBookingRequest().apply {
					source = "Search"
					// hotelSn was checked non-null above; it is read again from the mutable
					// property.
					hotelSn = viewModel.searchLocalForm.hotelSn!!
				}, fromSearch = true
			)
		} else {
			if (viewModel.searchLocalForm.districtSn != null) {
				AirBridgeUtils.logSearchResult(viewModel.keyword, viewModel.searchLocalForm.districtSn.toString(), viewModel.searchLocalForm.keyWord.toString() )
			} else {
				AirBridgeUtils.logSearchResult(viewModel.keyword, viewModel.searchLocalForm.provinceSn.toString(), viewModel.searchLocalForm.keyWord.toString() )
			}
			if (!viewModel.searchLocalForm.nearYou) {
				callAPI(
					"INSERT_SEARCH_RECENT", RecentSearchRequest(
						districtSn = viewModel.searchLocalForm.districtSn,
						provinceSn = viewModel.searchLocalForm.provinceSn,
						searchHistorySn = App.instance.sharedPref.searchHistorySn
					)
				)
			}

			setResult(RESULT_OK)
			finish()
		}
	}

	/**
	 * On a sheet's first use, the form resets to that type if it differs. Later, a form already of
	 * this type is copied into the sheet; otherwise the sheet's saved form replaces the view
	 * model's. Switching Daily to Hourly and back therefore restores each tab's last choice.
	 */
	private fun changeTab(isShow: Boolean = false) {
		when (binding.bookingTypeView.bookingType) {
			BookingType.Hourly -> {
				if (hourlyBottomSheet == null) {
					if (viewModel.dateTimeForm.bookingType != BookingType.Hourly) {
						viewModel.dateTimeForm = DateTimeForm(BookingType.Hourly, null, null, true)
					}
					// The hourly sheet receives a clone, so maxBookingDays is set beforehand; the
					// other sheets take App.maxBookingDays as an argument.
					viewModel.dateTimeForm.maxBookingDays = App.maxBookingDays
					hourlyBottomSheet = SelectTimeHourlyBottomSheet(this, viewModel.dateTimeForm.clone())
					hourlyBottomSheet?.addOnApply = {
						viewModel.dateTimeForm = it.clone()
						loadDate()
						hourlyBottomSheet?.dismiss()
					}

					hourlyBottomSheet?.clearData = {
						viewModel.dateTimeForm = DateTimeForm(BookingType.Hourly, null, null, true)
						loadDate()
					}
				} else {
					if (viewModel.dateTimeForm.bookingType == BookingType.Hourly) {
						hourlyBottomSheet?.dateTimeForm = viewModel.dateTimeForm.clone()
					} else {
						viewModel.dateTimeForm = hourlyBottomSheet!!.dateTimeForm.clone()
					}
				}

				if (isShow) {
					viewModel.dateTimeForm.maxBookingDays = App.maxBookingDays
					hourlyBottomSheet?.show()
				}
			}
			BookingType.Overnight -> {
				if (overnightBottomSheet == null) {
					if (viewModel.dateTimeForm.bookingType != BookingType.Overnight) {
						viewModel.dateTimeForm = DateTimeForm(BookingType.Overnight, null, null, true).clone()
					}

					overnightBottomSheet = SelectTimeOvernightBottomSheet(this, viewModel.dateTimeForm, App.maxBookingDays)
					overnightBottomSheet?.addOnApply = {
						viewModel.dateTimeForm = it.clone()
						loadDate()
						overnightBottomSheet?.dismiss()
					}

					overnightBottomSheet?.clearData = {
						viewModel.dateTimeForm = DateTimeForm(BookingType.Overnight, null, null, true).clone()
						loadDate()
					}
				} else {
					if (viewModel.dateTimeForm.bookingType == BookingType.Overnight) {
						overnightBottomSheet?.dateTimeForm = viewModel.dateTimeForm.clone()
					} else {
						viewModel.dateTimeForm = overnightBottomSheet!!.dateTimeForm.clone()
					}
				}

				if (isShow) {
					viewModel.dateTimeForm.maxBookingDays = App.maxBookingDays
					overnightBottomSheet?.show()
				}
			}

			BookingType.Daily -> {
				if (dailyBottomSheet == null) {
					if (viewModel.dateTimeForm.bookingType != BookingType.Daily) {
						viewModel.dateTimeForm = DateTimeForm(BookingType.Daily, null, null, true).clone()
					}
					dailyBottomSheet = SelectTimeDailyBottomSheet(this, viewModel.dateTimeForm, App.maxBookingDays)
					dailyBottomSheet?.addOnApply = {
						viewModel.dateTimeForm = it.clone()
						loadDate()
						dailyBottomSheet?.dismiss()
					}

					dailyBottomSheet?.clearData = {
						viewModel.dateTimeForm = DateTimeForm(BookingType.Daily, null, null, true).clone()
						loadDate()
					}
				} else {
					if (viewModel.dateTimeForm.bookingType == BookingType.Daily) {
						dailyBottomSheet?.dateTimeForm = viewModel.dateTimeForm.clone()
					} else {
						viewModel.dateTimeForm = dailyBottomSheet!!.dateTimeForm.clone()
					}
				}

				if (isShow) {
					viewModel.dateTimeForm.maxBookingDays = App.maxBookingDays
					dailyBottomSheet?.show()
				}
			}
			else -> {}
		}
		// Labels refresh for whatever form was chosen, even when no sheet is shown.
		loadDate()
	}

	/**
	 * Dispatches by key, and keys without a branch do nothing. Keyword results and deletions come
	 * back through the flows collected in addControls.
	 */
	override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
		when (apiKey) {
			"SEARCH_BY_KEYWORD" -> {
				// Always requests page 1 with type 0.
				val searchRequest = SearchRequest(keyword = viewModel.keyword, type = 0, page = 1)
				val hashMap = HashMap<String, Int>()
				hashMap["page"] = 1
				viewModel.coroutineScope.launch(Dispatchers.Main) { viewModel.getSearchByKeyword(searchRequest) }
			}
			"INSERT_SEARCH_RECENT" -> {
				viewModel.insertRecentHotelSearchHistory(param as RecentSearchRequest)
			}
			"DELETE_SEARCH_RECENT" -> {
				TrackUtils.trackEvents(this, "B5_13Deleteresultrecent")
				viewModel.deleteRecentSearchHistory(param as ClearSearchRecentRequest)
			}
			"UPDATE_USER_LOCATION" -> {
				LogUtils.logE("updateUserLocation")
				// Runs on IO under handlerException and switches to Main for each emission, which
				// starts the near-me search whatever its content.
				viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
					viewModel.updateUserLocation(param as DeviceLocationRequest).collect {
						withContext(Dispatchers.Main) {
							handleLogicSearchByLocation()
						}
					}
				}
			}
		}
	}

	/**
	 * Resets searchHistorySn on finish, so the next search session starts without a stored history
	 * id.
	 */
	override fun finish() {
		App.instance.sharedPref.searchHistorySn = 0L
		super.finish()
	}
}
