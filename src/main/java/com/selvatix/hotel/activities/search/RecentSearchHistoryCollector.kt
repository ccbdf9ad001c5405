/*
 * Drives the search dialog's history section from each history state. Success fills the section
 * with a mutable copy of the list and shows it. Empty and other non-Loading states hide it, and
 * Loading does nothing.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.core.data.res.RecentSearchHistoryState

import kotlinx.coroutines.flow.FlowCollector

class RecentSearchHistoryCollector(private val activity: SearchActivity) : FlowCollector<RecentSearchHistoryState> {
    override suspend fun emit(value: RecentSearchHistoryState) {
        when(value) {
            is RecentSearchHistoryState.Loading -> {

            }
            is RecentSearchHistoryState.Success -> {
                // Every call is skipped when the activity currently has no search dialog.
                activity.searchDialog?.fillHistorySearch(value.recentSearchHistoryList.toMutableList())
                activity.searchDialog?.showHistorySearch(true)
            }
            is RecentSearchHistoryState.Empty -> {
                activity.searchDialog?.showHistorySearch(false)
            }
            else -> {
                activity.searchDialog?.showHistorySearch(false)
            }
        }
    }
}
