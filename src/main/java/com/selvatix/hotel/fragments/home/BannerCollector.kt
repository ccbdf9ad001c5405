/*
 * Maps each banner API result onto the view model's banner state, giving handleStateApiCodeString
 * a retry callback that calls getBanner, a loading callback that sets Loading and a success
 * callback.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.BannerListForm
import com.selvatix.core.data.res.BannerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BannerCollector(
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<BannerListForm>>> {
    override suspend fun emit(value: ResultAPICodeString<ResponseDataCodeString<BannerListForm>>) {
        viewModel.handleStateApiCodeString(value,
            retryApi = { viewModel.getBanner() },
            showLoading = {
                viewModel._bannerState.value = BannerState.Loading
            },
            success = {
                value.response?.data?.let {
                    viewModel._bannerState.value = BannerState.Success(it)
                } ?: let {
                    viewModel._bannerState.value = BannerState.Empty
                }
            })
    }
}
