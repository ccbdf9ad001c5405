/*
 * Mutable holder pairing top-hotel searches with recent searches; both lists start empty.
 */
package com.selvatix.hotel.models.form

data class SearchForm(
    var getTopHotelSearching: MutableList<TopSearchForm> = mutableListOf(),
    var recentSearchList: MutableList<RecentSearchForm> = mutableListOf()
)
