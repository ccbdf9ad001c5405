/*
 * Models four outcomes of loading a list of HotelCollectionForm; only Success carries the list,
 * the other three hold no data.
 */
package com.selvatix.core.data.res.collection

sealed interface HotelCollectionListState {
    class Success(val hotelCollectionList: List<HotelCollectionForm>): HotelCollectionListState

    data object Loading: HotelCollectionListState

    data object Empty: HotelCollectionListState

    data object Error: HotelCollectionListState
}
