/*
 * Binds the promotion overview row of the hotel detail list, choosing between two layouts based on
 * whether the user is logged in. When logged in, it fills a stamp grid from the stamp counts and
 * shows the coupon subtitle. It then decides which section arrows, divider and click targets
 * appear, based on whether the stamp and coupon sections are both present. When logged out, it
 * shows a login card, hides the stamp grid and forwards the card's button tap to the loginStamp
 * callback.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.coupon.adapter.PartStampAdapter
import com.selvatix.hotel.databinding.PromotionOverviewViewBinding
import com.selvatix.hotel.models.HotelDetailLayout
import com.selvatix.hotel.models.form.PriceForHotelForm
import com.selvatix.hotel.models.ui.StampPartModel
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.tracking.TrackUtils

class ViewStampHotelDetailLayout(val binding: PromotionOverviewViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * One adapter per holder, reused across binds; it is only attached to rvPartStamp when the
     * user is logged in and numToRedeem is positive.
     */
    val adapter = PartStampAdapter()

    fun bindDataViewModel(
        hotelDetailLayout: HotelDetailLayout,
        onItemCouponAndStampClick: ((couponObject: PriceForHotelForm?) -> Unit)? = null,
        loginStamp: (() -> Unit)? = null
    ) {
        val listStamp: ArrayList<StampPartModel> = arrayListOf()
        // The stamp section needs at least one redeemable slot, and the coupon section needs a
        // coupon object; the logged-out branch later overrides lnDesc2.
        binding.lnStamp.isVisible = if (hotelDetailLayout.data.numToRedeem > 0) true else false
        binding.lnDesc2.isVisible = if (hotelDetailLayout.priceForHotelForm?.coupon != null) true else false

        if (Utils.isLogin()) {
            binding.cvLoginStamp.isVisible = false
            binding.rvPartStamp.isVisible = true
            // The guard also keeps GridLayoutManager from getting a span count of 0, which it
            // rejects.
            if (hotelDetailLayout.data.numToRedeem > 0) {
                for (i in 0 until hotelDetailLayout.data.numToRedeem) {
                    // Slots before activeStamp are marked filled: with numToRedeem 5 and
                    // activeStamp 2, indices 0 and 1 give true and indices 2 to 4 give false.
                    val isStampSoft = i < hotelDetailLayout.data.activeStamp
                    listStamp.add(StampPartModel(isStampSoft))
                }
                // One span per slot puts every stamp on a single row.
                binding.rvPartStamp.layoutManager =
                    GridLayoutManager(binding.root.context, hotelDetailLayout.data.numToRedeem)
                binding.rvPartStamp.adapter = adapter
                adapter.updateAllData(listStamp)
            }
            // The header string is formatted with the collected count first and the total second,
            // e.g. 2 then 5.
            binding.tvHeader.text =
                binding.root.context.getString(
                    R.string.collected_sub_stamp,
                    hotelDetailLayout.data.activeStamp,
                    hotelDetailLayout.data.numToRedeem
                )
            val params = binding.viewLine.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0,
                16.dp,
                0,
                16.dp
            )
            // Reassigning layoutParams applies the 16dp vertical margins; the logged-out branch
            // uses 4dp on the same divider.
            binding.viewLine.layoutParams = params
            // The divider and view-all row appear only when both the coupon and stamp sections are
            // visible.
            binding.viewLine.isVisible = binding.lnDesc2.isVisible && binding.lnStamp.isVisible
            hotelDetailLayout.priceForHotelForm?.coupon?.let {
                binding.tvDescStamp.text = it.subTitle
            }
            binding.lnViewAll.isVisible = binding.lnDesc2.isVisible && binding.lnStamp.isVisible
            binding.ivGoToDetail.isVisible = Utils.isLogin()
            // An arrow is shown for whichever section is alone: with stamps but no coupon,
            // ivGoToStamp shows and lnStamp gets its own click listener.
            binding.ivGoToStamp.isVisible = !binding.lnDesc2.isVisible
            binding.ivGoToCouponList.isVisible = !binding.lnStamp.isVisible
            if (binding.ivGoToCouponList.isVisible) {
                binding.lnDesc2.setOnClickListener {
                    onItemCouponAndStampClick?.invoke(hotelDetailLayout.priceForHotelForm)
                }
            }
            if (binding.ivGoToStamp.isVisible) {
                binding.lnStamp.setOnClickListener {
                    onItemCouponAndStampClick?.invoke(hotelDetailLayout.priceForHotelForm)
                }
            }
            // The whole container forwards taps with the same form, whichever sections are shown.
            binding.container.setOnClickListener {
                onItemCouponAndStampClick?.invoke(hotelDetailLayout.priceForHotelForm)
            }
        } else {
            binding.cvLoginStamp.isVisible = true
            // The header is given the desc_stamp text plus x_stamp formatted with 1, styled with
            // the green colour and bold font.
            binding.tvHeader.spannableEditor(
                binding.root.context.getString(R.string.desc_stamp),
                binding.root.context.getString(
                    R.string.x_stamp,
                    1
                ),
                R.color.semantic_green,
                R.font.open_sans_bold
            )
            binding.lnViewAll.isVisible = false
            binding.ivGoToStamp.isVisible = false
            binding.ivGoToCouponList.isVisible = false
            binding.rvPartStamp.isVisible = false
            val params = binding.viewLine.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0,
                4.dp,
                0,
                4.dp
            )
            binding.viewLine.layoutParams = params
            // isInvisible keeps the divider's space in the layout, unlike isVisible = false.
            binding.viewLine.isInvisible = true
            // Comparing against true turns a null form or null flag into false, hiding the coupon
            // section.
            binding.lnDesc2.isVisible = true == hotelDetailLayout.priceForHotelForm?.hasCouponList
            binding.tvDescStamp.text =
                binding.root.context.getString(R.string.promo_t02_many_attractive_coupons_for_signed_up_user)
            binding.cvLoginStamp.setOnClickButton {
                // The sign-in event is tracked before loginStamp runs; with no callback only the
                // tracking happens.
                TrackUtils.trackEvents(binding.root.context, "B9_8SignInOnHotelDetail")
                loginStamp?.invoke()
            }
        }
    }
}
