/*
 * Exposes the two mobile verification calls: one sends a verification code, the other verifies an
 * authorize form. Each method hands its API call to the shared mapper inside a lambda and returns
 * the Flow the mapper builds, so the request is made by the mapper, not here.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.activities.roomdetail.RoomDetailViewModel
import com.selvatix.hotel.models.form.SignInForm
import com.selvatix.hotel.models.form.VerificationCodeForm
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthRepository @Inject constructor() : BaseRepository() {
    /**
     * The request object is forwarded to the API service unchanged.
     */
    fun sendVerificationCode(verifyMobileRequest: RoomDetailViewModel.VerifyMobileRequest): Flow<ResultAPICodeString<ResponseDataCodeString<VerificationCodeForm>>>{
        return liveDataMapperV2.mapToStateFlowFromResultCodeString(
            remoteAPI = {
                apiServiceV2.sendVerificationCode(verifyMobileRequest)
            }
        )
    }

    /**
     * On success the payload is a SignInForm rather than a verification code form.
     */
    fun verifyMobile(verifyMobileRequest: RoomDetailViewModel.VerificationAuthorizeForm): Flow<ResultAPICodeString<ResponseDataCodeString<SignInForm>>>{
        return liveDataMapperV2.mapToStateFlowFromResultCodeString(
            remoteAPI = {
                apiServiceV2.verifyMobile(verifyMobileRequest)
            }
        )
    }
}
