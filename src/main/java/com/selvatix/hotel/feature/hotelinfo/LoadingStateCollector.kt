/*
 * Mirrors a loading flag onto the screen: each true shows the loading indicator and each false
 * dismisses it.
 */
package com.selvatix.hotel.feature.hotelinfo

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val activity: HotelDetailActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.showLoading()
        } else {
            activity.dismissLoading()
        }
    }
}
