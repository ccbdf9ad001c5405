package com.selvatix.hotel.feature.promotion.coupondetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/**
 * Shows the pinned header (alpha 1) once the positioned element starts scrolling out of view, and
 * hides it (alpha 0) while the element is whole.
 */
internal class AlphaOnPositioned(private val alpha: MutableState<Float>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        alpha.value = if (coordinates.boundsInRoot().height < coordinates.size.height) 1f else 0f
    }
}
