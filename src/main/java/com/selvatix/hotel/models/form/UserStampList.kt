/*
 * Wraps a list of stamps so they travel as one object.
 */
package com.selvatix.hotel.models.form

data class UserStampList(
    val userStampList: List<StampForm>
) {
}
