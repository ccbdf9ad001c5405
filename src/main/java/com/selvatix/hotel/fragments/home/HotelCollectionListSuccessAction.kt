/*
 * Publishes a successful hotel-collection response into the model's collection state, keeping only
 * collections that hold hotels or promotions.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.collection.HotelCollectionListForm
import com.selvatix.core.data.res.collection.HotelCollectionListState

class HotelCollectionListSuccessAction constructor(
    private val result: ResultAPICodeString<ResponseDataCodeString<HotelCollectionListForm>>,
    private val model: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        val hotelCollectionList = result.response?.data?.hotelCollectionList
        // A null or empty list leaves the state as it was; given A (2 hotels), B (none of either),
        // C (1 promotion), the state holds A and C.
        if (hotelCollectionList != null && hotelCollectionList.isNotEmpty()) {
            model._collectionListState.value = HotelCollectionListState.Success(
                hotelCollectionList.filter { it.hotelList.isNotEmpty() || it.promotionList.isNotEmpty() }.toMutableList()
            )
        }
    }
}
