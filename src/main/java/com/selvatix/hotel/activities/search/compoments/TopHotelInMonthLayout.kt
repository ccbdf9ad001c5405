/*
 * Shows top searches inside one RecyclerView row as a two-column grid, built from the given list
 * and an optional click callback on each bind.
 */
package com.selvatix.hotel.activities.search.compoments

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.activities.search.adapters.TopHotelInMonthAdapter
import com.selvatix.hotel.databinding.SearchElementTopHotelInMonthBinding
import com.selvatix.hotel.models.form.TopSearchForm

class TopHotelInMonthLayout(val binding: SearchElementTopHotelInMonthBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindDataViewModel(
        topSearches: List<TopSearchForm>,
        onClick: ((itemSelected: TopSearchForm) -> Unit)? = null
    ) {
        binding.rcvTopHotelInMonth.setHasFixedSize(true)
        // The span count of 2 puts two items side by side in each grid row.
        val gridLayoutManager = GridLayoutManager(binding.root.context, 2)
        binding.rcvTopHotelInMonth.layoutManager = gridLayoutManager
        // Unlike the recent-search row, the list is passed to the adapter without copying, and a
        // new adapter replaces the old one on every bind.
        val adapter = TopHotelInMonthAdapter(topSearches, onClick)
        binding.rcvTopHotelInMonth.adapter = adapter
    }
}
