/*
 * Parcelable pairing of an integer payment method with tagline text, which defaults to empty.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPromotionForm(
    val paymentMethod: Int,
    val taglineText: String = ""
) : Parcelable
