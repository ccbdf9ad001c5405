/*
 * Validates the age field on focus loss, but not on the first one. The first loss only sets the
 * shared flag, each later loss calls validateAge, and gaining focus does nothing.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class AgeFocusChangeHandler(
    private val hasFocusChangedAge: Ref.BooleanRef,
    private val activity: ReservationActivity,
    private val context: Context,
    private val valueAge: MutableState<String>,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            // Validate on focus lost (only after first focus interaction)
            if (!hasFocusChangedAge.element) {
                hasFocusChangedAge.element = true
            } else {
                activity.viewModel.validateAge(context, ReservationActivity.readAge(valueAge))
            }
        }
    }
}
