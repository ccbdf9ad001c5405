/*
 * Draws the coupon screen's list as a full-size gray LazyColumn. The rows come from
 * CouponListItems, which receives the paging data, activity, list type and redeem state exactly as
 * given.
 */
package com.selvatix.hotel.activities.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R

internal class CouponListContent(
    private val listState: LazyListState,
    private val coupons: LazyPagingItems<CouponForm>?,
    private val activity: CouponActivity,
    private val type: Int,
    private val couponSnRedeem: State<Long?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier
                .background(colorResource(id = R.color.color_gray))
                .fillMaxWidth()
                .fillMaxHeight(),
            state = listState,
            content = CouponListItems(coupons, activity, type, couponSnRedeem)
        )
    }
}
