/*
 * Identifies the three room filter tabs, each paired with an integer value.
 */
package com.selvatix.hotel.utils.views

enum class RoomMode(val value: Int) {
    ALL(1),
    FLASHSALE(2),
    NORMAL(3),
}
