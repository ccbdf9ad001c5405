/*
 * Builds the body of the special-product bottom sheet as a padded column holding a notice text,
 * one activity-drawn item per product in the current booking request, and a bottom spacer. The
 * booking request is read from a State, so the list recomposes when that request changes.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.hotel.R
import com.selvatix.hotel.models.request.UserBookingRequest

class SpecialProductBottomSheetContent(
    private val modifier: Modifier, private val userBookingRequest: State<UserBookingRequest?>,
    private val activity: ReservationActivity
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller-supplied modifier is applied only to this notice text, with 24dp of top
            // padding added to it, and not to the column.
            TextContentSmallRegular(
                text = stringResource(id = R.string.notice_add_product),
                modifier = modifier.padding(top = 24.dp)
            )
            // If the request or its productList is null, no items are drawn, and only the notice
            // and the spacer remain.
            userBookingRequest.value?.productList?.forEach { it ->
                activity.ItemSpecialProduct(productForm = it)
            }
            Box(modifier = Modifier.height(24.dp))
        }
    }
}
