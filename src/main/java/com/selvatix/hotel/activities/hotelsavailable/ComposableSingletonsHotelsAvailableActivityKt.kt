package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvatix.core.compose.LoadingView

/**
 * Singletons used to optimize the generated code.
 */
internal object `ComposableSingletons$HotelsAvailableActivityKt` {
  /**
   * Lambda 1 (356150)
   */
  internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
    LoadingView(modifier = Modifier.fillMaxWidth())
  }
}
