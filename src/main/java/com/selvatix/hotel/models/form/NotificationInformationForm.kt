/*
 * Pairs a discount with its expiry date, both kept as nullable strings.
 */
package com.selvatix.hotel.models.form

data class NotificationInformationForm(
    var discount: String? = "",
    var expireDate: String? = ""
)
