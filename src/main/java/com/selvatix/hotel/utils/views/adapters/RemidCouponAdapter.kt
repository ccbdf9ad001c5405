/*
 * Renders a list of coupon forms as cards in a RecyclerView and reports taps on a card to an
 * optional callback. addData stores the list and notifies the adapter. onBindViewHolder hands the
 * whole list to the holder, which picks its own coupon by adapterPosition. Each card fills in its
 * discount, validity dates, memo and booking-type tags from that coupon. The callback set through
 * setListener is read only when a card is tapped, so it may be set before or after the data
 * arrives.
 */
package com.selvatix.hotel.utils.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemCouponPopupRemindBinding
import com.selvatix.hotel.models.form.CouponForm
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.setPrice

class RemidCouponAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list last passed to addData; while it is null the adapter reports zero rows.
     */
    private var lstData: List<CouponForm>? = null
    /**
     * Read inside each card's click handler, so a later setListener call also applies to cards
     * already bound.
     */
    private var listenerClickItem: ((CouponForm) -> Unit)? = null

    fun setListener(listenerClickItem: ((CouponForm) -> Unit)? = null) {
        this.listenerClickItem = listenerClickItem
    }

    fun addData(lstHotel: List<CouponForm>, offset: Int = 0) {
        // Replaces the whole list rather than appending to it. Offset 0 redraws everything; any
        // other offset notifies the rows inserted from that offset to the end.
        this.lstData = lstHotel
        lstHotel?.run {
            // For example, offset 10 with a list of 25 notifies 15 rows inserted at positions 10
            // through 24.
            if (offset == 0) notifyDataSetChanged() else notifyItemRangeInserted(offset, size - offset)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCouponPopupRemindBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds only when the list is present and non-empty.
        if (lstData != null && lstData?.isNotEmpty() == true && holder is HotelViewHolder) {
            holder.bindViewHolder(lstData)
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    /**
     * Inner so the click handler can reach the adapter's listenerClickItem field.
     */
    inner class HotelViewHolder(val view: ItemCouponPopupRemindBinding) : RecyclerView.ViewHolder(view.root) {

        fun bindViewHolder(lstData: List<CouponForm>?) {
            val couponForm = lstData?.get(adapterPosition)
            couponForm.run {
                this?.let { coupon ->
                    view.root.layoutParams.width = (App.widthScreen - 95.dp)
                    view.tvCouponName.text = coupon.promotionName
                    // A num of 3 shows as "3x".
                    view.tvAmount.text = String.format("%sx", coupon.num)
                    // All three discount views are hidden first so a recycled row keeps none from
                    // an earlier coupon. A discountType outside 1 to 5 leaves them all hidden.
                    view.tvDiscountSamprice.visibility = View.GONE
                    view.tvDiscount.visibility = View.GONE
                    view.tvDiscountText.visibility = View.GONE

                    // Each discount type shows either an amount or a label
                    when(coupon.discountType) {
                        1 -> {
                            view.tvDiscount.visibility = View.VISIBLE
                            view.tvDiscount.setPrice(view.root.context, coupon.discount, true)
                        }
                        2 -> {
                            view.tvDiscount.visibility = View.VISIBLE
                            view.tvDiscount.text = coupon.discount.toString() + "%"
                        }
                        3 -> {
                            view.tvDiscountText.visibility = View.VISIBLE
                            view.tvDiscountText.text = view.root.context.getString(R.string.hotel_gift)
                        }
                        4 -> {
                            view.tvDiscountText.visibility = View.VISIBLE
                            view.tvDiscountText.text = view.root.context.getString(R.string.extra_hours)
                        }
                        5 -> {
                            view.tvDiscount.visibility = View.VISIBLE
                            view.tvDiscountSamprice.visibility = View.VISIBLE
                            // Shows the discount divided by 1000, followed by "K/".
                            view.tvDiscount.text =  "${coupon.discount?.div(1000)}K/"
                            // Hours take precedence over days. When neither is above zero, or
                            // useCondition is null, the overnight label is shown.
                            if ((coupon.useCondition?.numHours?: 0) > 0) {
                                view.tvDiscountSamprice.text = "${coupon.useCondition?.numHours} ${view.root.context.getString(R.string.lbl_hour)}"
                            } else if ((coupon.useCondition?.numDays?: 0) > 0) {
                                view.tvDiscountSamprice.text = "${coupon.useCondition?.numDays} ${view.root.context.getString(R.string.lbl_day)}"
                            } else {
                                view.tvDiscountSamprice.text = view.root.context.getString(R.string.lbl_overnight)
                            }
                        }
                    }
                    // Joins the start and end dates, formatted as dd/MM/yyyy, with "~". The memo
                    // goes on the next line, and a null memo is passed to Utils.splitTextLanguage
                    // as an empty string.
                    view.tvMemo.text = "${coupon.start.convertFormatDateMobile("dd/MM/yyyy")} ~ ${coupon.end.convertFormatDateMobile("dd/MM/yyyy")}\n${Utils.splitTextLanguage(coupon.couponMemo?: "")}"

                    // The three booking-type tags are hidden first so a recycled row keeps none
                    // from an earlier coupon; a coupon without useCondition shows none.
                    view.ptvHourly.visibility = View.GONE
                    view.ptvOvernight.visibility = View.GONE
                    view.ptvDaily.visibility = View.GONE
                    coupon.useCondition?.let {
                        view.ptvHourly.visibility = if (it.hourly == true) View.VISIBLE else View.GONE
                        view.ptvOvernight.visibility = if (it.overnight == true) View.VISIBLE else View.GONE
                        view.ptvDaily.visibility = if (it.daily == true) View.VISIBLE else View.GONE
                    }

                    // The lambda captures this card's coupon, so a tap reports the coupon bound at
                    // that time and not one looked up by position.
                    view.root.setOnClickListener {
                        listenerClickItem?.invoke(coupon)
                    }
                }

            }
        }
    }
}
