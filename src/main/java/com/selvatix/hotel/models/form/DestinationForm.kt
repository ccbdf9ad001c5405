/*
 * Holds one destination's number, province, hotel count, image path, name and coordinates as a
 * Parcelable value.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationForm(
    val sn: Int,
    val provinceSn: Int,
    val provinceName: String?,
    val numOfHotel: Int,
    var imagePath: String?,
    var name: String,
    var latitude: Double,
    var longitude: Double,
) : Parcelable
