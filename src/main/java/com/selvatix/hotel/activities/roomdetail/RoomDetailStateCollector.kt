/*
 * Sends room detail load states to the activity. On Success it stores the returned room type form
 * on the view model before calling loadData. Expired shows an expiry warning that only closes.
 * Error shows a server warning whose retry fetches the room detail again. Null and any other
 * states are ignored.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.base.GetRoomDetailState
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning

import kotlinx.coroutines.flow.FlowCollector

class RoomDetailStateCollector(private val activity: RoomDetailActivity) : FlowCollector<GetRoomDetailState?> {
    override suspend fun emit(value: GetRoomDetailState?) {
        when (value) {
            is GetRoomDetailState.Success -> {
                activity.roomDetailViewModel.roomTypeForm = value.roomTypeForm

                activity.loadData()
            }
            GetRoomDetailState.Expired -> {
                // When buildPopupWarning returns null, no dialog appears for either warning
                // branch.
                activity.buildPopupWarning(
                    PopupWarning.EXPIRE,
                    RoomDetailDismissPopupListener(
                        activity
                    )
                )?.let {
                    with(activity) { it.showPopUpWarning() }
                }
            }
            is GetRoomDetailState.Error -> {
                activity.buildPopupWarning(
                    PopupWarning.SERVER,
                    RoomDetailRetryRoomDetailListener(
                        activity
                    )
                )?.let {
                    with(activity) { it.showPopUpWarning() }
                }
            }
            else -> Unit
        }
    }
}
