/*
 * Holds mutable app settings: which payment options and popup to display, minimum money amounts,
 * the latest Android and iOS version strings, and distance and interval values.
 */
package com.selvatix.hotel.models.form

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor;
 * minMoney is a Long while the other money minimums are Int.
 */
data class SettingAppForm(
        var displayCredit: Boolean = false,
        var displayDebit: Boolean = false,
        var displayMomo: Boolean = false,
        var displayNewPopup: Boolean = false,
        var displayOnepayCredit: Boolean = false,
        var displayOnepayDebit: Boolean = false,
        var displayPayAtHotel: Boolean = false,
        var displayPayooStore: Boolean = false,
        var displayZaloWallet: Boolean = false,
        var displayShopeePay: Boolean = false,
        var imageUrl: String = "",
        var lastAndroidAppVersion: String = "",
        var lastAndroidPartnerVer: String = "",
        var lastIosAppVersion: String = "",
        var lastIosPartnerVer: String = "",
        var maxDisplayHotel: Int = 0,
        var minMoney: Long = 0,
        var momoMinMoney: Int = 0,
        var nearbyDistance: Int = 0,
        var payooMinMoney: Int = 0,
        var readAgreePolicyValue: Boolean = false,
        var timeIntervalGetCode: Int = 0,
        var updateLocationDistance: Double = 0.0
)
