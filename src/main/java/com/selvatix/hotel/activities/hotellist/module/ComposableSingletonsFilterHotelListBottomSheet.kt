package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

// label of the apply button in the filter bottom sheet
internal val applyButtonLabel: @Composable RowScope.() -> Unit = {
    TextContentMediumBold(stringResource(R.string.apply), color = R.color.white)
}
