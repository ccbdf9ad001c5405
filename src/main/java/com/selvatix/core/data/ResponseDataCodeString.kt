/*
 * Same envelope as ResponseData, except that its error list holds ErrorFormString entries.
 */
package com.selvatix.core.data

data class ResponseDataCodeString<out T>(
    var timestamp: Long,
    var code: Int,
    var message: String,
    val data: T,
    var meta: Meta?,
    val error: List<ErrorFormString>?
)
