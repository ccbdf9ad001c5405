/*
 * Sealed two-way result: Success holds a sign-in form, and Error holds a code and a possibly null
 * list of form errors.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.hotel.models.form.SignInForm

sealed class VerifyMobileStatus {
    data class Success(val signInForm: SignInForm) : VerifyMobileStatus()
    data class Error(val errorForm: List<ErrorFormString>?, val code: String) :
        VerifyMobileStatus()
}
