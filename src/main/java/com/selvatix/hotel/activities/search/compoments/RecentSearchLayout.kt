/*
 * Shows a list of recent searches inside one RecyclerView row. bindDataViewModel sets up a
 * vertical list and builds a RecentSearchAdapter from the items, the optional click callback and
 * the delete callback given to the constructor.
 */
package com.selvatix.hotel.activities.search.compoments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.activities.search.adapters.RecentSearchAdapter
import com.selvatix.hotel.databinding.SearchElementRecentSearchBinding
import com.selvatix.hotel.models.form.RecentSearchForm
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview

/**
 * The delete callback is fixed per holder and passed on to each adapter built on bind, along with
 * the item and its position.
 */
class RecentSearchLayout(
    val binding: SearchElementRecentSearchBinding,
    private val deleteRecentSearch: (itemSelected: RecentSearchForm, pos: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataViewModel(
        recentSearchList: List<RecentSearchForm>,
        onClick: ((itemSelected: RecentSearchForm) -> Unit)? = null
    ) {
        binding.rcvRecentSearch.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.rcvRecentSearch.layoutManager = linearLayoutManager
        // toMutableList copies the list, so the adapter never changes the caller's list; each bind
        // replaces any earlier adapter.
        val adapter = RecentSearchAdapter(recentSearchList.toMutableList(), onClick, deleteRecentSearch)
        binding.rcvRecentSearch.adapter = adapter
    }
}
