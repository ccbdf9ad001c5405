/*
 * Holds a referee's name, total earned points and an optional earning history list.
 */
package com.selvatix.hotel.models.form

data class RefereeHistory(
    val refereeName: String,
    val totalEarnPoint: Int,
    val historyEarnPoint: List<HistoryEarnPoint>?
)
