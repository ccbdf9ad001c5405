/*
 * Shows at most four HotelForm entries. fillData replaces the list and redraws every row,
 * getItemCount caps the row count at LIMIT_ITEM, and each holder's bindData is called only while
 * the list has entries.
 */
package com.selvatix.hotel.feature.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.databinding.ItemGirdHotelHomeBinding

class GridHotelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstData: List<HotelForm>? = null
    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    companion object {
        private const val LIMIT_ITEM = 4
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GirdHotelViewHolder(ItemGirdHotelHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (lstData?.isNotEmpty() == true) {
            (holder as GirdHotelViewHolder).bindData()
        }
    }

    override fun getItemCount(): Int {
        // The count is capped at LIMIT_ITEM. For example, 6 hotels give 4 rows, 3 give 3, and a
        // null list gives 0.
        return if ((lstData?.size ?: 0) >= LIMIT_ITEM) LIMIT_ITEM else lstData?.size ?: 0
    }

    class GirdHotelViewHolder(val binding: ItemGirdHotelHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData() {

        }
    }
}
