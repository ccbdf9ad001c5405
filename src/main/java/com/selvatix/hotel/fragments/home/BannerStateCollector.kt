/*
 * Passes each BannerState a flow emits straight to the home fragment's banner element, which
 * renders it through handleStateBanner.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.res.BannerState
import kotlinx.coroutines.flow.FlowCollector

internal class BannerStateCollector(private val fragment: HomeFragment) :
    FlowCollector<BannerState> {
    override suspend fun emit(value: BannerState) {

        fragment.binding.elementBannerHome.handleStateBanner(value)


    }
}
