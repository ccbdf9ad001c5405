package com.selvatix.hotel.models.form

/**
 * One logged API call for the debug log screen: request line, headers and body (param is the text
 * the screen copies), the response text and status code, the round-trip time in milliseconds and
 * when it was logged.
 */
class APILogForm(
    var method: String? = null,
    var url: String? = null,
    var hearder: String? = null,
    var request: String? = null,
    var param: String? = null,
    var response: String? = null,
    var code: Int? = null,
    var timeResponse: Long? = null,
    var isSuccess: Boolean = false,
    var timeStamp: Long = System.currentTimeMillis(),
)
