/*
 * Passes each collection-list state to the home collection element, and stops the pull-to-refresh
 * spinner once a Success arrives.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.core.data.res.collection.HotelCollectionListState

import kotlinx.coroutines.flow.FlowCollector

class HotelCollectionListCollector(private val homeFragment: HomeFragment) : FlowCollector<HotelCollectionListState> {
    override suspend fun emit(value: HotelCollectionListState) {
        // States other than Success leave the spinner running.
        if (value is HotelCollectionListState.Success)
            homeFragment.binding.srlHome.isRefreshing = false
        homeFragment.binding.elementCollectionHome.handleState(value)
    }
}
