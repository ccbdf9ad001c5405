/*
 * Declares a private callback object whose invoke does nothing.
 */
package com.selvatix.hotel.feature.booking

private object CouponBoGoBottomSheetCallback : (() -> Unit) {
    override fun invoke() {
    }
}
