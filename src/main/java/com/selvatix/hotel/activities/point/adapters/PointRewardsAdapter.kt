/*
 * Adapter that shows one row per string in its list, each inflated from ItemPointRewardsBinding
 * with a single view type. fillData replaces the list and redraws every row.
 */
package com.selvatix.hotel.activities.point.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemPointRewardsBinding

class PointRewardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstData: List<String>? = null

    /**
     * Replaces the list reference and redraws every row, with no partial updates.
     */
    fun fillData(lstData: List<String>) {
        this.lstData = lstData
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPointRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelViewHolder(binding)
    }

    /**
     * Holders are bound only when the list is non-empty. The cast holds because onCreateViewHolder
     * only creates HotelViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lstData?.run {
            if (this.isNotEmpty()) {
                (holder as HotelViewHolder).bindViewHolder(lstData)
            }
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    inner class HotelViewHolder(val binding: ItemPointRewardsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(lstData: List<String>?) {


        }

    }
}
