/*
 * Lays out the body of the location-permission popup as a Compose column: a close icon, an
 * illustration, a headline, an explanation and two full-width buttons. Each tappable element gets
 * a small action object, built from the activity, as its click callback. The popup itself holds no
 * state beyond that activity reference. The second button's label is filled in from the province
 * name in the app's shared preferences, read when the content is composed.
 */
package com.selvatix.hotel.feature.choosearea

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.App
import com.selvatix.hotel.R

/** Body of the popup asking the user to share their location. */
internal class ChooseAreaPopupContent(private val activity: ChooseAreaActivity) {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Close control: clip comes after padding and before clickable, so the 10dp padding
            // sits outside the rounded shape while the hit area and touch feedback follow the 22dp
            // corners.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(10.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .clickable(
                        onClick = ChooseAreaPermissionDismissAction(activity)
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                ImageResource(
                    resId = R.drawable.ic_close
                )
            }
            // Centered on its own through align, because the column's default horizontal alignment
            // is Start.
            ImageResource(
                resId = R.drawable.ic_location_permission,
                modifier = Modifier.padding(top = 30.dp).align(Alignment.CenterHorizontally)
            )
            TextContentMediumBold(
                text = stringResource(id = R.string.you_havent_share_your_location_text),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )

            // TextAlign.Center only centers lines within the text's own width. This text has no
            // align modifier, so in this Start-aligned column a short message stays at the start
            // edge.
            TextContentSmallSemiBold(
                text = stringResource(id = R.string.permission_location_popup_content),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                textAlign = TextAlign.Center
            )
            // Primary action, always enabled: a tap runs ChooseAreaLocationSettingsAction for the
            // activity.
            ButtonGo2Joy(
                text = stringResource(id = R.string.share_my_location),
                onClick = ChooseAreaLocationSettingsAction(activity),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
                enabled = true
            )

            // The province name from shared preferences is the format argument of find_around, so
            // the label names the saved province. The bottom padding ends the popup's spacing.
            SecondButton(
                text = stringResource(
                    id = R.string.find_around,
                    App.instance.sharedPref.provinceName
                ),
                onClick = ChooseAreaHotelListAction(activity),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                enabled = true
            )
        }
    }
}
