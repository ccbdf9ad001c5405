/*
 * Renders the check-out destination, giving CheckOutScreen the activity's view model and a
 * CheckOutBackAction as its finish callback.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.selvatix.hotel.feature.booking.checkout.CheckOutScreen

internal class ActivityContentCheckOutRoute(
    private val activity: BookingActivity
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        CheckOutScreen(
            viewModel = activity.viewModel,
            onFinish = CheckOutBackAction(activity)
        )
    }
}
