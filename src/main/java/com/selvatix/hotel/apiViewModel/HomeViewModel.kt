/*
 * Exposes home-screen API calls as LiveData. Each method passes one apiService call to
 * liveDataMapper.mapToLiveDataFromResult and returns the wrapped result without storing it. The
 * two MutableLiveData fields are public vars that callers can replace, post to or observe.
 */
package com.selvatix.hotel.apiViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.HomeForm
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import javax.inject.Inject

class HomeViewModel @Inject constructor() : BaseViewModel() {

    var mutableHome: MutableLiveData<HomeForm> = MutableLiveData()
    var mutablePopup: MutableLiveData<PopupForm> = MutableLiveData()

    private fun getPopupHome(query: Map<String, @JvmSuppressWildcards Any>): LiveData<ResultAPI<ResponseData<PopupForm>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.getPopupHome(query) }
    }

    private fun getHome(query: Map<String, @JvmSuppressWildcards Any>): LiveData<ResultAPI<ResponseData<HomeForm>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.getHome(query) }
    }

    private fun countUserNotificationNotRead(): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.countUserNotificationNotRead() }
    }

    /**
     * Each call returns a new LiveData from the mapper, so a caller observes that instance to get
     * the result of this particular review.
     */
    fun createReview(reviewRequest: ReviewRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.createReview(reviewRequest) }
    }
}
