/*
 * Holds a device serial number and first-install flag, defaulting to 0 and false.
 */
package com.selvatix.core.data.res

data class MobileDeviceForm(
    val mobileDeviceSn: Long = 0,
    val firstInstall: Boolean = false
)
