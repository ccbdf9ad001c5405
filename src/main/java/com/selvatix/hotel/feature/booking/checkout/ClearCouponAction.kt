/*
 * Resets the coupon or stamp choice by passing null, along with the held Context, to
 * setCouponOrStampSelected.
 */
package com.selvatix.hotel.feature.booking.checkout

import android.content.Context

import com.selvatix.hotel.feature.booking.BookingViewModel

import kotlin.Unit

class ClearCouponAction(
    private val viewModel: BookingViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.setCouponOrStampSelected(context, null)
    }
}
