/*
 * Fills one recycled row of the room detail list with a coupon preview or a sign-in prompt,
 * depending on whether the user is logged in. Logged in, it shows up to two coupon subtitles from
 * the room's price form. It then shows either a view-all link or a single arrow, decided by the
 * coupon count. Logged out, it shows a fixed promo message and a sign-in card. Clicks are passed
 * to the caller's callbacks.
 */
package com.selvatix.hotel.activities.roomdetail.adapter.element

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.roomdetail.adapter.RoomDetailLayout
import com.selvatix.hotel.databinding.RoomPromotionOverviewBinding
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.tracking.TrackUtils

class ViewPromotionRoomDetailLayout(val binding: RoomPromotionOverviewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataViewModel(
        roomDetailLayout: RoomDetailLayout,
        onItemCouponAndStampClick: ((PriceRoomForm?) -> Unit)? = null,
        loginStamp: (() -> Unit)? = null
    ) {
        // Login state is read once on each bind, so a row bound before login keeps the sign-in
        // prompt until it is bound again.
        val isLogin = Utils.isLogin()
        binding.apply {
            if (isLogin) {
                cvLoginStamp.visibility = View.GONE
                roomDetailLayout.priceRoomTypeForm?.couponList?.firstOrNull()?.let {
                    tvDesc1.text = it.subTitle
                }
                // A missing second coupon hides its line, so a recycled row that earlier showed
                // two coupons does not keep a stale subtitle.
                roomDetailLayout.priceRoomTypeForm?.couponList?.getOrNull(1)?.let {
                    lnDesc2.visibility = View.VISIBLE
                    tvDesc2.text = it.subTitle
                } ?: run {
                    lnDesc2.visibility = View.GONE
                }
                // With 0 or 1 coupons the view-all link hides; with 3 coupons it shows, and the
                // check below hides the arrow, so at most one of the two indicators is visible.
                lnViewAll.visibility =
                    if ((roomDetailLayout.priceRoomTypeForm?.couponList?.size ?: 0) >= 2) View.VISIBLE else View.GONE

                ivGoToCouponList1.visibility =
                    if ((roomDetailLayout.priceRoomTypeForm?.couponList?.size ?: 0) == 1) View.VISIBLE else View.GONE
                // Both click targets hand the same form to the caller, and that form may be null;
                // if no callback was given, a tap does nothing.
                lnContainer.setOnClickListener {
                    onItemCouponAndStampClick?.invoke(roomDetailLayout.priceRoomTypeForm)
                }
                lnViewAll.setOnClickListener {
                    onItemCouponAndStampClick?.invoke(roomDetailLayout.priceRoomTypeForm)

                }
            } else {
                cvLoginStamp.visibility = View.VISIBLE
              lnViewAll.visibility = View.GONE
                lnDesc1.visibility = View.VISIBLE
                lnDesc2.visibility = View.GONE
                tvDesc1.text = root.context.getString(R.string.promo_t02_many_attractive_coupons_for_signed_up_user)
                ivGoToCouponList1.visibility = View.GONE

                // The event is tracked before loginStamp runs, so it is sent even when no callback
                // was supplied.
                cvLoginStamp.setOnClickButton {
                    TrackUtils.trackEvents(root.context, "B9_8SignInOnHotelDetail")

                    loginStamp?.invoke()
                }
            }
        }
    }
}
