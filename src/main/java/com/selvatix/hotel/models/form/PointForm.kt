/*
 * Holds one points record in a mutable data class where every property has a default, so an
 * instance can be built with no arguments and filled in later; equals, hashCode, toString and copy
 * cover every listed property.
 */
package com.selvatix.hotel.models.form

/**
 * Non-null fields start at zero, false or an empty string, while nullable ones start as null, so a
 * zero amount or numOfPoint looks the same as one never set.
 */
data class PointForm(
    var amount: Long = 0,
    var appUserSn: Int = 0,
    var bookingNo: Int? = null,
    var createTime: String = "",
    var expiredDate: String = "",
    var expiredHistorySn: Int = 0,
    var hotelName: String? = null,
    var hotelSn: Int = 0,
    var lastUpdate: String? = null,
    var mileageName: String = "",
    var mileageRewardSn: Int = 0,
    var numOfPoint: Long = 0,
    var sn: Int = 0,
    var type: Int = 0,
    var isLoading: Boolean = false,
    var name: String? = null,
    var contentText: String? = null,
    var status: Int? = null,
    var actualPoint: Int? = null,
    var expectedPoint: Int? = null,
    var refundTime: String? = null,
    var activeTimeFrom: String? = null,
    var activeTimeTo: String? = null,
    var claimTime: String? = null,
    var checkin: String? = null,
    var checkout: String? = null,
    var expirationTime: String? = null
)
