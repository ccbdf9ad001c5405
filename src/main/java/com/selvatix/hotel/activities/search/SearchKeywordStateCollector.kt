/*
 * Handles each keyword-search result. Success stores the result's searchHistorySn in shared
 * preferences, then passes the result to the search dialog. An Error that carries a message
 * becomes a toast. An Error without a message, or a NetWork state, shows a warning popup whose
 * retry runs the keyword search again through callAPI. Other states are ignored.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.hotel.App
import com.selvatix.hotel.repository.remote.v2.GetSearchByKeyWordState
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.PopupWarning

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SearchKeywordStateCollector(private val activity: SearchActivity, private val scope: CoroutineScope) : FlowCollector<GetSearchByKeyWordState> {
    override suspend fun emit(value: GetSearchByKeyWordState) {
        when(value) {
            is GetSearchByKeyWordState.Success -> {
                // The value is saved before the dialog is filled, so the stored value matches the
                // result being shown.
                App.instance.sharedPref.searchHistorySn = value.searchResultForm.searchHistorySn
                // The keyword is read from the view model when the result arrives, not kept with
                // the request.
                activity.searchDialog?.fillData(value.searchResultForm, activity.viewModel.keyword)
            }
            is GetSearchByKeyWordState.Error -> {
                val error = value.error
                if (error != null) {
                    activity.showLengthToast(error.message)
                } else {
                    val dialog = activity.buildPopupWarning(PopupWarning.SERVER, SearchServerErrorRetryListener(activity))
                    if (dialog != null) {
                        with(activity) { dialog.showPopUpWarning() }
                    }
                }
            }
            is GetSearchByKeyWordState.NetWork -> {
                val dialog = activity.buildPopupWarning(PopupWarning.NETWORK, SearchNetworkRetryListener(activity))
                if (dialog != null) {
                    with(activity) { dialog.showPopUpWarning() }
                }
            }
            else -> {
            }
        }
    }
}
