/*
 * Builds the hotel list's LazyColumn content from a paged hotel list: an optional header, one row
 * per paged item, then a trailer chosen from the paging load states. A first-page load adds a
 * loading header and four placeholders, and a later page load adds a spinner row. An error opens a
 * dialog through the view model, and most dialogs are wired to retry the paging source. A
 * finished, empty result shows an empty state that receives the request state and the search
 * launcher.
 */
package com.selvatix.hotel.activities.hotellist

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.models.request.GetHotelListRequest
import com.selvatix.hotel.repository.datasource.BlockUser
import com.selvatix.hotel.repository.datasource.BlockUserCanDismiss
import com.selvatix.hotel.repository.datasource.ExpiredException
import com.selvatix.hotel.repository.datasource.NetworkException

internal class HotelListLazyColumnContent(
    private val hotelList: LazyPagingItems<HotelForm>?,
    private val activity: HotelListActivity,
    private val listState: LazyListState,
    private val hotelListRequest: State<GetHotelListRequest>,
    private val context: Context,
    private val launcherSearch: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // True only when the list exists and its snapshot holds at least one item; a null list
        // gives null == false, which is false.
        val isNotEmpty = hotelList?.itemSnapshotList?.isEmpty() == false
        
        // The header needs both loaded hotels and a non-null collection form; !== compares
        // references, and here it only checks for null.
        if (isNotEmpty && activity.viewModel.hotelListData.hotelListMode.collectionForm !== null) {
            lazyColumn.item{ HotelListHeaderItem(activity) }
        }
        // Each row receives the paging list and its index and reads its own item, so the row count
        // follows itemCount.
        hotelList?.let { hotels ->
            lazyColumn.items(hotels.itemCount) { index ->
                HotelListRow(hotels, activity, listState, index)
            }
        }
        
        // Only the first matching branch runs, so a refresh in progress takes precedence over
        // append loading and over any error.
        hotelList?.let { hotels ->
            when {
                // First page loading: header plus placeholder rows
                hotels.loadState.refresh is LoadState.Loading -> {
                    lazyColumn.item{ HotelListLoadingHeader() }
                    lazyColumn.item{ activity.HotelPlaceHolder() }
                    lazyColumn.item{ activity.HotelPlaceHolder() }
                    lazyColumn.item{ activity.HotelPlaceHolder() }
                    lazyColumn.item{ activity.HotelPlaceHolder() }
                }
                hotels.loadState.append is LoadState.Loading -> {
                    lazyColumn.item(content = { HotelListAppendLoading() })
                }
                hotels.loadState.refresh is LoadState.Error || hotels.loadState.append is LoadState.Error -> {
                    // When refresh and append have both failed, the refresh error is reported.
                    val error = if (hotels.loadState.refresh is LoadState.Error) {
                        (hotels.loadState.refresh as LoadState.Error).error
                    } else {
                        (hotels.loadState.append as LoadState.Error).error
                    }
                    // Network, expired and other errors pass hotels.retry() to their dialog, while
                    // the two block cases are shown without a retry.
                    when (error) {
                        is NetworkException -> activity.viewModel.showDialogNetwork { hotels.retry() }
                        is ExpiredException -> activity.viewModel.showDialogExpired { hotels.retry() }
                        is BlockUser -> activity.viewModel.showDialogBlockUser()
                        is BlockUserCanDismiss -> activity.viewModel.showDialogBlockUserCanDismiss()
                        else -> activity.viewModel.showDialogServerUsingPaging { hotels.retry() }
                    }
                }
                // Loading finished with no hotels at all
                hotels.loadState.refresh is LoadState.NotLoading &&
                        hotels.loadState.append.endOfPaginationReached &&
                        hotels.itemCount <= 0 -> {
                    
                    // Reached only when the first load succeeded, pagination has ended and
                    // itemCount is zero, for example a search that returns no hotels.
                    lazyColumn.item{
                        HotelListEmptyState(hotelListRequest, activity, launcherSearch)
                    }
                }
            }
        }
    }
}
