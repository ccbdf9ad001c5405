/*
 * Shows a row of stamp parts in a RecyclerView, tinting each item's root background green when its
 * StampPartModel is active and with the secondary_second_ontap colour when it is not. The list is
 * replaced as a whole through updateAllData, which redraws every item. onBindViewHolder hands the
 * item at each position to the holder's bind, which reads only isActive.
 */
package com.selvatix.hotel.activities.hoteldetail.coupon.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.PartStepItemBinding
import com.selvatix.hotel.models.ui.StampPartModel

class PartStampAdapter(private var stampPartList: List<StampPartModel> = emptyList()) :
    RecyclerView.Adapter<PartStampAdapter.PartStampAdapterViewHolder>() {


    /**
     * Swaps in the new list reference without copying it and calls notifyDataSetChanged, so every
     * visible item is rebound with no per-item diff or animation.
     */
    fun updateAllData(newList: List<StampPartModel>) {
        stampPartList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartStampAdapterViewHolder {
        val binding = PartStepItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PartStampAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return stampPartList.size
    }

    override fun onBindViewHolder(holder: PartStampAdapterViewHolder, position: Int) {
        holder.bind(stampPartList[position], position)
    }

    inner class PartStampAdapterViewHolder(val binding: PartStepItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StampPartModel, position: Int) {
            // Both branches set the tint, so a recycled view that showed an active part is reset
            // when it is bound to an inactive one.
            if (item.isActive) {
                binding.root.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.semantic_green
                    )
                )
            } else {
                binding.root.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.secondary_second_ontap
                    )
                )
            }

        }
    }
}
