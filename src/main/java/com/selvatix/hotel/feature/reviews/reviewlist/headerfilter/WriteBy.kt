/*
 * Author filter options: ByEveryOne, the default, is 0; ByMe is 1.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.headerfilter

sealed class WriteBy(val value: Int) {
    data object ByEveryOne: WriteBy(0)
    data object ByMe: WriteBy(1)
}
