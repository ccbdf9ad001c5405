/*
 * Click handler that sets the view model's review score filter to ScoreRatingReview.TwoToThree.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.headerfilter

class ScoreRatingTwoToThreeClick(
    private val headerFilterViewModel: HeaderFilterViewModel
) : () -> Unit {
    override fun invoke() {
        headerFilterViewModel.changeScoreRatingReview(ScoreRatingReview.TwoToThree)
    }
}
