/*
 * Keeps composable lambdas in @JvmField fields of a single object, so each lambda is created once
 * and then shared: one draws nothing, several draw a JoyXu placeholder row, and one draws a
 * loading row.
 */
package com.selvatix.hotel.feature.joyxu.joyxupending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.selvatix.core.compose.LoadingView
import com.selvatix.hotel.feature.joyxu.joyxulist.ItemJoyXuPlaceHolder

object ComposableSingletonsJoyXuPendingScreen {
  @JvmField
  val emptyContent: @Composable () -> Unit = {
  }

  @JvmField
  val firstPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuPlaceHolder()
  }

  @JvmField
  val secondPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuPlaceHolder()
  }

  @JvmField
  val thirdPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuPlaceHolder()
  }

  @JvmField
  val fourthPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuPlaceHolder()
  }

  @JvmField
  val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingView(modifier = Modifier.fillMaxWidth())
  }
}
