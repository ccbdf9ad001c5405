/*
 * Two hotel kinds, each carrying a display string equal to its name.
 */
package com.selvatix.core.data.res

enum class HotelTypeEnums(val nameStr: String = "") {
    Booking("Booking"),
    Listing("Listing")
}
