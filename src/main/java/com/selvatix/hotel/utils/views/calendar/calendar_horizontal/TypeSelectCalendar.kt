/*
 * Two selection modes, None and Range, carrying no further data.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

enum class TypeSelectCalendar {
    None,
    Range
}
