/*
 * Enables or disables pull-to-refresh on the home screen to match each emitted flag.
 */
package com.selvatix.hotel.feature.home

import kotlinx.coroutines.flow.FlowCollector

class SwipeRefreshEnabledCollector(private val homeFragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        homeFragment.binding.srlHome.isEnabled = value
    }
}
