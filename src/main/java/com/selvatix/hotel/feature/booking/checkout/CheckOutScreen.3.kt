package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.feature.booking.BookingViewModel

// Warning toast shown on the booking checkout screen.
// Tapping it hides the toast through the view model.
@Composable
fun ToastWarningBook(
    modifier: Modifier,
    viewModel: BookingViewModel,
) {
    // The shape is used for both the surface's background and its shadow, so the rounded corners
    // stay consistent.
    val shape = RoundedCornerShape(8.dp)

    // Clickable comes after wrapContentSize, so the tap area matches the toast's wrapped size.
    // Tapping passes false to hide it.
    Surface(
        modifier = modifier
            .wrapContentSize()
            .clickable { viewModel.showToastWarningBook(false) },
        shape = shape,
        color = Color.White,
        shadowElevation = 8.dp,
    ) {}
}
