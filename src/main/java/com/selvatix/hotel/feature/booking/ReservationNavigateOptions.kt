/*
 * Navigation options that pop the back stack up to and including the Reservation route before
 * navigating.
 */
package com.selvatix.hotel.feature.booking

import androidx.navigation.NavOptionsBuilder

internal object ReservationNavigateOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("Reservation", PopUpToInclusive)
    }
}
