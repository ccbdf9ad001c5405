/*
 * Builds an Intent for HotelsAvailableActivity from a coupon, logs the click, attaches promotion
 * extras and starts the activity from any Context.
 */
package com.selvatix.hotel.activities.hotelsavailable

import android.content.Context
import android.content.Intent
import com.selvatix.core.data.res.CouponApplyStatus
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import java.io.Serializable

fun Context.gotoHotelsAvailable(coupon: CouponForm, type: Int = 2, fromPopupRemind : Boolean = false) {
    val intent = Intent(this, HotelsAvailableActivity::class.java)
    AirBridgeUtils.logClickViewHotelInPromotionDetail()
    // A null promotionSn counts as 0, so the tracking event and PROMOTION_SN extra are added only
    // for positive values.
    if ((coupon.promotionSn ?: 0L) > 0) {
        TrackUtils.trackEvents(this, "B16_10_2_2ViewHotelPromotionButton")
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("PROMOTION_SN", coupon.couponSn as Serializable?)
    }
    intent.putExtra("TITLE_PROMOTION", coupon.title)
    intent.putExtra("SUB_TITLE_PROMOTION", coupon.subTitle)
    // True only when applyStatus equals Applied; any other value gives false.
    intent.putExtra(
        "PROMOTION_APPLIED",
        coupon.applyStatus == CouponApplyStatus.Applied
    )
    intent.putExtra("PROMOTION_TYPE", type)
    intent.putExtra("FromPopupRemind", fromPopupRemind)
    startActivity(intent)
}
