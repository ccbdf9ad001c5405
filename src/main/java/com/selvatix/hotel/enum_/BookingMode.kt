/*
 * Declares the three booking modes: hourly, overnight and daily.
 */
package com.selvatix.hotel.enum_

enum class BookingMode {
    HOURLY, OVERNIGHT, DAILY
}
