/*
 * Runs the hotel list screen. It turns the shared HotelListData (mode, booking type, dates, filter
 * and sort) into a GetHotelListRequest, builds a paged hotel flow from it, and exposes StateFlows
 * for the title, time text, selection, map bounds, sheets and progress. Data comes in through
 * getHotelListData, which parses the intent extras off the main thread, and through
 * handleDataSearch, which applies the last search. Sort, filter, search and camera changes all go
 * through refreshHotel, which swaps in a new Pager. Tracking is debounced on main-looper handlers,
 * and each hotel sn is logged at most once between refreshes.
 */
package com.selvatix.hotel.activities.hotellist

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.selvatix.core.data.SortHotel
import com.selvatix.core.data.value
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.getName
import com.selvatix.core.data.res.getNameAmpli
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.activities.hotellist.data.convertToSearchLocalForm
import com.selvatix.hotel.activities.hotellist.data.convertToUserBookingRequest
import com.selvatix.hotel.activities.search.SearchActivity
import com.selvatix.hotel.activities.search.SearchLocalForm
import com.selvatix.hotel.activities.search.SearchViewModel
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.form.datetime.toStringAPI
import com.selvatix.hotel.models.request.GetHotelListRequest
import com.selvatix.hotel.repository.FacilitiesState
import com.selvatix.hotel.repository.FacilityRepository
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.getBookingTypeNameAmp
import com.selvatix.hotel.utils.extensions.getTitleEng
import com.selvatix.hotel.utils.extensions.getTitleHotelCollection
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.localstore.NumberOpenAppDataSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Constructor injection supplies both repositories; numberOpenAppDataSource is only passed on to
 * each HotelListDataSource that the pager factory creates.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HotelListViewModel @Inject constructor(
    private val _hotelRepository: HotelRepository,
    private val _facilityRepository: FacilityRepository,
    private val numberOpenAppDataSource: NumberOpenAppDataSource
) : BaseViewModel() {

    var handler: Handler? = null

    var handlerImpression: Handler? = null

    var handlerViewHotelList: Handler? = null

    /**
     * Starts from the province name held by App and is replaced by setTitleForHotelList.
     * setTitleForHotelList also writes the same string into hotelListData.title, so the two stay
     * in step.
     */
    private val _title = MutableStateFlow(App.provinceName)
    val title: StateFlow<String> = _title

    /**
     * Holds the human-readable check-in/out text built by setTime. An empty value is read by
     * getRoomStatus and getDuration as "no specific time chosen".
     */
    private val _time = MutableStateFlow("")
    val time: StateFlow<String> = _time

    /**
     * Toggled by setHotelSelected: selecting the same sn again clears it back to null.
     */
    private val _hotelSelected = MutableStateFlow<HotelForm?>(null)
    val hotelSelected: StateFlow<HotelForm?> = _hotelSelected

    private val _bookingType = MutableStateFlow<BookingType>(BookingType.None)
    val bookingType: StateFlow<BookingType> = _bookingType

    /**
     * Sns of hotels already sent as impressions since the last refreshHotel. This keeps a card
     * that scrolls out and back in from being logged twice.
     */
    var hotelSnTrackPrevious = mutableListOf<Long>()

    /**
     * The hotels in list order, used by addHotelTracking to map a visible index to a HotelForm.
     * refreshHotel clears it so that stale positions are not logged against new results.
     */
    var hotelList: MutableList<HotelForm> = mutableListOf()

    // Compose state, so that HotelList collects the new Pager refreshHotel puts here (a sort, filter or search change).
    var hotelListPaging: Flow<PagingData<HotelForm>>? by mutableStateOf(null)

    /**
     * Set only for Area and Search modes by isBoundHotel, and reset to null by disableBound.
     */
    private val _boundHotel = MutableStateFlow<LatLngBounds.Builder?>(null)
    val boundHotel: StateFlow<LatLngBounds.Builder?> = _boundHotel

    val _hotelMap = MutableStateFlow<List<HotelForm>>(emptyList())
    val hotelMap: StateFlow<List<HotelForm>> = _hotelMap

    private val _scrollToTop = MutableStateFlow(false)
    val scrollToTop: StateFlow<Boolean> = _scrollToTop

    private val _showProgress = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean> = _showProgress

    private val _showSortBottomSheet = MutableStateFlow(false)
    val showSortBottomSheet: StateFlow<Boolean> = _showSortBottomSheet

    private val _showFilterBottomSheet = MutableStateFlow(false)
    val showFilterBottomSheet: StateFlow<Boolean> = _showFilterBottomSheet

    private val _isApplyFilter = MutableStateFlow(false)
    private val isApplyFilter: StateFlow<Boolean> = _isApplyFilter

    private val _logImpressionFirstTime = MutableStateFlow(false)
    val logImpressionFirstTime: StateFlow<Boolean> = _logImpressionFirstTime

    private val _sortSelected = MutableStateFlow<SortHotel>(SortHotel.Default)
    val sortSelected: StateFlow<SortHotel> = _sortSelected

    /**
     * The last request built by getHotelListRequest, republished each time the data source asks
     * for one.
     */
    private val _getHotelRequest = MutableStateFlow(GetHotelListRequest())
    val getHotelRequest: StateFlow<GetHotelListRequest> = _getHotelRequest

    private val _sheetValue = MutableStateFlow(SheetValue.Expanded)
    val sheetValue: StateFlow<SheetValue> = _sheetValue

    val _facilities = MutableStateFlow<FacilitiesState?>(null)
    val facilities = _facilities

    /**
     * Mutable screen state shared by the request builders, the formatters and the tracking calls.
     * It must be updated before refreshHotel, because the new pager reads it lazily through
     * getHotelListRequest.
     */
    var hotelListData = HotelListData()

    var hotelSn: Long? = null

    /**
     * Set by HotelListDataLoader once parsing finishes; logViewHotelList polls this flag before
     * logging.
     */
    var parseHotelListDataAlready = false

    /**
     * A change from true to false calls loadHotelList. That call only builds a pager if
     * hotelListPaging is null at that moment; otherwise it has no effect.
     */
    var moveByGesture = false
        set(value) {
            if (field && !value) {
                loadHotelList()
            }
            field = value
        }

    /**
     * Starts from the stored location and is then moved to the map camera target by cameraIdle.
     */
    var latitude = App.instance.sharedPref.latitude.toDouble()

    var longitude = App.instance.sharedPref.longitude.toDouble()

    var sort = 0

    /**
     * Both jobs are cancelled in onCleared along with the base coroutineScope.
     */
    private var jobGetFacilities: CompletableJob = Job()

    var page = 1

    private var jobGetHotel: CompletableJob = Job()

    val handleCallAPI = Handler(Looper.getMainLooper())

    /**
     * Runs again every 500 ms, posted by logViewHotelList itself, until parseHotelListDataAlready
     * is true.
     */
    var runnable: Runnable = Runnable {
        logViewHotelList()
    }

    var indexVisibleCurrentList = listOf<Int>()

    /**
     * Reads indexVisibleCurrentList when it runs, not when it is posted, so it always logs the
     * most recent visible set passed to setIndexVisible.
     */
    var runnableImpression: Runnable = Runnable {
        addHotelTracking(
            indexVisibleCurrentList,
            hotelListData.hotelListMode.collectionForm != null
        )
    }

    init {
        // Builds the first pager straight away. At that point hotelListData still holds its
        // defaults, but the pager asks for its request only when the data source is created.
        loadHotelList()
    }

    fun isApplyFilter(): StateFlow<Boolean> {
        return isApplyFilter
    }

    val latLngCurrent: LatLng get() {
        return LatLng(latitude, longitude)
    }

    /**
     * Debounces impression logging. Each call cancels the pending run and posts a new one 1000 ms
     * later, so during a fling only the list seen after scrolling has stopped for a second is
     * tracked. The handler is created lazily on the main looper.
     */
    fun setIndexVisible(indexVisibleList: List<Int>) {
        if (handlerImpression == null) {
            handlerImpression = Handler(Looper.getMainLooper())
        }
        handlerImpression?.removeCallbacks(runnableImpression)
        indexVisibleCurrentList = indexVisibleList
        handlerImpression?.postDelayed(runnableImpression, 1000)
    }

    /**
     * Only written by setParameterAddCollapseFab; nothing else here reads it.
     */
    private var addCollapseFab = false

    fun setParameterAddCollapseFab(value: Boolean) {
        addCollapseFab = value
    }

    fun changeStatusLogImpressFirstTime(status: Boolean) {
        _logImpressionFirstTime.value = status
    }

    /** How much of the item at [index] lies inside the viewport, in percent (0 when it is not laid out). */
    fun getVisibleThresholdPercentage(listState: LazyListState, index: Int): Int {
        // Example: an item at offset -50 with size 200, in a viewport from 0 to 1000, gives top 0
        // and bottom 150, which is 150 * 100 / 200 = 75%. A size of 0 returns early, so the
        // division never divides by zero.
        val layoutInfo = listState.layoutInfo
        val item = layoutInfo.visibleItemsInfo.find { it.index == index } ?: return 0
        if (item.size <= 0) return 0
        val top = maxOf(item.offset, layoutInfo.viewportStartOffset)
        val bottom = minOf(item.offset + item.size, layoutInfo.viewportEndOffset)
        return (bottom - top).coerceAtLeast(0) * 100 / item.size
    }

    /**
     * Returns the indexes of hotel cards counted as on screen. In collection mode the title item
     * is removed first. A last item whose bottom runs more than 200.dp past the computed height is
     * dropped, and so is a first item whose top lies more than 200.dp above the viewport start.
     * Any exception is sent to Crashlytics, and the method returns an empty list instead of
     * failing the scroll callback.
     */
    fun getItemVisible(listState: LazyListState): List<Int> {
        return try {
            val layoutInfo = listState.layoutInfo
            if (layoutInfo.visibleItemsInfo.isEmpty()) {
                return emptyList()
            }
            val visibleItemsInfo = layoutInfo.visibleItemsInfo.toMutableList()
            // The collection title sits at index 0 and is not a hotel card
            val firstVisibleItem =
                if (hotelListData.hotelListMode.collectionForm != null) visibleItemsInfo.find { it.index == 0 } else null
            // Stays 0 when there is no title item, so the height below then uses the raw viewport
            // offsets.
            var heightTitle = 0
            if (firstVisibleItem != null) {
                heightTitle = firstVisibleItem.size
                visibleItemsInfo.remove(firstVisibleItem)
            }
            val isNotEmpty = visibleItemsInfo.isNotEmpty()
            if (isNotEmpty) {
                var indexes = ""
                for (item in visibleItemsInfo) {
                    indexes = indexes + "," + item.index
                }

                val lastItem = visibleItemsInfo.last()
                // The title's height is subtracted once for each offset term, so the cut-off
                // shrinks by twice the title height when the title is visible.
                val viewPortHeight =
                    layoutInfo.viewportEndOffset - heightTitle + layoutInfo.viewportStartOffset - heightTitle
                if (lastItem.offset + lastItem.size > viewPortHeight + 200.dp) {
                    // Only one item can be dropped from each end, so at most two entries are
                    // removed per call.
                    visibleItemsInfo.removeLast()
                }
                val firstItem = visibleItemsInfo.firstOrNull()
                if (firstItem != null && firstItem.offset + 200.dp < layoutInfo.viewportStartOffset) {
                    visibleItemsInfo.removeFirst()
                }
                visibleItemsInfo.map { it.index }
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
            emptyList()
        }
    }

    /**
     * Runs on IO. The title item takes list index 0, so with a collection title, list index 3 maps
     * to hotelList position 2. Indexes beyond the loaded hotels are skipped by getOrNull, and the
     * sn check keeps each hotel to one impression until refreshHotel clears the set.
     */
    private fun addHotelTracking(listIndex: List<Int>, haveTitleCollection: Boolean) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            for (index in listIndex) {
                val position = if (haveTitleCollection) index - 1 else index
                val hotelForm = hotelList.getOrNull(position) ?: continue
                if (!hotelSnTrackPrevious.contains(hotelForm.sn)) {
                    hotelSnTrackPrevious.add(hotelForm.sn)
                    logImpressHotelList(hotelForm)
                }
            }
        }
    }

    /**
     * Sends the impression along with the current mode, collection, booking type, search text and
     * the user's keyword. The values are read from hotelListData when the coroutine runs.
     */
    internal fun logImpressHotelList(hotelForm: HotelForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            AmplitudeUtils.logImpressHotelFormCollectionInList(
                hotelListData.hotelListMode.collectionForm,
                hotelListData.hotelListMode,
                hotelListData.bookingType,
                hotelForm,
                hotelListData.searchText,
                hotelListData.keywordUser
            )
        }
    }

    /**
     * The order of checks matters: a collection title wins even in NearYou mode, and only without
     * a collection does NearYou get its own label. Every other case falls back to the booking
     * type's name.
     */
    fun getNameCollection(context: Context): String {
        return if (hotelListData.hotelListMode.collectionForm != null) {
            hotelListData.hotelListMode.collectionForm!!.getTitleHotelCollection()
        } else if (hotelListData.hotelListMode == HotelListMode.NearYou) {
            context.getString(com.selvatix.hotel.R.string.label_near_you)
        } else {
            hotelListData.bookingType.getName(context)
        }
    }

    /**
     * Comparing by sn makes a second tap on the same hotel deselect it. Tapping another hotel
     * replaces the selection.
     */
    fun setHotelSelected(hotelForm: HotelForm?) {
        if (_hotelSelected.value?.sn == hotelForm?.sn) {
            _hotelSelected.value = null
        } else {
            _hotelSelected.value = hotelForm
        }
    }

    /**
     * The order is required: hotelListPaging has to be null before loadHotelList, because
     * loadHotelList builds a Pager only when none exists. Clearing the tracked sns and hotelList
     * first lets the new results log impressions from scratch, and checkApplyFilter updates the
     * filter badge before the list reloads.
     */
    fun refreshHotel() {
        hotelSnTrackPrevious.clear()
        hotelList.clear()
        hotelListPaging = null
        checkApplyFilter()
        loadHotelList()
        scrollToTop(true)
    }

    fun scrollToTop(scroll: Boolean) {
        _scrollToTop.value = scroll;
    }

    /**
     * The factory lambda creates a new HotelListDataSource on every invalidation. Each one calls
     * getHotelListRequest again, so it picks up the current hotelListData and sort. cachedIn keeps
     * the loaded pages alive across recomposition and ties them to viewModelScope.
     * HotelListLoadedHandler receives loaded pages, and showProgress is passed so the source can
     * turn on the spinner.
     */
    private fun loadHotelList() {
        if (hotelListPaging == null) {
            hotelListPaging = Pager(
                PagingConfig(
                    pageSize = 10
                ),
                pagingSourceFactory = {
                    HotelListDataSource(
                        getHotelListRequest(),
                        _hotelRepository,
                        numberOpenAppDataSource,
                        HotelListLoadedHandler(this)::invoke,
                        this::showProgress
                    )
                }
            ).flow.cachedIn(viewModelScope)
        }
    }

    /**
     * Copies the search dates and times into hotelListData. RightNow is stored as Overnight, so
     * the request and the time text never see RightNow as a booking type.
     */
    private fun updateTimeHotelList(
        dateCheckIn: DateMonthYear?,
        dateCheckOut: DateMonthYear?,
        startTime: HourMinute?,
        endTime: HourMinute?,
        type: BookingType
    ) {
        hotelListData.startDateDMY = dateCheckIn
        hotelListData.endDateDMY = dateCheckOut
        hotelListData.startTimeHM = startTime
        hotelListData.endTimeHM = endTime

        if (type == BookingType.RightNow) {
            hotelListData.bookingType = BookingType.Overnight
        } else {
            hotelListData.bookingType = type
        }
    }

    /**
     * Fills the fields shared by every mode from hotelListData.filter and the selected sort, then
     * lets the mode-specific builder set the location fields. An empty string stands in for
     * missing dates and times. A collection sn of null, 0 or below is sent as null, so a
     * placeholder collection never narrows the query. For example, a Map-mode collection with sn 0
     * ends up with hotelCollectionSn = null.
     */
    fun getHotelListRequest(): GetHotelListRequest {
        val request = GetHotelListRequest()
        request.bookingType = hotelListData.bookingType.value
        request.checkInDatePlan = hotelListData.startDateDMY?.toStringAPI() ?: ""
        request.endDate = hotelListData.endDateDMY?.toStringAPI() ?: ""
        request.endTime = hotelListData.endTimeHM?.toString() ?: ""
        request.startTime = hotelListData.startTimeHM?.toString() ?: ""

        request.facility = hotelListData.filter.facility
        request.hasFilter = hotelListData.filter.checkFilter()
        request.isShareLocation = !App.dontAllowLocation
        request.minPrice = hotelListData.filter.minPrice
        request.maxPrice = hotelListData.filter.maxPrice
        request.rateReview = hotelListData.filter?.rateReview
        request.rateReviewClean = hotelListData.filter?.rateReviewClean
        request.promotion = hotelListData.filter.filterPromotion
        request.sort = _sortSelected.value.value

        val requestReturn = when (hotelListData.hotelListMode) {
            HotelListMode.NearYou -> {
                getHotelListByNearYou(request)
            }

            HotelListMode.BookingType -> {
                getHotelListByBookingType(request)
            }

            HotelListMode.Area -> {
                getHotelListByArea(request)
            }

            HotelListMode.Collection -> {
                getHotelListByHotelCollection(request)
            }

            HotelListMode.Search -> {
                getHotelListBySearch(request)
            }

            HotelListMode.Map -> {
                getHotelListByMap(request)
            }
        }
        val collectionSn = requestReturn.hotelCollectionSn
        requestReturn.hotelCollectionSn =
            if (collectionSn != null && collectionSn > 0) {
                requestReturn.hotelCollectionSn
            } else {
                null
            }
        _getHotelRequest.value = requestReturn
        return requestReturn
    }

    /**
     * Builds bounds that include every hotel position passed in, but only in Area and Search
     * modes; other modes leave the current bounds untouched.
     */
    internal fun isBoundHotel(hotelList: List<HotelForm>) {
        if (hotelListData.hotelListMode == HotelListMode.Area || hotelListData.hotelListMode == HotelListMode.Search) {
            val builder = LatLngBounds.Builder()
            for (hotelForm in hotelList) {
                builder.include(LatLng(hotelForm.latitude, hotelForm.longitude))
            }
            _boundHotel.value = builder
        }
    }

    /**
     * Uses the province stored in shared preferences and keeps any collection sn the mode carries.
     */
    private fun getHotelListByNearYou(getHotelListRequest: GetHotelListRequest): GetHotelListRequest {
        getHotelListRequest.isNearYou = true
        getHotelListRequest.isSearchLocation = false
        getHotelListRequest.hotelCollectionSn = hotelListData.hotelListMode.collectionForm?.sn

        val provinceSn = App.instance.sharedPref.provinceSn
        getHotelListRequest.provinceSn = provinceSn
        return getHotelListRequest
    }

    private fun getHotelListByBookingType(getHotelListRequest: GetHotelListRequest): GetHotelListRequest {
        getHotelListRequest.isNearYou = false
        getHotelListRequest.isSearchLocation = false
        val provinceSn = App.instance.sharedPref.provinceSn
        getHotelListRequest.provinceSn = provinceSn
        return getHotelListRequest
    }

    /**
     * Area and Search both take the province and district from the mode itself rather than from
     * shared preferences, and both set isSearchLocation.
     */
    private fun getHotelListByArea(getHotelListRequest: GetHotelListRequest): GetHotelListRequest {
        getHotelListRequest.isNearYou = false
        getHotelListRequest.isSearchLocation = true
        getHotelListRequest.provinceSn = hotelListData.hotelListMode.provinceSn
        getHotelListRequest.districtSn = hotelListData.hotelListMode.districtSn
        return getHotelListRequest
    }

    private fun getHotelListByHotelCollection(getHotelListRequest: GetHotelListRequest): GetHotelListRequest {
        getHotelListRequest.isNearYou = false
        getHotelListRequest.isSearchLocation = false
        val provinceSn = App.instance.sharedPref.provinceSn
        getHotelListRequest.provinceSn = provinceSn
        getHotelListRequest.hotelCollectionSn = hotelListData.hotelListMode.collectionForm?.sn
        return getHotelListRequest
    }

    private fun getHotelListBySearch(getHotelListRequest: GetHotelListRequest): GetHotelListRequest {
        getHotelListRequest.isNearYou = false
        getHotelListRequest.isSearchLocation = true
        getHotelListRequest.provinceSn = hotelListData.hotelListMode.provinceSn

        // A collection sn is copied only when it is above 0; otherwise the field keeps its value
        // from the new GetHotelListRequest.
        if ((hotelListData.hotelListMode.collectionForm?.sn ?: 0L) > 0) {
            getHotelListRequest.hotelCollectionSn = hotelListData.hotelListMode.collectionForm?.sn
        }
        getHotelListRequest.districtSn = hotelListData.hotelListMode.districtSn
        return getHotelListRequest
    }

    /**
     * Searches around the camera point stored by cameraIdle. The distance from calculateDistance
     * is truncated by toLong, so for example 1532.9 becomes 1532.
     */
    private fun getHotelListByMap(getHotelListRequest: GetHotelListRequest): GetHotelListRequest {
        getHotelListRequest.isNearYou = false
        getHotelListRequest.isSearchLocation = false
        getHotelListRequest.hotelCollectionSn = hotelListData.hotelListMode.collectionForm?.sn
        getHotelListRequest.distance = hotelListData.hotelListMode.calculateDistance().toLong()
        getHotelListRequest.latitude = hotelListData.hotelListMode.latitude
        getHotelListRequest.longitude = hotelListData.hotelListMode.longitude
        return getHotelListRequest
    }

    /**
     * Cancels the pager-independent jobs and the base scope when the screen's owner goes away.
     * viewModelScope, and with it the cached paging flow, is cancelled by the framework itself.
     */
    override fun onCleared() {
        super.onCleared()
        jobGetHotel.cancel()
        jobGetFacilities.cancel()
        coroutineScope.cancel()
    }

    /**
     * HotelListDataLoader reads the caller's HotelListData from the extras. The flag is set only
     * after all four steps finish, and logViewHotelList keeps retrying until then.
     */
    fun getHotelListData(intent: Intent?) {
        // A null intent or a missing extras bundle skips loading entirely, so
        // parseHotelListDataAlready stays false and logViewHotelList keeps re-posting itself until
        // stopHandlerLogViewHotel is called.
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Reads the caller's HotelListData, then sets booking type, tracking, title and time.
                    HotelListDataLoader(bundle, this@HotelListViewModel).load()
                }
            }
        }
    }

    /**
     * Fills in BookingType.None: NearYou uses whatever HourMinute().isOvernightTime() returns for
     * the current time, and every other mode uses Hourly. The result is written back to
     * hotelListData so that later requests and tracking agree with the published value.
     */
    internal fun setBookingType() {
        var bookingType = hotelListData.bookingType
        if (bookingType == BookingType.None) {
            if (hotelListData.hotelListMode == HotelListMode.NearYou) {
                bookingType = HourMinute().isOvernightTime()
                hotelListData.bookingType = HourMinute().isOvernightTime()
            } else {
                bookingType = BookingType.Hourly
                hotelListData.bookingType = BookingType.Hourly
            }
        }
        _bookingType.value = bookingType

    }

    /**
     * Only sets tracking fields. BookingType mode gets a source named after the booking type.
     * Collection-backed modes get a source named after the collection's English title, and NearYou
     * without a collection gets a fixed Near You source. Search mode copies the user's keyword
     * from the last search, but only when that search had a keyword.
     */
    internal fun tracking() {
        val hotelListData = hotelListData
        when (hotelListData.hotelListMode) {
            HotelListMode.BookingType -> {
                hotelListData.source =
                    "Collection_" + hotelListData.bookingType.getBookingTypeNameAmp()
            }

            HotelListMode.NearYou, HotelListMode.Area, HotelListMode.Collection -> {
                if (hotelListData.hotelListMode.collectionForm != null) {
                    hotelListData.source =
                        "Collection_${hotelListData.hotelListMode.collectionForm!!.getTitleEng()}"
                } else if (hotelListData.hotelListMode == HotelListMode.NearYou) {
                    hotelListData.source = "Collection_Near You"
                }
            }

            HotelListMode.Search -> {
                val lastSearchForm = SearchViewModel.lastSearchLocalForm
                if (lastSearchForm != null) {
                    if (!lastSearchForm.keyWord.isNullOrEmpty()) {
                        hotelListData.keywordUser = lastSearchForm.keywordUser
                    }
                }
            }

            else -> {

            }

        }
    }

    /**
     * In Search mode the dates are first refreshed from the last search. The text is then built
     * from the start time and dates. Taking S as the start time, E as the end time and D as a
     * date: Hourly on one day gives " S - E, D", and Hourly across days gives " S, D1 - E, D2".
     * Overnight gives " S, D1 - D2", and Daily gives " S D1 - D2".
     */
    internal fun setTime() {
        if (hotelListData.hotelListMode == HotelListMode.Search) {
            val lastSearchLocalForm = SearchViewModel.lastSearchLocalForm
            if (lastSearchLocalForm != null) {
                updateTimeHotelList(
                    lastSearchLocalForm.dateCheckIn,
                    lastSearchLocalForm.dateCheckOut,
                    lastSearchLocalForm.timeCheckIn,
                    lastSearchLocalForm.timeCheckOut,
                    lastSearchLocalForm.bookingType
                )
            }
        }

        val sb = StringBuilder()
        if (hotelListData.startTimeHM == null) {
            // This empty value is only temporary: finishSetTime always overwrites it, for example
            // with ", D1 - D2" for an Overnight stay with no start time.
            _time.value = ""
        } else {
            sb.append(" ").append(hotelListData.startTimeHM)
        }
        when (hotelListData.bookingType) {
            BookingType.Hourly -> {
                if (hotelListData.startDateDMY != null && hotelListData.endDateDMY != null) {
                    if (hotelListData.startDateDMY!!.compare(hotelListData.endDateDMY!!) == 0) {
                        if (hotelListData.endTimeHM != null) {
                            sb.append(" - ").append(hotelListData.endTimeHM)
                        }
                        sb.append(", ").append(hotelListData.startDateDMY!!.toShowUI("dd/MM"))
                        // Returns early because a same-day hourly stay needs only one date; the
                        // cross-day branch below would add a second.
                        return finishSetTime(sb)
                    }
                }
                if (hotelListData.startDateDMY != null) {
                    sb.append(", ").append(hotelListData.startDateDMY!!.toShowUI("dd/MM")).append(" - ")
                }
                if (hotelListData.endTimeHM != null) {
                    sb.append(hotelListData.endTimeHM.toString())
                }
                if (hotelListData.endDateDMY != null) {
                    sb.append(", ").append(hotelListData.endDateDMY!!.toShowUI("dd/MM"))
                }
            }

            BookingType.Overnight -> {
                if (hotelListData.startDateDMY != null && hotelListData.endDateDMY != null) {
                    if (hotelListData.startDateDMY!!.compare(hotelListData.endDateDMY!!) == 0) {
                        // When both dates are equal, the comma is added here; the sb.contains
                        // check below then stops a second comma from being added.
                        sb.append(",")
                    }
                }
                if (hotelListData.startDateDMY != null) {
                    sb.append(
                        if (hotelListData.startTimeHM != null && !sb.contains(",")) "," else ""
                    ).append(" ").append(hotelListData.startDateDMY!!.toShowUI("dd/MM"))
                }
                if (hotelListData.endDateDMY != null) {
                    sb.append(" - ").append(hotelListData.endDateDMY!!.toShowUI("dd/MM"))
                }
            }

            BookingType.Daily -> {
                if (hotelListData.startDateDMY != null) {
                    sb.append(" ").append(hotelListData.startDateDMY!!.toShowUI("dd/MM"))
                }
                if (hotelListData.endDateDMY != null) {
                    sb.append(" - ").append(hotelListData.endDateDMY!!.toShowUI("dd/MM"))
                }
            }

            else -> {}
        }
        finishSetTime(sb)
    }

    private fun finishSetTime(sb: StringBuilder) {
        _time.value = sb.toString()
    }

    private fun setTitleForHotelList(string: String) {
        _title.value = string;
        hotelListData.title = string
    }

    /**
     * Collections change the title only when they came from a mobile deep link, and Search uses
     * the last keyword only when it is non-empty. BookingType mode keeps the current title. The
     * title that results is always copied into searchText, which the tracking calls send as the
     * keyword.
     */
    internal fun setTitleFirstTime() {
        when (hotelListData.hotelListMode) {
            HotelListMode.BookingType -> {

            }

            HotelListMode.NearYou, HotelListMode.Area, HotelListMode.Collection -> {
                if (hotelListData.hotelListMode.collectionForm != null) {
                    if (hotelListData.hotelListMode.collectionForm?.fromDeeplinkMobile == true) {
                        setTitleForHotelList(hotelListData.hotelListMode.collectionForm!!.getTitleHotelCollection())
                    }
                } else {
                    setTitleForHotelList(hotelListData.title)
                }
            }

            HotelListMode.Search -> {
                val lastSearchForm = SearchViewModel.lastSearchLocalForm
                if (lastSearchForm != null) {
                    if (!lastSearchForm.keyWord.isNullOrEmpty())
                        setTitleForHotelList(lastSearchForm.keyWord!!)
                }
            }

            else -> {
            }
        }
        hotelListData.searchText = _title.value
    }

    /**
     * Switches to Map mode around the camera target once the camera settles. The collection is
     * carried over so the map search stays inside it. The visible region is applied only when a
     * projection exists. refreshHotel then builds a pager whose request uses the new centre and
     * distance.
     */
    fun cameraIdle(context: Context, cameraPositionState: CameraPositionState) {
        // Setting this to false here can call loadHotelList through the setter. With a pager
        // already in place that call does nothing, and refreshHotel below does the rebuild.
        moveByGesture = false
        latitude = cameraPositionState.position.target.latitude
        longitude = cameraPositionState.position.target.longitude

        val collectionForm = hotelListData.hotelListMode.collectionForm
        hotelListData.hotelListMode = HotelListMode.Map
        hotelListData.hotelListMode.collectionForm = collectionForm
        cameraPositionState.projection?.visibleRegion?.let {
            hotelListData.hotelListMode.initLatLongAndVisibleRegion(latitude, longitude, it)
        }
        setTitleForHotelList(context.getString(com.selvatix.hotel.R.string.map_area))
        refreshHotel()
    }

    /**
     * Records the search-button event and returns the current screen state as a SearchLocalForm.
     * In Map mode the province and district are taken from the last search, so reopening search
     * does not reset the area.
     */
    fun getDataSearch(context: Context): SearchLocalForm? {
        TrackUtils.trackEvents(context, "B3_4Searchbutton")
        val intent = Intent(context, SearchActivity::class.java)
        val searchLocalForm = this.hotelListData.convertToSearchLocalForm()
        if (hotelListData.hotelListMode == HotelListMode.Map && SearchViewModel.lastSearchLocalForm != null) {
            searchLocalForm?.districtSn = SearchViewModel.lastSearchLocalForm!!.districtSn
            searchLocalForm?.provinceSn = SearchViewModel.lastSearchLocalForm!!.provinceSn
        }
        intent.putExtra("DATA_SEARCH", searchLocalForm.toJson())
        return searchLocalForm
    }

    /**
     * Applies the result of the search screen, then runs the same four steps that
     * HotelListDataLoader runs (booking type, tracking, title and time) before reloading.
     * Promotion value 1, which onClickHotelList also treats as flash sale, is dropped for any
     * booking type other than Overnight. A keyword equal to the map-area label leaves the current
     * mode as it is. A near-you search switches to NearYou; any other search switches to Search
     * with the chosen province and district and keeps the current collection.
     */
    fun handleDataSearch(context: Context) {
        if (SearchViewModel.lastSearchLocalForm != null) {
            hotelListData.bookingType = SearchViewModel.lastSearchLocalForm!!.bookingType
            if (SearchViewModel.lastSearchLocalForm!!.bookingType != BookingType.Overnight) {
                if (hotelListData.filter.filterPromotion == 1) {
                    hotelListData.filter.filterPromotion = null
                    _isApplyFilter.value = hotelListData.filter.checkFilter()
                }
            }
            if (SearchViewModel.lastSearchLocalForm!!.keyWord != context.getString(com.selvatix.hotel.R.string.map_area)) {
                if (SearchViewModel.lastSearchLocalForm!!.nearYou) {
                    hotelListData.hotelListMode = HotelListMode.NearYou
                    if (SearchViewModel.lastSearchLocalForm!!.keyWord.isNotNullOrEmpty()) {
                        hotelListData.title =
                            SearchViewModel.lastSearchLocalForm!!.keyWord!!
                    }
                } else {
                    var collectionForm: HotelCollectionForm? = null
                    if (hotelListData.hotelListMode.collectionForm != null) {
                        collectionForm = hotelListData.hotelListMode.collectionForm
                    }
                    hotelListData.hotelListMode = HotelListMode.Search
                    hotelListData.hotelListMode.collectionForm = collectionForm
                    hotelListData.hotelListMode.provinceSn =
                        SearchViewModel.lastSearchLocalForm!!.provinceSn
                    hotelListData.hotelListMode.districtSn =
                        SearchViewModel.lastSearchLocalForm!!.districtSn
                }
            }
            updateTimeHotelList(
                SearchViewModel.lastSearchLocalForm!!.dateCheckIn,
                SearchViewModel.lastSearchLocalForm!!.dateCheckOut,
                SearchViewModel.lastSearchLocalForm!!.timeCheckIn,
                SearchViewModel.lastSearchLocalForm!!.timeCheckOut,
                SearchViewModel.lastSearchLocalForm!!.bookingType
            )
        }
        setBookingType()
        tracking()
        setTitleFirstTime()
        setTime()
        refreshHotel()
    }

    /**
     * Only writes and logs when the spinner is actually showing, so repeated calls cost nothing.
     */
    fun hideProgress() {
        if (_showProgress.value) {
            LogUtils.logD("hideProgress", "HotelList")
            _showProgress.value = false
        }
    }

    fun disableBound() {
        _boundHotel.value = null
    }

    internal fun showProgress() {
        _showProgress.value = true
        LogUtils.logD("showProgress", "HotelList")
    }

    /**
     * Shows the room status only when no specific time is chosen, meaning the time text is empty
     * or contains the anytime-hourly label.
     */
    fun getRoomStatus(context: Context, hotelForm: HotelForm): String {
        return if (time.value.contains(context.getString(com.selvatix.hotel.R.string.anytime_hourly)) || _time.value.isEmpty()) {
            hotelForm.roomStatus?.message ?: ""
        } else {
            ""
        }
    }

    /**
     * Uses the same "no specific time" test as getRoomStatus. Hourly shows the duration with
     * either an hour label or a first-hour label; Overnight shows one night only when a time is
     * set; Daily formats the day count. Any other rule, including a missing displayRule, gives an
     * empty string.
     */
    fun getDuration(context: Context, hotelForm: HotelForm): String {
        val isAnyTimeHourly =
            _time.value.contains(context.getString(com.selvatix.hotel.R.string.anytime_hourly)) || _time.value.isEmpty()
        return when (hotelForm.displayRule?.bookingType) {
            BookingType.Hourly -> {
                if (!isAnyTimeHourly) {
                    hotelForm.displayRule?.timeDuration
                        .toString() + " " + context.getString(com.selvatix.hotel.R.string.lbl_hour)
                } else {
                    hotelForm.displayRule?.timeDuration
                        .toString() + " " + context.getString(com.selvatix.hotel.R.string.label_first_hour)
                }
            }

            BookingType.Overnight -> {
                if (!isAnyTimeHourly) {
                    context.getString(com.selvatix.hotel.R.string.one_night)
                } else {
                    ""
                }
            }

            BookingType.Daily -> {
                context.getString(
                    com.selvatix.hotel.R.string.number_of_day_reservation,
                    hotelForm.displayRule?.timeDuration
                )
            }

            else -> {
                ""
            }
        }
    }

    //region sort
    fun showSortBottomSheet(show: Boolean) {
        _showSortBottomSheet.value = show;
    }

    /**
     * Publishes the new sort before refreshing, because getHotelListRequest reads _sortSelected
     * when the new data source is created.
     */
    fun changeSort(sortHotel: SortHotel) {
        _sortSelected.value = sortHotel
        _showSortBottomSheet.value = false

        refreshHotel()
    }

    fun showFilterBottomSheet(show: Boolean) {
        // Opening the sheet starts a facilities fetch with an empty parameter map; closing it just
        // hides the sheet.
        if (show) {
            getFacilitiesFilter(HashMap())
        }
        _showFilterBottomSheet.value = show
    }

    fun getFacilitiesFilter(hashMap: HashMap<String, Any>) {
        // Upstream errors are swallowed by the empty catch, so a failed fetch leaves facilities at
        // its previous value. FacilitiesFilterCollector gets the same map that was sent with the
        // request.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _facilityRepository.getFacilitiesFilter(hashMap).catch {
            }.collect(FacilitiesFilterCollector(this@HotelListViewModel, hashMap))
        }
    }

    /**
     * Sends one legacy event per promotion code from 1 to 8, and a generic event for any other
     * non-null code. A separate Amplitude filter event is sent whenever any filter is active, even
     * without a promotion.
     */
    fun handleTrackingHeader() {
        val filterPromotion = hotelListData.filter.filterPromotion
        if (filterPromotion != null) {
            val nameTracking = when (filterPromotion) {
                1 -> {
                    "B7_3FlashsaleOnList"
                }

                2 -> {
                    "B7_4SpecialOfferOnList"
                }

                3 -> {
                    "B7_5PromotionOnList"
                }

                4 -> {
                    "B7_6HotOnList"
                }

                5 -> {
                    "B7_7NewOnList"
                }

                6 -> {
                    "B7_8StampOnList"
                }

                7 -> {
                    "B7_9360imageOnList"
                }

                8 -> {
                    "B7_10AmenitiesOnList"
                }

                else -> {
                    "B7_11SelectHotelCardOnList"
                }
            }

            val applicationContext = App.instance.applicationContext
            TrackUtils.trackEvents(applicationContext, nameTracking)
        }

        if (hotelListData.filter.checkFilter()) {
            val applicationContext = App.instance.applicationContext

            AmplitudeUtils.chooseFilterOnHotelList(
                applicationContext,
                hotelListData.searchText ?: "",
                hotelListData.hotelListMode.collectionForm,
                hotelListData,
                hotelListData.filter
            )
        }
    }

    /**
     * Keeps the filter badge in step with hotelListData.filter; refreshHotel calls this on every
     * reload.
     */
    fun checkApplyFilter() {
        _isApplyFilter.value = hotelListData.filter.checkFilter()
    }

    fun changeSheetValue(sheetValue: SheetValue) {
        _sheetValue.value = sheetValue
    }

    /**
     * Runs on IO. It stores the tapped hotel first, because the top-district source below reads it
     * back from hotelListData. Search-result clicks are logged only when both the mode and the
     * source say Search. Lists without a collection are logged under a collection with sn 0 whose
     * name comes from the mode. The detail screen is opened as a flash sale when either the
     * collection is a flash sale or promotion filter 1 is active.
     */
    fun onClickHotelList(context: Context, hotelForm: HotelForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            hotelListData.hotelForm = hotelForm

            if (hotelListData.hotelListMode == HotelListMode.Search && hotelListData.source == "Search") {
                AmplitudeUtils.logClickHotelFromSearchResult(
                    hotelListData.searchText ?: "",
                    hotelListData.convertToUserBookingRequest(),
                    hotelForm
                )
            }

            if (hotelListData.hotelListMode.collectionForm != null) {
                AmplitudeUtils.logClickHotelFormCollection(
                    context,
                    hotelListData.hotelListMode.collectionForm!!,
                    hotelForm
                )
            } else {
                AmplitudeUtils.logClickHotelFormCollection(
                    context,
                    HotelCollectionForm(
                        sn = 0L,
                        name = when (hotelListData.hotelListMode) {
                            HotelListMode.BookingType -> hotelListData.bookingType.getNameAmpli()
                            HotelListMode.NearYou -> context.getString(com.selvatix.hotel.R.string.label_near_you)
                            else -> context.getString(com.selvatix.hotel.R.string.label_last_area)
                        }
                    ),
                    hotelForm
                )
            }

            val userBookingRequest = hotelListData.convertToUserBookingRequest().apply {
                hotelSn = hotelForm.sn
                bookingType = hotelListData.bookingType

                // Top-district hotels get a source made of the district name and the current
                // source, for example "Top district_X_Search".
                if (hotelListData.hotelForm?.top == true) {
                    val districtName = hotelListData.hotelForm?.districtName

                    val source =
                        "Top district_" + districtName + "_" + hotelListData.source
                    this.source = source
                }

                collectionName = hotelListData.hotelListMode.collectionForm?.getTitleHotelCollectionAmp(context)

            }

            val isFlashSale =
                hotelListData.hotelListMode.collectionForm?.flashSale == true || hotelListData.filter.filterPromotion == 1

            val isFromSearch = hotelListData.hotelListMode == HotelListMode.Search

            context.gotoHotelDetailActivity(
                userBookingRequest,
                isFlashSale,
                isFromSearch
            )
        }
    }

    /**
     * Skips the debounce in setIndexVisible and logs the given indexes at once, still deduplicated
     * by sn.
     */
    fun setDelayLogImpression(fullyVisibleIndices: List<Int>, haveTitleCollection: Boolean) {
        addHotelTracking(fullyVisibleIndices, haveTitleCollection)
    }

    /**
     * Logs the list view only after the intent data has been parsed. Until then it re-posts itself
     * every 500 ms on the calling thread's looper; a thread without a looper skips the retry and
     * nothing is logged.
     */
    fun logViewHotelList() {
        if (parseHotelListDataAlready) {

            AmplitudeUtils.logViewHotelList(
                keyWords = hotelListData.searchText ?: "",
                hotelCollectionForm = hotelListData.hotelListMode.collectionForm,
                userBookingRequest = hotelListData.convertToUserBookingRequest()
            )
        } else {
            val looper = Looper.myLooper()
            if (looper != null) {
                if (handlerViewHotelList == null) {
                    handlerViewHotelList = Handler(looper)
                }
                handlerViewHotelList?.removeCallbacks(runnable)
                handlerViewHotelList?.postDelayed(runnable, 500)
            }
        }
    }

    /**
     * Stops any pending retry and drops the handler, so the next logViewHotelList call creates a
     * fresh one.
     */
    fun stopHandlerLogViewHotel() {
        handlerViewHotelList?.removeCallbacks(runnable)
        handlerViewHotelList = null
    }

    //endregion

    //region clear filter
    fun clearPrice() {
        // Sets the price filter back to this fixed range before reloading; refreshHotel then
        // updates the filter badge through checkApplyFilter.
        hotelListData.filter.minPrice = 20000
        hotelListData.filter.maxPrice = 10000000
        refreshHotel()
    }

    fun clearRateReview() {
        hotelListData.filter.rateReview = null
        refreshHotel()
    }

    fun clearRateReviewClean() {
        hotelListData.filter.rateReviewClean = null
        refreshHotel()
    }

    fun clearPromotion() {
        hotelListData.filter.filterPromotion = null
        refreshHotel()
    }

    fun clearFacilities() {
        // Uses a new empty list, so the request built after the refresh sends no facility
        // constraint.
        hotelListData.filter.facility = arrayListOf()
        refreshHotel()
    }
}
//endregion
