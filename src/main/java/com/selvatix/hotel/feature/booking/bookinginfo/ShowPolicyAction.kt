/*
 * Builds the policy item's handler. The menu is closed first, then the view model navigates to the
 * policy page using the given context.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import androidx.compose.runtime.MutableState
import com.selvatix.hotel.feature.booking.BookingViewModel

internal fun onShowPolicy(
    viewModel: BookingViewModel,
    context: Context,
    navigationBarBookingInfoExpanded: MutableState<Boolean>,
) = fun() { navigationBarBookingInfoExpanded.value = false
                        viewModel.gotoPolicyPage(context)
                    }
