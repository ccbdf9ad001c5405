/*
 * Forwards each emitted BannerState to the home fragment's banner element, which renders it via
 * handleStateBanner.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.core.data.res.BannerState

import kotlinx.coroutines.flow.FlowCollector

class BannerStateCollector(private val homeFragment: HomeFragment) : FlowCollector<BannerState> {
    override suspend fun emit(value: BannerState) {
        homeFragment.binding.elementBannerHome.handleStateBanner(value)
    }
}
