/*
 * Maps a Boolean flow onto the host activity's loading dialog: true shows it and false dismisses
 * it.
 */
package com.selvatix.hotel.fragments.home

import kotlinx.coroutines.flow.FlowCollector

internal class DialogLoadingCollector(private val fragment: HomeFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // While mActivity is null, the value is ignored.
        if (value) {
            fragment.mActivity?.showLoading()
        } else {
            fragment.mActivity?.dismissLoading()
        }


    }

}
