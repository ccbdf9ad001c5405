/*
 * Request that identifies a user notification detail and carries an integer type.
 */
package com.selvatix.core.data

data class UpdateNotificationRequest(
    var userNotificationDetailSn: String? = "", var type: Int = 0
)
