/*
 * Drag handler for the floating debug button: each drag step moves the button by adding the drag
 * delta to offset states shared with the layout that places it.
 */
package com.selvatix.hotel.base

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class BaseComposeActivityDebugButtonDrag(
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Marks the pointer change consumed so enclosing gesture handlers do not also act on it.
        change.consume()
        // Update offsetX and offsetY with drag amounts
        offsetX.value = offsetX.value + dragAmount.x
        offsetY.value = offsetY.value + dragAmount.y
    }

}
