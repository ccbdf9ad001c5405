/*
 * Mutable holder describing one calendar cell, defaulting to empty strings, false and zero.
 */
package com.selvatix.hotel.utils.views.calendar

class DateOfMonth {
    var numOfMonth = ""
    var fullTime = ""
    var enable = false
    var dayNotInMonth = false
    var monthInt = 0
    var yearInt = 0
}
