/*
 * Holds id, email, name, gender and birthday strings; only id defaults to null.
 */
package com.selvatix.hotel.models.form

data class FacebookInfo(
    var id: String? = null,
    val email: String = "",
    val name: String = "",
    val gender: String = "",
    val birthday: String? = ""
)
