/*
 * Updates the view model's floating icon state from each float API result, with
 * handleStateApiCodeString getting only a success callback.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.FloatForm
import com.selvatix.core.data.res.FloatingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FloatingCollector(val viewModel: HomeViewModel, val scope: CoroutineScope) :
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<FloatForm>>> {
    override suspend fun emit(value: ResultAPICodeString<ResponseDataCodeString<FloatForm>>) {
        viewModel.handleStateApiCodeString(value,
            success = {
                value.response?.data?.let {
                    // Data arriving while the state is HideForever is ignored; any other state,
                    // including Hide, is replaced by Success.
                    if (viewModel._floatIconState.value !is FloatingState.HideForever) {
                        viewModel._floatIconState.value = FloatingState.Success(it)
                    }
                } ?: let {
                    viewModel._floatIconState.value = FloatingState.Hide
                }
            })
    }

}
