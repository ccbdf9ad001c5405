/*
 * Draws the hotel reviews screen as one lazy list: an optional summary header, a divider, the
 * filter bar, then paged review rows. Below those it adds shimmer placeholders, a loading row, an
 * empty state or an error dialog, chosen from the paging load states. ReviewListScreen reads the
 * summary, the paged flow, the query params and a scroll-to-top flag from the list view model that
 * ReviewViewModel hands out, and each new params value refreshes the paged items. When the in-list
 * filter bar scrolls away, a second copy is drawn over the top of the list. Taps on like and on
 * clear go back to ReviewViewModel and HeaderFilterViewModel.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewlist

import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.compose.AverageAndTotalRating
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.feature.booking.bookinginfo.StarLayout
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.getNameAverage
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentSmallRegular2
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallRegular
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.reviews.ReviewViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilter
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilterViewModel
import com.selvatix.hotel.repository.datasource.BlockUser
import com.selvatix.hotel.repository.datasource.BlockUserCanDismiss
import com.selvatix.hotel.repository.datasource.ExpiredException
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.utils.extensions.LogUtils

@Composable
fun ReviewListScreen(
    reviewViewModel: ReviewViewModel,
    headerFilterViewModel: HeaderFilterViewModel
) {
    val context = LocalContext.current
    // The list view model is fetched from ReviewViewModel on each composition, and all the state
    // read below comes from it.
    val reviewListViewModel = reviewViewModel.getReviewListViewModel()
    val headerReview by reviewListViewModel.headerReview.collectAsStateWithLifecycle()
    // This stays null while the view model has no paging flow. Every use below is skipped then, so
    // only the header, divider and filter bar show.
    val reviewItems = reviewListViewModel.reviewListPaging?.collectAsLazyPagingItems()
    val params by reviewListViewModel.paramsReview.collectAsStateWithLifecycle()
    val scrollToTop by reviewListViewModel.scrollToTop.collectAsStateWithLifecycle()

    val listState = rememberLazyListState()
    // This is true only while the filter bar copy is pinned over the list, and it is recomputed
    // from the scroll position below.
    var shouldShowHeaderFilter by remember { mutableStateOf(false) }

    // The effect lives only while the flag is true. Clearing the flag after the scroll drops the
    // effect from composition, so setting the flag again launches a fresh scroll.
    if (scrollToTop) {
        LaunchedEffect(context) {
            listState.animateScrollToItem(0)
            reviewListViewModel.scrollToTop(false)
        }
    }

    // Only firstVisibleItemIndex is read inside snapshotFlow, so the check reruns when the first
    // visible index changes, not on every pixel of scrolling. With the summary present, the items
    // are header 0, divider 1 and filter bar 2. Example: first visible index 1 with item 2 still
    // on screen gives false, and first visible index 3 gives true.
    LaunchedEffect(listState) {
        // Pin the header filter once its list item has scrolled out of view
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { index ->
                shouldShowHeaderFilter = index > 0 && listState.layoutInfo.visibleItemsInfo.none { it.index == 2 }
            }
    }

    // This runs on first composition as well as on each new params value, so the paged list
    // reloads whenever the query changes. Nothing happens while reviewItems is null.
    LaunchedEffect(key1 = params) {
        reviewItems?.refresh()
    }

    Column {
        NavigationBar(stringResource(R.string.reviews_ratings))
        Line()
        // The Box takes the height left under the navigation bar and lets the pinned filter bar,
        // drawn after the list, sit on top of it.
        Box(modifier = Modifier.weight(1f)) {
            LazyColumn(
                state = listState
            ) {
                // Without a summary the header item is skipped, which moves the filter bar to
                // index 1. The pinned copy is then never shown, because of the headerReview check
                // further down.
                headerReview?.let { form ->
                    item {
                        ReviewListHeader(form, context)
                    }
                }

                item(content = dividerItem)

                item {
                    HeaderFilter(headerFilterViewModel)
                }

                reviewItems?.let { items ->
                    LogUtils.logD("listNotificationState", items.loadState.toString())
                    // During a refresh no review rows are emitted, so the old rows are replaced by
                    // the placeholder items of the first branch below.
                    if (items.loadState.refresh !is LoadState.Loading) {
                        items(items.itemCount) { index ->
                            ReviewListItem(items, context, reviewViewModel, index)
                        }
                    }
                    when {
                        // Branches are checked in order and only the first match is drawn, so a
                        // refresh in progress takes precedence over an append spinner, the empty
                        // state or an error dialog.
                        items.loadState.refresh is LoadState.Loading -> {
                            item(content = shimmerCardItem)
                            item(content = firstPlaceholderItem)
                            item(content = secondPlaceholderItem)
                            item(content = thirdPlaceholderItem)
                            item(content = fourthPlaceholderItem)
                        }

                        // A spinner row goes after the rows already shown while the next page
                        // loads.
                        items.loadState.append is LoadState.Loading -> {
                            item(content = loadingItem)
                        }

                        // The empty state needs a finished refresh whose append side reports the
                        // end of pagination with zero items. A load that is unfinished or has
                        // failed never shows it.
                        items.loadState.refresh is LoadState.NotLoading && items.loadState.append.endOfPaginationReached && items.itemCount <= 0 -> {
                            item {
                                ReviewListEmpty(headerFilterViewModel)
                            }
                        }

                        items.loadState.refresh is LoadState.Error || items.loadState.append is LoadState.Error -> {
                            // Show the dialog matching the load error

                            val errorRefresh = items.loadState.refresh as? LoadState.Error
                            val errorAppend = items.loadState.append as? LoadState.Error
                            // A refresh error is preferred over an append error when both are set.
                            val error = errorRefresh?.error ?: errorAppend?.error

                            // Network, expired and generic errors pass items.retry() so the dialog
                            // can rerun the failed load. The two blocked-user cases get no retry.
                            when (error) {
                                is NetworkException -> {
                                    reviewViewModel.showDialogNetwork { items.retry() }
                                }

                                is ExpiredException -> {
                                    reviewViewModel.showDialogExpired { items.retry() }
                                }

                                is BlockUser -> {
                                    reviewViewModel.showDialogBlockUser()
                                }

                                is BlockUserCanDismiss -> {
                                    reviewViewModel.showDialogBlockUserCanDismiss()
                                }

                                else -> {
                                    reviewViewModel.showDialogServerUsingPaging {
                                        items.retry()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This copy is drawn after the LazyColumn, so it overlays the list's top edge. It also
            // needs the summary header, because without it the index-2 test above does not track
            // the filter bar.
            if (shouldShowHeaderFilter && headerReview != null) {
                HeaderFilter(headerFilterViewModel)
            }
        }
    }
}

/**
 * A skeleton of ReviewListItem that uses the same paddings and spacing. Every element has its
 * placeholder set visible, so the avatar and the fixed sample texts only give the shimmer boxes
 * their size and are never readable.
 */
@Composable
fun ItemReviewPlaceHolder() {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(13.dp)
        ) {
            ImageResource(
                resId = R.drawable.avatar,
                modifier = Modifier.placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            )

            Column {
                Row(
                    horizontalArrangement = Arrangement.Start
                ) {
                    TextContentSmallSemiBold(
                        modifier = Modifier.placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                        text = "Minh Anh"
                    )
                }

                TextContentXSmallRegular(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    text = "Phòng Hoàng hôn cạnh bờ biển", color = R.color.content_text_sub_02
                )
            }
        }

        TextContentSmallRegular2(
            modifier = Modifier
                .padding(top = 12.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            text = "Khách sạn ở vị trí đẹp, gần bãi biển. Phòng không thật sự xuất sắc, mức giá hợp lý. Điêm cộng là đội ngũ nhân viên thân thiện, luôn tươi cười"
        )

        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            TextContentXSmallRegular(
                color = R.color.content_text_sub_02,
                modifier = Modifier.placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
                text = "Đánh giá vào lúc 20/10"
            )
        }

        Line(
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }
}

/**
 * The hotel's summary, taken from the first item of the first page: the average score with its
 * label and review count, then the average of each category as stars.
 */
@Composable
fun ReviewListHeader(form: ReviewForm, context: Context) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AverageAndTotalRating(form.averageMark.toString(), form.totalReview.toString(), true)
        // The label is derived from the same average mark, using the context for resources, so it
        // always matches the score shown above.
        TextContentSmallSemiBold(text = form.averageMark.getNameAverage(context))
        ReviewListHeaderMark(stringResource(R.string.cleanliness), form.averageMarkClean)
        ReviewListHeaderMark(stringResource(R.string.facilities), form.averageMarkFacility)
        ReviewListHeaderMark(stringResource(R.string.services), form.averageMarkService)
    }
}

/**
 * One category line for the summary. The fixed 100dp label width keeps the three star rows aligned
 * in one column whatever the label length, and these stars use size 16 while review rows use 14.
 */
@Composable
private fun ReviewListHeaderMark(label: String, mark: Double) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextContentSmallRegular2(text = label, modifier = Modifier.width(100.dp))
        StarLayout(point = mark, sizeStart = 16)
    }
}

/**
 * One review row: the writer and room type, the stars, the comment, the date and the like count.
 * Tapping the like sends the opposite of the row's current liked flag.
 */
@Composable
fun ReviewListItem(items: LazyPagingItems<ReviewForm>, context: Context, reviewViewModel: ReviewViewModel, index: Int) {
    // Reading items[index] also tells the paging library which position is shown, which drives the
    // loading of further pages. A null entry draws nothing for that row.
    val item = items[index] ?: return
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(13.dp)) {
            ImageResource(resId = item.avatarImage)
            Column {
                TextContentSmallSemiBold(text = item.userNickName ?: "")
                TextContentXSmallRegular(
                    modifier = Modifier.padding(top = 2.dp),
                    text = item.roomTypeName ?: "", color = R.color.content_text_sub_02
                )
            }
        }
        Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            StarLayout(point = item.mark, sizeStart = 14)
            TextContentSmallSemiBold(text = item.mark.getNameAverage(context), modifier = Modifier.padding(start = 8.dp))
        }
        // The comment text is only drawn when it is non-empty, so a rating without text leaves no
        // 12dp gap.
        if (!item.comment.isNullOrEmpty()) {
            TextContentSmallRegular2(modifier = Modifier.padding(top = 12.dp), text = item.comment ?: "")
        }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight pushes the like control to the right end of the row.
            TextContentXSmallRegular(
                color = R.color.content_text_sub_02,
                text = item.lastUpdate.convertFormatDateMobile("dd/MM/yyyy"),
                modifier = Modifier.weight(1f)
            )
            // The whole icon-and-count row is the tap target, with no ripple. The item itself is
            // handed to the view model, and nothing here changes isLiked or numOfLike, so the new
            // state has to come back through the paged data.
            Row(
                modifier = Modifier.noRippleClickable { reviewViewModel.updateLikeReview(item) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageResource(resId = if (item.isLiked) R.drawable.like_on else R.drawable.like)
                TextContentXSmallRegular(text = item.numOfLike.toString(), modifier = Modifier.padding(start = 4.dp))
            }
        }
        Line(modifier = Modifier.padding(vertical = 16.dp))
    }
}

/**
 * Shown when the filters leave no review. The button clears every filter.
 */
@Composable
fun ReviewListEmpty(headerFilterViewModel: HeaderFilterViewModel) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ImageResource(resId = R.drawable.img_search_no_data)
        TextContentSmallRegular2(text = stringResource(R.string.sorry_no_result_found))
        // Clearing goes through HeaderFilterViewModel. The list reloads through the params effect
        // in ReviewListScreen only if clearing changes those params.
        SecondButton(stringResource(R.string.clear), onClick = { headerFilterViewModel.clearFilter() })
    }
}
