/*
 * Holds the review list screen's state: filter choices collected from the header filter view
 * model, the hotel serial, the header review and a scroll-to-top flag. Each filter emission or
 * hotel change rebuilds the query parameter map and publishes it through paramsReview. getReviews
 * builds a Pager whose factory rebuilds the parameters for every new data source. On page 1, that
 * source's callback pushes the header review back here and its room types to the filter.
 * reviewListPaging stays null until getReviews is called.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilterViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.ScoreRatingReview
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.WriteBy
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.repository.remote.v2.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReviewListViewModel @Inject constructor(
    private val _headerFilterViewModel: HeaderFilterViewModel,
    private val _reviewRepository: ReviewRepository
) : BaseViewModel() {
    private val _headerReview = MutableStateFlow<ReviewForm?>(null)
    var reviewListPaging: Flow<PagingData<ReviewForm>>? = null
    val headerReview = _headerReview.asStateFlow()
    private val _paramsReview = MutableStateFlow<Map<String, Any>>(LinkedHashMap())
    val paramsReview = _paramsReview.asStateFlow()
    /**
     * Stays 0 until setHotelSn is called, and that value is sent as hotelSn.
     */
    private var _hotelSn: Long = 0
    private val _scrollToTop = MutableStateFlow(false)
    val scrollToTop: StateFlow<Boolean> = _scrollToTop
    private var _scoreReview: ScoreRatingReview = ScoreRatingReview.All
    private var _roomSelected: RoomTypeForm? = null
    private var _writeBy: WriteBy = WriteBy.ByEveryOne


    /**
     * Three independent collectors each store the latest filter value and rebuild the parameters,
     * so a change to any one filter produces a new map that reflects all current choices.
     */
    init {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _headerFilterViewModel.scoreRatingReview.collect {
                _scoreReview = it
                refreshReviewList()
            }
        }

        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _headerFilterViewModel.roomSelected.collect {
                _roomSelected = it
                refreshReviewList()
            }
        }

        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _headerFilterViewModel.writeBy.collect {
                _writeBy = it
                refreshReviewList()
            }
        }
    }

    fun scrollToTop(scroll: Boolean) {
        _scrollToTop.value = scroll
    }

    /**
     * Builds a new map on every call and also raises the scroll-to-top flag as a side effect.
     * roomTypeSn and rateReview are added only when a room is chosen or the score is not All. For
     * example, with no room and score All, the only keys are limit, isMyReview and hotelSn.
     */
    private fun generateParamsReviewList(): MutableMap<String, Any> {
        scrollToTop(true)
        val params = mutableMapOf<String, Any>()
        params["limit"] = 50
        params["isMyReview"] = _writeBy.value
        if (_roomSelected != null)
            params["roomTypeSn"] = _roomSelected!!.sn
        params["hotelSn"] = _hotelSn
        if (_scoreReview != ScoreRatingReview.All)
            params["rateReview"] = _scoreReview.value
        _paramsReview.value = params
        return params
    }

    /**
     * Stores the serial before rebuilding, so the published parameters carry the new hotel.
     */
    fun setHotelSn(hotelSn: Long) {
        _hotelSn = hotelSn
        refreshReviewList()
    }

    fun getHeaderFilterViewModel(): HeaderFilterViewModel {
        return _headerFilterViewModel
    }

    private fun refreshReviewList() {
        generateParamsReviewList()
    }

    /**
     * Each new data source gets parameters built at creation time, so it queries with the filters
     * current at that moment. cachedIn keeps loaded pages within viewModelScope.
     */
    fun getReviews() {
        reviewListPaging = Pager(PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                ReviewListDataSource(
                    _reviewRepository, generateParamsReviewList()
                ) { data ->
                    getHeaderFilterViewModel()
                        .setRoomTypeList(data?.roomTypeList ?: ArrayList())
                    // This callback runs from the data source's first page. The room types come
                    // from the header review, or an empty list when there is none.
                    _headerReview.value = data
                }
            }).flow.cachedIn(viewModelScope)
    }
}
