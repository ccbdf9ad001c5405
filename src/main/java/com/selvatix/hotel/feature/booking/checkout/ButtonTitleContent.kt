/*
 * Supplies a button's label as a composable content lambda that takes a RowScope and an index.
 */
package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.R

import kotlin.Unit

class ButtonTitleContent(private val titleButton: String) : @Composable (RowScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: RowScope, index: Int) {
        TextContentSmallSemiBold(
            text = titleButton,
            color = R.color.white,
        )
    }

}
