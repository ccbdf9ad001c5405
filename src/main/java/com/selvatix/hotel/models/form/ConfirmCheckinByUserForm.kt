/*
 * Holds only whether the user's check-in confirmation succeeded.
 */
package com.selvatix.hotel.models.form

class ConfirmCheckinByUserForm(val isSuccess: Boolean) {
}
