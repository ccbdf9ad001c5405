/*
 * Nullable name-value pair made Parcelable by the generated @Parcelize implementation.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NameValueForm(
        var name: String? = "",
        var value: String? = ""
) : Parcelable
