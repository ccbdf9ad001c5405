/*
 * Pairs a numeric sn with a name, defaulting to 0 and empty.
 */
package com.selvatix.hotel.models.form

data class HashTagForm(var sn: Long = 0, var name: String = "")
