/*
 * Pairs named response outcomes with integer codes, one code per constant.
 */
package com.selvatix.hotel.repository.remote.v2

enum class ResCodeType(val type: Int) {
    OK(200),
    BadRequest(400),
    Unauthorized(401),
    ServerError(500),
    TimeOutConnection(9999),
}
