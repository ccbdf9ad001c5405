package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.LoadingView

// Shared item content used by the JoyXu list: a divider, placeholder rows and a loading row.
internal object ComposableSingletonsJoyXuScreen {
    /**
     * Held in an object, so each lambda is a single shared instance and every recomposition passes
     * Compose the same value.
     */
    internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Line()
    }

    /**
     * The four placeholder items each render the same placeholder row.
     */
    internal val firstPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        ItemJoyXuPlaceHolder()
    }

    internal val secondPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        ItemJoyXuPlaceHolder()
    }

    internal val thirdPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        ItemJoyXuPlaceHolder()
    }

    internal val fourthPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
        ItemJoyXuPlaceHolder()
    }

    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingView(Modifier.fillMaxWidth())
    }
}
