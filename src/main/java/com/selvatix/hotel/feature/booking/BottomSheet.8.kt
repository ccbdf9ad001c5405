package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.bookinginfo.ItemSpecialProduct
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

@Composable
fun SpecialProductBottomSheet(modifier: Modifier, viewModel: BookingViewModel) {
    val isShowProductList by viewModel.showProductList.collectAsStateWithLifecycle()
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    // The sheet is only composed once the booking detail has loaded
    if (getBookingDetailState is GetBookingDetailState.Success) {
        // The explicit cast is required because a property read through a "by" delegate cannot be
        // smart-cast, even right after the "is" check.
        val state = (getBookingDetailState as GetBookingDetailState.Success).bookingForm
        Go2JoyBottomSheet(
            modifier = modifier,
            isShow = isShowProductList,
            title = stringResource(id = R.string.add_on_product),
            onDismissRequest = { viewModel.showPopupProductList(false) },
            onClose = {},
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextContentSmallRegular(
                    text = stringResource(id = R.string.notice_add_product),
                    modifier = modifier.padding(top = 24.dp)
                )
                // A null product list renders no items, but the notice text and bottom spacing
                // still appear.
                state.hotelProductList?.forEach {
                    ItemSpecialProduct(it)
                }
                Box(modifier = Modifier.height(24.dp))
            }
        }
    }
}
