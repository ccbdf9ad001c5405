package com.selvatix.core.data.res.collection

/**
 * Only Success and Loading exist, so a when over it needs no else branch.
 */
sealed interface HotelCollectionState {
    class Success(val hotelCollectionForm: HotelCollectionForm): HotelCollectionState

    data object Loading: HotelCollectionState
}
