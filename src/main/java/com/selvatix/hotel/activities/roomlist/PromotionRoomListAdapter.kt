/*
 * Lists a room's reward items, each row showing the item's description next to an icon chosen from
 * its key. The constructor fixes the list, the payment way used to pick the payment-way icon, and
 * fromRoomDeail, which switches the text to a medium font style instead of an extra-small one.
 * onBindViewHolder hands each item to its holder, which sets spacing, text, font and icon in that
 * order.
 */
package com.selvatix.hotel.activities.roomlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.core.data.res.RewardItem
import com.selvatix.core.data.res.RewardItemEnum
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemPromotionRoomListBinding
import com.selvatix.hotel.models.PaymentMethodForm
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.views.textview.FontDesign

class PromotionRoomListAdapter(
    private val rewardItemList: List<RewardItem>,
    val paymentWay: Int?,
    val fromRoomDeail: Boolean?=false
) : RecyclerView.Adapter<PromotionRoomListAdapter.ViewHolder>() {
    inner class ViewHolder(val view: ItemPromotionRoomListBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindViewHolder(rewardItem: RewardItem) {
            val params =
                view.lnContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Rows after the first get an 8dp top margin, which spaces them apart. The row at
            // position 0 keeps the margin already in its params.
            if (adapterPosition > 0) {
                params.setMargins(
                    0, 8.dp, 0, 0
                )
            }

            // The params object is modified in place and then assigned back, which makes the view
            // request a new layout with the changed margin.
            view.lnContainer.layoutParams = params
            view.tvReward.text = rewardItem.desc

            // fromRoomDeail is nullable, and only true picks the medium style; both null and false
            // give the extra-small style.
            if(fromRoomDeail == true) {
                view.tvReward.loadFontDesign(FontDesign.CONTENT_MEDIUM_REGULAR)
            } else {
                view.tvReward.loadFontDesign(FontDesign.CONTENT_X_SMALL_REGULAR)
            }
            
            // Keys not listed below set no image, so the view keeps whatever drawable it already
            // had.
            when (rewardItem.key) {
                RewardItemEnum.HOUR_GIFT -> {
                    // Type 1 shows the hour-promotion icon. Any other type, including null, shows
                    // the gift-collect icon.
                    if (rewardItem.type != 1) {
                        view.imgPromotion.setImageResource(R.drawable.ic_theme_gift_collect2)
                    } else {
                        view.imgPromotion.setImageResource(R.drawable.ic_theme_hour_promotion)
                    }
                }

                RewardItemEnum.POINT -> {
                    view.imgPromotion.setImageResource(R.drawable.ic_theme_money_of_point)
                }

                RewardItemEnum.PAYMENT_WAY -> {
                    // The online check runs first, so a payment way that passes both checks gets
                    // the pay-in-advance icon. A payment way that passes neither check gets the
                    // tick icon.
                    if (PaymentMethodForm.isApplyOnline(paymentWay)) {
                        view.imgPromotion.setImageResource(R.drawable.ic_theme_pay_in_advance)
                    } else if (PaymentMethodForm.isApplyOnlyHotel(paymentWay)) {
                        view.imgPromotion.setImageResource(R.drawable.ic_theme_pay_at_hotel)
                    } else {
                        view.imgPromotion.setImageResource(R.drawable.ic_theme_tick)
                    }
                }

                RewardItemEnum.PROMOTION -> {
                    view.imgPromotion.setImageResource(R.drawable.ic_theme_promotion)
                }

                else -> {}
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemPromotionRoomListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = rewardItemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViewHolder(rewardItemList[position])
    }
}
