/*
 * A lazy-list item that draws one loading row by calling the activity's HotelPlaceHolder, like the
 * other numbered placeholder items.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SecondPlaceHolderItem(private val activity: HotelsAvailableActivity) {
    @Composable
    fun LazyItemScope.Item() {
        activity.HotelPlaceHolder()
    }
}
