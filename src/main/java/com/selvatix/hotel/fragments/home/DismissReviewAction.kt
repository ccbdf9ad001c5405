/*
 * Holds one rating dialog and closes it when invoked with no arguments.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.dialog.RatingAndReviewDialog

internal class DismissReviewAction(private val dialog: RatingAndReviewDialog) : () -> Unit {

  override fun invoke() {
    dialog.dismiss()
  }
}
