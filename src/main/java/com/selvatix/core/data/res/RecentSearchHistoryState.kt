/*
 * Three states of a recent search history load; only Success carries the loaded list.
 */
package com.selvatix.core.data.res

sealed interface RecentSearchHistoryState {
    data class Success(val recentSearchHistoryList: List<RecentSearchForm>): RecentSearchHistoryState
    data object Empty: RecentSearchHistoryState
    data object Loading: RecentSearchHistoryState
}
