package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvatix.core.compose.LoadingView

/**
 * Singletons used to optimize the generated code.
 */
internal object ComposableSingletonsHotelsAvailableActivity {
  /**
   * Loading row shown under the hotels while the next page loads
   */
  internal var loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingView(modifier = Modifier.fillMaxWidth())
  }
}
