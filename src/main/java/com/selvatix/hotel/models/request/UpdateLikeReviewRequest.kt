/*
 * Pairs a user review serial with a boolean status, false by default.
 */
package com.selvatix.hotel.models.request

data class UpdateLikeReviewRequest(
    var userReviewSn: Long = 0,
    var status: Boolean = false
)
