/*
 * Shows the phone number as a read-only lazy-list item: a label, then the current value of
 * mobileState in sub-text colour inside a bordered, rounded box styled like an input. The item has
 * no input handling, so the number shown changes only when mobileState is updated elsewhere.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.hotel.R

internal class EditUserAgodaMobileField(
    private val mobileState: State<String>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        TextContentMediumRegular(
            text = stringResource(id = R.string.phone_number),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
        )

        // Padding comes first, so the 12dp top gap lies outside the border. Border and background
        // use the same 8dp rounded shape, so the outline and the fill both follow the corners.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.border_on_input),
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = colorResource(id = R.color.secondary_input_normal),
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            // Reading mobileState.value during composition subscribes this item to the state, so a
            // new number triggers recomposition.
            TextContentMediumSemiBold(
                text = mobileState.value,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                color = R.color.content_text_sub,
            )
        }
    }
}
