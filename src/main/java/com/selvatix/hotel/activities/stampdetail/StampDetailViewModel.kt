/*
 * Loads stamp detail for a hotel booking passed in through an Intent and exposes it as a state
 * flow. getUserBookingRequestFromIntent parses the booking JSON off the main thread and, if it
 * parses, hands the request to getStampDetailV2. That method builds the query map and collects the
 * repository flow, with handleStateApiCodeString driving retry, the loading dialog and the success
 * update of stampForm. getStampDetail is a separate LiveData path through apiService.
 */
package com.selvatix.hotel.activities.stampdetail

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class StampDetailViewModel @Inject constructor(
    val rewardRepository: RewardRepository
) : BaseViewModel() {

    /**
     * Stays null until a success callback runs, and a success whose response or data is null
     * writes null back.
     */
    private val _stampForm = MutableStateFlow<StampForm?>(null)
    val stampForm: StateFlow<StampForm?> = _stampForm.asStateFlow()

    fun getStampDetail(params: Map<String, Any>): LiveData<ResultAPI<ResponseData<StampForm>>> =
        liveDataMapper.mapToLiveDataFromResult { apiService.getStampDetail(params) }

    private fun getStampDetailV2(userBookingRequest: UserBookingRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val param = HashMap<String, Any>()
            param["hotelSn"] = userBookingRequest.hotelSn
            param["bookingType"] = userBookingRequest.bookingType.value
            // Upstream errors are logged and swallowed, so collection simply ends and stampForm
            // keeps its previous value.
            rewardRepository.getStampDetail((param)).catch {
                FirebaseUtils.logCrashlytics(it)
            }.collect {
                // The first three lambdas are passed by position, so reordering them changes which
                // callback runs for each state.
                handleStateApiCodeString(it, {
                    // retry the same request
                    getStampDetailV2(userBookingRequest)
                }, {
                    showDialogLoading()
                }, {
                    hideDialogLoading()
                }, success = {
                    _stampForm.value = it.response?.data
                })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The loads here run in viewModelScope, which the framework cancels itself; this line only
        // cancels the base class's coroutineScope.
        coroutineScope.cancel()
    }

    fun getUserBookingRequestFromIntent(intent: Intent?) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // A null intent, no extras, a missing extra or JSON that fails to parse all end here
            // with no request made.
            intent?.extras?.getString("USER_BOOKING")?.also {
                val userBookingRequest: UserBookingRequest? =
                    it.parseJsonToObject(UserBookingRequest::class.java)

                userBookingRequest?.also { reservationRequest ->
                    getStampDetailV2(reservationRequest)
                }
            }

        }
    }
}
