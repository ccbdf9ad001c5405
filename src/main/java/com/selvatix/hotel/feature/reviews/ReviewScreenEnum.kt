/*
 * Lists the four screens of the review feature, one per constant.
 */
package com.selvatix.hotel.feature.reviews

enum class ReviewScreenEnum {
    ReviewList,
    ReviewDetail,
    EditReview,
    CreateReview
}
