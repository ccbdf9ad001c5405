/*
 * Holds a list of ReviewForm entries as one immutable value.
 */
package com.selvatix.hotel.models.form

data class UserReviewListForm(
    val userReviewList: List<ReviewForm>,
)
