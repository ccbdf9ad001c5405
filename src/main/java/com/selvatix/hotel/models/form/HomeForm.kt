/*
 * Mutable holder of topic strings and a floatingIcon; both nullable.
 */
package com.selvatix.hotel.models.form

data class HomeForm(
    var topic: MutableList<String>? = mutableListOf(),
    var floatingIcon: String? = null,
)
