/*
 * Models four outcomes for a list of HotelCollectionForm; only Success carries data, and being
 * sealed, a when over it needs no else.
 */
package com.selvatix.core.data.res.collection

sealed interface IconCollectionListState {
    class Success(
        val iconCollections: List<HotelCollectionForm>
    ): IconCollectionListState

    data object Error: IconCollectionListState

    data object Empty: IconCollectionListState

    data object Loading: IconCollectionListState
}
