/*
 * Request body holding a current and a new password, both defaulting to empty strings.
 */
package com.selvatix.hotel.models.request

data class PasswordRequest (
    val currentPassword : String = "",
    val newPassword: String = ""
)
