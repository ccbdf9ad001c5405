/*
 * Response form reporting whether the server acknowledged a request.
 */
package com.selvatix.core.data.res

data class BoolResponse(
    val isAcknowledged: Boolean,
)
