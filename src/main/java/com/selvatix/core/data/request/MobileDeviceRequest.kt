/*
 * Device registration request.
 */
package com.selvatix.core.data.request

/**
 * Only notificationToken has no default and must be passed; the id fields and mktCode may be null.
 */
data class MobileDeviceRequest(
    val deviceRawId: String = "",
    val deviceEncode: String = "",
    val appVersion: String = "",
    val language: Int = 0,
    val os: Long = 0L,
    val osVersion: String = "",
    val phoneModel: String = "",
    val notificationToken: String?,
    val extInfo: String = "",
    val adjustId: String? = "",
    val advertiseId: String? = "",
    val mktCode: String? = null,
    val airbridgeId: String? = null
)
