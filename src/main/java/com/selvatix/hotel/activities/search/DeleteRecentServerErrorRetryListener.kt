/*
 * Retry handler for the server-error popup of a recent-search deletion: the first button closes
 * the warning and calls the view model's delete directly instead of callAPI.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.hotel.repository.remote.v2.DeleteRecentSearchHistoryState
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class DeleteRecentServerErrorRetryListener(
    private val activity: SearchActivity,
    private val deleteRecentSearchHistoryState: DeleteRecentSearchHistoryState
) : 
        PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // The Error state passed in by DeleteRecentStateCollector supplies the original request,
        // so the retry deletes the same entry.
        activity.viewModel.deleteRecentSearchHistory((deleteRecentSearchHistoryState as DeleteRecentSearchHistoryState.Error).clearSearchRecentRequest)
    }
}
