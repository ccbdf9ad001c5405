/*
 * Gives the detail screen its one remote call, invite-friend info as LiveData of API results built
 * by the injected mapper, with no state kept between calls.
 */
package com.selvatix.hotel.activities.invitefrienddetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.InviteFriendForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class InviteFriendDetailViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    val apiService: APIService,
): ViewModel() {
    /**
     * This is the same apiService request that InviteFriendViewModel makes.
     */
    fun getInviteFriendInfo(): LiveData<ResultAPI<ResponseData<InviteFriendForm>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.getInviteFriendInfo()
        }
    }
}
