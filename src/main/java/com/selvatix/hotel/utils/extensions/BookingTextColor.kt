/*
 * Booking text colours, each tied to a fixed integer code.
 */
package com.selvatix.hotel.utils.extensions

enum class BookingTextColor(val value: Int){
    RED(0),
    BLUE(1)
}
