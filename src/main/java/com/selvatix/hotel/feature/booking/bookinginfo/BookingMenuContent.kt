/*
 * Fills the booking info dropdown with delete, report-issue and policy items. Each onClick is a
 * lambda from a factory that receives the shared expanded flag, and each handler closes the menu
 * before acting.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForwardIos
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.selvatix.core.compose.Line
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.Utils

@Composable
internal fun ColumnScope.BookingMenuContent(
    context: Context,
    viewModel: BookingViewModel,
    bookingForm: BookingForm?,
    navigationBarBookingInfoExpanded: MutableState<Boolean>,
) {
    // Every user sees this item. Its handler closes the menu, logs a tracking event and asks the
    // view model for the delete confirmation popup.
    DropdownMenuItem(
        text = { Text("Xóa đặt phòng") },
        onClick = onDeleteBooking(context, viewModel, navigationBarBookingInfoExpanded),
        trailingIcon = { Icon(Icons.Outlined.ArrowForwardIos, contentDescription = null) }
    )
    // Reporting an issue is only offered to signed-in users.
    if (Utils.isLogin()) {
        // The divider sits inside the login check. A signed-out menu then gets no second divider
        // stacked above the one before the policy item.
        Line()
        DropdownMenuItem(
            text = { Text("Báo sự cố") },
            onClick = onReportIssue(context, bookingForm, navigationBarBookingInfoExpanded),
            trailingIcon = { Icon(Icons.Outlined.ArrowForwardIos, contentDescription = null) }
        )
    }
    // This divider always separates the policy item from whichever item comes before it.
    Line()
    DropdownMenuItem(
        text = { Text("Chính sách hoàn hủy") },
        onClick = onShowPolicy(viewModel, context, navigationBarBookingInfoExpanded),
        trailingIcon = { Icon(Icons.Outlined.ArrowForwardIos, contentDescription = null) }
    )
}
