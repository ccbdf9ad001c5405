/*
 * Mutable flags and a room type list, which default to false and empty.
 */
package com.selvatix.core.data.res

data class RoomApplyInfo(
    var flashsale: Boolean = false,
    var normal: Boolean = false,
    var roomTypeSnList: List<Int> = listOf(),
)
