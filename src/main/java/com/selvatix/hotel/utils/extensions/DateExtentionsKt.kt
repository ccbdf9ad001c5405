/*
 * Counts whole days between two dates, truncating partial days toward zero.
 */
package com.selvatix.hotel.utils.extensions

import java.util.Date

fun Date.numberBetweenDates(anotherDate: Date): Long {
    return (this.time - anotherDate.time) / 1000 / 60 / 60 / 24
}
