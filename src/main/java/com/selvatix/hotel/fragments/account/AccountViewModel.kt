/*
 * Exposes sign-out to the account screen as LiveData, passing the apiService call through the
 * inherited liveDataMapper so observers receive a ResultAPI-wrapped response.
 */
package com.selvatix.hotel.fragments.account

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import javax.inject.Inject

class AccountViewModel @Inject constructor(): BaseViewModel() {
    fun signOut(): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.signOut() }
    }
}
