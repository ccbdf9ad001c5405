/*
 * ConstraintLayout rule that places an element directly below the title reference, with no gap,
 * centred horizontally between the parent's start and end edges.
 */
package com.selvatix.hotel.activities.reservation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AwaitingPaymentTitleConstraints(private val title: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(title.bottom)
            end.linkTo(parent.end)
        }

    }
}
