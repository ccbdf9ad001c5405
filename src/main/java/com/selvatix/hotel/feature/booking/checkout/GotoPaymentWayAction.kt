/*
 * Packs the Context and an activity result launcher into a callback that hands both to
 * BookingViewModel.gotoPaymentWay. The view model can then launch an Intent through the launcher,
 * and the ActivityResult returns to whoever registered it.
 */
package com.selvatix.hotel.feature.booking.checkout

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.selvatix.hotel.feature.booking.BookingViewModel

import kotlin.Unit

class GotoPaymentWayAction(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val launcherPaymentWay: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        viewModel.gotoPaymentWay(context, launcherPaymentWay)
    }
}
