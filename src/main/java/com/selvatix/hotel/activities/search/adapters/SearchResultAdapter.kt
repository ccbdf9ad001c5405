/*
 * Lists keyword search results. An item with hotelSn shows as a hotel row; otherwise an item with
 * provinceSn shows as a location row. fillData empties the previous list, then swaps in the new
 * list and keyword. lstData keeps the caller's list without copying it, so clearData and
 * notifyRemoveItem change that list. Row taps and delete taps go to the listener given to
 * setListener, and a delete tap removes nothing by itself. Once data is set, the item count is one
 * more than the list size.
 */
package com.selvatix.hotel.activities.search.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.RecentSearchForm
import com.selvatix.hotel.databinding.ItemSearchResultBinding
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

class SearchResultAdapter(
    val hiddenDelete: Boolean = false,
    val hiddenSuggest: Boolean = false,
) : RecyclerViewAdapterLoadMore() {
    var lstData: MutableList<RecentSearchForm>? = null
    var keyWord = ""
    /**
     * View types returned by getMyItemViewType; -1 marks a position that matches neither.
     */
    private val location = 4
    private val hotel = 5

    fun getData(): MutableList<RecentSearchForm>? {
        return lstData
    }

    fun fillData(data: MutableList<RecentSearchForm>?, keyWord: String) {
        try {
            // Empties the old list in place and notifies before the reference is replaced, so any
            // holder of the old list sees it emptied.
            clearData()
            if (lstData == null) {
                lstData = ArrayList()
            }
            this.lstData = data
            this.keyWord = keyWord
            notifyDataSetChanged()
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    fun notifyRemoveItem(position: Int) {
        // Positions at or past the list size are ignored; a negative index throws inside the try
        // and is dropped silently.
        if (position < (lstData?.size ?: 0)) {
            try {
                lstData?.removeAt(position)
                notifyItemRemoved(position)
            } catch (_: Exception) {
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchResultKeywordHolder(binding)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (lstData?.isNotEmpty() == true) {
            (holder as SearchResultKeywordHolder).bindViewModel(lstData!![position])
        }
    }

    override fun getMyItemViewType(position: Int): Int {
        try {
            // Hotel wins when both serials are set, matching the branch order in bindViewModel.
            // For the extra position equal to the list size, get throws, the exception is logged,
            // and -1 is returned.
            val item = lstData?.get(position)
            if (item?.hotelSn != null) {
                return hotel
            } else if (item?.provinceSn != null) {
                return location
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
        return -1
    }

    override fun getItemCount(): Int {
        // Before fillData is called the count is 0, so the extra row appears only once data
        // exists; with 4 results the count is 5.
        return if (lstData != null) {
            lstData!!.size + 1
        } else {
            0
        }
    }

    inner class SearchResultKeywordHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViewModel(item: RecentSearchForm) {
            // Both delete buttons follow hiddenDelete, although only one of the two layouts is
            // shown.
            binding.cvDeleteLocation.visibility = if (hiddenDelete) View.GONE else View.VISIBLE
            binding.cvDeleteHotel.visibility = if (hiddenDelete) View.GONE else View.VISIBLE
            // Only the top row shows the suggestion label, and only when hiddenSuggest is false.
            binding.tvSuggest.visibility = if (adapterPosition == 0 && !hiddenSuggest) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (item.hotelSn != null) {
                binding.lnHotel.visibility = View.VISIBLE
                binding.lnLocation.visibility = View.GONE

                binding.tvHotelName.text = item.nameRecentSearch
                binding.tvAddress.visibility = if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvAddress.text = item.address
                // INVISIBLE keeps the divider's space on the last result, unlike GONE.
                binding.vLineHotel.visibility = if (adapterPosition == lstData!!.size - 1) View.INVISIBLE else View.VISIBLE

                binding.cvDeleteHotel.setOnClickListener {
                    // adapterPosition is read at tap time, not at bind time, so it reflects
                    // earlier removals.
                    listener?.onDelete(item, adapterPosition)
                }
                binding.root.setOnClickListener {
                    listener?.onHotelClick(item)
                }
            } else if (item.provinceSn != null) {
                binding.lnHotel.visibility = View.GONE
                binding.lnLocation.visibility = View.VISIBLE

                binding.vLineLocation.visibility = if (adapterPosition == lstData!!.size - 1) View.INVISIBLE else View.VISIBLE

                binding.tvNameRecentSearch.text = item.nameRecentSearch
                binding.cvDeleteLocation.setOnClickListener {
                    listener?.onDelete(item, adapterPosition)
                }
                binding.root.setOnClickListener {
                    listener?.onClickLocation(item)
                }
            }
        }
    }

    interface SearchResultAdapterInterface {
        fun onClickLocation(item: RecentSearchForm)

        fun onHotelClick(item: RecentSearchForm)

        fun onDelete(item: RecentSearchForm, position: Int)
    }

    /**
     * Stays null until setListener is called; taps before then do nothing.
     */
    private var listener: SearchResultAdapterInterface? = null
    fun setListener(listener: SearchResultAdapterInterface) {
        this.listener = listener
    }

    fun clearData() {
        // An exception from notifyDataSetChanged is logged rather than thrown.
        lstData?.clear()
        try {
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("ERROR", "clearData: ", e)
        }
    }
}
