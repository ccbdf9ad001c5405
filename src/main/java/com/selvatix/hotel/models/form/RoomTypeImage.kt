/*
 * Holds one room type image record; integers default to 0, strings to empty.
 */
package com.selvatix.hotel.models.form

data class RoomTypeImage(var sn: Int = 0, var firstDisplay: Int = 0, var type: Int = 0, var originalName: String = "", var imagePath: String = "", var roomTypeSn: Int = 0)
