/*
 * Search result data; each instance gets its own new empty resultList by default.
 */
package com.selvatix.core.data.res

data class SearchResultForm(
    val type: Int,
    val numOfResult: Int,
    val searchHistorySn: Long,
    val resultList: MutableList<RecentSearchForm> = mutableListOf(),
)
