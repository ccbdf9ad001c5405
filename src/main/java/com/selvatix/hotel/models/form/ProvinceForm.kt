/*
 * Parcelable province record with coordinates, name, number and status; isSelected has no default,
 * so every constructor call must pass it.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvinceForm(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var name: String = "",
    var sn: Int = 0,
    var status: Int = 0,
    var isSelected: Boolean,
    var eventName: String? = "",
    var codeAdjust: String? = ""
) : Parcelable
