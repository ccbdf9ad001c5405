package com.selvatix.hotel.activities.profilesetting

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.LinkedAccount
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Account settings: sign out, and the Facebook and Google accounts linked to the user. Each call
 * makes a new request and returns a new LiveData, so observe the returned one.
 */
class ProfileSettingViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    scope: CoroutineScope,
    private val api: APIService
) : BaseViewModel() {

    fun signOut(): LiveData<ResultAPI<ResponseData<Boolean>>> =
        mapper.mapToLiveDataFromResult { api.signOut() }

    fun getLinkedAccount(): LiveData<ResultAPI<ResponseData<LinkedAccount>>> =
        mapper.mapToLiveDataFromResult { api.getLinkedAccount() }

    @Suppress("UNCHECKED_CAST")
    fun updateLinkAccountSocial(param: Map<String, Any?>): LiveData<ResultAPI<ResponseData<Boolean>>> =
        mapper.mapToLiveDataFromResult { api.updateLinkAccountSocial(param as Map<String, Any>) }
}
