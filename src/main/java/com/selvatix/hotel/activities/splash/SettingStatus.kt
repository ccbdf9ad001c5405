/*
 * Closed set of three singleton states: NotYet, Calling and Called.
 */
package com.selvatix.hotel.activities.splash

sealed class SettingStatus {
    data object NotYet : SettingStatus()
    data object Calling : SettingStatus()
    data object Called : SettingStatus()
}
