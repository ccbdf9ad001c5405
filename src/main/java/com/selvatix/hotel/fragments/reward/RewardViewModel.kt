/*
 * Backs the reward screen: two calls return LiveData through liveDataMapper, while getReferral
 * collects the repository flow and pushes each outcome into a StateFlow as a ReferralState. Server
 * errors both open a retry dialog and publish a Toast or Error state.
 */
package com.selvatix.hotel.fragments.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.InviteFriendForm
import com.selvatix.hotel.models.form.ReferralProgramForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RewardViewModel @Inject constructor(val rewardRepository: RewardRepository) :
    BaseViewModel() {

    var referralProgram: ReferralProgramForm? = null
    /**
     * Starts as null, meaning no result yet. StateFlow skips a value equal to the current one:
     * Success and Toast are new instances each time, but a second Error in a row is not re-emitted
     * because it is a single object.
     */
    private val _referralState: MutableStateFlow<ReferralState?> = MutableStateFlow(null)
    val referralState: StateFlow<ReferralState?> get() = _referralState

    fun getInviteFriendInfo(): LiveData<ResultAPI<ResponseData<InviteFriendForm>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getInviteFriendInfo()
        }

    fun exchangeVoucher(queryMap: Map<String, Any>): LiveData<ResultAPI<ResponseData<Boolean>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.exchangeVoucher(queryMap)
        }

    fun getReferral() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Upstream exceptions are logged and end the flow with no state change.
            rewardRepository.getReferral().catch { e ->
                FirebaseUtils.logCrashlytics(e)
            }.collect { string ->
                when (string.statusAPI) {
                    ResultAPICodeString.StatusAPI.SUCCESS -> {
                        // A success whose response or data is null leaves the state unchanged.
                        string.response?.data?.let {
                            _referralState.value = ReferralState.Success(it)
                        }
                    }

                    ResultAPICodeString.StatusAPI.ERROR -> {
                        hideDialogLoading()
                        // The retry action launches a fresh getReferral coroutine.
                        showDialogServerErrorCodeString(string) {
                            getReferral()
                        }
                        // Only the first error's message is shown; a null or empty errorList
                        // yields Error instead.
                        string.errorList?.firstOrNull()?.let {
                            _referralState.value = ReferralState.Toast(it.message)
                        } ?: run {
                            _referralState.value = ReferralState.Error
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
