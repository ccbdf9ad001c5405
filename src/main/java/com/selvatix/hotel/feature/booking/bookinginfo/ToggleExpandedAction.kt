/*
 * Returns a callback that flips the shared expanded flag, opening a closed menu or closing an open
 * one.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.runtime.MutableState

internal fun onClick(navigationBarBookingInfoExpanded: MutableState<Boolean>) =
    fun() { navigationBarBookingInfoExpanded.value = !navigationBarBookingInfoExpanded.value }
