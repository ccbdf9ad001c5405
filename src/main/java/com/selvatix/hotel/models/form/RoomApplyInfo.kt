/*
 * Parcelable flags for whether flash-sale and normal rooms apply, plus roomTypeSnList; every field
 * has a default.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RoomApplyInfo(
    var flashsale: Boolean = false,
    var normal: Boolean = false,
    var roomTypeSnList: List<Int> = emptyList()
) : Parcelable
