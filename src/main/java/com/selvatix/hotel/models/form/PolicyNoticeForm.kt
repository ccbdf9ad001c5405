/*
 * Immutable pair of title and content strings, with no defaults.
 */
package com.selvatix.hotel.models.form

data class PolicyNoticeForm(
    val title: String,
    val content: String
)
