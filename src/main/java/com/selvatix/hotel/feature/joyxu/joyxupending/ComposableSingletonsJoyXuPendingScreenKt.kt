package com.selvatix.hotel.feature.joyxu.joyxupending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.selvatix.core.compose.LoadingView
import com.selvatix.hotel.feature.joyxu.joyxulist.ItemJoyXuPlaceHolder

/**
 * Each field is one shared lambda instance, so callers reuse it rather than build a new lambda on
 * each recomposition.
 */
object ComposableSingletonsJoyXuPendingScreenKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
  }

  @JvmField
  val lambda_2: @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuPlaceHolder()
  }

  @JvmField
  val lambda_3: @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuPlaceHolder()
  }

  @JvmField
  val lambda_4: @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuPlaceHolder()
  }

  @JvmField
  val lambda_5: @Composable LazyItemScope.() -> Unit = {
    ItemJoyXuPlaceHolder()
  }

  @JvmField
  val lambda_6: @Composable LazyItemScope.() -> Unit = {
    LoadingView(modifier = Modifier.fillMaxWidth())
  }
}
