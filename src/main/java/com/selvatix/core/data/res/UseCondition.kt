/*
 * Groups use conditions; every field is nullable except applyTarget, and only hotelAcceptSn
 * defaults to null.
 */
package com.selvatix.core.data.res

data class UseCondition(
    var minMoney: Int? = 0,
    var numDays: Int? = 0,
    var numHours: Int? = 0,
    var overnight: Boolean? = false,
    var hourly: Boolean? = false,
    var daily: Boolean? = false,
    var paymentMethod: String? = "",
    var hotelAcceptSn: Long? = null,
    var applyTarget: Int = 0
)
