package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.LoadingView

// Shared item content used by the JoyXu list: a divider, placeholder rows and a loading row.
internal object ComposableSingletonsJoyXuScreenKt {
    /**
     * Held in an object, so each lambda is a single shared instance and every recomposition passes
     * Compose the same value.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Line()
    }

    /**
     * lambda_2 through lambda_5 each render the same placeholder row.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        ItemJoyXuPlaceHolder()
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        ItemJoyXuPlaceHolder()
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        ItemJoyXuPlaceHolder()
    }

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        ItemJoyXuPlaceHolder()
    }

    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        LoadingView(Modifier.fillMaxWidth())
    }
}
