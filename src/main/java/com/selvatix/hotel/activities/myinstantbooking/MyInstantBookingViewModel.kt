/*
 * Exposes the instant-booking screen's server calls and keeps a little screen state between them.
 * Each public request method hands a lambda that calls one APIService endpoint to
 * LiveDataMapper.mapToLiveDataFromResult, and returns the LiveData it builds. The selected booking
 * number, the search text and the selected index live here so they survive configuration changes.
 * The injected coroutine scope is cancelled when the ViewModel is cleared.
 */
package com.selvatix.hotel.activities.myinstantbooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.models.RoomTypeListForm
import com.selvatix.hotel.models.form.MyInstantBookingForm
import com.selvatix.hotel.models.form.SuggestInstantBookingForm
import com.selvatix.hotel.models.request.UpdateInstantBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class MyInstantBookingViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    private var apiService: APIService,
    val coroutineScope: CoroutineScope
) : ViewModel() {
    /**
     * Starts null and stays null until setInstantBookingSn is called; callers may also set it back
     * to null.
     */
    private var instantBookingSn: Long? = null
    /**
     * Starts empty, not null, so getSearchString never returns null.
     */
    private var searchString = ""
    fun getMyBookingInstants(): LiveData<ResultAPI<ResponseData<List<MyInstantBookingForm>>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.getMyBookingInstants()
        }
    }

    /**
     * The response has the same list type as getMyBookingInstants, so callers can handle both
     * results the same way.
     */
    fun deleteBookingInstant(query: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<MyInstantBookingForm>>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.deleteBookingInstant(query)
        }
    }

    fun updateBookingInstant(updateInstantBookingRequest: UpdateInstantBookingRequest): LiveData<ResultAPI<ResponseData<List<MyInstantBookingForm>>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.updateBookingInstant(updateInstantBookingRequest)
        }
    }

    fun getHotelsSuggestForBookingInstant(): LiveData<ResultAPI<ResponseData<SuggestInstantBookingForm>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.getHotelsSuggestForBookingInstant()
        }
    }

    fun getAllHotels(query: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<HotelForm>>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.getAllHotels(query)
        }
    }

    fun getRoomTypeList(query: Map<String, Any>): LiveData<ResultAPI<ResponseData<RoomTypeListForm>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.getRoomTypeList(query)
        }
    }

    /**
     * Public and unchecked: any Int can be stored here, and it starts at 0.
     */
    var indexSelected = 0

    fun getInstantBookingSn(): Long? {
        return instantBookingSn
    }

    fun setInstantBookingSn(instantBookingSn: Long?) {
        this.instantBookingSn = instantBookingSn
    }

    fun getSearchString(): String {
        return searchString
    }

    fun setSearchString(searchString: String) {
        this.searchString = searchString
    }

    override fun onCleared() {
        super.onCleared()
        // The scope comes in through the constructor, so if that instance is shared, cancelling it
        // here also stops work other holders launched on it.
        coroutineScope.cancel()
    }

    companion object {
        const val LIMIT_REQUEST = 10
    }
}
