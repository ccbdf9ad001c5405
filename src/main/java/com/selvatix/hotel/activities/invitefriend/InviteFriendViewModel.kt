/*
 * Wraps two remote calls, invite-friend info and deeplink generation from a caller-built parameter
 * map, as LiveData results through the mapper. It also keeps the last form passed in, and
 * getInviteFriendForm returns null until the first update.
 */
package com.selvatix.hotel.activities.invitefriend

import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.InviteFriendForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class InviteFriendViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    val apiService: APIService
): ViewModel() {

    private var mInviteFriendForm: InviteFriendForm? = null

    fun getInviteFriendInfo(): LiveData<ResultAPI<ResponseData<InviteFriendForm>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.getInviteFriendInfo()
        }
    }

    fun generateDeeplink(mutableMap: MutableMap<String, Any>): LiveData<ResultAPI<ResponseData<String>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.generateDeeplink(mutableMap)
        }
    }

    fun updateInviteFriendForm(inviteFriendForm: InviteFriendForm) {
        mInviteFriendForm = inviteFriendForm
        // This runs after the form is stored, so a consumer that calls getInviteFriendForm sees
        // the new form. Nothing is sent if no consumer is set yet.
        memberIdConsumer?.accept(inviteFriendForm.memberId)
    }

    fun getInviteFriendForm(): InviteFriendForm? {
        return mInviteFriendForm
    }

    /**
     * The id is not replayed: a consumer assigned after an update only gets the member ids of
     * later updates.
     */
    var memberIdConsumer: Consumer<Long?>? = null
}
