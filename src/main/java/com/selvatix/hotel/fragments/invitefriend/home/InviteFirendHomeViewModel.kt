/*
 * Exposes the invitee history request for the invite-friend home screen: the query map goes
 * unchanged to apiService.getInviteeHistory, and liveDataMapper turns the call's result into
 * LiveData.
 */
package com.selvatix.hotel.fragments.invitefriend.home

import androidx.lifecycle.LiveData

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.InviteeHistoryForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI

import javax.inject.Inject

class InviteFirendHomeViewModel @Inject constructor() : BaseViewModel() {

    fun getInviteeHistory(query: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<InviteeHistoryForm>>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getInviteeHistory(query)
        }
}
