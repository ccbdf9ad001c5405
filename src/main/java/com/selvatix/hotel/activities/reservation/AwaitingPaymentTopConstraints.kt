package com.selvatix.hotel.activities.reservation

import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout rule that pins an element to its parent's top edge and centres it horizontally
 * between the parent's start and end.
 */
class AwaitingPaymentTopConstraints: Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
