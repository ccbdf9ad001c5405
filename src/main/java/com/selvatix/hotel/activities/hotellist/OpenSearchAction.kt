/*
 * Callback that opens the search screen for a result. It takes the current search data from the
 * view model and serializes it to JSON under the DATA_SEARCH extra. It then launches
 * SearchActivity through the supplied launcher, whose callback receives the returned
 * ActivityResult.
 */
package com.selvatix.hotel.activities.hotellist

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.selvatix.hotel.activities.search.SearchActivity
import com.selvatix.hotel.utils.extensions.toJson

internal class OpenSearchAction(
    private val activity: HotelListActivity,
    private val launcherSearch: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke(){
        val dataSearch = activity.viewModel.getDataSearch(activity)
        val intent = Intent(activity, SearchActivity::class.java)
        intent.putExtra("DATA_SEARCH", dataSearch.toJson())
        launcherSearch.launch(intent)
    }
}
