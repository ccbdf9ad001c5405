/*
 * Turns each coupon-suggestion result from a flow into one UI action. An expired session or a
 * network failure shows a warning popup whose first button either starts login or retries. An
 * error with a message is shown as a toast; otherwise a server-warning popup offers a retry. A
 * success opens the coupon list screen and passes the coupons as JSON. When the hotel detail form
 * is loaded, it also passes the stamp settings as JSON. Null or unmatched values do nothing.
 */
package com.selvatix.hotel.feature.hotelinfo

import android.content.Intent

import com.selvatix.hotel.activities.hoteldetail.coupon.CouponListActivity
import com.selvatix.hotel.models.form.StampInfo
import com.selvatix.hotel.repository.remote.v2.GetSuggestionCouponList
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.toJson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CouponSuggestionCollector(
    private val activity: HotelDetailActivity,
    private val scope: CoroutineScope
) : FlowCollector<GetSuggestionCouponList?> {

    override suspend fun emit(value: GetSuggestionCouponList?) {
        if (value is GetSuggestionCouponList.Expire) {
            // buildPopupWarning may return null, and then no popup is shown.
            activity.buildPopupWarning(
                PopupWarning.EXPIRE,
                CouponExpireLoginListener(activity)
            )?.let { with(activity) { it.showPopUpWarning() } }
        } else if (value is GetSuggestionCouponList.Network) {
            activity.buildPopupWarning(
                PopupWarning.NETWORK,
                CouponNetworkRetryListener(activity)
            )?.let { with(activity) { it.showPopUpWarning() } }
        } else if (value is GetSuggestionCouponList.Error) {
            // Only the first error counts, so a null or empty error list falls through to the
            // generic server popup.
            val firstError = value.error?.getOrNull(0)
            if (firstError != null) {
                activity.showLengthToast(firstError.message)
            } else {
                activity.buildPopupWarning(
                    PopupWarning.SERVER,
                    CouponServerRetryListener(activity)
                )?.let { with(activity) { it.showPopUpWarning() } }
            }
        } else if (value is GetSuggestionCouponList.Success) {
            val intent = Intent(activity, CouponListActivity::class.java)
            // The coupon list is serialized to a JSON string under COUPON_LIST_KEY.
            intent.putExtra("COUPON_LIST_KEY", value.couponList.toJson())

            // If the form is not loaded yet, the STAMP_INFO_KEY extra is left out, but the list
            // screen still opens.
            activity.hotelDetailViewModel.hotelDetailForm?.let {
                // Stamp fields are copied from the detail form, and stampDiscount is converted to
                // Int on the way.
                val stampInfo = StampInfo(
                    activeStamp = it.activeStamp,
                    numToRedeem = it.numToRedeem,
                    stampDiscount = it.stampDiscount.toInt(),
                    stampHourly = it.stampHourly,
                    stampOvernight = it.stampOvernight,
                    stampDaily = it.stampDaily,
                    canAppliedFS = it.canAppliedFS
                )
                val stampInfoStr = stampInfo.toJson()
                intent.putExtra("STAMP_INFO_KEY", stampInfoStr)
            }

            activity.startActivity(intent)
        }
    }
}
