/*
 * Draws the header card of a stamp detail screen: a white rounded column holding the stamp form's
 * title, then a shaded panel with the subtitle and effective time, each beside an icon and split
 * by a thin rule. As the title is laid out, its position in the root is turned into a fade value
 * written to the caller's alpha state. Both icon rows are drawn by the passed activity's
 * IconWithTitle.
 */
package com.selvatix.hotel.activities.stampdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.StampForm

/**
 * Reads stampForm.value during composition, so a new form recomposes the card with new text; alpha
 * is only written here, never read.
 */
@Composable
internal fun StampDetailHeaderContent(
    alpha: MutableFloatState,
    stampForm: State<StampForm?>,
    activity: StampDetailComposeActivity
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.white), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null form gives empty strings for title, subtitle and effective time, so the card
        // keeps its layout before data arrives; remember keyed on alpha reuses one callback until
        // a different state object is passed.
        val title = stampForm.value?.title ?: ""
        // Alpha rises from 0 to 1 as the title moves from its own height down to the top of the root
        val onPositioned = remember(alpha) {
            { layoutInfo: LayoutCoordinates ->
                val height = layoutInfo.size.height.toFloat()
                // positionInRoot gives the title's top edge relative to the root, so scrolling the
                // card changes y on each layout pass.
                val y = layoutInfo.positionInRoot().y
                // With a 60px tall title, y = 90 gives 0, y = 30 gives 0.5 and y = 0 gives 1.
                alpha.floatValue = if (y > height) 0f else 1f - (y / height)
            }
        }
        // maxLines 3 caps the title height, which is also the fade distance used above.
        TextTitleSmallBold(
            modifier = Modifier.onGloballyPositioned(onPositioned),
            text = title,
            textAlign = TextAlign.Center,
            maxLines = 3
        )
        // The first padding sits outside the background, leaving a 16dp gap above the shaded
        // panel; the later padding insets its content by 12dp.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.surface_02), RoundedCornerShape(6.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            activity.IconWithTitle(
                R.drawable.ic_money_bill,
                stampForm.value?.subTitle ?: ""
            )
            // A full-width box only 0.5dp tall acts as the divider, with 12dp of space above and
            // below it.
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorResource(R.color.border_on_input))
            )
            activity.IconWithTitle(
                R.drawable.ic_clock_promotion,
                stampForm.value?.effectiveTime ?: ""
            )
        }
    }
}
