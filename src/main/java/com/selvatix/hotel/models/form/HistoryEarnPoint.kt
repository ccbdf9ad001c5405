/*
 * Earn-point history entry carrying a name, point amount and integer status.
 */
package com.selvatix.hotel.models.form

data class HistoryEarnPoint(
    val idx: Int,
    val name: String,
    val earnPoint: Int,
    val status: Int,
){
    companion object{
        const val CHECK_IN = 1
        const val CANCEL = 2
    }
}
