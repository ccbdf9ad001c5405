/*
 * Renders the booking info destination in an animated navigation host, handing BookingInfoScreen
 * the owning BookingActivity and the same activity view model the check-out route reads.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.selvatix.hotel.feature.booking.bookinginfo.BookingInfoScreen

internal class ActivityContentBookingInfoRoute(
    private val activity: BookingActivity
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        BookingInfoScreen(bookingActivity = activity, viewModel = activity.viewModel)
    }
}
