/*
 * Shows the empty state of the JoyXu list: an illustration above a centered message chosen from
 * the current filter. The class implements the composable function type taking LazyItemScope, so
 * an instance can be passed directly as lazy-list item content. Because joyXuStatus.value is read
 * inside invoke, changing that State recomposes the item with the matching message.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.R

/**
 * The State object is held rather than its value, so the read happens during composition and
 * tracks later filter changes.
 */
private class JoyXuEmptyContent(
    private val joyXuStatus: State<JoyXuFilter>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // wrapContentSize after fillMaxWidth keeps the full width but centers the children within
        // it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageResource(
                R.drawable.img_point_history_no_data,
                Modifier.padding(top = 16.dp)
            )

            TextContentSmallSemiBold(
                text = when(joyXuStatus.value) {
                    JoyXuFilter.All, JoyXuFilter.Received->
                        stringResource(R.string.t_05_no_data_point_history)

                    JoyXuFilter.Expired->
                        stringResource(R.string.t_05_no_data_point_history_expired)
                    JoyXuFilter.Used ->
                        stringResource(R.string.t_05_no_data_point_history_used)
                    else->""
                },
                textAlign = TextAlign.Center,
                color = R.color.content_text_sub
            )
        }
    }
}
