package com.selvatix.hotel.models.form

/**
 * Holds one cancellation reason, its selection state and optional extra text.
 */
data class ReasonCancelForm(
    val reasonCancelSn: Int,
    val reasonCancelText: String,
    val logReasonCancel: String,
    var isSelected: Boolean,
    var reasonOther: String? = null,
    var reasonText: String? = null
)
