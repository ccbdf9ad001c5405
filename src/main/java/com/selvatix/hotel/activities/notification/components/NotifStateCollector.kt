/*
 * Maps each notification-list state from the view model onto AllNotifFragment. A success pages
 * data into the adapter and advances the view model's page counter. An error, a network failure or
 * an expired session instead shows a toast or a popup whose button retries the query or requests
 * login. Loading and HideLoading change nothing here.
 */
package com.selvatix.hotel.activities.notification.components

import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.showShortToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NotifStateCollector(private val scope: CoroutineScope, private val fragment : AllNotifFragment) :
    FlowCollector<GetUserNotificationDetailListState?> {
    override suspend fun emit(state: GetUserNotificationDetailListState?) {
        when (state) {
            GetUserNotificationDetailListState.Loading -> {
            }
            GetUserNotificationDetailListState.HideLoading -> {
            }
            is GetUserNotificationDetailListState.Success -> {
                val data = state.data
                if (data != null) {
                    if (data.size > 0) {
                        // A result while the counter is at 1 is a fresh load, so paging is
                        // re-enabled and old items are dropped before appending.
                        if (fragment.viewModel.page == 1) {
                            fragment.allNotifBinding.rcvNotificationAll.isLoadMore = true
                            fragment.viewModel.page = 1
                            fragment.mAdapterAll?.clearAllData()
                        }
                        // Only the response for the expected page is appended. For example, at
                        // page 2 a page-2 response is added and the counter becomes 3, so a
                        // repeated page-2 response is then ignored.
                        if (state.page == fragment.viewModel.page) {
                            fragment.allNotifBinding.rcvNotificationAll.isLoading = false
                            fragment.viewModel.page++
                            fragment.mAdapterAll?.addMoreData(data)
                        }
                    }
                    // A non-empty result has already moved the counter past 1, so the empty view
                    // appears only when the first page comes back with no items.
                    fragment.showNoData(data.size == 0 && fragment.viewModel.page == 1)
                    // An empty page after the first means the end has been reached, so load-more
                    // stops.
                    if (data.size == 0 && fragment.viewModel.page > 1 ) {
                        fragment.allNotifBinding.rcvNotificationAll.disableLoadMore()
                    }
                } else {
                    // Null data stops paging and shows the empty view only if the adapter holds
                    // nothing.
                    fragment.showNoData(fragment.mAdapterAll != null && fragment.mAdapterAll!!.isEmpty())
                    fragment.allNotifBinding.rcvNotificationAll.disableLoadMore()
                }
            }
            is GetUserNotificationDetailListState.Error -> {
                val error = state.error
                val mActivity = fragment.mActivity
                // An error that carries a message gets a toast. Without one, a server popup offers
                // a retry of the same query.
                if (error != null && mActivity != null) {
                    mActivity.showShortToast(error.message)
                }else{
                    mActivity?.buildPopupWarning(PopupWarning.SERVER,ErrorRetryListener(fragment,state))?.let {
                        mActivity?.run { it.showPopUpWarning() }
                    }                }
            }
            is GetUserNotificationDetailListState.Network -> {
                fragment.mActivity?.buildPopupWarning(PopupWarning.NETWORK,NetworkRetryListener(fragment,state))?.let {
                    fragment.mActivity?.run { it.showPopUpWarning() }
                }
            }
            is GetUserNotificationDetailListState.Expired -> {
                // An expired session offers login instead of a retry.
                fragment.mActivity?.buildPopupWarning(PopupWarning.EXPIRE,LoginRequestListener(fragment))?.let {
                    fragment.mActivity?.run { it.showPopUpWarning() }
                }
            }
            else -> {}
        }
    }

}
