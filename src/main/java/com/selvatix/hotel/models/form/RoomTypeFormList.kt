/*
 * Wraps room type forms with a hasFlashSale flag that defaults to false.
 */
package com.selvatix.hotel.models.form

data class RoomTypeFormList(val roomTypeList: List<RoomTypeForm> = mutableListOf(), val hasFlashSale: Boolean = false)
