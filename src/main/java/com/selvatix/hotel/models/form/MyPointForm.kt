package com.selvatix.hotel.models.form

/**
 * totalPoint is a number; the earned, expired and spent totals stay as text.
 */
data class MyPointForm(
    var totalEarned: String = "",
    var totalExpired: String = "",
    var totalPoint: Long = 0,
    var totalSpent: String = "",
    // The Joy Xu amounts this booking may redeem (other-version points sheet); absent in current answers.
    var usablePointList: List<Int>? = null
)
