/*
 * Carries one optional reasonSn, so null is a valid value.
 */
package com.selvatix.hotel.models.form

data class DeleteAccountForm(
    val reasonSn: Int?
)
