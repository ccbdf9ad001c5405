/*
 * Loads each part of the hotel home screen (popup, articles, banners, icon collections, floating
 * banner, hotel collections, unread-notification flag) by launching a coroutine on the IO
 * dispatcher with handlerException. Each launch builds a parameter map from the saved province
 * (and sometimes district) and collects the repository flow into a collector object that is handed
 * this view model. The screen observes the read-only StateFlow views of the internal
 * MutableStateFlows, which start as Loading or null until data arrives. A few server calls return
 * LiveData through liveDataMapper instead of updating state. getIconCollectionList should run
 * before showMoreHotelCollectionBottom, since the sheet lists whatever _iconCollections holds at
 * that moment.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.res.BannerState
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.FloatingState
import com.selvatix.core.data.res.article.ArticlesState
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.HotelCollectionListState
import com.selvatix.core.data.res.collection.IconCollectionListState
import com.selvatix.core.data.res.collection.IconCollectionType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.fragments.home.adapters.CollectionAdapter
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
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.MoreHotelCollectionBottomSheetDialog
import com.selvatix.localstore.NumberOpenAppDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * All dependencies come through constructor injection; bannerRepository and popupRepository are
 * internal rather than private, so other code in the module can reach them through this view
 * model.
 */
class HomeViewModel @Inject constructor(
    private val homeRepositoryV2: HomeRepository,
    private val notificationRepository: NotificationRepository,
    internal val bannerRepository: BannerRepository,
    internal val popupRepository: PopupRepository,
    private val numberOpenAppDataSource: NumberOpenAppDataSource,
    private val apiServiceV2: APIServiceV2,
) : BaseViewModel() {

    /**
     * Plain fields that live in the view model, so their values outlive the fragment's view; no
     * code in this class reads them.
     */
    var closePopupNoShowAlway: Boolean = false
    var olPositionFloatingView: Float = 0F

    /**
     * Internal so code in the module, such as the collectors, can write it; null means no popup is
     * offered.
     */
    internal val _popupHome = MutableStateFlow<PopupForm?>(null)
    val popupHome: StateFlow<PopupForm?> = _popupHome.asStateFlow()

    // Unread notification flag
    internal val _notificationNotRead = MutableStateFlow(false)
    /**
     * Starts false, so no unread mark shows before the count request finishes.
     */
    val notificationNotRead = _notificationNotRead.asStateFlow()

    var mutableBookingForm = MutableLiveData<BookingForm>()

    // Icon collections
    internal var _iconCollections = mutableListOf<HotelCollectionForm>()
    private val _hotelCollectionListState = MutableStateFlow<HotelCollectionListState?>(null)

    // floating float_banner
    internal val _floatIconState = MutableStateFlow<FloatingState?>(null)
    val floatIconState = _floatIconState.asStateFlow()

    // Icon collection state
    internal val _iconCollectionState = MutableStateFlow<IconCollectionListState>(IconCollectionListState.Loading)
    val iconCollectionState = _iconCollectionState.asStateFlow()

    // Banner list
    internal val _bannerState = MutableStateFlow<BannerState>(BannerState.Loading)
    val bannerState = _bannerState.asStateFlow()

    // Collections list
    internal val _collectionListState = MutableStateFlow<HotelCollectionListState>(HotelCollectionListState.Loading)
    val collectionListState = _collectionListState.asStateFlow()

    // Articles state
    internal val _articlesState = MutableStateFlow<ArticlesState>(ArticlesState.Loading)
    val articlesState = _articlesState.asStateFlow()


    // Initialize the CollectionAdapter lazily
    val iconCollectionAdapter: CollectionAdapter by lazy {
        CollectionAdapter()
    }


    /**
     * The dialog is not kept, so it cannot hold its activity after that is destroyed; with a null
     * activity nothing is shown.
     */
    fun showMoreHotelCollectionBottom(mActivity: BaseActivity<*>?) {
        mActivity?.let {
            // The tracking event is sent before the sheet is built, so it is recorded even if
            // showing the dialog fails.
            TrackUtils.trackEvents(it, "B3_29Allicon")
            MoreHotelCollectionBottomSheetDialog(it)
                .let { bottomDialog ->
                    bottomDialog.fillData(_iconCollections)
                    bottomDialog.show()
                    // The let returns the dialog, but the result is discarded.
                    bottomDialog
                }
        }

    }

    fun updateBannerTotalClick(bannerSn: Long) {
        // Fire-and-forget: the caller gets no result, and failures end up in handlerException.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updateBannerTotalClickBody(bannerSn)
        }
    }

    fun updatePopupTotalClick(popupSn: Long) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updatePopupTotalClickBody(popupSn)
        }
    }

    fun countUserNotificationNotRead() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // catch only handles errors thrown upstream in the repository flow; an exception
            // thrown inside the collector passes to handlerException instead.
            notificationRepository.countUserNotificationNotRead()
                .catch { it.printStackTrace() }
                .collect(CountUserNotificationNotReadCollector(this@HomeViewModel))
        }
    }

    fun getPopup() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Province and district are read when the coroutine runs, so a later change of
            // location does not affect a request already in flight.
            val parmas = mutableMapOf<String, Any>()
            parmas["provinceSn"] = App.instance.sharedPref.provinceSn
            parmas["districtSn"] = App.instance.sharedPref.districtSn
            homeRepositoryV2.getPopup(parmas)
                .catch { it.printStackTrace() }
                .collect(PopupCollector(this@HomeViewModel))
        }
    }

    fun getArticle() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val parmas = mutableMapOf<String, Any>()
            parmas["provinceSn"] = App.instance.sharedPref.provinceSn
            parmas["districtSn"] = App.instance.sharedPref.districtSn
            homeRepositoryV2.getArticle(parmas)
                .catch { it.printStackTrace() }
                .collect(ArticleCollector(this@HomeViewModel, this))
        }
    }

    fun getBanner() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val parmas = mutableMapOf<String, Any>()
            parmas["provinceSn"] = App.instance.sharedPref.provinceSn
            // Unlike the popup, article and floating requests, banners are filtered by province
            // only.
            homeRepositoryV2.getBannerList(parmas)
                .catch { it.printStackTrace() }
                .collect(BannerCollector(this@HomeViewModel, this))
        }
    }

    fun getIconCollectionList(context: Context) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Fixed entries shown before the collections loaded from the server
            _iconCollections.clear()
            // In these fixed entries colorCode carries a drawable resource id rather than a
            // colour, and iconCollectionType tells the entries apart from server collections.
            _iconCollections.add(
                HotelCollectionForm(
                    collectionName = context.getString(R.string.label_near_you),
                    colorCode = R.drawable.ic_near_you,
                    limit = 1,
                    iconCollectionType = IconCollectionType.NearYou
                )
            )
            _iconCollections.add(
                HotelCollectionForm(
                    collectionName = context.getString(R.string.label_hourly),
                    colorCode = R.drawable.ic_hourly,
                    limit = 2,
                    iconCollectionType = IconCollectionType.BookingType(BookingType.Hourly)
                )
            )
            _iconCollections.add(
                HotelCollectionForm(
                    collectionName = context.getString(R.string.label_overnight),
                    colorCode = R.drawable.ic_overnight,
                    limit = 2,
                    iconCollectionType = IconCollectionType.BookingType(BookingType.Overnight)
                )
            )
            _iconCollections.add(
                HotelCollectionForm(
                    collectionName = context.getString(R.string.label_daily),
                    colorCode = R.drawable.ic_daily,
                    limit = 2,
                    iconCollectionType = IconCollectionType.BookingType(BookingType.Daily)
                )
            )
            val parmas = mutableMapOf<String, Any>()
            parmas["provinceSn"] = App.instance.sharedPref.provinceSn
            // The fixed entries are added before the request, so they stay first in the list
            // whatever the server returns.
            homeRepositoryV2.getIconCollectionList(parmas)
                .catch { it.printStackTrace() }
                .collect(IconCollectionListCollector(this@HomeViewModel, context))
        }
    }

    fun getFloating() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val parmas = mutableMapOf<String, Any>()
            parmas["provinceSn"] = App.instance.sharedPref.provinceSn
            parmas["districtSn"] = App.instance.sharedPref.districtSn
            homeRepositoryV2.getFloating(parmas)
                .catch { it.printStackTrace() }
                .collect(FloatingCollector(this@HomeViewModel, this))
        }
    }

    fun getHotelCollectionList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val parmas = mutableMapOf<String, Any>()
            parmas["provinceSn"] = App.instance.sharedPref.provinceSn
            parmas["visitNumber"] =
                numberOpenAppDataSource.numberOpenAppFlow.firstOrNull() ?: 1
            homeRepositoryV2.getHotelCollectionList(parmas)
                .catch { it.printStackTrace() }
                .collect(HotelCollectionListCollector(this@HomeViewModel))
        }
    }

    fun closeRecentBooking(params: Map<String, Any>): LiveData<ResultAPI<ResponseData<BookingForm>>> {
        // Goes through the apiService member, while createReview uses the injected apiServiceV2
        // and the code-string result wrappers.
        return liveDataMapper.mapToLiveDataFromResult { apiService.closeRecentBooking(params) }
    }

    fun createReview(reviewRequest: ReviewRequest): LiveData<ResultAPICodeString<ResponseDataCodeString<ReviewForm>>> {
        // The request body is sent unchanged to createOrUpdateUserReview, so the same call serves
        // both new reviews and edits.
        return liveDataMapper.mapToLiveDataFromResultCodeString { apiServiceV2.createOrUpdateUserReview(reviewRequest) }
    }

    fun getAccountSettingFromServer(): LiveData<ResultAPI<ResponseData<AccountSettingForm>>> {
        // The LiveData wraps the server result; the caller must observe it to receive the account
        // settings.
        return liveDataMapper.mapToLiveDataFromResult { apiService.getUserSetting() }
    }

    fun readAgreePolicy() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The empty collect is what runs the flow; any emitted values are discarded, and flow
            // errors are only printed.
            settingRepository.readAgreementPolicy()
                .catch { it.printStackTrace() }
                .collect { }
        }
    }

}
