/*
 * Renders the original room fee as small struck-through text inside an AnimatedVisibility scope.
 * It reads the fee from a shared reference each time it composes.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import kotlin.jvm.internal.Ref

/**
 * Because calculateForm is a Ref.ObjectRef, the caller can replace the form after construction.
 * Reads see the latest element, but replacing it does not by itself trigger recomposition.
 */
internal class ReservationActivityPriceReservationOriginRoomFee(
    private val calculateForm: Ref.ObjectRef<CalculateForm>,
    private val context: Context,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // If the form or its originRoomFee is null, the text is empty.
        TextContentSmallRegular(
            text = calculateForm.element?.originRoomFee?.formatCurrencyWithUnit(context,true).orEmpty(),
            modifier = Modifier.padding(end = 8.dp),
            color = R.color.content_text_sub_02,
            textDecoration = TextDecoration.LineThrough
        )
    }
}
