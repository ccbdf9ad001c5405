/*
 * Backs a hotel search screen by keeping the user's keyword and chosen dates in a SearchLocalForm
 * and exposing four StateFlows that the screen observes for keyword results, recent bookings,
 * recent search history and deletion outcomes. Most request methods launch a coroutine in
 * viewModelScope on the IO dispatcher, collect a repository flow and log any upstream exception to
 * Crashlytics. Each emitted result goes to handleStateApiCodeString, and the callbacks given to it
 * write the matching state. Every flow holds null until a request first reports, and
 * updateDataSearchFromDateTime must run after dateTimeForm changes so the search form sees the new
 * dates.
 */
package com.selvatix.hotel.activities.search

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.DeviceLocationForm
import com.selvatix.core.data.res.RecentBookingState
import com.selvatix.core.data.res.RecentSearchHistoryState
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.search.adapters.RecentBookingSearchAdapter
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.request.ClearSearchRecentRequest
import com.selvatix.hotel.models.request.RecentSearchRequest
import com.selvatix.hotel.models.request.SearchRequest
import com.selvatix.hotel.repository.remote.v2.APIServiceV2
import com.selvatix.hotel.repository.remote.v2.DeleteRecentSearchHistoryState
import com.selvatix.hotel.repository.remote.v2.GetSearchByKeyWordState
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val mapperV2: LiveDataMapper,
    private val apiServiceV2: APIServiceV2,
    private val hotelRepository: HotelRepository
) : BaseViewModel() {
    /**
     * The setter copies each assignment into searchLocalForm.keywordUser, so setting keyword keeps
     * both in step; writing keywordUser directly does not update keyword.
     */
    var keyword = ""
        set(value) {
            field = value
            searchLocalForm.keywordUser = value
        }

    var searchLocalForm: SearchLocalForm = SearchLocalForm()
    /**
     * The initial booking type comes from HourMinute().isOvernightTime() evaluated once, when the
     * view model is built, so it reflects the clock at that moment rather than later.
     */
    var dateTimeForm: DateTimeForm = DateTimeForm(bookingType = HourMinute().isOvernightTime())


    /**
     * One-way copy of all five date and time fields; changes to dateTimeForm stay invisible to
     * searchLocalForm until this runs again.
     */
    fun updateDataSearchFromDateTime() {
        searchLocalForm.timeCheckIn = dateTimeForm.timeCheckIn
        searchLocalForm.timeCheckOut = dateTimeForm.timeCheckOut
        searchLocalForm.dateCheckIn = dateTimeForm.dateCheckIn
        searchLocalForm.dateCheckOut = dateTimeForm.dateCheckOut
        searchLocalForm.bookingType = dateTimeForm.bookingType
    }

    /**
     * Backing flows are internal rather than private, so other code in the module can set them
     * directly; a null value means no result has been reported yet.
     */
    internal val _recentBooking = MutableStateFlow<RecentBookingState?>(null)
    val recentBooking: StateFlow<RecentBookingState?> = _recentBooking

    internal val _recentSearchHistory = MutableStateFlow<RecentSearchHistoryState?>(null)
    val recentSearchHistory: StateFlow<RecentSearchHistoryState?> = _recentSearchHistory

    internal val _getSearchByKeyWordState = MutableStateFlow<GetSearchByKeyWordState?>(null)
    val getSearchByKeyWordState: StateFlow<GetSearchByKeyWordState?> = _getSearchByKeyWordState

    internal val _deleteRecentSearchHistoryState = MutableStateFlow<DeleteRecentSearchHistoryState?>(null)
    val deleteRecentSearchHistoryState: StateFlow<DeleteRecentSearchHistoryState?> = _deleteRecentSearchHistoryState

    /**
     * Created once per view model instance, so the same adapter is reused for as long as this view
     * model lives.
     */
    val recentBookingAdapter = RecentBookingSearchAdapter()

    fun getSearchByKeyword(searchRequest: SearchRequest){
        // StateFlow values may be assigned from the IO thread because StateFlow is thread-safe;
        // observers receive the update on their own collector.
        viewModelScope.launch(Dispatchers.IO+handlerException) {
            hotelRepository.getSearchByKeyword(searchRequest)
                .catch { FirebaseUtils.logCrashlytics(it) }
                .collect { res ->
                    handleStateApiCodeString(res,
                        handleNetwork = {
                            _getSearchByKeyWordState.value = GetSearchByKeyWordState.NetWork
                        },
                        error = {
                            _getSearchByKeyWordState.value = GetSearchByKeyWordState.Error(res.errorList?.firstOrNull())
                        },
                        success = {
                            res.response?.data?.let {
                                // A success with null data sets nothing, so the previous keyword
                                // state stays in place instead of being replaced.
                                _getSearchByKeyWordState.value = GetSearchByKeyWordState.Success(it)
                            }
                        }
                    )
                }
        }
    }

    /**
     * Every resulting state carries the request that produced it, so an observer can match the
     * outcome to the entry being deleted.
     */
    fun deleteRecentSearchHistory(clearSearchRecentRequest: ClearSearchRecentRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            hotelRepository.deleteRecentSearchHistory(clearSearchRecentRequest)
                .catch { FirebaseUtils.logCrashlytics(it) }
                .collect { res ->
                    handleStateApiCodeString(res,
                        handleNetwork = {
                            _deleteRecentSearchHistoryState.value =
                                DeleteRecentSearchHistoryState.NetWork(clearSearchRecentRequest)
                        },
                        error = {
                            _deleteRecentSearchHistoryState.value =
                                DeleteRecentSearchHistoryState.Error(res.errorList?.firstOrNull(),clearSearchRecentRequest)
                        },
                        success = {
                            _deleteRecentSearchHistoryState.value =
                                DeleteRecentSearchHistoryState.Success(clearSearchRecentRequest)
                        }
                    )
                }
        }
    }

    /**
     * Unlike the other calls, this returns a cold flow and stores no state; nothing is sent until
     * the caller collects it.
     */
    fun updateUserLocation(deviceLocationRequest: DeviceLocationRequest): Flow<ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>> =
        mapperV2.mapToStateFlowFromResultCodeString { apiServiceV2.updateDeviceLocation(deviceLocationRequest) }

    /**
     * Fire-and-forget: failures are only logged, and no state is exposed for this call.
     */
    fun insertRecentHotelSearchHistory(recentSearchRequest: RecentSearchRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            hotelRepository.insertRecentHotelSearchHistory(recentSearchRequest)
                .catch { FirebaseUtils.logCrashlytics(it) }
                // The response is not used; collecting only triggers the request.
                .collect { }
        }
    }

    /**
     * The retryApi callback calls this method again, which launches a fresh coroutine rather than
     * resuming this one.
     */
    fun getRecentBookingHotelList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            hotelRepository.getRecentBookingHotelList()
                .catch { FirebaseUtils.logCrashlytics(it) }
                .collect { res ->
                    handleStateApiCodeString(res,
                        showLoading = {
                            _recentBooking.value = RecentBookingState.Loading
                        },
                        success = {
                            res.response?.data?.hotelList.let {
                                // The preceding let is not a safe call, so a null list from a null
                                // response or null data also reaches here; both null and an empty
                                // list give Empty.
                                if (it.isNullOrEmpty()) {
                                    _recentBooking.value = RecentBookingState.Empty
                                } else {
                                    _recentBooking.value = RecentBookingState.Success(it)
                                }
                            }
                        },
                        retryApi = {
                            getRecentBookingHotelList()
                        }
                    )
                }
        }
    }

    fun getRecentSearchHistoryList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The stored searchHistorySn is reset to 0 before every fetch, including retries
            // started through retryApi.
            App.instance.sharedPref.searchHistorySn = 0
            hotelRepository.getRecentSearchHistoryList()
                .catch { FirebaseUtils.logCrashlytics(it) }
                .collect { res ->
                    handleStateApiCodeString(res,
                        showLoading = {
                            _recentSearchHistory.value = RecentSearchHistoryState.Loading
                        },
                        success = {
                            res.response?.data?.recentSearchHistoryList.let {
                                // As with recent bookings, a null or empty history list both
                                // produce Empty, and only a non-empty list yields Success.
                                if (it.isNullOrEmpty()) {
                                    _recentSearchHistory.value = RecentSearchHistoryState.Empty
                                } else {
                                    _recentSearchHistory.value = RecentSearchHistoryState.Success(it)
                                }
                            }
                        },
                        retryApi = {
                            getRecentSearchHistoryList()
                        }
                    )
                }
        }
    }

    companion object {
        /**
         * Shared by every instance and kept beyond any single view model's life; nothing in this
         * class reads or writes it.
         */
        var lastSearchLocalForm: SearchLocalForm? = null
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the framework, so this call only stops work launched on
        // coroutineScope.
        coroutineScope.cancel()
    }
}
