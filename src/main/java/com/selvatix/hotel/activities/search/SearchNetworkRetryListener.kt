/*
 * Retry handler for the keyword-search network popup: the first button closes the warning and runs
 * SEARCH_BY_KEYWORD again through callAPI with all extra arguments null.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class SearchNetworkRetryListener(private val activity: SearchActivity) :
        PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SEARCH_BY_KEYWORD", null, null, null)
    }
}
