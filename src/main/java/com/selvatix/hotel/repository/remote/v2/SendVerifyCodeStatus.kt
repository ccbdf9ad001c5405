/*
 * Models a verification-code send as Error, holding an optional error list, or Success, holding
 * the form and mobile number; both carry an optional completion callback.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.hotel.models.form.VerificationCodeForm

sealed class SendVerifyCodeStatus {
    data class Error(val errorForm: List<ErrorFormString>?, val complete: (() -> Unit)?) : SendVerifyCodeStatus()
    data class Success(val verificationCodeForm: VerificationCodeForm, val mobile: String, val complete: (() -> Unit)?) :
        SendVerifyCodeStatus()
}
