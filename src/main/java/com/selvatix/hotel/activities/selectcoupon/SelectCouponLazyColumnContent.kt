/*
 * Supplies the LazyColumn content: one item per rewardList entry, each drawn by a shared
 * SelectCouponItemContent.
 */
package com.selvatix.hotel.activities.selectcoupon

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.selvatix.hotel.models.form.StampForm

class SelectCouponLazyColumnContent(
    private val rewardList: MutableState<List<Any>>,
    private val activity: SelectCouponComposeActivity,
    private val stampForm: State<StampForm?>,
    private val couponSnRedeem: State<Long?>,
    private val indexSelected: State<Int?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // One helper is built per invocation and serves every row of that pass.
        val itemContent = SelectCouponItemContent(rewardList, activity, stampForm, couponSnRedeem, indexSelected)
        with(lazyColumn) {
            // The count is read from rewardList.value when the content is built, and each row then
            // looks itself up by index.
            items(rewardList.value.size) { index ->
                with(itemContent) {
                    Item(index)
                }
            }
        }
    }
}
