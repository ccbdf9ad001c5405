/*
 * Gives the sign-in screen three remote calls, returning each as LiveData of a ResultAPI around a
 * ResponseData: signing in, sending a verification code, and checking fields before sign in or
 * sign up. Every method hands its argument unchanged to the matching APIService call, inside a
 * block passed to LiveDataMapper. The class holds no state between calls.
 */
package com.selvatix.hotel.activities.signin

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.SignInForm
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class SignInViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    private val apiService: APIService,
) {

    /**
     * Sign In
     */
    fun signIn(accountRequest: AccountRequest): LiveData<ResultAPI<ResponseData<SignInForm>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.signIn(accountRequest)
        }
    }

    /**
     * Send verify code
     */
    fun sendVerifyCode(params: MutableMap<String, Any>): LiveData<ResultAPI<ResponseData<Boolean>>> {
        // The params map reaches the API as given, so the caller must fill in every key the
        // endpoint expects.
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.sendVerifyCode(params)
        }
    }

    /**
     * Check field before sign in sign up
     */
    fun checkFieldBeforeSignInSignUp(accountRequest: AccountRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.checkFieldBeforeSignInSignUp(accountRequest)
        }
    }
}
