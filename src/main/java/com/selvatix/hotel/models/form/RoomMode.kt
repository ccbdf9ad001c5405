/*
 * Gives each room mode a fixed integer: Normal is 1, FlashSale is 2.
 */
package com.selvatix.hotel.models.form

enum class RoomMode(val value: Int) {
    Normal(1), FlashSale(2);

}
