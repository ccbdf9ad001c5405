/*
 * Builds the coupon list rows from paged coupons, then adds one status area chosen from the paging
 * load state. That area is skeleton placeholders during a refresh, a spinner while appending, an
 * error dialog shown through the activity's view model, or an empty-state row. Coupon rows are
 * always added first, so any status row appears below coupons that have already loaded. When
 * coupons is null, nothing is added at all.
 */
package com.selvatix.hotel.activities.coupon

import com.selvatix.core.compose.LoadingView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.repository.datasource.BlockUser
import com.selvatix.hotel.repository.datasource.BlockUserCanDismiss
import com.selvatix.hotel.repository.datasource.ExpiredException
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.datasource.ServerMaintenance
import com.selvatix.hotel.utils.extensions.LogUtils

internal class CouponListItems(
    private val coupons: LazyPagingItems<CouponForm>?,
    private val activity: CouponActivity,
    private val type: Int,
    private val couponSnRedeem: State<Long?>
): (LazyListScope) -> Unit {
    /**
     * Runs as the LazyColumn content builder, so it runs again each time the list content is
     * rebuilt. Each run reads itemCount and loadState afresh.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        coupons?.let { couponPaging ->
            activity.viewModel.run {
                hideRefresh()
                // Adds one row per index, so an itemCount of 20 gives indices 0 to 19. Each row
                // builds a CouponItemContent and calls it with the item scope and the index.
                lazyColumn.items(
                    couponPaging.itemCount,
                    itemContent = { CouponItemContent(couponPaging, type, activity, this@CouponListItems.couponSnRedeem)(this, it) }
                )
            }
        }
        coupons?.run {
            LogUtils.logD("listNotificationState", loadState.toString())
            // The branches are checked in order and only the first match applies. A refresh in
            // progress hides any append or error state, and the empty row needs both a finished
            // refresh and a completed append.
            when {
                // Nine identical placeholder rows act as a skeleton while the first page, or a
                // reload, is loading.
                loadState.refresh is LoadState.Loading -> {
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                    lazyColumn.item {
                        activity.PlaceHolderCoupon()
                    }
                }

                loadState.append is LoadState.Loading -> {
                    lazyColumn.item {
                        LoadingView()
                    }
                }

                (loadState.refresh is LoadState.Error || loadState.append is LoadState.Error) -> {
                    // When both refresh and append have failed, the refresh error wins, so the
                    // dialog reports the first-page failure.
                    val error = if (loadState.refresh is LoadState.Error)
                        (loadState.refresh as LoadState.Error).error
                    else
                        (loadState.append as LoadState.Error).error

                    // Each failure type maps to its own dialog. Only network, expired and
                    // unrecognized errors get a retry handler that wraps these paging items.
                    when (error) {
                        is NetworkException -> {
                            activity.viewModel.showDialogNetwork(CouponListNetworkRetry(this))
                        }

                        is ExpiredException -> {
                            activity.viewModel.showDialogExpired(CouponListExpiredRetry(this))
                        }

                        is BlockUser -> {
                            activity.viewModel.showDialogBlockUser()
                        }

                        is ServerMaintenance -> {
                            activity.viewModel.showDialogServerMaintenance(true)
                        }

                        is BlockUserCanDismiss -> {
                            activity.viewModel.showDialogBlockUserCanDismiss()
                        }

                        else -> {

                            activity.viewModel.showDialogServerUsingPaging(
                                CouponListServerRetry(this)
                            )
                        }
                    }
                }

                (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && itemCount <= 0) -> {
                    // Reached only when zero items are loaded after refresh and append have both
                    // finished. The activity's NoData receives the list type.
                    lazyColumn.item {
                        activity.NoData(type)
                    }
                }
            }
        }
    }

}
