/*
 * Finishes the booking activity, first finishing the SpecialProductActivity instance if one is
 * currently recorded.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity

internal class CheckOutBackAction(
    private val activity: BookingActivity
) : () -> Unit {

    override fun invoke() {
        val promotionActivity = SpecialProductActivity.instance
        if (promotionActivity != null) {
            promotionActivity.finish()
        }
        activity.finish()
    }
}
