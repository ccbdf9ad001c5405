/*
 * Pointer-input block that starts drag detection and sends every drag step to
 * BaseComposeActivityDebugButtonDrag, which writes into the same offsetX and offsetY states this
 * block was built with.
 */
package com.selvatix.hotel.base

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private class BaseComposeActivityDebugButtonDragInput(
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDrag = BaseComposeActivityDebugButtonDrag(
                offsetX = offsetX,
                offsetY = offsetY
            )
        )
    }

}
