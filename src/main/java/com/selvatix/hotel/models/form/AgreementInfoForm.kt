/*
 * Carries an order's id, status, payable amount and refunded amount, which Gson maps to snake_case
 * JSON keys. Expose only matters when the Gson instance is built to exclude fields that lack it.
 */
package com.selvatix.hotel.models.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AgreementInfoForm(
    @SerializedName("order_id")
    @Expose
    var orderId: String = "",

    @SerializedName("order_status")
    @Expose
    var orderStatus: Int = 0,

    @SerializedName("payable_amount")
    @Expose
    var payableAmount: Int = 0,

    @SerializedName("refunded_amount")
    @Expose
    var refundedAmount: Int = 0

)
