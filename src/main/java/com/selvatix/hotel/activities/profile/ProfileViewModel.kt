/*
 * Exposes three APIService calls (read profile, update profile, read hotel detail), each wrapped
 * as LiveData by the injected LiveDataMapper. No state is kept here, so every call returns a new
 * LiveData and starts its own request, and callers must observe the returned object.
 */
package com.selvatix.hotel.activities.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.UserInfo
import com.selvatix.hotel.models.request.RequestUpdateUserInfo
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    val apiService: APIService,
) : ViewModel() {
    fun getUserProfile(): LiveData<ResultAPI<ResponseData<UserInfo>>> = mapper.mapToLiveDataFromResult {
        apiService.getUserProfile()
    }

    /**
     * The request body is sent as given, and the result is typed as the updated UserInfo.
     */
    fun updateUserProfile(userInfo: RequestUpdateUserInfo): LiveData<ResultAPI<ResponseData<UserInfo>>> = mapper.mapToLiveDataFromResult {
        apiService.updateUserProfile(userInfo)
    }

    /**
     * The sn map is forwarded unchanged, with no keys or values checked here.
     */
    fun getHotelDetail(sn: Map<String, Any>): LiveData<ResultAPI<ResponseData<HotelDetailForm>>> = mapper.mapToLiveDataFromResult {
        apiService.getHotelDetail(sn)
    }
}
