/*
 * Builds a new ComplainLimitBookingBottomSheet for the activity and shows it on each call.
 */
package com.selvatix.hotel.activities.roomdetail

class ShowComplainLimitSheetAction(
        private val activity: RoomDetailActivity
) : () -> Unit {
    override fun invoke() {
        ComplainLimitBookingBottomSheet(activity).show()
    }
}
