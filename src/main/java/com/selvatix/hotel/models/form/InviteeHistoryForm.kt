/*
 * A plain data holder pairing a nickname with a nullable inviter amount.
 */
package com.selvatix.hotel.models.form

data class InviteeHistoryForm(
    var nickName: String? = "",
    var inviterAmount: Long? = 0L
)
