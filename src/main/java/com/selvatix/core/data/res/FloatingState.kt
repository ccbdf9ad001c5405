/*
 * Floating icon states: hidden, hidden permanently, or loaded successfully with its FloatForm.
 */
package com.selvatix.core.data.res

sealed interface FloatingState {
    data object Hide : FloatingState

    data object HideForever : FloatingState

    data class Success(val floatIcon: FloatForm) : FloatingState

}
