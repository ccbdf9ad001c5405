/*
 * Lists usable coupons as RecyclerView cards. Each card shows a title, subtitle, expiry date,
 * allowed booking types and an image, plus a redemption progress bar when the coupon has a usage
 * limit. updateAllData replaces both the list and the fromRoomDetail flag, and that flag decides
 * whether image paths go through toUrl before Glide loads them. Tapping a card opens
 * PromotionActivity on its CouponDetail destination in view-only mode for that coupon's sn.
 */
package com.selvatix.hotel.activities.hoteldetail.coupon.adapter

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemValidCouponBinding
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.models.form.CouponModel
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.Glide

class ValidCouponItemAdapter(
    private var couponList: List<CouponModel> = emptyList(),
    private var fromRoomDetail: Boolean = false
) :
    RecyclerView.Adapter<ValidCouponItemAdapter.ValidCouponItemAdapterViewHolder>() {


    /**
     * fromRoomDetail defaults to false here as well, so a call that leaves it out resets any true
     * value set by the constructor or an earlier call.
     */
    fun updateAllData(newList: List<CouponModel>, fromRoomDetail: Boolean = false) {
        couponList = newList
        this.fromRoomDetail = fromRoomDetail
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ValidCouponItemAdapterViewHolder {
        val binding = ItemValidCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ValidCouponItemAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    override fun onBindViewHolder(holder: ValidCouponItemAdapterViewHolder, position: Int) {
        holder.bind(couponList[position], position)
    }

    inner class ValidCouponItemAdapterViewHolder(val binding: ItemValidCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CouponModel, position: Int) = with(binding) {
            // The listener is set again on every bind and captures that bind's item, so a recycled
            // card always opens the coupon it currently shows.
            root.setOnClickListener {
                Intent(
                    root.context, PromotionActivity::class.java
                ).apply {
                    putExtra("START_DESTINATION", "CouponDetail")
                    putExtra("PROMOTION_SN", item.sn)
                    putExtra("ONLY_VIEW", true)
                    root.context.startActivity(this)
                }
            }
            val param = root.layoutParams as ViewGroup.MarginLayoutParams
            // This reads adapterPosition rather than the position argument. Only the first card
            // gets a 12dp top margin; the others get 0, so the 12dp bottom margin of the card
            // above makes the gap. Both branches set all four margins, so a recycled view does not
            // keep the first card's top margin.
            root.layoutParams = if (this@ValidCouponItemAdapterViewHolder.adapterPosition == 0) {
                param.apply {
                    setMargins(
                        6.dp,
                        12.dp,
                        6.dp,
                        12.dp,
                    )
                }
            } else {
                param.apply {
                    setMargins(
                        6.dp,
                        0.dp,
                        6.dp,
                        12.dp,
                    )
                }
            }
            tvTitle.text = item.title
            tvContent.text = item.subTitle
            tvExpiredDate.text = root.context.getString(
                R.string.expired_day_text,
                item.endDate.convertFormatDateMobile(
                    outputFormatter = "dd/MM/yyyy"
                )
            )

            // When hourly, overnight and daily are all allowed, a single all-booking-types label
            // replaces the joined list.
            when {
                (item.daily && item.overnight && item.hourly) -> {
                    tvBookingType.text = root.context.getString(R.string.label_all_booking_type)
                }
                else -> {
                    // Builds a comma-joined label in the order hourly, overnight, daily, with each
                    // later part prefixed by ", ". If hourly is off, the leading comma is removed
                    // but its space stays: with labels O and D, ", O, D" becomes " O, D". If no
                    // flag is set, the text is empty.
                    var type = ""
                    if (item.hourly) type =
                        type.plus(itemView.context.getString(R.string.label_hourly))
                    if (item.overnight) type =
                        type.plus(", ${itemView.context.getString(R.string.label_overnight)}")
                    if (item.daily) type =
                        type.plus(", ${itemView.context.getString(R.string.label_daily)}")

                    if (type.toCharArray().isNotEmpty()) {
                        if (type[0] == ',') type = type.replaceFirst(",", "")
                    }
                    tvBookingType.text = type
                }
            }

            // imagePath goes through toUrl only when the adapter was filled from room detail;
            // otherwise it is passed to Glide as it is.
            val url: String = if (fromRoomDetail) item.imagePath.toUrl() else item.imagePath
            Glide.with(itemView.context).load(url).into(binding.ivCoupon)

            // A limit of zero or less hides the progress row. Otherwise the text is the
            // fully-redeemed message once the used count reaches the limit, or "used: X/Y" with
            // both counts formatted.
            if (item.numCouponLimit > 0) {
                with(binding) {
                    tvProgressDetail.text =
                        if (item.numCouponUsed >= item.numCouponLimit) itemView.context.getString(R.string.promo_us01_fully_redeemed)
                        else {
                            buildString {
                                append(itemView.context.getString(R.string.used))
                                append(": ")
                                append(item.numCouponUsed.formatNumber())
                                append("/")
                                append(item.numCouponLimit.formatNumber())
                            }
                        }
                    lnProgress.visibility = View.VISIBLE
                    // This is an integer percentage rounded down: 3 used of 8 gives 300 / 8 = 37.
                    // The limit is above zero in this branch, so the division always has a
                    // positive divisor.
                    val progress =
                        if (item.numCouponUsed > 0) item.numCouponUsed * 100 / item.numCouponLimit else 0
                    // The animated setProgress overload exists only from API 24 (N), so older
                    // devices get the value set without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.viewProgress.setProgress(
                            progress,
                            true
                        )
                    } else {
                        binding.viewProgress.setProgress(progress)
                    }
                }
            } else {
                with(binding) {
                    lnProgress.visibility = View.GONE
                }
            }

        }
    }
}
