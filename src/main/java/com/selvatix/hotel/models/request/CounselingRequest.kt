/*
 * Counseling message fields: content defaults to an empty string, and every other field defaults
 * to null.
 */
package com.selvatix.hotel.models.request

data class CounselingRequest(
    var counselingSn: Long? = null,
    var title: String? = null,
    var content : String = "",
    var replyStaffSn : Int? = null
)
