/*
 * ConstraintLayout rule that places an element 12 dp below the content reference's bottom edge,
 * with 32 dp margins from the parent's start and end edges.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AwaitingPaymentContentConstraints(private val content: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start, 32.dp)
            // The vertical anchor is the passed-in reference, not the parent, so this element
            // moves whenever that reference changes size or position.
            top.linkTo(content.bottom, 12.dp)
            end.linkTo(parent.end, 32.dp)
        }
    }
}
