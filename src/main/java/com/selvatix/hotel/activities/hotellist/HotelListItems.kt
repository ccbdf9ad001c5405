/*
 * Composables for the separate kinds of row in the hotel list and for its no-result screen.
 * HotelListRow turns one paging index into a hotel card or a placeholder. The loading header and
 * the append spinner stand in for content that paging has not delivered yet. The header reads the
 * collection name from the activity's view model, and the empty state becomes a tap target that
 * runs OpenSearchAction with the search launcher.
 */
package com.selvatix.hotel.activities.hotellist

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.R
import com.selvatix.hotel.models.request.GetHotelListRequest

// The rows HotelListLazyColumnContent adds to the hotel list.

/** The collection's name above the hotels of a collection. */
@Composable
internal fun HotelListHeaderItem(activity: HotelListActivity) {
    TextContentMediumBold(
        activity.viewModel.getNameCollection(LocalContext.current),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )
}

/** The hotel at [index], or a placeholder while paging has not loaded it. */
@Composable
internal fun HotelListRow(
    hotels: LazyPagingItems<HotelForm>,
    activity: HotelListActivity,
    listState: LazyListState,
    index: Int,
) {
    // Indexing LazyPagingItems reports the access to paging, which may load further pages, and it
    // gives null for an item that is not loaded yet.
    val hotel = hotels[index]
    // Hotel receives the index and the list state along with the item; a null item draws
    // HotelPlaceHolder instead.
    if (hotel != null) activity.Hotel(hotel, index, listState) else activity.HotelPlaceHolder()
}

/** A blank line where the collection header will be while the first page loads. */
@Composable
internal fun HotelListLoadingHeader() {
    // Has no content, so its size is just the 16dp top padding.
    Box(modifier = Modifier.padding(top = 16.dp))
}

/**
 * A full-width row holding a centered spinner, with 16dp padding on every side.
 */
@Composable
internal fun HotelListAppendLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/** No hotel matches: says so, and a tap opens the search to change it. */
@Composable
internal fun HotelListEmptyState(
    hotelListRequest: State<GetHotelListRequest>,
    activity: HotelListActivity,
    launcherSearch: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // The click modifier comes after the 32dp padding, so only the area inside that padding
    // responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp)
            .noRippleClickable(OpenSearchAction(activity, launcherSearch)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageResource(R.drawable.ic_empty_search)
        TextContentSmallSemiBold(
            stringResource(R.string.sorry_no_result_found),
            modifier = Modifier.padding(top = 16.dp)
        )
        // hasFilter is compared with true, so null counts as no filter: true gives the try-another
        // hint, and false or null gives the general no-results text.
        TextContentSmallRegular(
            if (hotelListRequest.value.hasFilter == true) stringResource(R.string.seem_like_no_room_try_another)
            else stringResource(R.string.we_ve_searched_and_did_not_find_any_results_for_your_search),
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
