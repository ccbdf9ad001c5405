/*
 * Carries a required isCheckin answer for a userBookingSn, which may be null.
 */
package com.selvatix.hotel.models.request

data class ConfirmCheckinByUserRequest(
    val userBookingSn: Long?,
    val isCheckin: Boolean
)
