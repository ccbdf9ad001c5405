package com.selvatix.core.data.res.collection

/**
 * Success, Loading and Empty (a flash sale with no collection) exist, so a when over it needs no else
 * branch.
 */
sealed interface HotelCollectionState {
    class Success(val hotelCollectionForm: HotelCollectionForm): HotelCollectionState

    data object Loading: HotelCollectionState

    data object Empty: HotelCollectionState
}
