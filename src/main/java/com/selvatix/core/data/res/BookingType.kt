/*
 * Parcelable booking types, each carrying the integer code used in JSON.
 */
package com.selvatix.core.data.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BookingType(val value: Int) : Parcelable {
    None(0), Hourly(1), Overnight(2), Daily(3), RightNow(3);
}
