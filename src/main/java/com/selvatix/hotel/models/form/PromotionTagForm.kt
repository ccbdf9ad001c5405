/*
 * @Parcelize generates the Parcelable code for this promotion-type tag with its title, selection
 * flag and optional icon.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PromotionTagForm(
    var title: String = "",
    var typePromotion: Int = 0,
    var isSelected: Boolean = false,
    var icon: Int? = null
) : Parcelable
