/*
 * Shows up to four hotels from a list given to fillData. onBindViewHolder passes the whole list to
 * each holder rather than a single item, and getItemCount caps the count at LIMIT_ITEM.
 */
package com.selvatix.hotel.fragments.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.databinding.ItemGirdHotelHomeBinding

class GridHotelAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until fillData is called, so the item count starts at 0.
     */
    private var lstData: List<HotelForm>? = null
    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GirdHotelViewHolder(
            ItemGirdHotelHomeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are bound only when the list has items.
        if (lstData?.isNotEmpty() == true) {
            (holder as GirdHotelViewHolder).bindData(lstData)
        }
    }

    override fun getItemCount(): Int {
        // Caps the count: 7 hotels give 4 rows, 3 hotels give 3, and a null list gives 0.
        return if ((lstData?.size ?: 0) >= LIMIT_ITEM) {
            LIMIT_ITEM
        } else {
            lstData?.size ?: 0
        }
    }

    class GirdHotelViewHolder(
        val binding: ItemGirdHotelHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(lstPopular: List<HotelForm>?) {
        }
    }

    companion object {
        private const val LIMIT_ITEM = 4
    }
}
