/*
 * Holds a single sendVerificationCode flag as an immutable value.
 */
package com.selvatix.hotel.models.form

data class VerificationCodeForm(
    val sendVerificationCode: Boolean,
)
