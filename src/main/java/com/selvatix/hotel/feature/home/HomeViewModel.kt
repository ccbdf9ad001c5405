/*
 * Drives the hotel home screen. Each loader launches a coroutine on the IO dispatcher with
 * handlerException and builds a parameter map from the stored province and, for most calls,
 * district. It then passes the repository flow to a matching error handler and collector, which
 * receive this view model, whose internal mutable flows back the public read-only ones. Review,
 * booking and setting calls instead return LiveData built by liveDataMapper. Pull-to-refresh is
 * switched off at once but switched on either at once or after a 500 ms delay on a main-looper
 * Handler, and disabling cancels any pending re-enable.
 */
package com.selvatix.hotel.feature.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.res.BannerState
import com.selvatix.core.data.res.FloatingState
import com.selvatix.core.data.res.article.ArticlesState
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.HotelCollectionListState
import com.selvatix.core.data.res.collection.IconCollectionListState
import com.selvatix.hotel.App
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.fragments.home.review.HomeReviewViewModel
import com.selvatix.hotel.models.form.AccountSettingForm
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.retrofit.ResultAPICodeString
import com.selvatix.hotel.repository.remote.v2.APIServiceV2
import com.selvatix.hotel.repository.remote.v2.BannerRepository
import com.selvatix.hotel.repository.remote.v2.HomeRepository
import com.selvatix.hotel.repository.remote.v2.NotificationRepository
import com.selvatix.hotel.repository.remote.v2.PopupRepository
import com.selvatix.hotel.utils.extensions.getDp
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.localstore.NumberOpenAppDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the repositories, the local open-count source, the v2 API service and a
 * HomeReviewViewModel that this class exposes unchanged.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepositoryV2: HomeRepository,
    private val notificationRepository: NotificationRepository,
    internal val bannerRepository: BannerRepository,
    internal val popupRepository: PopupRepository,
    private val numberOpenAppDataSource: NumberOpenAppDataSource,
    private val apiServiceV2: APIServiceV2,
    internal val _reviewViewModel: HomeReviewViewModel
): BaseViewModel() {

    /**
     * Read-only access to the injected review view model, so callers cannot swap it.
     */
    val reviewViewModel: HomeReviewViewModel
        get() = _reviewViewModel
    /**
     * Starts as null, so observers see no popup until a collector sets one.
     */
    internal val _popupHome: MutableStateFlow<PopupForm?> = MutableStateFlow(null)
    val popupHome: StateFlow<PopupForm?> = _popupHome.asStateFlow()

    internal val _notificationNotRead: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val notificationNotRead: StateFlow<Boolean> = _notificationNotRead.asStateFlow()
    /**
     * Starts true and is changed only by enablePullToRefresh and runnablePullToRefresh.
     */
    private val _canPullToRefresh = MutableStateFlow(true)
    val canPullToRefresh: StateFlow<Boolean> = _canPullToRefresh.asStateFlow()

    private var _iconCollections: List<HotelCollectionForm> = ArrayList()
    internal val _floatIconState: MutableStateFlow<FloatingState?> = MutableStateFlow(null)
    val floatIconState: StateFlow<FloatingState?> = _floatIconState.asStateFlow()
    private val _iconCollectionState: MutableStateFlow<IconCollectionListState> =
        MutableStateFlow(IconCollectionListState.Loading)
    val iconCollectionState: StateFlow<IconCollectionListState> = _iconCollectionState.asStateFlow()
    internal val _bannerState: MutableStateFlow<BannerState> =
        MutableStateFlow(BannerState.Loading)
    val bannerState: StateFlow<BannerState> = _bannerState.asStateFlow()
    internal val _collectionListState: MutableStateFlow<HotelCollectionListState> =
        MutableStateFlow(HotelCollectionListState.Loading)
    val collectionListState: StateFlow<HotelCollectionListState> = _collectionListState.asStateFlow()
    internal val _articlesState: MutableStateFlow<ArticlesState> = MutableStateFlow(ArticlesState.Loading)
    val articlesState : StateFlow<ArticlesState> = _articlesState.asStateFlow()
    /**
     * Created on the main looper the first time a delayed enable is requested and then reused, so
     * the posted runnable always runs on the main thread.
     */
    var handler: Handler? = null

    var olPositionFloatingView: Float = 0f
    /**
     * True until the first getPopup coroutine reads it; afterwards it stays false for the life of
     * this view model.
     */
    private var _firstHomeLaunch = true
    /**
     * Fire-and-forget call whose work lives in updateBannerTotalClickBody; failures not handled
     * there reach handlerException.
     */
    fun updateBannerTotalClick(bannerSn: Long) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updateBannerTotalClickBody(bannerSn = bannerSn,this@HomeViewModel)
        }
    }

    fun updatePopupTotalClick(popupSn: Long) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updatePopupTotalClickBody(popupSn,this@HomeViewModel)
        }
    }

    /**
     * The catch sits before collect, so upstream flow errors go to
     * countUserNotificationNotReadError and do not reach handlerException.
     */
    fun countUserNotificationNotRead() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            notificationRepository.countUserNotificationNotRead()
                .catch(countUserNotificationNotReadError())
                .collect(countUserNotificationNotReadCollector(this@HomeViewModel))
        }
    }

    fun getPopup() {

        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = HashMap<String, Any>()
            params["provinceSn"] = App.instance.sharedPref.provinceSn
            params["districtSn"] = App.instance.sharedPref.districtSn
            // Only the first request after launch is flagged as such
            params["firstHomeLaunch"] = _firstHomeLaunch
            // Cleared before the request runs, so even if this first request fails, later calls
            // send false.
            _firstHomeLaunch = false
            homeRepositoryV2.getPopup(params).catch(getPopupError()).collect(getPopupCollector(this@HomeViewModel))
        }
    }

    fun getArticle() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = HashMap<String, Any>()
            params["provinceSn"] = App.instance.sharedPref.provinceSn
            params["districtSn"] = App.instance.sharedPref.districtSn
            // The collector also receives this coroutine scope, unlike the popup collector, which
            // gets only the view model.
            homeRepositoryV2.getArticle(params).catch(getArticleError()).collect(getArticleCollector(this@HomeViewModel,this))
        }
    }

    fun getBanner() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = HashMap<String, Any>()
            params["provinceSn"] = App.instance.sharedPref.provinceSn
            // The banner request is filtered by province only; no district is sent.
            homeRepositoryV2.getBannerList(params).catch(getBannerError()).collect(getBannerCollector(this@HomeViewModel,this))
        }
    }

    fun getFloating() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = HashMap<String, Any>()
            params["provinceSn"] = App.instance.sharedPref.provinceSn
            params["districtSn"] = App.instance.sharedPref.districtSn
            // Same pattern as the other loaders: the province and district map goes to the
            // repository, errors go to getFloatingError and results go to getFloatingCollector.
            homeRepositoryV2.getFloating(params).catch(getFloatingError()).collect(getFloatingCollector(this@HomeViewModel,this))
        }
    }

    fun getHotelCollectionList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = HashMap<String, Any>()
            params["provinceSn"] = App.instance.sharedPref.provinceSn
            // Falls back to 1 when no app-open count is stored yet
            params["visitNumber"] = numberOpenAppDataSource.numberOpenAppFlow.firstOrNull() ?: 1
            homeRepositoryV2.getHotelCollectionList(params).catch(getHotelCollectionListError()).collect(getHotelCollectionListCollector(this@HomeViewModel))
        }
    }
    /**
     * Converts 56 through the getDp extension on each call rather than caching the result.
     */
    fun getMinimumHeight() = 56.getDp()

    /**
     * Uses apiService rather than the injected apiServiceV2 and wraps the result in ResultAPI,
     * while the review and setting calls below use the code-string wrappers.
     */
    fun closeRecentBooking(params: Map<String, Any>): LiveData<ResultAPI<ResponseData<BookingForm>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.closeRecentBooking(params)
        }

    /**
     * Each call builds a new LiveData that runs the request through liveDataMapper, so observing
     * twice triggers two requests.
     */
    fun createReview(reviewRequest: ReviewRequest): LiveData<ResultAPICodeString<ResponseDataCodeString<ReviewForm>>> =
        liveDataMapper.mapToLiveDataFromResultCodeString {
            apiServiceV2.createOrUpdateUserReview(reviewRequest)
        }
    fun getAccountSettingFromServer(): LiveData<ResultAPICodeString<ResponseDataCodeString<AccountSettingForm>>> =
        liveDataMapper.mapToLiveDataFromResultCodeString {
            apiServiceV2.getUserSetting()
        }
    fun readAgreePolicy() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Follows the same catch-then-collect order as the loaders above, so read errors go to
            // readAgreePolicyError.
            settingRepository.readAgreementPolicy().catch(readAgreePolicyError()).collect(readAgreePolicyCollector(this@HomeViewModel))
        }
    }
    var lastOffsetAppbar = -1
    /**
     * Does nothing when the current value already equals enable. Example: with the value true,
     * enablePullToRefresh(false) sets false and removes any pending runnable; a later
     * enablePullToRefresh(true) posts the runnable, and the value becomes true 500 ms later. With
     * delay set to false, the value becomes true at once.
     */
    fun enablePullToRefresh(enable: Boolean, delay:Boolean = true) {
        if (_canPullToRefresh.value != enable) {
            LogUtils.logD("verticalOffset-enable:${enable}")
            if (!enable) {
                _canPullToRefresh.value = false
                // Removing the callback stops an earlier delayed enable from turning refresh back
                // on after this disable.
                handler?.removeCallbacks(runnablePullToRefresh)
            } else {
                if(delay){
                    if(handler == null) {
                        handler = Handler(Looper.getMainLooper())
                    }
                    // The value stays false until the runnable fires, so the UI keeps refresh off
                    // during the 500 ms wait.
                    handler?.postDelayed(runnablePullToRefresh, 500)
                } else {
                    _canPullToRefresh.value = true
                }
            }
        }
    }
    // Re-enables pull-to-refresh once the posted delay has passed
    var runnablePullToRefresh: Runnable = Runnable {
        // Runs on the main looper through handler, so this write happens on the main thread.
        _canPullToRefresh.value = true
        LogUtils.logD("runnablePullToRefresh")
    }
}
