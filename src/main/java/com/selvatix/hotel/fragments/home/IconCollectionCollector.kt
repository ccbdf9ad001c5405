/*
 * Turns an IconCollectionListState into the full tile list handed to the view model's
 * iconCollectionAdapter through fillData. Loading produces four placeholder tiles. Success
 * produces one tile per collection, capped at eight tiles by replacing the overflow with an "all"
 * tile. Any other state leaves the adapter untouched.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionListState
import com.selvatix.core.data.res.collection.IconCollectionState
import com.selvatix.core.data.res.collection.IconCollectionType
import com.selvatix.hotel.R
import kotlinx.coroutines.flow.FlowCollector

internal class IconCollectionCollector(private val fragment: HomeFragment) :
    FlowCollector<IconCollectionListState> {
    override suspend fun emit(value: IconCollectionListState) {

        val listIcon = fragment.binding.layoutIconCollection

        // The list is built fresh on each emission and passed whole to fillData, so every call
        // describes the complete tile set.
        val listLoadingData = mutableListOf<IconCollectionState>()

        if (value is IconCollectionListState.Loading) {

            listLoadingData.add(IconCollectionState.Loading)
            listLoadingData.add(IconCollectionState.Loading)
            listLoadingData.add(IconCollectionState.Loading)
            listLoadingData.add(IconCollectionState.Loading)

            fragment.viewModel.iconCollectionAdapter.fillData(listLoadingData)

        } else if (value is IconCollectionListState.Success) {

            // More than 8 collections: show the first 7 and an "all" tile
            val list = if (value.iconCollections.size > 8) {
                // For example, 10 collections give the first 7 plus the "all" tile, 8 tiles in
                // total. Exactly 8 collections give all 8 with no "all" tile.
                value.iconCollections.toMutableList().subList(0, 7)
            } else {
                value.iconCollections
            }

            list.forEach { item ->
                listLoadingData.add(IconCollectionState.Success(item))
            }

            // The "all" tile is built locally from the lbl_all string and a bundled drawable. Its
            // IconCollectionType.More type marks it apart from real collections.
            if (value.iconCollections.size > 8) {
                val item = HotelCollectionForm(
                    name = fragment.binding.root.context.getString(R.string.lbl_all),
                    resIconCollection = R.drawable.ic_hotel_collection_all,
                    collectionType = IconCollectionType.More
                )
                listLoadingData.add(IconCollectionState.Success(item))
            }

            fragment.viewModel.iconCollectionAdapter.fillData(listLoadingData)

        }

    }

}
