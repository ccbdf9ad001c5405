/*
 * ConstraintLayout rule that aligns an element horizontally with the image reference and centres
 * it vertically on that image's bottom edge.
 */
package com.selvatix.hotel.activities.reservation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AwaitingPaymentImageConstraints(private val image: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(image.start)
            end.linkTo(image.end)
            // Top and bottom both link to the same edge, so the element straddles it, with half
            // its height above the image's bottom and half below.
            top.linkTo(image.bottom)
            bottom.linkTo(image.bottom)
        }
    }
}
