/*
 * Marks the shared hotel-collection state as loading by writing straight to the model's mutable
 * state field.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.res.collection.HotelCollectionListState

class HotelCollectionListLoadingAction constructor(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model._collectionListState.value = HotelCollectionListState.Loading
    }
}
