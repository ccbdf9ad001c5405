/*
 * Reacts to each deletion outcome for a recent-search entry. Success removes the row from the
 * search dialog's history list, and hides the list when that row was the last one. An Error with a
 * message shows a toast. An Error without a message, or a NetWork state, shows a warning popup
 * whose retry listener holds the same state. Other states are ignored.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.hotel.repository.remote.v2.DeleteRecentSearchHistoryState
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.PopupWarning

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeleteRecentStateCollector(private val activity: SearchActivity, private val scope: CoroutineScope) : FlowCollector<DeleteRecentSearchHistoryState> {
    override suspend fun emit(value: DeleteRecentSearchHistoryState) {
        when(value) {
            is DeleteRecentSearchHistoryState.Success -> {
                // Without an adapter position there is no row to remove from the list.
                if (value.clearSearchRecentRequest.absoluteAdapterPosition != null) {
                    // The size is checked before removal: a size of 1 means this delete empties
                    // the list, so the history section is hidden.
                    if (activity.searchDialog?.historySearch?.lstData?.size == 1)
                        activity.searchDialog?.showHistorySearch(false)
                    activity.searchDialog?.historySearch?.notifyRemoveItem(value.clearSearchRecentRequest.absoluteAdapterPosition!!)
                }
            }
            is DeleteRecentSearchHistoryState.Error -> {
                val error = value.error
                if (error != null) {
                    activity.showLengthToast(error.message)
                } else {
                    val dialog = activity.buildPopupWarning(PopupWarning.SERVER, DeleteRecentServerErrorRetryListener(activity, value))
                    if (dialog != null) {
                        with(activity) { dialog.showPopUpWarning() }
                    }
                }
            }
            is DeleteRecentSearchHistoryState.NetWork -> {
                val dialog = activity.buildPopupWarning(PopupWarning.NETWORK, DeleteRecentNetworkRetryListener(activity, value))
                if (dialog != null) {
                    with(activity) { dialog.showPopUpWarning() }
                }
            }
            else -> {
            }
        }
    }
}
