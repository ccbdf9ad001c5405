/*
 * Mutable keyword search query with type and page, defaulting to empty text and zero.
 */
package com.selvatix.hotel.models.request

data class SearchRequest(
    var keyword: String = "",
    var type: Int = 0,
    var page: Int = 0
)
