/*
 * Holds one non-null flag, isCanDeleteAccount, which cannot be left unset.
 */
package com.selvatix.hotel.models.form

data class CanDeleteAccountForm(
    val isCanDeleteAccount: Boolean
)
