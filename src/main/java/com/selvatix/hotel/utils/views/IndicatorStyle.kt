/*
 * Lists the two indicator styles, Home and RoomList.
 */
package com.selvatix.hotel.utils.views

enum class IndicatorStyle {
    Home,
    RoomList
}
