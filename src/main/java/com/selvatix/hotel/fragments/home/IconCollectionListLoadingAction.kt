/*
 * Marks the shared icon-collection state as loading by writing straight to the model's mutable
 * state field.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.res.collection.IconCollectionListState

class IconCollectionListLoadingAction constructor(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model._iconCollectionState.value = IconCollectionListState.Loading
    }
}
