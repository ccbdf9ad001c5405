/*
 * Is true whenever the list has moved off its very top, whether past item 0 or only partway into
 * it.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.lazy.LazyListState

class ActivityContentLine(private val listState: LazyListState):Function0<Boolean> {
    override fun invoke(): Boolean {
        return listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    }

}
