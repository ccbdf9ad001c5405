/*
 * Returns a callback that closes the booking menu by clearing the shared expanded flag.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.runtime.MutableState

internal fun onDismissRequest(navigationBarBookingInfoExpanded: MutableState<Boolean>) =
    fun() { navigationBarBookingInfoExpanded.value = false }
