/*
 * Wraps a mutable list of NotifForm entries as one notification detail payload.
 */
package com.selvatix.hotel.models.form

data class UserNotificationDetailList(
    val userNotificationDetailList: MutableList<NotifForm>
)
