/*
 * Immutable display data for one introduction page: image, title, body text and a placeholder
 * pair.
 */
package com.selvatix.hotel.activities.introduction

import com.selvatix.hotel.R

data class StateIntroduce(
    val imageResourceID: Int = R.drawable.intro_1,
    val titleText: String = "",
    val contentText: String = "",
    val placeholder: Pair<Int, Int> = Pair(0, 0)
)
