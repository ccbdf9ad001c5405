/*
 * Holds whether a confirmation is still awaited and how much time remains.
 */
package com.selvatix.hotel.models.form

data class VerifyWatingConfirmForm(
    var awaitingConfirmation: Boolean?,
    var timeRemaining: Long,
)
