/*
 * Retry handler for the keyword-search server-error popup, identical to the network retry: close
 * the warning, then call SEARCH_BY_KEYWORD with null arguments.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class SearchServerErrorRetryListener(private val activity: SearchActivity) :
        PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SEARCH_BY_KEYWORD", null, null, null)
    }
}
