/*
 * Shows the search screen's suggestions as at most two rows, one for each non-empty section:
 * recent searches first, then top hotels of the month. fillData rebuilds the row list from a
 * SearchForm, and clearData empties it. Both redraw every row. A row's section class picks its
 * view type, the view type picks which holder is inflated, and the holder's type decides which
 * section list and click callback it is bound with.
 */
package com.selvatix.hotel.activities.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.activities.search.compoments.RecentSearchLayout
import com.selvatix.hotel.activities.search.compoments.TopHotelInMonthLayout
import com.selvatix.hotel.databinding.ItemLoadingDefaultBinding
import com.selvatix.hotel.databinding.SearchElementRecentSearchBinding
import com.selvatix.hotel.databinding.SearchElementTopHotelInMonthBinding
import com.selvatix.hotel.models.form.RecentSearchForm
import com.selvatix.hotel.models.form.SearchForm
import com.selvatix.hotel.models.form.TopSearchForm
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

/**
 * All three callbacks are optional and are called with ?., so a null callback makes that tap do
 * nothing. deleteRecentSearch is handed to a recent-search holder when the holder is created. The
 * two click callbacks are passed in each time a holder is bound.
 */
class SuggestSearchAdapter(
    private val onClickTopHotel: ((TopSearchForm) -> Unit)? = null,
    private val onClickRecentSearch: ((data: RecentSearchForm) -> Unit)? = null,
    private val deleteRecentSearch: ((data: RecentSearchForm, position: Int) -> Unit)? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * These are the view type codes that getItemViewType returns. Any other row class maps to -1,
     * which falls to the else branch of onCreateViewHolder.
     */
    companion object {
        const val TOP_HOTEL_IN_MONTH = 4
        const val RECENT_SEARCH = 5
    }

    /**
     * Each entry is a whole section object, not a single search item, so after fillData the count
     * is 0, 1 or 2.
     */
    private var arraySearchHome = mutableListOf<Any>()

    class RecentSearchSection{
        var recentSearchList: List<RecentSearchForm> = listOf()
    }

    class TopHotelInMonthSection{
        var topHotelInMonthSection: List<TopSearchForm> = listOf()
    }

    /**
     * The order of the adds sets the row order. With both lists non-empty, row 0 is recent
     * searches and row 1 is top hotels. With only top hotels, that section becomes row 0. An empty
     * list adds no row, and the previous rows are always cleared first.
     */
    fun fillData(searchForm: SearchForm){
        arraySearchHome.clear()
        if (searchForm.recentSearchList.isNotEmpty()){
            val recentSearchSection = RecentSearchSection().apply {
                recentSearchList = searchForm.recentSearchList
            }
            arraySearchHome.add(recentSearchSection)
        }
        if(searchForm.getTopHotelSearching.isNotEmpty()){
            val topHotelInMonthSection = TopHotelInMonthSection().apply {
                topHotelInMonthSection = searchForm.getTopHotelSearching
            }
            arraySearchHome.add(topHotelInMonthSection)
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        arraySearchHome.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when(arraySearchHome[position]){
            is TopHotelInMonthSection -> TOP_HOTEL_IN_MONTH
            is RecentSearchSection -> RECENT_SEARCH
            else -> -1
        }
    }

    override fun getItemCount(): Int = arraySearchHome.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            TOP_HOTEL_IN_MONTH -> {
                val bindingTopHotelInMonth = SearchElementTopHotelInMonthBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TopHotelInMonthLayout(bindingTopHotelInMonth)
            }
            RECENT_SEARCH -> {
                val bindingRecentSearch = SearchElementRecentSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The lambda forwards the item and position to deleteRecentSearch. A null callback
                // therefore only drops the delete tap and does not affect the holder.
                RecentSearchLayout(bindingRecentSearch) { item, position -> deleteRecentSearch?.invoke(item, position) }
            }
            else -> {
                // This is the holder for the -1 view type. onBindViewHolder matches neither branch
                // for it, so it stays unbound.
                RecyclerViewAdapterLoadMore.MyViewHolder(
                    ItemLoadingDefaultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below assume the row at this position has the class matching the holder. This
        // holds because getItemViewType chose the holder from that same row.
        if(arraySearchHome.isEmpty()) return
        when(holder){
            is TopHotelInMonthLayout -> holder.bindDataViewModel((arraySearchHome[position] as TopHotelInMonthSection).topHotelInMonthSection,onClickTopHotel)
            is RecentSearchLayout -> holder.bindDataViewModel((arraySearchHome[position] as RecentSearchSection).recentSearchList,onClickRecentSearch)
        }
    }
}
