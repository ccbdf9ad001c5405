/*
 * Validates the email when the field loses focus, except the very first loss, which only flips the
 * shared flag; gaining focus does nothing.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class EmailFocusLostHandler(
    private val hasFocusChangedEmail: Ref.BooleanRef,
    private val activity: ReservationActivity,
    private val context: Context,
    private val valueEmail: MutableState<String>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            // Bỏ qua lần mất focus đầu tiên.
            if (!hasFocusChangedEmail.element) {
                // The flag is never reset here, so every later blur validates.
                hasFocusChangedEmail.element = true
            } else {
                // Validate frontend: Hiển thị lỗi.
                activity.viewModel.validateEmail(context, valueEmail.value)
            }
        }
    }
}
