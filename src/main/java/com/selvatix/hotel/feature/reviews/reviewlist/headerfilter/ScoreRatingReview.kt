/*
 * Score band filter options, each carrying an integer code from 0 for All up to 4 for FourToFive.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.headerfilter

sealed class ScoreRatingReview(val value: Int) {
    data object All : ScoreRatingReview(0)
    data object OneToTwo : ScoreRatingReview(1)
    data object TwoToThree : ScoreRatingReview(2)
    data object ThreeToFour : ScoreRatingReview(3)
    data object FourToFive : ScoreRatingReview(4)
}
