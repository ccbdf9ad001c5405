/*
 * Offset provider for the debug button that turns the shared float drag offsets into a whole-pixel
 * IntOffset each time it is called.
 */
package com.selvatix.hotel.base

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private class BaseComposeActivityDebugButtonOffset(
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Halves round up: 12.5 gives 13 and -2.5 gives -2.
        return IntOffset(
            x = offsetX.value.roundToInt(),
            y = offsetY.value.roundToInt()
        )
    }

}
