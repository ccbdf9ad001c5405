/*
 * Submit handler for the rating dialog. It tracks the submit, then asks the fragment to create the
 * review with a callback that closes this dialog.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.dialog.RatingAndReviewDialog
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.utils.tracking.TrackUtils

internal class ReviewSubmitAction(
  private val dialog: RatingAndReviewDialog,
  private val fragment: HomeFragment
) : Function1<ReviewRequest, Unit> {

  override fun invoke(reviewRequest: ReviewRequest) {
    // If the dialog has no context, tracking is skipped, but the review is still created.
    dialog.context?.let {
      TrackUtils.trackEvents(
        it, "B3_2_1Submitbutton"
      )
    }
    fragment.createReview(reviewRequest, DismissReviewAction(dialog))
  }
}
