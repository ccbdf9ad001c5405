/*
 * Hands each emitted HotelCollectionListState to the home fragment's collection element, which
 * does the rendering in handleState. The collector keeps no state of its own.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.res.collection.HotelCollectionListState
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionStateCollector(private val fragment: HomeFragment) :
    FlowCollector<HotelCollectionListState> {
    override suspend fun emit(value: HotelCollectionListState) {
        fragment.binding.elementCollectionHome.handleState(value)
    }

}
