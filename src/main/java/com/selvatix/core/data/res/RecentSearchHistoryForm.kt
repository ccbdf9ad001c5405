/*
 * Holds the recent search entries as a nullable list.
 */
package com.selvatix.core.data.res

class RecentSearchHistoryForm(
	val recentSearchHistoryList: List<RecentSearchForm>?
)
