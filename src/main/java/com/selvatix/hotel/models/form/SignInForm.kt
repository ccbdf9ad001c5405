/*
 * Mutable Parcelable holder of a sign-in result: token, expiry, user, coupon, linked accounts and
 * phone details.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and has a default, so a no-argument instance can be built.
 */
@Parcelize
data class SignInForm(
    var accessToken: String? = "",
    var expiresAt: Int? = 0,
    var userInfo: UserInfo? = UserInfo(),
    var couponSignUp: CouponForm? = null,
    var linkedAccount: List<RelatedInformationForm>? = null,
    var mobile: String? = null,
    var countryCode: String? = null,
    var isoCode: String? = null,
    var newUser: Boolean? = null
) : Parcelable
