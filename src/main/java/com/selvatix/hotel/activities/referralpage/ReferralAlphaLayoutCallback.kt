package com.selvatix.hotel.activities.referralpage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

internal class ReferralAlphaLayoutCallback(private val alpha: MutableState<Float>) :
    (LayoutCoordinates) -> Unit {
    /**
     * With y = 50 and height 200 the alpha is 0.75; at y = 200 it reaches 0 and stays 0 below
     * that.
     */
    override fun invoke(layoutInfo: LayoutCoordinates) {
        // Alpha drops linearly with the vertical offset, reaching 0 once the offset exceeds the element's height
        alpha.value =
            if (layoutInfo.positionInRoot().y > layoutInfo.size.height) 0.0f else 1.0f - layoutInfo.positionInRoot().y / layoutInfo.size.height.toFloat()
    }
}
