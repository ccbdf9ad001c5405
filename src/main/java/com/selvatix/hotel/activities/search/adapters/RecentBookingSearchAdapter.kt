/*
 * Lists recent hotel searches as tappable hotel rows, reusing the search result item layout with
 * its location, suggestion and delete parts hidden. fillData swaps in the caller's list, and each
 * tapped row forwards its HotelForm to onHotelClick.
 */
package com.selvatix.hotel.activities.search.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.databinding.ItemSearchResultBinding
import com.selvatix.hotel.utils.tracking.FirebaseUtils

class RecentBookingSearchAdapter : RecyclerView.Adapter<RecentBookingSearchAdapter.RecentBookingSearchViewHolder>() {

    var lstData: MutableList<HotelForm>? = null
    var onHotelClick: ((HotelForm) -> Unit)? = null

    /**
     * The held list is cleared in place before data is adopted by reference, so a list given
     * earlier by the caller is emptied too. Exceptions go to Crashlytics instead of propagating.
     */
    fun fillData(data: MutableList<HotelForm>?) {
        try {
            this.clearData()
            if (lstData == null) {
                this.lstData = mutableListOf()
            }
            lstData = data
            notifyDataSetChanged()
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    fun clearData() {
        lstData?.clear()
        try {
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("ERROR", "clearData: ", e)
        }
    }

    inner class RecentBookingSearchViewHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViewModel(item: HotelForm) {
            val adapter: RecentBookingSearchAdapter = this@RecentBookingSearchAdapter
            binding.cvDeleteLocation.visibility = View.GONE
            binding.cvDeleteHotel.visibility = View.GONE
            binding.tvSuggest.visibility = View.GONE
            binding.lnHotel.visibility = View.VISIBLE
            binding.lnLocation.visibility = View.GONE

            binding.tvHotelName.text = item.name ?: ""
            binding.tvAddress.visibility = if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvAddress.text = item.address
            // INVISIBLE hides the divider but keeps its space, and only on the last row: with
            // three items, rows 0 and 1 show it and row 2 does not.
            binding.vLineHotel.visibility =
                if (adapterPosition != adapter.lstData!!.size - 1) View.VISIBLE else View.INVISIBLE

            binding.root.setOnClickListener {
                adapter.onHotelClick?.invoke(item)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecentBookingSearchViewHolder {
        val binding = ItemSearchResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecentBookingSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecentBookingSearchViewHolder, position: Int) {
        // While lstData is null, getItemCount reports 0, so no row reaches this bind.
        lstData?.let { holder.bindViewModel(it[position]) }
    }
}
