/*
 * Describes clearing recent searches: clearAll defaults to false, sn to 0 and the rest to null.
 */
package com.selvatix.hotel.models.request

import com.selvatix.core.data.res.RecentSearchForm

data class ClearSearchRecentRequest(
    var clearAll: Boolean = false,
    var sn: Long? = 0,
    var recentSearchForm: RecentSearchForm? = null,
    var absoluteAdapterPosition: Int? = null
)
