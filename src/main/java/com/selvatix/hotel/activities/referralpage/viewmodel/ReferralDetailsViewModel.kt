/*
 * Holds the referral screen's state: the current program sn, the history adapter and the loaded
 * detail form. It exposes two API calls as LiveData. Both are getters, so each read calls the
 * mapper again and returns a new LiveData, not a cached one.
 */
package com.selvatix.hotel.activities.referralpage.viewmodel

import androidx.lifecycle.LiveData

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.activities.referralpage.ReferralHistoryAdapter
import com.selvatix.hotel.models.form.InviteFriendForm
import com.selvatix.hotel.models.form.RefferalDetailForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper

import javax.inject.Inject

class ReferralDetailsViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    private var apiService: APIService,
) {
    var sn: Int? = null
    /**
     * The adapter is held here, so the same instance lasts as long as this object.
     */
    var referralHistoryAdapter = ReferralHistoryAdapter()
    var refferalDetailForm: RefferalDetailForm? = null
    val inviteFriendInfo get(): LiveData<ResultAPI<ResponseData<InviteFriendForm>>> {
        return mapper.mapToLiveDataFromResult { apiService.getInviteFriendInfo() }
    }

    val referralProgramHistory get(): LiveData<ResultAPI<ResponseData<RefferalDetailForm>>> {
        return mapper.mapToLiveDataFromResult {
            val data = HashMap<String, Any?>()
            // sn is read when the block runs, so set it before reading referralProgramHistory; a
            // null sn is still sent under this key.
            data["referralProgramSn"] = sn
            apiService.getReferralProgramHistory(data)
        }
    }
}
