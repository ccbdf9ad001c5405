/*
 * Feeds non-null search-history states from the view model into a RecentSearchHistoryCollector,
 * suspending while it collects.
 */
package com.selvatix.hotel.activities.search

import kotlinx.coroutines.flow.filterNotNull

class RecentSearchHistoryCollection(private val activity: SearchActivity) {
    suspend fun collect() {
        activity.viewModel.recentSearchHistory.filterNotNull().collect(RecentSearchHistoryCollector(activity))
    }
}
