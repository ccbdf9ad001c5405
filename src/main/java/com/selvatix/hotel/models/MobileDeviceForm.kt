/*
 * Holds mobileDeviceSn and a firstInstall flag as immutable values, defaulting to 0 and false.
 */
package com.selvatix.hotel.models

data class MobileDeviceForm (
   val mobileDeviceSn: Long = 0,
   val firstInstall: Boolean = false

)
