package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Validates the first name and moves the focus down when it is valid.
 * @property activity The [ReservationActivity].
 * @property context The context.
 * @property localFocusManager The [FocusManager].
 * @property valueFirstNameState The [MutableState] of first name.
 */
internal class FirstNameDoneAction(
    private val activity: ReservationActivity,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val valueFirstNameState: MutableState<String>
) : Function0<Unit> {
    /**
     * Reads the state when the key is pressed, so the latest typed value is validated.
     */
    override fun invoke() {
        // On failure nothing moves, which leaves the cursor in the field for correction.
        if (activity.viewModel.validateFirstName(
                context,
                valueFirstNameState.value
            )
        ) {
            // Move the focus to the next view
            localFocusManager.moveFocus(FocusDirection.Down)
        }
    }
}
