package com.selvatix.hotel.feature.hotelinfo

import android.app.Dialog

/**
 * Behaves like HotelDetailLeftClickDismiss; dismissing the given dialog is its only effect.
 */
val HotelDetailRightClickDismiss = object : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
