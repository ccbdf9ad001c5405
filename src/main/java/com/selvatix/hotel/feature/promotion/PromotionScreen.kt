/*
 * Builds the promotion screen: a navigation bar above a lazy list of promotion groups read from
 * the view model's paged data. Shimmer placeholders, a loading row, an empty message or an error
 * dialog are chosen from the paging load state. PromotionScreen collects viewModel.promotionList
 * into LazyPagingItems and hands each index to PromotionListItem. PromotionListItem reads that
 * group and draws its title row and a horizontal row of promotion cards. Taps go out through the
 * seeAll and gotoCouponDetail callbacks, while the back action and load errors go through
 * view-model calls.
 */
package com.selvatix.hotel.feature.promotion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.selvatix.core.compose.Image
import com.selvatix.core.compose.LoadingView
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.data.res.collection.PromotionForm
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.PromotionListForm
import com.selvatix.hotel.repository.datasource.BlockUser
import com.selvatix.hotel.repository.datasource.BlockUserCanDismiss
import com.selvatix.hotel.repository.datasource.ExpiredException
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.datasource.ServerMaintenance
import com.selvatix.hotel.utils.extensions.LogUtils
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * The two callbacks receive the tapped group or promotion, so the caller decides where each tap
 * leads.
 */
@Composable
fun PromotionScreen(
    viewModel: PromotionViewModel,
    seeAll:(promotionTypeForm:PromotionListForm) -> Unit,
    gotoCouponDetail:(couponDetail:PromotionForm) -> Unit,
){
    // Called on every composition of this function, before promotionList is read.
    viewModel.getCouponNewList()
    // promotionList may be null; then the list below adds no rows and no load state is handled.
    val promotionList= viewModel.promotionList?.collectAsLazyPagingItems()
    Column(modifier = Modifier.fillMaxSize()) {
        // The left action only tells the view model, through setPopScreen(true), to leave this
        // screen.
        NavigationBar(title = stringResource(id = R.string.reward_promotion), actionLeft = {
            viewModel.setPopScreen(true)
        })
        // weight(1f) gives the list all the height left under the navigation bar.
        Box(modifier = Modifier.weight(1f)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                promotionList?.let {
                    // One entry per index Paging reports. PromotionListItem reads the item by
                    // index, so Paging sees which items are accessed and can fetch further pages.
                    items(it.itemCount){
                        PromotionListItem( promotionList, seeAll, gotoCouponDetail, index = it)
                    }
                }
                promotionList?.let {
                    LogUtils.logD("listNotificationState",it.loadState.toString())
                    // The cases are tried in order, so at most one branch adds rows or shows a
                    // dialog. For example, with refresh NotLoading and append Loading, the first
                    // branch is skipped and one loading row is added. An error is handled only
                    // when neither load is still running.
                    when {
                        // Four skeleton groups stand in for the list during a first load or a full
                        // refresh.
                        it.loadState.refresh is LoadState.Loading -> {
                            item { PlaceHolderPromotion() }
                            item { PlaceHolderPromotion() }
                            item { PlaceHolderPromotion() }
                            item { PlaceHolderPromotion() }
                        }

                        it.loadState.append is LoadState.Loading -> {
                            item { appendPlaceholder() }
                        }

                        it.loadState.refresh is LoadState.Error || it.loadState.append is LoadState.Error -> {
                            // When both loads have failed, the refresh error is the one shown.
                            val error = if (it.loadState.refresh is LoadState.Error) {
                                (it.loadState.refresh as LoadState.Error).error
                            } else {
                                (it.loadState.append as LoadState.Error).error
                            }
                            // Expired sessions get a callback that calls refresh(), which reloads
                            // from the first page. Network errors and unlisted errors get one that
                            // calls retry(), which repeats only the failed load.
                            when (error) {
                                is NetworkException -> {
                                    viewModel.showDialogNetwork { it.retry() }
                                }
                                is ExpiredException -> {
                                    viewModel.showDialogExpired { it.refresh() }
                                }
                                is BlockUser -> {
                                    viewModel.showDialogBlockUser()
                                }
                                is ServerMaintenance -> {
                                    viewModel.showDialogServerMaintenance(true)
                                }
                                is BlockUserCanDismiss -> {
                                    viewModel.showDialogBlockUserCanDismiss()
                                }
                                else -> {
                                    viewModel.showDialogServerUsingPaging { it.retry() }
                                }
                            }
                        }

                        // The empty message needs all three conditions: the refresh has finished,
                        // no further pages remain, and there are no items. For example: refresh
                        // NotLoading, endOfPaginationReached true, itemCount 0.
                        it.loadState.refresh is LoadState.NotLoading && it.loadState.append.endOfPaginationReached
                                && it.itemCount <= 0 -> {
                            item { emptyPlaceholder() }
                        }
                    }
                }
            }
        }
    }



}


/**
 * Skeleton with the same sizes as PromotionListItem: a 120×25 title bar, then two 242×135 cards
 * 8dp apart, all inset 24dp from the start, so the layout keeps its shape when data arrives.
 */
@Composable
fun PlaceHolderPromotion(){
    Box(
        modifier = Modifier
            .padding(start = 24.dp, top = 24.dp)
            .width(width = 120.dp)
            .height(height = 25.dp)
            .placeholder(
                visible = true,
                highlight = PlaceholderHighlight.shimmer()
            )
    )
    Row(modifier = Modifier.padding(start = 24.dp, top = 16.dp)) {
        Box(
            modifier = Modifier
                .width(width = 242.dp)
                .height(height = 135.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .width(width = 242.dp)
                .height(height = 135.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
    }
}

// One promotion group: its title with "see more", then its promotions side by side; a tap on one
// opens its coupon detail.
@Composable
fun PromotionListItem(
    promotionList: LazyPagingItems<PromotionListForm>,
    seeAll: (promotionTypeForm: PromotionListForm) -> Unit,
    gotoCouponDetail: (couponDetail: PromotionForm) -> Unit,
    index: Int
) {
    // Paging gives null for an index whose item is not loaded yet. The group is then skipped and
    // draws nothing.
    val group = promotionList[index] ?: return
    Row(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)) {
        TextContentMediumBold(text = group.title.orEmpty(), modifier = Modifier.weight(1f))
        TextContentSmallSemiBold(
            text = stringResource(R.string.see_more),
            color = R.color.color_primary,
            modifier = Modifier.clickable(onClick = SeeAllPromotionAction(seeAll, group))
        )
    }
    LazyRow(modifier = Modifier.padding(start = 24.dp, top = 16.dp)) {
        // Each card is as wide as its 242dp image, with an 8dp gap after it, matching the skeleton
        // cards.
        items(group.promotionList) { promotion ->
            Column(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(242.dp)
                    .clickable(onClick = GotoCouponDetailAction(gotoCouponDetail, promotion))
            ) {
                Image(
                    url = promotion.imagePath,
                    modifier = Modifier
                        .width(242.dp)
                        .height(135.dp)
                        .clip(RoundedCornerShape(3.dp))
                )
                TextContentSmallRegular(text = promotion.title, maxLines = 2)
            }
        }
    }
}

// The row shown under the list while its next page loads.
@Composable
fun appendPlaceholder() {
    LoadingView()
}

// Shown when there are no promotions at all.
@Composable
fun emptyPlaceholder() {
    TextContentSmallRegular(
        text = stringResource(R.string.promo_us01_coupon_new_empty),
        modifier = Modifier.padding(24.dp)
    )
}
