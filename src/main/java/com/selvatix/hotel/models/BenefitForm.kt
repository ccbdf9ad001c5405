/*
 * Holds a benefit's name in two languages; it is parcelable so it can be passed between
 * components.
 */
package com.selvatix.hotel.models

import android.os.Parcelable

import com.selvatix.hotel.App

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitForm(
    var name: String? = null,
    var nameEn: String? = null
) : Parcelable {

    /**
     * Returns nameEn only when the app language equals "en"; otherwise returns name.
     */
    val outputName: String?
        get() = if (App.instance.language == "en") {
            nameEn
        } else {
            name
        }
}
