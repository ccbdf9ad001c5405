/*
 * Suspends while collecting the view model's dialog-loading flag, showing the activity's loading
 * indicator on true and dismissing it on false.
 */
package com.selvatix.hotel.feature.home

import kotlinx.coroutines.flow.FlowCollector

suspend fun observeDialogLoading(homeFragment: HomeFragment){
    homeFragment.viewModel.isDialogLoading.collect(object:
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if(value)
                // Nothing happens while the fragment has no activity.
                homeFragment.mActivity?.showLoading()
            else
                homeFragment.mActivity?.dismissLoading()
        }
    })
}
