/*
 * Backs the sign-up screens by wrapping the sign-up, sign-in, verify-code and field-check API
 * calls into LiveData through liveDataMapper. It also records the steps of the sign-up user flow
 * through userFlowRepository. The two logUserFlow overloads launch on the IO dispatcher in
 * viewModelScope, with handlerException catching errors. customHandleAPIResult is instead a
 * suspend function that runs in the caller's coroutine and closes the SignUp flow with an API
 * result.
 */
package com.selvatix.hotel.activities.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.request.StatusUserFlow
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.SignInForm
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignUpViewModel @Inject constructor() : BaseViewModel() {

    var fromIntro = false

    fun signUp(accountRequest: AccountRequest): LiveData<ResultAPI<ResponseData<SignInForm>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.signUp(accountRequest) }
    }

    fun signIn(signInRequest: AccountRequest): LiveData<ResultAPI<ResponseData<SignInForm>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.signIn(signInRequest) }
    }

    fun sendVerifyCode(params: Map<String, Any>): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.sendVerifyCode(params) }
    }

    fun checkFieldBeforeSignInSignUp(accountRequest: AccountRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.checkFieldBeforeSignInSignUp(
                accountRequest
            )
        }
    }

    /**
     * Stores a step under the SignUp flow key, with its status and the given params, in local
     * storage.
     */
    fun logUserFlow(params: String, statusUserFlow: StatusUserFlow) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(UserFlowKey.SignUp.key,  statusUserFlow, params)
        }
    }

    /**
     * Ends the SignUp flow using the sign-in or sign-up result, and must be called from a
     * coroutine.
     */
    suspend fun customHandleAPIResult(result: ResultAPI<ResponseData<SignInForm>>) {
        userFlowRepository.addEndFlow(UserFlowKey.SignUp.key, result)
    }

    /**
     * Unlike the overload above, this passes only the status string and no SignUp key.
     */
    fun logUserFlow(status: String) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(status)
        }
    }
}
