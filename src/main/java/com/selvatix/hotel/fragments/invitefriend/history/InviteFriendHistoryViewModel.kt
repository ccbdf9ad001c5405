/*
 * Holds the page cursor that the history fragment reads, advances and resets, and wraps the
 * invitee history request into LiveData of ResultAPI for that fragment to observe.
 */
package com.selvatix.hotel.fragments.invitefriend.history

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.InviteeHistoryForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import javax.inject.Inject

class InviteFriendHistoryViewModel @Inject constructor() : BaseViewModel() {
    var page = 1
    fun getInviteeHistory(query:Map<String,Any>): LiveData<ResultAPI<ResponseData<List<InviteeHistoryForm>>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getInviteeHistory(query)
        }
}
