/*
 * Pairs an index with an earned point count and a display flag.
 */
package com.selvatix.hotel.models.form

data class ProcessEarnPoint(
    val idx: Int,
    val earnPoint: Int,
    val display: Boolean
)
