/*
 * Shows the phone number as a read-only lazy-list item: a label followed by a rounded, bordered
 * box holding the current mobile value as text. Nothing here accepts input, and unlike the email
 * field the label carries no asterisk. Reading mobile.value during composition means the box
 * redraws when that state changes.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.hotel.R

internal class MobileFieldItem(
    private val mobile: State<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
    ) {
        val mobileNumber = stringResource(R.string.phone_number)
        TextContentMediumRegular(
            text = mobileNumber,
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 16.dp
                )
        )
        // Border comes before background in the chain, so the border is drawn over the fill. Both
        // use an 8dp rounded shape so their corners line up, and the outer padding keeps the box
        // inset 16dp from the sides.
        Box(
            modifier =
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp
                    ).fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.border_on_input),
                        shape = RoundedCornerShape(8.dp)
                    ).background(
                        colorResource(R.color.secondary_input_normal),
                        RoundedCornerShape(8.dp)
                    ),
            contentAlignment = Alignment.TopStart
        ) {
            // The color is passed as a resource id, not a resolved Color.
            TextContentMediumSemiBold(
                text = mobile.value,
                color = R.color.content_text_sub,
                modifier =
                    Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 10.dp
                    )
            )
        }
    }
}
