/*
 * Generic envelope that pairs a payload with timestamp, code, message, meta and an ErrorForm list.
 */
package com.selvatix.core.data

data class ResponseData<out T>(
    var timestamp: Long,
    var code: Int,
    var message: String,
    val data: T,
    var meta: Meta?,
    val error: List<ErrorForm>?
)
