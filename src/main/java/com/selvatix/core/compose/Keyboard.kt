package com.selvatix.core.compose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

enum class Keyboard {
    Opened, Closed
}

/** Whether the soft keyboard (IME) is shown, updated on each layout of the window. */
@Composable
fun keyboardAsState(): State<Keyboard> {
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val imeVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            keyboardState.value = if (imeVisible) Keyboard.Opened else Keyboard.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return keyboardState
}

/** Which IME action a [TextField] answers: Done calls onDone, Next calls onNext, Default none. */
sealed class KeyboardActionsStyle {
    object Done : KeyboardActionsStyle()
    object Next : KeyboardActionsStyle()
    object Default : KeyboardActionsStyle()
}
