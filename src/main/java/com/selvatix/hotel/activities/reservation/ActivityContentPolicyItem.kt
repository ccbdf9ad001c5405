/*
 * Wraps the activity's Policy composable as a lazy-list item body, so it can be passed wherever
 * content taking the item scope, a Composer and change flags is expected.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * ContentPolicyInfo
 */
class ActivityContentPolicyItem(
    private val activity: ReservationActivity,
    private val dirty: Int
): Function3<LazyItemScope, Composer, Int, Unit> {

    // The Compose compiler adds the skip and trace handling around this body
    private val content: @Composable LazyItemScope.() -> Unit = {
        activity.Policy()
    }

    /**
     * The cast holds because a composable lambda with a receiver and no parameters compiles to a
     * function of receiver, Composer and change flags, so all three arguments pass through
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScop: LazyItemScope, composer: Composer, changed: Int) {
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(lazyItemScop, composer, changed)
    }
}
