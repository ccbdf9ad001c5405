package com.selvatix.hotel.activities.reservation.joyxubottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

// Content of the confirm button (ButtonLoadingGo2Joy) in the Joy Xu bottom sheet
object ComposableSingletonsJoyXuBottomSheet {
  /**
   * Held once in this object, so every use shares this lambda instance; the string is still
   * resolved at each composition.
   */
  internal val confirmButtonLabel: @Composable RowScope.() -> Unit = {
    TextContentMediumBold(
      text = stringResource(R.string.confirm),
      color = R.color.white,
    )
  }
}
