/*
 * Serves the privacy policy text and sends the user's agreement, using the mapper, API service,
 * repository and exception handler inherited from BaseViewModel.
 */
package com.selvatix.hotel.activities.privacypolicy

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.PolicyForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class PrivacyPolicyViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Because this is a getter, each read builds a new LiveData and starts a new getPrivacyPolicy
     * request.
     */
    val privacyPolicy: LiveData<ResultAPI<ResponseData<List<PolicyForm>>>> get() =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getPrivacyPolicy()
        }
    fun readAgreePolicy() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Upstream errors are logged and end the flow without reaching collect; errors inside
            // collect go to handlerException.
            settingRepository.readAgreementPolicy().catch {
                FirebaseUtils.logCrashlytics(it)
            }.collect {
                handleStateApiCodeString(it)
            }
        }
    }
}
