/*
 * Shows a dialog that cannot be cancelled, listing coupons in a horizontally snapping RecyclerView
 * and logging analytics when it opens and when buttons are tapped. The coupons are handed to the
 * adapter in show(), just before the dialog appears. A tap on a coupon dismisses the dialog and
 * then navigates. Coupons tied to a hotel open that hotel's detail screen, and all others open
 * PromotionActivity on the coupon detail destination. "Got it" only logs and dismisses.
 */
package com.selvatix.hotel.utils.views

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.databinding.DialogPopupRemindBinding
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.models.form.CouponForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.views.adapters.RemidCouponAdapter
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class PopupRemindDialog(mActivity: Activity, private val couponList: List<CouponForm>) :
    BaseDialog<DialogPopupRemindBinding>(mActivity) {

    /**
     * Lazy, so loadData and show() share the same adapter instance.
     */
    private val adapterRemind: RemidCouponAdapter by lazy { RemidCouponAdapter() }

    override fun inflating(): (LayoutInflater) -> ViewBinding = DialogPopupRemindBinding::inflate

    override fun loadData() {
        setCancelable(false)
        AmplitudeUtils.logViewAds3()
        binding.rcvCoupoun.apply {
            setHasFixedSize(true)
            adapter = adapterRemind
            // The snap helper settles the nearest item into alignment after each fling, so one
            // coupon is shown at a time.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }
        // The dialog is dismissed before navigation, so it is not left over the screen that opens
        // next.
        adapterRemind.setListener { couponItem ->
            dismiss()
            AmplitudeUtils.logClickUseAds3()
            // A null or non-positive hotelAcceptSn counts as 0. For example, a value of 0 takes
            // the else branch to the coupon detail, while 12 opens hotel 12.
            if ((couponItem.useCondition?.hotelAcceptSn ?: 0) > 0) {
                couponItem.useCondition?.hotelAcceptSn?.toLong()?.let {
                    context.gotoHotelDetailActivity(
                        UserBookingRequest().also { req ->
                            req.source = "Home Pop-up Coupon_${couponItem.promotionName ?: ""}"
                            req.hotelSn = it
                        }
                    )
                }
            } else {
                val intent = Intent(context, PromotionActivity::class.java)
                intent.putExtra("START_DESTINATION", "CouponDetail")
                // A null promotionSn is sent as 0L, so the extra is always present.
                intent.putExtra("PROMOTION_SN", couponItem.promotionSn ?: 0L)
                intent.putExtra("FromPopupRemind", true)
                context.startActivity(intent)
            }
        }
        binding.cvGotIt.setOnClickListener {
            AmplitudeUtils.logClickIUnderstandAds3()
            dismiss()
        }
    }

    override fun show() {
        // The data is added here and not in loadData, so the list the constructor received is what
        // the dialog shows.
        adapterRemind.addData(couponList)
        super.show()
    }

    override fun addEvents() {

    }


}
