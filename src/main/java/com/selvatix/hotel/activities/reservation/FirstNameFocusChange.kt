package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Validates the first name when the field loses focus, skipping the first loss of focus.
 * @property hasFocusChangedFirstName The [Ref.BooleanRef] has focus changed.
 * @property activity The [ReservationActivity].
 * @property context The context.
 * @property valueFirstNameState The [MutableState] of first name.
 */
internal class FirstNameFocusChange(
    private val hasFocusChangedFirstName:  Ref.BooleanRef,
    private val activity: ReservationActivity,
    private val context: Context,
    private val valueFirstNameState: MutableState<String>
) : Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
        // Gaining focus is ignored, and only losing it is handled.
        if (!hasFocus) {
            // The flag is only ever set to true here, so at most one blur is skipped for each
            // shared flag.
            if (!hasFocusChangedFirstName.element) {
                hasFocusChangedFirstName.element = true
            }
            else {
                // The result is discarded, so a blur never moves focus.
                activity.viewModel.validateFirstName(
                    context,
                    valueFirstNameState.value
                )
            }
        }
    }
}
