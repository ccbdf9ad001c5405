/*
 * Bundles mobile, country code, verification code, new password and email into one request.
 */
package com.selvatix.hotel.models.request

data class VerifyNewPasswordRequest(
    var mobile:String="",
    var countryCode: String = "",
    var verifyCode: String = "",
    var newPassword: String = "",
    var email: String = ""
)
