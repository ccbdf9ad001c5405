/*
 * Collects icon-collection results and passes each to the home model's shared handler with retry,
 * loading and success actions; the context is kept only so a retry can repeat the request.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.collection.IconCollectionList
import kotlinx.coroutines.flow.FlowCollector

class IconCollectionListCollector constructor(
    private val model: HomeViewModel,
    private val context: Context
) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<IconCollectionList>>> {
    override suspend fun emit(result: ResultAPICodeString<ResponseDataCodeString<IconCollectionList>>) {
        // The success action is built per emission so it reads that emission's data, while the
        // retry action calls the model's icon-collection fetch again.
        model.handleStateApiCodeString(
            res = result,
            retryApi = IconCollectionListRetryAction(model, context),
            showLoading = IconCollectionListLoadingAction(model),
            success = IconCollectionListSuccessAction(result, model)
        )
    }
}
