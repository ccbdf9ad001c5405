/*
 * Gives each of three sources an integer code and a lowercase name.
 */
package com.selvatix.hotel.enum_

enum class ViaAppType(val type: Int, val nameVia: String) {
    Manual(1, "manual"),
    Facebook(2, "facebook"),
    GooglePlus(3, "google")
}
