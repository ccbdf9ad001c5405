/*
 * Handles the tap that opens payment-method choice. It hands the context and the
 * ManagedActivityResultLauncher to the view model's gotoPaymentWay and starts nothing itself.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class PaymentMethodGotoPaymentWay(
    private val activity: ReservationActivity,
    private val context: Context,
    private val launcherPaymentWay: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.gotoPaymentWay(context, launcherPaymentWay)
    }
}
