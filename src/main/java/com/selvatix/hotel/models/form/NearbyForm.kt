/*
 * Carries a name, a distance and its unit as a Parcelable value.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NearbyForm(
    var name: String? = "",
    var distance: Double? = 0.0,
    var distanceUnit: String? = ""
) :
    Parcelable
