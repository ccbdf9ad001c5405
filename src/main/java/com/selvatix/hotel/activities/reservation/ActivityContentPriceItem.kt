/*
 * Wraps the activity's PriceReservation composable as a lazy-list item body and feeds it the
 * current CalculateState. The State's value is read inside the composable lambda rather than when
 * the object is built, so each composition sees the latest value and a change to that State
 * recomposes this item.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState

/**
 * ContentPrice
 */
class ActivityContentPriceItem(
    private val activity: ReservationActivity,
    private val dirty: Int,
    private val calculateStateDelegate: State<CalculateState>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // The Compose compiler adds the skip and trace handling around this body
    private val content: @Composable LazyItemScope.() -> Unit = {
        activity.PriceReservation(calculateStateDelegate.value)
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
