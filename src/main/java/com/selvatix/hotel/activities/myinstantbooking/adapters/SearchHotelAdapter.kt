/*
 * Shows hotel search results as rows with name and address, on top of a load-more base adapter.
 * Results arrive in pages through fillData, which appends them and notifies only the new range,
 * while clearAllData empties the list for a new search. A row tap is passed to the listener given
 * to setListener; until then the listener is null and taps do nothing.
 */
package com.selvatix.hotel.activities.myinstantbooking.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.databinding.ItemMyInstantBookingSearchHotelBinding
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

class SearchHotelAdapter(val mListData: MutableList<HotelForm> = mutableListOf()): RecyclerViewAdapterLoadMore() {
    private var listener: SearchHotelAdapterInterface ?= null

    interface SearchHotelAdapterInterface {
        fun onItemClick(item: HotelForm, position: Int)
    }

    fun setListener(listener: SearchHotelAdapterInterface) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllData() {
        mListData.clear()
        notifyDataSetChanged()
    }

    fun fillData(lstData: List<HotelForm>) {
        // The old size is the first new index: with 3 rows and 5 added, positions 3 to 7 are
        // inserted; an empty page notifies a zero-length range.
        val start = mListData.size
        mListData.addAll(lstData)
        notifyItemRangeInserted(start, lstData.size)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyInstantBookingSearchHotelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelSeachViewHolder(binding)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HotelSeachViewHolder)?.bindItemView(mListData[position])
    }

    /**
     * The count is one above the list size, so the last position has no matching entry in
     * mListData.
     */
    override fun getItemCount(): Int {
        return mListData.size + 1
    }

    override fun getMyItemViewType(position: Int): Int {
        return 1
    }

    inner class HotelSeachViewHolder(val view: ItemMyInstantBookingSearchHotelBinding): RecyclerView.ViewHolder(view.root) {
        fun bindItemView(hotelForm: HotelForm) {
            view.tvNameHotel.text = hotelForm.name
            view.tvAddressHotel.text = hotelForm.address
            view.root.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it gives the
                // row's current position.
                listener?.onItemClick(hotelForm, adapterPosition)
            }
        }
    }
}
