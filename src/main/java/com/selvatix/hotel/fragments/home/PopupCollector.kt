/*
 * Collects home-popup results and passes each to the model's shared handler with a retry action
 * that fetches the popup again and a success action for that result; no loading action is passed.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.PopupForm
import kotlinx.coroutines.flow.FlowCollector

class PopupCollector constructor(private val model: HomeViewModel)
    : FlowCollector<ResultAPICodeString<ResponseDataCodeString<PopupForm>>> {
    override suspend fun emit(result: ResultAPICodeString<ResponseDataCodeString<PopupForm>>) {
        model.handleStateApiCodeString(
            res = result,
            retryApi = PopupRetryAction(model),
            success = PopupSuccessAction(result, model)
        )
    }
}
