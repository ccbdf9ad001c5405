/*
 * Shows a user's recent searches as rows, each either a place (type 1) or a hotel (type 3), with a
 * delete button and a row tap. The adapter holds the caller's mutable list directly. Deleting
 * removes the entry from that list, notifies the removal, then reports it through
 * deleteRecentSearch. The item count is one more than the list size, and binding is skipped for
 * any position outside the list.
 */
package com.selvatix.hotel.activities.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemRecentSearchBinding
import com.selvatix.hotel.models.form.RecentSearchForm
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

class RecentSearchAdapter(
    val recentSearchList: MutableList<RecentSearchForm>,
    val onClick: ((RecentSearchForm) -> Unit)? = null,
    val deleteRecentSearch: ((RecentSearchForm, Int) -> Unit)?
) :
    RecyclerViewAdapterLoadMore() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards the extra position counted by getItemCount: with 3 entries, position 3 is left
        // unbound.
        if (recentSearchList.isNotEmpty() && recentSearchList.size > position) {
            (holder as MyViewHolder).bindViewModel(recentSearchList[position])
        }
    }

    /**
     * Counts one row beyond the list, so an empty list still yields a count of 1.
     */
    override fun getItemCount(): Int = recentSearchList.size + 1

    override fun getMyItemViewType(position: Int): Int {
        return 1
    }

    inner class MyViewHolder(val binding: ItemRecentSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewModel(recentSearchForm: RecentSearchForm) {
            // Hides the divider under the last entry: with 3 entries, only position 2 loses it.
            binding.vLine.visibility = if (recentSearchList.size - 1 != adapterPosition) View.VISIBLE else View.GONE
            // Set here for every type so a reused row drops an address left from an earlier hotel;
            // the hotel branch below then hides it again when the address is empty.
            binding.tvAddress.visibility = if (recentSearchForm.type == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.cvDelete.setOnClickListener {
                // The position is read before removal because the list and the holder's position
                // change once the item is gone; the callback receives the index the item had.
                val position = adapterPosition
                recentSearchList.remove(recentSearchForm)
                notifyItemRemoved(position)
                deleteRecentSearch?.invoke(recentSearchForm, position)
            }
            // Reset on every bind because holders are reused; only hotel rows turn it back on.
            binding.imgGo2Choice.visibility = View.GONE
            when (recentSearchForm.type) {
                // province
                1 -> {
                    var nameSearch =
                        if (recentSearchForm.districtName != null) {
                            "${recentSearchForm.districtName}, ${recentSearchForm.provinceName}"
                        } else {
                            recentSearchForm.provinceName.toString()
                        }

                    // Drops a leading comma, so ", Hue" becomes " Hue" and the space after the
                    // comma stays.
                    if (nameSearch.length > 1 && nameSearch[0] == ',') {
                        nameSearch = nameSearch.drop(1)
                    }
                    binding.tvNameRecentSearch.text = nameSearch
                    binding.imgTypeSearch.setImageResource(R.drawable.ic_search_map)
                }
                //Hotel
                3 -> {
                    binding.tvNameRecentSearch.text = recentSearchForm.hotelName
                    binding.tvAddress.visibility = if (recentSearchForm.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvAddress.text = recentSearchForm.address.toString()
                    binding.imgGo2Choice.visibility =
                        if (recentSearchForm.isGo2Choice) View.VISIBLE else View.GONE
                    if (recentSearchForm.isGo2Choice) {
                        binding.imgTypeSearch.setImageResource(R.drawable.ic_search_location)
                    } else {
                        binding.imgTypeSearch.setImageResource(R.drawable.ic_search_location)
                    }
                }
            }
            // A row tap does nothing when no onClick was given.
            binding.root.setOnClickListener {
                onClick?.invoke(recentSearchForm)
            }
        }
    }
}
