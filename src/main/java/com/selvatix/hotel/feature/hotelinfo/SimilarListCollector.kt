/*
 * Drives the similar-hotels section from each state of the list request. Expire, Network, Error
 * and Success all first hide the suggestion loading indicator. After that, expiry and network
 * failure show a popup that offers login or a retry. An error shows its first message, or a server
 * popup if there is none. A success hands the hotels to the suggestion adapter. Loading and
 * HideLoading only toggle the indicator, and null does nothing.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.repository.remote.v2.GetHotelSimilarListState
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.showLengthToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SimilarListCollector(
    private val activity: HotelDetailActivity,
    private val scope: CoroutineScope
) : FlowCollector<GetHotelSimilarListState?> {

    override suspend fun emit(value: GetHotelSimilarListState?) {
        if (value is GetHotelSimilarListState.Expire) {
            // The indicator is hidden before the popup is built, so it is hidden even when
            // buildPopupWarning returns null.
            activity.layoutAdapter.showLoadingHotelSuggest(false)
            activity.buildPopupWarning(
                PopupWarning.EXPIRE,
                SimilarExpireLoginListener(activity)
            )?.let { with(activity) { it.showPopUpWarning() } }
        } else if (value is GetHotelSimilarListState.Network) {
            activity.layoutAdapter.showLoadingHotelSuggest(false)
            activity.buildPopupWarning(
                PopupWarning.NETWORK,
                SimilarNetworkRetryListener(activity)
            )?.let { with(activity) { it.showPopUpWarning() } }
        } else if (value is GetHotelSimilarListState.Error) {
            activity.layoutAdapter.showLoadingHotelSuggest(false)
            // Only the first error's message is shown, and a null or empty error list falls back
            // to the server-error popup.
            val firstError = value.error?.getOrNull(0)
            if (firstError != null) {
                activity.showLengthToast(firstError.message)
            } else {
                activity.buildPopupWarning(
                    PopupWarning.SERVER,
                    SimilarServerRetryListener(activity)
                )?.let { with(activity) { it.showPopUpWarning() } }
            }
        } else if (value is GetHotelSimilarListState.Success) {
            activity.layoutAdapter.showLoadingHotelSuggest(false)
            // An empty result leaves the adapter's current list in place instead of clearing it.
            if (value.hotelListForm.hotelList.isNotEmpty()) {
                activity.hotelDetailViewModel.hotelSuggestHotelDetailAdapter.updateHotelList(
                    value.hotelListForm.hotelList
                )
            }
        } else if (value is GetHotelSimilarListState.Loading) {
            activity.layoutAdapter.showLoadingHotelSuggest(true)
        } else if (value is GetHotelSimilarListState.HideLoading) {
            activity.layoutAdapter.showLoadingHotelSuggest(false)
        }
    }
}
