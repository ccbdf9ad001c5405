package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

/**
 * Singletons used to optimize the generated code.
 */
internal object ComposableSingletonsFilterHotelListBottomSheet {
  /**
   * Label of the apply button
   */
  internal var applyButtonLabel: @Composable RowScope.() -> Unit = {
    TextContentMediumBold(
        text = stringResource(
            R.string.apply),
        color = R.color.white)
  }
}
