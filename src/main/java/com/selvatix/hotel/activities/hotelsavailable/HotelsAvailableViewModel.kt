/*
 * Holds the screen state for a paged hotel list tied to a coupon serial and promotion type, which
 * are read from the launching Intent, plus sort and filter choices and impression tracking.
 * getDataOtherScreen must set couponSn and type before getHotelList builds the Pager, because the
 * paging source reads them through getHotelApplyCouponRequest. Each loaded page is appended to
 * hotelList, and impression tracking reads that list by position. getItemVisible trims the
 * LazyListState's visible items to indices, and setIndexVisible debounces them for one second on
 * the main looper. After that, hotels not in the previous tracked batch are logged to Amplitude.
 * refreshHotel discards the pager and the list so the next build uses the current sort and filter.
 */
package com.selvatix.hotel.activities.hotelsavailable

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.selvatix.core.data.SortHotel
import com.selvatix.core.data.value
import com.selvatix.core.data.hotel_apply_coupon.HotelApplyCouponRequest
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.FacilitiesState
import com.selvatix.hotel.repository.FacilityRepository
import com.selvatix.hotel.repository.datasource.HotelApplyCouponDataSource
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import com.selvatix.hotel.utils.extensions.getDp
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class HotelsAvailableViewModel @Inject constructor(
    private val _hotelRepository: HotelRepository,
    private val _facilityRepository: FacilityRepository
) :
    BaseViewModel() {

    private val _isApplyFilter = MutableStateFlow(false)
    val isApplyFilter: StateFlow<Boolean> = _isApplyFilter

    private val _sortSelected = MutableStateFlow<SortHotel>(SortHotel.Distance)
    val sortSelected: StateFlow<SortHotel> = _sortSelected
    internal val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title
    internal val _subTitle = MutableStateFlow("")
    val subTitle: StateFlow<String> = _subTitle

    /**
     * Filled only by the paging source's callBackData and cleared by refreshHotel;
     * addHotelTracking slices it by list index, so its order must match load order.
     */
    var hotelList: MutableList<HotelForm> = ArrayList()
    /**
     * Serials of the last tracked batch only; a hotel that scrolls out and back in later is logged
     * again.
     */
    internal var hotelSnTrackPrevious: MutableList<Long> = arrayListOf()

    private var _scrollToTop = MutableStateFlow(false)
    val scrollToTop: StateFlow<Boolean> = _scrollToTop

    private val _getHotelRequest = MutableStateFlow<HotelApplyCouponRequest?>(null)
    val getHotelRequest: StateFlow<HotelApplyCouponRequest?> = _getHotelRequest

    private val _showSortBottomSheet = MutableStateFlow(false)
    val showSortBottomSheet: StateFlow<Boolean> = _showSortBottomSheet

    private val _logImpressionFirstTime = MutableStateFlow(false)
    val logImpressionFirstTime: StateFlow<Boolean> = _logImpressionFirstTime

    private val _showFilterBottomSheet = MutableStateFlow(false)
    val showFilterBottomSheet: StateFlow<Boolean> = _showFilterBottomSheet

    internal val _facilities = MutableStateFlow<FacilitiesState?>(null)
    val facilities: StateFlow<FacilitiesState?> = _facilities

    /**
     * Null means getHotelList must build a new Pager; the flow is cached in viewModelScope so
     * collectors share loaded pages.
     */
    var hotelListPaging: Flow<PagingData<HotelForm>>? = null
    var type = 2
    var couponSn: Long = 0
    var fromPopupRemind = false
    var indexVisibleCurrentList: List<Int> = arrayListOf()
    var handlerImpression: Handler? = null
    /**
     * Reads indexVisibleCurrentList when it runs rather than when it was created, so it always
     * tracks the latest indices posted by setIndexVisible.
     */
    var runnableImpression: Runnable = Runnable {
        addHotelTracking(
            indexVisibleCurrentList,
            hotelListData.hotelListMode.collectionForm != null
        )
    }
    var hotelListData = HotelListData()

    /**
     * Debounce: each call cancels the pending runnable and reposts it 1000 ms later, so tracking
     * fires only after the visible set stops changing for a second. The handler is created lazily
     * on the main looper.
     */
    fun setIndexVisible(indexVisibleList: List<Int>) {
        if (handlerImpression == null) {
            handlerImpression = Handler(Looper.getMainLooper())
        }
        handlerImpression?.removeCallbacks(runnableImpression)
        indexVisibleCurrentList = indexVisibleList
        handlerImpression?.postDelayed(runnableImpression, 1000)
    }

    fun changeStatusLogImpressFirstTime(status: Boolean) {
        _logImpressionFirstTime.value = status
    }


    fun scrollToTop(scroll: Boolean) {
        _scrollToTop.value = scroll
    }

    fun showSortBottomSheet(show: Boolean) {
        _showSortBottomSheet.value = show
    }

    fun changeSort(sortHotel: SortHotel) {
        _sortSelected.value = sortHotel
        showSortBottomSheet(false)
        refreshHotel()
    }


    /**
     * The pager is nulled before getHotelList because getHotelList only builds when it is null;
     * otherwise the old cached flow with the old sort and filter would be kept.
     */
    fun refreshHotel() {
        hotelListPaging = null
        hotelList.clear()
        getHotelList()
        scrollToTop(true)
    }


    fun setDelayLogImpression(fullyVisibleIndices: List<Int>, haveTitleCollection: Boolean) {
        addHotelTracking(fullyVisibleIndices, haveTitleCollection)
    }

    /**
     * Turns the list's visible items into indices worth counting as seen, returning an empty list
     * when nothing is visible or any exception occurs.
     */
    fun getItemVisible(listState: LazyListState): List<Int> {
        return try {
            val layoutInfo = listState.layoutInfo
            if (layoutInfo.visibleItemsInfo.isEmpty()) {
                return emptyList()
            } else {
                val listIndexVisible = layoutInfo.visibleItemsInfo.toMutableList()
                val haveCollection = hotelListData.hotelListMode.collectionForm != null
                var offSetCollection = 0

                if (haveCollection) {
                    //if have collection then we need to remove index = 0 from list visiable
                    listIndexVisible.firstOrNull { it.index == 0 }?.let {
                        // The header at index 0 is dropped, and its height is kept to shrink the
                        // viewport bounds below.
                        offSetCollection = it.size
                        listIndexVisible.remove(it)
                    }
                }

                if (listIndexVisible.isEmpty()) {
                    return emptyList()
                }

                var log = ""
                listIndexVisible.forEach { log += ",${it.index}" }

                val lastItem = listIndexVisible.last()
                // Computes end + start − 2 × header height; for example, end 2000, start 0 and a
                // 300 px header give 1400.
                val viewportHeight = with(layoutInfo) {
                    viewportEndOffset - offSetCollection + viewportStartOffset - offSetCollection
                }

                // With that 1400 bound, a last item at offset 1300 and size 400 ends at 1700, so
                // it is dropped unless 1700 fits within 1400 plus getDp(100).
                if (lastItem.offset + lastItem.size > viewportHeight + getDp(100)) {
                    // drop the last item when it reaches more than 100dp past the viewport
                    listIndexVisible.removeLast()
                }
                val firstItem = listIndexVisible.firstOrNull()
                // The first item is dropped when even its top plus getDp(100) is still above the
                // viewport start, meaning it has mostly scrolled off.
                if (firstItem!=null && (firstItem.offset + getDp(100)) < layoutInfo.viewportStartOffset) {
                    listIndexVisible.removeFirst()
                }

                listIndexVisible.map { it.index }
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
            emptyList()
        }

    }

    /**
     * Only the first and last indices matter: subList(first, last + 1) takes the whole inclusive
     * range. For example, [3, 4, 5] with ten hotels gives items 3 to 5. When last + 1 exceeds the
     * list size, the range is empty and nothing is logged.
     */
    private fun addHotelTracking(index: List<Int>, haveTitleCollection: Boolean) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            try {
                if (index.isNotEmpty()) {
                    val first = index.first()
                    val last = index.last()
                    val listIndex =
                        if (last + 1 <= hotelList.size) hotelList.subList(first, last + 1) else arrayListOf()

                    // Logs only hotels absent from the previous batch, then replaces that batch
                    // with the current range.
                    listIndex.filter { item -> hotelSnTrackPrevious.none { it == item.sn } }
                        .forEach {
                            logImpressHotelList(it)
                        }
                    hotelSnTrackPrevious.clear()
                    listIndex.forEach {
                        hotelSnTrackPrevious.add(it.sn)
                    }

                }
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
            }
        }
    }

    /**
     * Uses the title and couponSn current at launch time, which are set by getDataOtherScreen.
     */
    internal fun logImpressHotelList(hotelForm: HotelForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            AmplitudeUtils.logImpressionHotelFromPromotionInList(
                _title.value,
                couponSn,
                hotelForm
            )
        }
    }

    /**
     * Re-collects with the same map on retry; Success is set only when the response carries
     * non-null data, so a success without data leaves the previous state.
     */
    internal fun getFacilitiesFilter(hashMap: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _facilityRepository.getFacilitiesFilter(hashMap)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }
                .collect { result ->
                    handleStateApi(
                        result,
                        retryApi = {
                            getFacilitiesFilter(hashMap)
                        },
                        showLoading = {
                            _facilities.value = FacilitiesState.Loading
                        },
                        success = {
                            result.response?.data?.let {
                                _facilities.value = FacilitiesState.Success(it)
                            }
                        }
                    )

                }
        }
    }

    /**
     * Falls back to an empty string when the hotel has no room status.
     */
    fun getRoomStatus(hotelForm: HotelForm): String {
        return hotelForm.roomStatus?.message ?: ""
    }

    /**
     * Hourly prints the duration before the label (2 gives "2 " plus the label), Daily formats the
     * duration into the resource string, and a null or other booking type gives an empty string.
     */
    fun getDuration(context: Context, hotelForm: HotelForm): String {
        return when (hotelForm.displayRule?.bookingType) {
            BookingType.Hourly -> {
                val time = hotelForm.displayRule?.timeDuration
                "$time " + context.getString(R.string.label_first_hour)
            }

            BookingType.Overnight -> context.getString(R.string.one_night)
            BookingType.Daily -> context.getString(
                R.string.number_of_day_reservation, hotelForm.displayRule?.timeDuration
            )

            else -> {
                ""
            }
        }
    }

    /**
     * Facilities are requested with an empty map each time the sheet opens; closing it only hides
     * it.
     */
    fun showFilterBottomSheet(show: Boolean) {
        if (show) {
            getFacilitiesFilter(hashMapOf())
        }
        _showFilterBottomSheet.value = show
    }

    /**
     * The flag mirrors checkFilter, and the Amplitude filter event is sent only when a filter is
     * active.
     */
    fun checkApplyFilter() {
        _isApplyFilter.value = hotelListData.filter.checkFilter()
        if (hotelListData.filter.checkFilter()) {
            AmplitudeUtils.chooseFilterOnHotelAvailableCoupon(hotelListData.filter)
        }
    }

    fun handleTrackingHeader() {
        // Promotion values 1 to 8 each map to their own event, and null sends nothing. Any other
        // value, such as 0 or 9, sends the hotel-card event.
        when (hotelListData.filter.filterPromotion) {
            null -> {}

            1 -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_3FlashsaleOnList"
                )
            }

            2 -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_4SpecialOfferOnList"
                )
            }

            3 -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_5PromotionOnList"
                )
            }

            4 -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_6HotOnList"
                )
            }

            5 -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_7NewOnList"
                )
            }

            6 -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_8StampOnList"
                )
            }

            7 -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_9360imageOnList"
                )
            }

            8 -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_10AmenitiesOnList"
                )
            }

            else -> {
                TrackUtils.trackEvents(
                    App.instance.applicationContext,
                    "B7_11SelectHotelCardOnList"
                )
            }
        }
    }

    /**
     * Builds the Pager only when none exists, so repeated calls reuse the cached flow. The factory
     * runs each time Paging needs a new source, and each source snapshots the current request.
     */
    internal fun getHotelList() {
        if (hotelListPaging == null) {
            hotelListPaging = Pager(
                config = PagingConfig(
                    pageSize = 10,
                ),
                pagingSourceFactory = {
                    HotelApplyCouponDataSource(
                        getHotelApplyCouponRequest(),
                        _hotelRepository,
                        isLoading = { },
                        callBackData = {
                            val checkFirstItem = hotelList.isEmpty()
                            hotelList.addAll(it)
                            changeStatusLogImpressFirstTime(checkFirstItem)
                        }
                    )
                }
            ).flow.cachedIn(viewModelScope)
        }
    }

    /**
     * Snapshots the filter, sort and coupon state into a request and also publishes it through
     * getHotelRequest.
     */
    private fun getHotelApplyCouponRequest(): HotelApplyCouponRequest {
        val filter = hotelListData.filter
        return HotelApplyCouponRequest(
            couponSn = couponSn,
            type = type,
            facility = filter.facility,
            hasFilter = filter.checkFilter(),
            maxPrice = filter.maxPrice,
            minPrice = filter.minPrice,
            sort = _sortSelected.value.value,
            rateReview = filter.rateReview
        ).also {
            _getHotelRequest.value = it
        }
    }

    /**
     * Missing extras fall back to 0, false and type 2, and titles change only when present. A null
     * Intent builds no pager.
     */
    fun getDataOtherScreen(intent: Intent?) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            intent?.let {
                couponSn = it.getLongExtra("PROMOTION_SN", 0)
                fromPopupRemind = it.getBooleanExtra("FromPopupRemind", false)
                it.getStringExtra("TITLE_PROMOTION")?.let { title -> _title.value = title }
                it.getStringExtra("SUB_TITLE_PROMOTION")?.let { subTitle -> _subTitle.value = subTitle }
                type = it.getIntExtra("PROMOTION_TYPE", 2)
                getHotelList()
            }
        }

    }

    /**
     * Resets the price range to the fixed bounds set here; each clear method below resets one
     * filter field and then reloads through refreshHotel.
     */
    fun clearPrice() {
        hotelListData.filter.minPrice = 20000
        hotelListData.filter.maxPrice = 10000000
        refreshHotel()
    }

    fun clearRateReview() {
        hotelListData.filter.rateReview = null
        refreshHotel()
    }

    fun clearPromotion() {
        hotelListData.filter.filterPromotion = null
        refreshHotel()
    }

    fun clearFacilities() {
        hotelListData.filter.facility = ArrayList()
        refreshHotel()
    }
}
