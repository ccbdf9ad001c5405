/*
 * Holds coupon terms: code, date strings, discount settings, room applicability and usage counts,
 * each defaulting to empty or zero.
 */
package com.selvatix.hotel.models.form

/**
 * The RoomApplyInfo default is a fresh instance for each coupon and is not shared.
 */
data class DonateCoupon(var code: String = "",
                        var startDate: String = "",
                        var endDate: String = "",
                        var discountType: Int = 0,
                        var discount: Int = 0,
                        var maxDiscount: Int = 0,
                        var directDiscount: Int = 0,
                        var roomApplyInfo: RoomApplyInfo = RoomApplyInfo(),
                        var afterDiscount: Int = 0,
                        var numOfDonate : Int = 0,
                        var numCheckin : Int = 0)
