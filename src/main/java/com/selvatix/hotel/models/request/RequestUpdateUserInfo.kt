/*
 * A Parcelable holder of profile fields; @Parcelize generates the code that writes and restores
 * them through a Parcel.
 */
package com.selvatix.hotel.models.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestUpdateUserInfo(
        var email: String? = null,
        var nickName: String = "",
        var gender: Int = 0,
        var birthday: String? = null,
        var inviteCode: String? = null
) : Parcelable
