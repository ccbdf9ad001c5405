package com.selvatix.core.data

/**
 * Same shape as ResponseData, except that error holds ErrorFormString items.
 */
data class ResponseDataCodeString<T>(
    var timestamp: Long,
    var code: Int,
    var message: String,
    var data: T,
    var meta: Meta?,
    var error: List<ErrorFormString>?
)
