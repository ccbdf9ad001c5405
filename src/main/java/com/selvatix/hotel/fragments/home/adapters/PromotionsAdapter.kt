/*
 * Shows a horizontal list of promotion cards, each an image sized from the screen width, and opens
 * PromotionActivity on its coupon detail screen when a card is tapped. fillData stores the list
 * and redraws every row. getItemCount reads the stored list. Each holder receives the whole list
 * and takes its own entry by its binding position.
 */
package com.selvatix.hotel.fragments.home.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.PromotionForm
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemPromotionHomeBinding
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class PromotionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null or empty list gives zero items, and onBindViewHolder then does no binding.
     */
    private var lstPromotions: List<PromotionForm>? = null
    private var title: String = ""

    fun fillData(lstPromotions: List<PromotionForm>?, title: String) {
        this.lstPromotions = lstPromotions
        this.title = title
        // There is no diffing, so every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PromotionsViewHolder(
            ItemPromotionHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty check guards the cast and the index lookup in bindData. With no data,
        // getItemCount is 0, so this path is not normally reached.
        if (!lstPromotions.isNullOrEmpty()) {
            (holder as PromotionsViewHolder).bindData(lstPromotions)
        }
    }

    override fun getItemCount(): Int {
        return if (!lstPromotions.isNullOrEmpty()) {
            lstPromotions!!.size
        } else {
            0
        }
    }

    inner class PromotionsViewHolder(val binding: ItemPromotionHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(lstPromotions: List<PromotionForm>?) {
            // bindingAdapterPosition picks this card's entry out of the full list passed in.
            val data = lstPromotions?.get(bindingAdapterPosition)
            if (data != null) {
                val width = App.widthScreen - 68.dp
                binding.apply {
                    // The height is 560/1000 of the width, computed in integer math. For example,
                    // a width of 1000 gives a height of 560, and 999 gives 559.
                    imgPromotion.layoutParams.height = (width * 560 / 1000)
                    imgPromotion.layoutParams.width = width
                    imgPromotion.loadImage(
                        url = data.imagePath.toUrl(),
                        requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    )

                    // The listener captures this binding's data, so a tap always opens the
                    // promotion the card was last bound to.
                    root.setOnClickListener {
                        TrackUtils.trackEvents(root.context, "C3_17SelectPromotioncard")
                        val intent = Intent(root.context, PromotionActivity::class.java).apply {
                            // These extras tell PromotionActivity which destination to start on
                            // and which promotion to load.
                            putExtra("START_DESTINATION", "CouponDetail")
                            putExtra("PROMOTION_SN", data.sn)
                        }
                        root.context.startActivity(intent)
                    }
                }
            }
        }
    }
}
