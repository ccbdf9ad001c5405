/*
 * Popup warning kinds, each carrying a fixed integer type code.
 */
package com.selvatix.hotel.utils.extensions

enum class PopupWarning(val type:Int) {
    NETWORK(1), EXPIRE(2), SERVER(3), LOCATION(4), LOCATION_ERROR(5)
}
