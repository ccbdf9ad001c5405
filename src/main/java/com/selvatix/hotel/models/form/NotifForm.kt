/*
 * Holds one notification record with its target, hotel, read and delete state; only title is fixed
 * after construction.
 */
package com.selvatix.hotel.models.form

data class NotifForm(
    var sn: String? = "",
    var appUserSn: Int = 0,
    val title: String? = "",
    var type: Int = 0,
    var targetSn: Long = 0,
    var targetAction: Int = 0,
    var hotelSn: Long = 0,
    var content: String? = "",
    var delete: Boolean = false,
    var read: Boolean = false,
    var createTime: String? = "",
    var lastUpdate: String? = ""
)
