/*
 * A reusable Function1 that just dismisses whatever Dialog it receives.
 */
package com.selvatix.hotel.feature.hotelinfo

import android.app.Dialog

val HotelDetailLeftClickDismiss = object : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
