/*
 * Parcelable holder for payment URLs and a token, passable between Android components.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfoForm(
    var redirectUrl: String? = null,
    var payUrl: String? = null,
    var zpTransToken: String = ""
) : Parcelable
