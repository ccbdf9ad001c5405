/*
 * Holds the nullable userBookingSn and bookingNo; @Parcelize generates its Parcelable code.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPenalty(
    var userBookingSn: Long?,
    var bookingNo: Long?,
): Parcelable
