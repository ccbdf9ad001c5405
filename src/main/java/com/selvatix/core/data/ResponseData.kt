package com.selvatix.core.data

/**
 * Generic envelope in which meta and error may be null, while the nullability of data follows T.
 */
data class ResponseData<T>(
    var timestamp: Long,
    var code: Int,
    var message: String,
    var data: T,
    var meta: Meta?,
    var error: List<ErrorForm>?
)
