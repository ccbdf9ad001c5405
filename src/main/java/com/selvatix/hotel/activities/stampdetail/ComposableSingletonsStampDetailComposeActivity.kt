/*
 * Holds a reusable composable lambda that draws the back-arrow drawable as a Material 3 icon with
 * a fixed content description.
 */
package com.selvatix.hotel.activities.stampdetail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selvatix.hotel.R

object ComposableSingletonsStampDetailComposeActivity {

    internal val backIcon: @Composable (() -> Unit) = {
       Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = "Localized description")
    }
}
