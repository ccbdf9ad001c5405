package com.selvatix.hotel.activities.reservation

/**
 * @Class SpecialProductBottomSheetEmpty is a no-op callback for the special product bottom sheet
 */
object SpecialProductBottomSheetEmpty : () -> Unit {
    /**
     * This does nothing on purpose, so it can fill a required callback.
     */
    override fun invoke() {
    }
}
