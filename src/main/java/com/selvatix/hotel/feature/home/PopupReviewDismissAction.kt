/*
 * Zero-argument callback that dismisses the rating and review dialog it was built with.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.hotel.fragments.home.review.RatingAndReviewDialog

internal class PopupReviewDismissAction(val dialog: RatingAndReviewDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
