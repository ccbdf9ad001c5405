/*
 * Renders one row of a paged coupon list as a lazy-list item-content lambda. Type 0 rows go
 * through ItemCouponMultipleUses with an isNew flag and the current redeem serial, while every
 * other type goes through ItemCouponUsed. Both kinds open PromotionActivity at the coupon detail
 * destination when tapped, and the row at the last index gets a 12dp spacer beneath it.
 */
package com.selvatix.hotel.activities.coupon

import android.content.Intent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.selvatix.core.data.res.CouponForm
import com.selvatix.core.data.res.CouponUseStatus
import com.selvatix.hotel.feature.promotion.PromotionActivity

class CouponItemContent(val coupons: LazyPagingItems<CouponForm>, private val type: Int, private val activity: CouponActivity,
    private val couponSnRedeem: State<Long?>
) : @Composable
(LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems also tells Paging which position is being read, so pages load
        // as rows compose; a null slot renders nothing.
        val item = coupons[index]
        if (item != null) {
            if (type == 0) // chưa sử dụng
            {
                // isNew marks only the first Temp coupon of a run: with used = Temp, Temp, X, Temp
                // at indices 0 to 3, the results are true, false, false, true.
                val isNew = if (index == 0 && CouponUseStatus.Temp == item.used) {
                    true
                } else if (CouponUseStatus.Temp == item.used) {
                    // If the previous row is not loaded yet, itemPrev is null, the comparison
                    // becomes null != Temp, and the row counts as new.
                    val itemPrev = coupons.get(index - 1)
                    itemPrev?.used != CouponUseStatus.Temp
                } else {
                    false
                }
                activity.ItemCouponMultipleUses(item, isNew, couponSnRedeem.value) {
                    // navigate to detail Promotion - > coupon
                    val intent = Intent(activity, PromotionActivity::class.java)
                    intent.putExtra("START_DESTINATION", "CouponDetail")
                    // The coupon is stored under its own qualified class name as the extra key, so
                    // the detail screen must read it back under that same key.
                    intent.putExtra(CouponForm::class.java.name, item)
                    activity.startActivity(intent)
                }
                // itemCount grows as pages load, so the spacer follows whichever row is last at
                // the moment.
                if (index == coupons.itemCount - 1) {
                    Box(modifier = Modifier.height(12.dp))
                }
            } else { // đã sử dụng
                activity.ItemCouponUsed(item) {
                    // navigate to detail Promotion - > coupon
                    val intent = Intent(activity, PromotionActivity::class.java)
                    intent.putExtra("START_DESTINATION", "CouponDetail")
                    intent.putExtra(CouponForm::class.java.name, item)
                    activity.startActivity(intent)
                }
                if (index == coupons.itemCount - 1) {
                    Box(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}
