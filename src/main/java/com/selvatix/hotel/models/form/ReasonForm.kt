package com.selvatix.hotel.models.form

/**
 * Plain pair of a reason number and its text, compared by both.
 */
data class ReasonForm(
    val reasonSn: Int,
    val reasonText: String
)
