/*
 * Backs a hotel detail screen by loading the hotel's details, suggested coupons and similar hotels
 * on the IO dispatcher and publishing each outcome through its own StateFlow. Each load collects a
 * repository flow and hands the response to handleStateApiCodeString, passing lambdas that retry,
 * show or hide loading, and map expired, network, error and success outcomes onto state. The
 * detail load reads hotelSn and bookingType from userBookingRequest, so that field must be set
 * first. Lowest price, favorite, review-like and deeplink calls instead return a fresh LiveData
 * per call, built by liveDataMapper around an apiService request.
 */
package com.selvatix.hotel.feature.hotelinfo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelSuggestHotelDetailAdapter
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.PriceForHotelForm
import com.selvatix.hotel.models.request.UpdateLikeReviewRequest
import com.selvatix.hotel.models.request.UpdateUserFavoriteRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v2.CouponRepository
import com.selvatix.hotel.repository.remote.v2.GetHotelSimilarListState
import com.selvatix.hotel.repository.remote.v2.GetSuggestionCouponList
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class HotelDetailViewModel @Inject constructor(
    private val hotelRepository: HotelRepository,
    private val couponRepository: CouponRepository
) : BaseViewModel() {

    /**
     * Called with the new value on every assignment to userBookingRequest; changing a property of
     * the existing object does not go through the setter and does not fire it.
     */
    var changeInfoBooking: ((form: UserBookingRequest) -> Unit)? = null
    var userBookingRequest = UserBookingRequest()
        set(value) {
            field = value
            // The field is stored before notifying, so a listener that reads userBookingRequest
            // already sees the new value.
            changeInfoBooking?.invoke(value)
        }

    /**
     * Assigned in this class only when getHotelDetail succeeds with non-null data.
     */
    var hotelDetailForm: HotelDetailForm? = null

    var priceForHotelForm: PriceForHotelForm? = null

    /**
     * Stays null until the first expired or successful detail response.
     */
    private val _hotelDetailState = MutableStateFlow<HotelDetailState?>(null)
    val hotelDetailState = _hotelDetailState.asStateFlow()

    fun getHotelDetail(context: Context, complete: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Logs the hotel serial number before the request is built.
            FirebaseUtils.logDimentions(context, userBookingRequest.hotelSn)
            val params = HashMap<String, Any?>()
            params["hotelSn"] = userBookingRequest.hotelSn
            params["bookingType"] = userBookingRequest.bookingType.value
            // Flow exceptions are only logged and nothing is emitted, so hotelDetailState keeps
            // its previous value.
            hotelRepository.getHotelDetail(params).catch { ex ->
                FirebaseUtils.logCrashlytics(ex)
            }.collect { data ->
                handleStateApiCodeString(data, {
                    // The retry passes the same context and completion callback and rebuilds
                    // params from userBookingRequest as it stands at that moment.
                    getHotelDetail(context, complete)
                }, {
                    showDialogLoading()
                }, {
                    hideDialogLoading()
                }, customToastWhenError = {
                    showToast(it)
                }, handleExpired = {
                    _hotelDetailState.value = HotelDetailState.Expire

                }, success = {
                    data.response?.data?.let {
                        // Records this hotel's sn in shared preferences as the last hotel opened.
                        App.instance.sharedPref.lastHotelSn = it.sn
                        hotelDetailForm = it
                        // Success is emitted only when response data is non-null; a success
                        // response with null data leaves the state unchanged.
                        _hotelDetailState.value = HotelDetailState.Success(it)
                    }

                }, complete = {
                    complete?.invoke()
                })
            }
        }
    }

    // danh sach Coupon
    private val _getSuggestionCouponList = MutableStateFlow<GetSuggestionCouponList?>(null)
    /**
     * Null before the first response, and reset to null each time loading starts.
     */
    val getSuggestionCouponList = _getSuggestionCouponList.asStateFlow()

    fun getSuggestionCouponList(
        map: Map<String, Any>
    ) {
        // A successful response with no coupon list is published as Success with an empty list,
        // not as null.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Exceptions from the flow are dropped here, so the state keeps whatever value it last
            // held.
            couponRepository.getSuggestionCouponList(map).catch {

            }.collect { data ->
                handleStateApiCodeString(data, {
                    // The retry reuses the same map, so it repeats the identical request.
                    getSuggestionCouponList(map)
                }, {
                    // Clearing the previous result first means collectors do not keep showing an
                    // old coupon list while the new one loads.
                    _getSuggestionCouponList.value = null
                    showDialogLoading()
                }, {
                    hideDialogLoading()
                }, handleExpired = {
                    _getSuggestionCouponList.value = GetSuggestionCouponList.Expire
                }, handleNetwork = {
                    _getSuggestionCouponList.value = GetSuggestionCouponList.Network
                }, error = {
                    _getSuggestionCouponList.value = GetSuggestionCouponList.Error(data.response?.error)
                }, success = {
                    val data = data.response?.data?.couponList ?: arrayListOf()
                    _getSuggestionCouponList.value =  GetSuggestionCouponList.Success(data)
                })
            }
        }
    }

    /**
     * Built on first access and then kept for the ViewModel's lifetime, so the same adapter
     * instance is reused across configuration changes.
     */
    val hotelSuggestHotelDetailAdapter by lazy {
        HotelSuggestHotelDetailAdapter()
    }

    // hotel suggest
    private val _getHotelSimilarListState = MutableStateFlow<GetHotelSimilarListState?>(null)
    /**
     * Null until the first loading or result value is emitted.
     */
    val getHotelSimilarListState = _getHotelSimilarListState.asStateFlow()

    fun getHotelSimilarList(mutableMap: MutableMap<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Exceptions from the flow are ignored, leaving the last state in place.
            hotelRepository.getHotelSimilarList(mutableMap).catch {

            }.collect { responseAPI ->
                handleStateApiCodeString(responseAPI, {
                    // retry
                    getHotelSimilarList(mutableMap)
                }, {
                    // Loading is reported through this state rather than the shared loading
                    // dialog, so only collectors of this flow react to it.
                    _getHotelSimilarListState.value = GetHotelSimilarListState.Loading

                }, {
                    _getHotelSimilarListState.value = GetHotelSimilarListState.HideLoading
                }, handleExpired = {
                    _getHotelSimilarListState.value = GetHotelSimilarListState.Expire
                }, handleNetwork = {
                    _getHotelSimilarListState.value = GetHotelSimilarListState.Network
                }, error = {
                    _getHotelSimilarListState.value = GetHotelSimilarListState.Error(responseAPI.response?.error)
                },success = {
                    responseAPI.response?.data?.let { hotelSuggest ->
                        _getHotelSimilarListState.value = GetHotelSimilarListState.Success(hotelSuggest)
                    }
                })
            }
        }
    }

    /**
     * Each call makes a new LiveData, and the result is handed only to its observers;
     * priceForHotelForm is not set here.
     */
    fun getLowestPriceForHotel(params: Map<String, Any?>): LiveData<ResultAPI<ResponseData<PriceForHotelForm>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.getLowestPriceForHotel(params)
        }
    }

    fun updateFavoriteHotel(updateUserFavoriteRequest: UpdateUserFavoriteRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.updateFavoriteHotelForUser(updateUserFavoriteRequest)
        }
    }

    fun updateLikeUserReview(updateLikeReviewRequest: UpdateLikeReviewRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.updateLikeUserReview(updateLikeReviewRequest)
        }
    }

    fun generateDeeplink(mutableMap: Map<String, Any>): LiveData<ResultAPI<ResponseData<String>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.generateDeeplink(mutableMap)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the framework on clearing; this also cancels
        // coroutineScope, which would otherwise outlive the ViewModel.
        coroutineScope.cancel()
    }
}
