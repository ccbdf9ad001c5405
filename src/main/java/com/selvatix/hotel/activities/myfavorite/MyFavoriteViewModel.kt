/*
 * Loads the user's favorite hotels and serves them to the screen in two styles.
 * getHotelFavoriteList pushes each stage of one paged request into a StateFlow. The other calls
 * return LiveData that liveDataMapper builds around an apiService call. The page number comes from
 * favoriteAdapter's loadMore, so the adapter and the list loading share paging state.
 */
package com.selvatix.hotel.activities.myfavorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.activities.myfavorite.adapters.MyFavoriteAdapter
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.AgodaHotelForm
import com.selvatix.hotel.models.request.UpdateUserFavoriteRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MyFavoriteViewModel @Inject constructor(val hotelRepository: HotelRepository) : BaseViewModel() {

    /**
     * Created on first access and kept as one instance for the whole ViewModel, so its paging
     * state lasts as long as the ViewModel does.
     */
    val favoriteAdapter: MyFavoriteAdapter by lazy { MyFavoriteAdapter() }

    /**
     * A null value means no list request has reported anything yet, so collectors must handle null
     * before the first load.
     */
    private val _getFavoriteListState: MutableStateFlow<GetFavoriteListState?> = MutableStateFlow(null)
    val getFavoriteListState = _getFavoriteListState.asStateFlow()


    fun updateFavoriteHotel(updateUserFavoriteRequest: UpdateUserFavoriteRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.updateFavoriteHotelForUser(updateUserFavoriteRequest)
        }
    }

    fun getHotelFavoriteList() {
        // An exception from the flow is only logged to Crashlytics by catch below, and the state
        // keeps whatever value it last had.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = hashMapOf<String, Any>()
            // The page is read when the call starts, so the caller must advance loadMore.page
            // before asking for the next page.
            params["page"] = favoriteAdapter.loadMore.page
            hotelRepository.getFavorite(params)
                .catch { t: Throwable ->
                    FirebaseUtils.logCrashlytics(t)
                }
                .collect { res ->
                    handleStateApiCodeString(res, success = {
                        val data = res.response?.data
                        if(data != null){
                            // Any non-null data counts as Success, even an empty list.
                            _getFavoriteListState.value = GetFavoriteListState.Success(data)
                        }else {
                            // Empty is set only when the response carries no data at all.
                            _getFavoriteListState.value = GetFavoriteListState.Empty
                        }
                    }, showLoading = {
                        _getFavoriteListState.value = GetFavoriteListState.Loading
                    }, hideLoading = {
                        _getFavoriteListState.value = GetFavoriteListState.HideLoading
                    }, handleExpired = {
                        _getFavoriteListState.value = GetFavoriteListState.Expired

                    }, handleNetwork = {
       _getFavoriteListState.value = GetFavoriteListState.NetWork
                    }, error = {
       _getFavoriteListState.value = GetFavoriteListState.Error

                    })
                }
        }
    }

    /**
     * Unlike getHotelFavoriteList, the caller builds the params here, including any page.
     */
    fun getFavorite(params: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<HotelForm>>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.getFavorite(params)
        }
    }

    fun getDisplayRule(params: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<AgodaHotelForm>>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.getDisplayRule(params)
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels the base class's coroutineScope; viewModelScope, used above, is cancelled by the
        // framework itself.
        coroutineScope.cancel()
    }
}
