/*
 * Fills a lazy column from paged hotel data and adds a footer chosen from the paging load state.
 * Each paged slot becomes one row, with a placeholder for slots not yet loaded. After those rows,
 * a refresh shows four placeholder rows, an append shows the shared loading row, and a finished
 * empty result shows an empty-state row. An error instead opens a dialog through the activity's
 * view model. Nothing is emitted when the paging items are null.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.selvatix.core.data.hotel_apply_coupon.HotelApplyCouponRequest
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.repository.datasource.BlockUser
import com.selvatix.hotel.repository.datasource.BlockUserCanDismiss
import com.selvatix.hotel.repository.datasource.ExpiredException
import com.selvatix.hotel.repository.datasource.NetworkException

internal class HotelListLazyColumnContent(
    private val hotelList: LazyPagingItems<HotelForm>?,
    private val activity: HotelsAvailableActivity,
    private val hotelListRequest: State<HotelApplyCouponRequest>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (hotelList != null) {
            val itemCount: Int = hotelList.itemCount
            // Reading hotelList[index] also reports access to paging, which can fetch nearby
            // pages; a null slot shows HotelPlaceHolder.
            scope.items(count = itemCount) { index ->
                hotelList[index]?.let { activity.Hotel(it) } ?: activity.HotelPlaceHolder()
            }
        }
        if (hotelList != null) {
            // Refresh is checked before append, so a full reload shows the placeholders even if an
            // append is also loading.
            if (hotelList.loadState.refresh is LoadState.Loading) {
                scope.item { with(FirstPlaceHolderItem(activity)) { Item() } }
                scope.item { with(SecondPlaceHolderItem(activity)) { Item() } }
                scope.item { with(ThirdPlaceHolderItem(activity)) { Item() } }
                scope.item { with(FourthPlaceHolderItem(activity)) { Item() } }
            } else if (hotelList.loadState.append is LoadState.Loading) {
                scope.item(content = ComposableSingletonsHotelsAvailableActivity.loadingItem)
            } else if (hotelList.loadState.refresh !is LoadState.Error && hotelList.loadState.append !is LoadState.Error) {
                // The empty state needs all three conditions: refresh finished, append at end of
                // pagination, and zero items; for example, an itemCount of 3 shows nothing here.
                if (hotelList.loadState.refresh is LoadState.NotLoading && hotelList.loadState.append.endOfPaginationReached && hotelList.itemCount <= 0) {
                    scope.item { HotelListEmptyState(hotelListRequest, activity) }
                }
            } else {
                // A refresh error takes precedence over an append error when both are present.
                val e = if (hotelList.loadState.refresh is LoadState.Error) {
                    (hotelList.loadState.refresh as LoadState.Error).error
                } else {
                    (hotelList.loadState.append as LoadState.Error).error
                }
                // Network, expiry and other errors pass an action holding hotelList; the two
                // block-user dialogs receive none.
                if (e is NetworkException) {
                    activity.viewModel.showDialogNetwork(NetworkRetryAction(hotelList))
                } else if (e is ExpiredException) {
                    activity.viewModel.showDialogExpired(ExpiredRetryAction(hotelList))
                } else if (e is BlockUser) {
                    activity.viewModel.showDialogBlockUser()
                } else if (e is BlockUserCanDismiss) {
                    activity.viewModel.showDialogBlockUserCanDismiss()
                } else {
                    activity.viewModel.showDialogServerUsingPaging(ServerErrorRetryAction(hotelList))
                }
            }
        }
    }
}
