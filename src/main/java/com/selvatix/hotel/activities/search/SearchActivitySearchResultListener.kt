/*
 * Reacts to taps on rows of the search result list for SearchActivity. Choosing a location or a
 * hotel puts the row's title into the search view, loads the matching target into the view model's
 * SearchLocalForm and dismisses the search dialog if one is open. Deleting logs a tracking event
 * and asks the activity to call the delete API for just that entry, passing the item and its list
 * position along.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.core.data.res.RecentSearchForm
import com.selvatix.hotel.activities.search.adapters.SearchResultAdapter
import com.selvatix.hotel.models.request.ClearSearchRecentRequest
import com.selvatix.hotel.utils.tracking.TrackUtils

class SearchActivitySearchResultListener(private val activity: SearchActivity) :
    SearchResultAdapter.SearchResultAdapterInterface {
    override fun onClickLocation(item: RecentSearchForm) {
        activity.setTextSearchView(item.nameRecentSearch)
        activity.viewModel.searchLocalForm.loadDataFromLocationForm(item)
        activity.searchDialog?.dismiss()
    }

    override fun onHotelClick(item: RecentSearchForm) {
        activity.setTextSearchView(item.nameRecentSearch)
        activity.viewModel.searchLocalForm.loadDataFromHotelSearchForm(item)
        activity.searchDialog?.dismiss()
    }

    override fun onDelete(item: RecentSearchForm, position: Int) {
        TrackUtils.trackEvents(activity, "B5_13Deleteresultrecent")
        activity.callAPI(
            "DELETE_SEARCH_RECENT",
            ClearSearchRecentRequest(clearAll = false, sn = item.sn, item, position)
        )
    }
}
