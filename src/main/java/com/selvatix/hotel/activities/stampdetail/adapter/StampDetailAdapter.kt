/*
 * Shows a row of stamp cards in a RecyclerView and picks one of three layouts for each item from
 * its status. fillData replaces the list and the expired count, then redraws everything.
 * getItemViewType passes the status to onCreateViewHolder, and onBindViewHolder hands each item to
 * the holder that was built for it. The holders read the adapter's itemCount and numStampExpire,
 * so the last slot of the available and empty layouts shows a gift icon instead of a date or
 * number.
 */
package com.selvatix.hotel.activities.stampdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ItemStampAvailableBinding
import com.selvatix.hotel.databinding.ItemStampEmptyBinding
import com.selvatix.hotel.databinding.ItemStampExpireBinding
import com.selvatix.hotel.models.form.StampIssuedForm
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

class StampDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until fillData is first called; while it is null the adapter reports zero items.
     */
    private var lstData: List<StampIssuedForm>? = null
    /**
     * Count of expired stamps, subtracted when empty slots are numbered.
     */
    private var numStampExpire = 0

    fun fillData(lstData: List<StampIssuedForm>, numStampExpire: Int) {
        this.lstData = lstData
        this.numStampExpire = numStampExpire
        // Rebinds every row, since the list and the count are replaced together.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to type 0 when no list is set.
        return lstData?.get(position)?.status ?: 0
    }

    // Stamp status: 1 = available, 0 = expired, anything else = empty slot
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemStampAvailableBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AvailableViewHolder(binding)
            }
            0 -> {
                val binding =
                    ItemStampExpireBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExpireViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemStampEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = lstData
        // Binds nothing while no list is set or the list is empty.
        if (data.isNullOrEmpty()) return
        when (holder) {
            is AvailableViewHolder -> holder.bindViewModel(data[position])
            is ExpireViewHolder -> holder.bindViewModel(data[position])
            is EmptyViewHolder -> holder.bindViewModel()
        }
    }

    override fun getItemCount(): Int = lstData?.size ?: 0

    inner class EmptyViewHolder(val binding: ItemStampEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindViewModel() {
            // The last position shows the gift icon in place of a slot number.
            if (adapterPosition == itemCount - 1) {
                binding.tvNumber.visibility = View.GONE
                binding.imgGift.visibility = View.VISIBLE
            } else {
                binding.tvNumber.visibility = View.VISIBLE
                binding.imgGift.visibility = View.GONE
                // Numbering starts at 1 after the expired stamps: with numStampExpire 2, position
                // 4 shows "3".
                binding.tvNumber.text = "${adapterPosition + 1 - numStampExpire}"
            }
        }
    }

    inner class AvailableViewHolder(val binding: ItemStampAvailableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewModel(stampIssuedForm: StampIssuedForm) {
            // At the last position the date is hidden and the gift icon is shown instead.
            if (adapterPosition == itemCount - 1) {
                binding.tvDateAvailable.visibility = View.GONE
                binding.imgGiftAvailable.visibility = View.VISIBLE
            } else {
                binding.imgGiftAvailable.visibility = View.GONE
                // When expireDate is null, the text is set to null.
                binding.tvDateAvailable.text = stampIssuedForm.expireDate?.convertFormatDateMobile(
                    "MMM dd, yyyy"
                )
            }
        }
    }

    inner class ExpireViewHolder(val binding: ItemStampExpireBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindViewModel(stampIssuedForm: StampIssuedForm) {
            // Expired stamps always show their expiry date and have no gift case at the last
            // position.
            binding.tvDateExpire.text = stampIssuedForm.expireDate?.convertFormatDateMobile(
                "MMM dd, yyyy"
            )
        }
    }
}
