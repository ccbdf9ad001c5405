/*
 * Serves the hotel image list to the panorama screen by wrapping one API call in LiveData through
 * the injected mapper.
 */
package com.selvatix.hotel.activities.panorama

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class PanoramaViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    private val apiService: APIService,
) : ViewModel() {

    /**
     * Each call passes the parameter map unchanged to apiService.getHotelImageList inside a lambda
     * that the mapper runs and wraps as ResultAPI.
     */
    fun getHotelImageList(
        param: MutableMap<String, Any>
    ) : LiveData<ResultAPI<ResponseData<Boolean>>> = liveDataMapper.mapToLiveDataFromResult { apiService.getHotelImageList(param) }

}
