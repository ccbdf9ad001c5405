/*
 * Retry handler for the network-failure popup shown when deleting a recent search: the first
 * button closes the warning and sends the same request again.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.hotel.repository.remote.v2.DeleteRecentSearchHistoryState
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class DeleteRecentNetworkRetryListener(
    private val activity: SearchActivity,
    private val deleteRecentSearchHistoryState: DeleteRecentSearchHistoryState
) : 
        PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // Only the NetWork state carries the request here, and DeleteRecentStateCollector passes
        // exactly that variant.
        activity.callAPI("DELETE_SEARCH_RECENT", (deleteRecentSearchHistoryState as DeleteRecentSearchHistoryState.NetWork).clearSearchRecentRequest, null, null)
    }
}
