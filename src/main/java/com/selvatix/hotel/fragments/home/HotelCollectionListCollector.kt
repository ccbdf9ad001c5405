/*
 * Collects hotel-collection results and passes each to the home model's shared handler with a
 * loading action and a success action.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.collection.HotelCollectionListForm
import kotlinx.coroutines.flow.FlowCollector

class HotelCollectionListCollector constructor(private val model: HomeViewModel)
    : FlowCollector<ResultAPICodeString<ResponseDataCodeString<HotelCollectionListForm>>> {
    override suspend fun emit(result: ResultAPICodeString<ResponseDataCodeString<HotelCollectionListForm>>) {
        // No retry action is given here; the success action captures this exact result, so it
        // reads the data of the emission that triggered it.
        model.handleStateApiCodeString(
            res = result,
            showLoading = HotelCollectionListLoadingAction(model),
            success = HotelCollectionListSuccessAction(result, model)
        )
    }
}
