/*
 * Closed set of parcelable room modes, each tagged with an integer code.
 */
package com.selvatix.core.data.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ModeRoom(val value: Int) : Parcelable {
    @Parcelize
    data object Normal : ModeRoom(1)

    @Parcelize
    data object FlashSale : ModeRoom(2)
}
