/*
 * Shows a conversation in a RecyclerView, with each message placed right or left by its staff id.
 * fillData replaces the whole list and redraws it. getItemViewType returns each row's
 * replyStaffSn, and onCreateViewHolder maps 0 to the right layout and any other value to the left
 * one. onBindViewHolder hands the shared list to the holder, which reads its own row by
 * adapterPosition and shows the timestamp only when it differs from the next message's, once
 * formatted.
 */
package com.selvatix.hotel.activities.conservations.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemConversationLeftBinding
import com.selvatix.hotel.databinding.ItemConversationRightBinding
import com.selvatix.hotel.models.form.CounselingForm
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

class ConversationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until fillData is called, so getItemCount reports 0 and no rows are bound.
     */
    private var lstData: List<CounselingForm>? = null

    fun fillData(lstData: List<CounselingForm>?) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    // 0 means the message was sent by the user (right side), any staff id puts it on the left
    override fun getItemViewType(position: Int): Int {
        // The staff id itself is the view type, so each distinct id becomes its own type value,
        // while onCreateViewHolder only tests it against 0.
        return lstData?.get(position)?.replyStaffSn ?: 0
    }


    inner class ItemLeftViewHolder(val binding: ItemConversationLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewModel(lstData: List<CounselingForm>?) {
            // The row is found by adapterPosition rather than by the position passed to
            // onBindViewHolder, and a null list ends binding early.
            val form = lstData?.get(adapterPosition) ?: return
            binding.tvContentLeft.text = form.content
            // The time is only shown when the next message has a different timestamp
            if (adapterPosition < lstData.size - 1) {
                // Both times are formatted to the minute before comparing, so messages at 10:05:12
                // and 10:05:48 compare equal and this row hides its time.
                if (form.lastUpdate.convertFormatDateMobile("dd/MM/yyyy HH:mm aa") == lstData[adapterPosition + 1].lastUpdate.convertFormatDateMobile("dd/MM/yyyy HH:mm aa")) {
                    binding.tvDateTimeLeft.visibility = View.GONE
                } else {
                    binding.tvDateTimeLeft.text = form.lastUpdate.convertFormatDateMobile("dd/MM/yyyy HH:mm aa")
                    binding.tvDateTimeLeft.visibility = View.VISIBLE
                }
            } else {
                binding.tvDateTimeLeft.text = form.lastUpdate.convertFormatDateMobile("dd/MM/yyyy HH:mm aa")
                binding.tvDateTimeLeft.visibility = View.VISIBLE
            }
        }
    }

    inner class ItemRightViewHolder(val binding: ItemConversationRightBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViewModel(lstData: List<CounselingForm>?) {
            val form = lstData?.get(adapterPosition) ?: return
            binding.tvContentRight.text = form.content
            // Follows the same rule as the left holder: the time is hidden when the next message
            // formats to the same minute.
            if (adapterPosition < lstData.size - 1) {
                if (form.lastUpdate.convertFormatDateMobile("dd/MM/yyyy HH:mm aa") == lstData[adapterPosition + 1].lastUpdate.convertFormatDateMobile("dd/MM/yyyy HH:mm aa")) {
                    binding.tvDateTimeRight.visibility = View.GONE
                } else {
                    binding.tvDateTimeRight.text = form.lastUpdate.convertFormatDateMobile("dd/MM/yyyy HH:mm aa")
                    binding.tvDateTimeRight.visibility = View.VISIBLE
                }
            } else {
                binding.tvDateTimeRight.text = form.lastUpdate.convertFormatDateMobile("dd/MM/yyyy HH:mm aa")
                binding.tvDateTimeRight.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemBinding = ItemConversationRightBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ItemRightViewHolder(itemBinding)

        } else {
            val itemBinding = ItemConversationLeftBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ItemLeftViewHolder(itemBinding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (lstData.isNullOrEmpty()) return
        when (holder) {
            is ItemRightViewHolder -> {
                holder.bindViewModel(lstData)
            }
            is ItemLeftViewHolder -> {
                holder.bindViewModel(lstData)
            }
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }
}
