/*
 * Emits one Tab per title for the coupon tab row, and both the selected state and the text colour
 * follow the pager's current page. A click refreshes the list tied to that tab in the view model,
 * then moves the pager to that page from a coroutine on viewModelScope.
 */
package com.selvatix.hotel.activities.coupon

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope

import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

import kotlinx.coroutines.launch

class TabTitlesContent(private val listTitle: List<String>, private val pagerState: PagerState, val activity: CouponActivity) : @Composable
() -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        // Tab indices are matched against StatusCoupon ordinals, so the title order must follow
        // that enum's declaration order. An index matching neither Used nor New only scrolls.
        listTitle.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    if (index == StatusCoupon.Used.ordinal) //ĐÃ SỬ DỤNG
                    {
                        // The refresh runs on every click, including on the tab already showing,
                        // and starts before the page changes.
                        activity.viewModel.refreshCouponUsedList()
                    } else if (index == StatusCoupon.New.ordinal) // có thể sử dụng
                    {
                        activity.viewModel.refreshCouponList()
                    }
                    activity.viewModel.viewModelScope.launch {
                        // scrollToPage jumps without animation. It is launched on viewModelScope
                        // because onClick cannot suspend, so it lives as long as the view model
                        // rather than the composition.
                        pagerState.scrollToPage(index)
                    }
                },
                modifier = Modifier
                    .background(Color.White),
                text = {
                    TextContentMediumBold(
                        text = title,
                        color = if (pagerState.currentPage == index)
                            R.color.color_primary
                        else
                            R.color.content_on_secondary
                    )
                }
            )
        }
    }
}
