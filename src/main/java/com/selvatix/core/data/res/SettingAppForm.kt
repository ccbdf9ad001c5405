/*
 * Holds app-wide settings with defaults, so absent fields become false, empty strings, zero or
 * null.
 */
package com.selvatix.core.data.res

import com.selvatix.core.data.res.time.MaxBookingDays

data class SettingAppForm(
  var readAgreementPolicy: Boolean = false,
  var lastAndroidAppVersion: String = "",
  var imageUrl: String = "",
  var minMoney: Int = 0,
  var momoMinMoney: Int = 0,
  var maxBookingDays: MaxBookingDays? = null
)
