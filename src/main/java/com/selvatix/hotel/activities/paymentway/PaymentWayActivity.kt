package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

// Content of the agree button (passed to ButtonGo2Joy)
val agreeButtonLabel: @Composable RowScope.() -> Unit = {
    TextContentMediumBold(
        text = stringResource(id = R.string.btn_agree),
        color = R.color.white
    )
}
