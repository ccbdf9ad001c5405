/*
 * Shows a paged list of coupon cards below a navigation bar, with each card sized from the screen
 * width. The view model supplies the title and the paging flow. The screen collects both and emits
 * one CouponItem per loaded coupon. After the cards it adds placeholders, a spinner, an empty-list
 * message or a dialog call, depending on the paging load state. Tapping a card passes its coupon
 * to gotoCouponDetail.
 */
package com.selvatix.hotel.feature.promotion.couponlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.LoadingView
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.data.res.collection.PromotionForm
import com.selvatix.hotel.R
import com.selvatix.hotel.repository.datasource.BlockUser
import com.selvatix.hotel.repository.datasource.BlockUserCanDismiss
import com.selvatix.hotel.repository.datasource.ExpiredException
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.datasource.ServerMaintenance
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun CouponListScreen(
    model: CouponListViewModel?,
    gotoCouponDetail: (PromotionForm?) -> Unit,
    back: () -> Unit
) {
    // A null model renders nothing at all, not even the navigation bar.
    if (model != null) {
        val title = model.title.collectAsStateWithLifecycle()
        // Stays null when the model has no paging flow; every later use is guarded with ?., so the
        // list is then simply empty.
        val couponList = model.couponList?.collectAsLazyPagingItems()
        val configuration = LocalConfiguration.current
        // There is a 24dp margin on each side, matching the card padding. For example, a
        // 375dp-wide screen gives 327dp, and the ratio below then gives 172dp.
        val width = configuration.screenWidthDp.dp - 48.dp
        // Keeps the coupon card at a 327:172 aspect ratio
        val height = width * 172 / 327
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A title that has not been emitted yet shows as an empty bar title.
            val text = title.value ?: ""
            NavigationBar(
                title = text,
                actionLeft = back
            )
            // The weight gives the list all the height left under the navigation bar.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Reading couponList[index] reports the access to Paging, which can start the
                    // next page load. Null entries, which are not yet loaded, render no row.
                    couponList?.itemCount?.let {
                        items(
                            count = it
                        ) { index ->
                            couponList[index]?.let { coupon ->
                                CouponItem(
                                    coupon,
                                    width,
                                    height
                                ) {
                                    gotoCouponDetail(coupon)
                                }
                            }
                        }
                    }
                    // The when takes the first branch that matches, so a running refresh hides the
                    // append spinner, and any loading state is checked before errors.
                    couponList?.apply {
                        when {
                            loadState.refresh is LoadState.Loading -> {
                                // While the first page loads, three placeholder rows at the card
                                // size stand in for cards, and the first one uses the leading
                                // variant.
                                item { LeadingCouponListPlaceholder(width, height)(this) }
                                item { CouponListPlaceholder(width, height)(this) }
                                item { CouponListPlaceholder(width, height)(this) }
                            }
                            loadState.append is LoadState.Loading -> {
                                item {
                                    LoadingView()
                                }
                            }
                            // If both refresh and append have failed, the refresh error is the one
                            // reported.
                            loadState.refresh is LoadState.Error || loadState.append is LoadState.Error -> {
                                val error = if (loadState.refresh is LoadState.Error) {
                                    (loadState.refresh as LoadState.Error).error
                                } else {
                                    (loadState.append as LoadState.Error).error
                                }
                                // This runs during composition, so the matching dialog method is
                                // called again on every recomposition for as long as the error
                                // state stays.
                                when (error) {
                                    is NetworkException -> {
                                        // Network, expired and unmatched errors pass a retry
                                        // object that wraps these paging items. The block and
                                        // maintenance cases pass none.
                                        model.showDialogNetwork(CouponListNetworkRetry(this))
                                    }
                                    is ExpiredException -> {
                                        model.showDialogExpired(CouponListExpiredRetry(this))
                                    }
                                    is BlockUser -> {
                                        model.showDialogBlockUser()
                                    }
                                    is ServerMaintenance -> {
                                        // Passing true is the only argument the screen gives this
                                        // dialog.
                                        model.showDialogServerMaintenance(true)
                                    }
                                    is BlockUserCanDismiss -> {
                                        model.showDialogBlockUserCanDismiss()
                                    }
                                    else -> {
                                        model.showDialogServerUsingPaging(CouponListServerRetry(this))
                                    }
                                }
                            }
                            loadState.refresh is LoadState.NotLoading -> {
                                // The empty-state text appears only after refresh has finished,
                                // pagination has reached its end and no items were loaded.
                                if (loadState.append.endOfPaginationReached) {
                                    if (couponList.itemCount <= 0) {
                                        item {
                                            TextContentSmallRegular(text = stringResource(R.string.promo_us01_coupon_new_empty), modifier = Modifier.padding(24.dp))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a rounded box of the given size with a shimmer placeholder that is always visible. The
 * caller's modifier is applied first, so any padding it adds sits outside the width and height.
 */
@Composable
fun PlaceHolderCoupon(
    modifier: Modifier, width: Dp, height: Dp
) {
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(8.dp))
            .placeholder(
                visible = true,
                highlight = PlaceholderHighlight.shimmer()
            )
    )
}

// One coupon of the group: its card picture at the list's card size, padded like the placeholder;
// a tap opens its detail.
@Composable
fun CouponItem(coupon: PromotionForm, width: Dp, height: Dp, onClick: () -> Unit) {
    // Padding comes before the size and the click, so the 24dp margins are not tappable. Clipping
    // comes before clickable, so the press indication stays inside the 8dp rounded corners.
    Image(
        url = coupon.imagePath,
        modifier = Modifier
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
    )
}
