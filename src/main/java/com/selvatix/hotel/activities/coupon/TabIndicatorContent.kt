/*
 * Draws the tab row's 1dp indicator in the primary_normal colour, offset to sit under the tab at
 * the pager's current page.
 */
package com.selvatix.hotel.activities.coupon

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.selvatix.hotel.R

class TabIndicatorContent(private val pagerState: PagerState) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(list: List<TabPosition>) {
        // currentPage indexes the position list directly, so the row needs a position for every
        // page the pager can reach, or this throws.
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(list[pagerState.currentPage]),
            height = 1.dp,
            color = colorResource(id = R.color.primary_normal)
        )
    }
}
