package com.selvatix.hotel.activities.introduction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.selvatix.hotel.R

/** Button contents used by the introduction screen. */
object ComposableSingletonsIntroductionComposeActivity {
    // Label of the sign-up button
    internal val signUpButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sign_up_and_receive_promotion),
            fontWeight = FontWeight.Bold
        )
    }

    // Label of the skip-tutorial button
    internal val skipTutorialButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.skip_toturial),
            color = colorResource(R.color.content_on_secondary),
            fontWeight = FontWeight.Bold
        )
    }
}
