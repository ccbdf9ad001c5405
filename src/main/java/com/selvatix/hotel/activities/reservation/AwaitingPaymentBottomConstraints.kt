/*
 * ConstraintLayout rule that pins an element to its parent's bottom edge and centres it
 * horizontally between the parent's start and end.
 */
package com.selvatix.hotel.activities.reservation

import androidx.constraintlayout.compose.ConstrainScope

class AwaitingPaymentBottomConstraints: Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
