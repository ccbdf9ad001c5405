/*
 * Exposes two delete-account network calls as LiveData: one fetches the list of possible reasons,
 * the other submits the deletion with an optional reason. Both go through the injected mapper, and
 * the injected coroutine scope is cancelled when the view model is cleared.
 */
package com.selvatix.hotel.activities.deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.ReasonForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class DeleteAccountViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    val coroutineScope: CoroutineScope,
    private val apiService: APIService,
) : ViewModel() {


    fun getReasonDeleteAccount(): LiveData<ResultAPI<ResponseData<List<ReasonForm>>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getReasonDeleteAccount()
        }

    fun deleteAccount(reason: Int? = null): LiveData<ResultAPI<ResponseData<Boolean?>>> =
        liveDataMapper.mapToLiveDataFromResult {
            val map = hashMapOf<String, Any>()
            // The reasonSn key is added only when a reason is given, so deleteAccount() with no
            // argument sends an empty map.
            reason?.let { map["reasonSn"] = it }
            apiService.deleteAccount(map)
        }


    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }
}
