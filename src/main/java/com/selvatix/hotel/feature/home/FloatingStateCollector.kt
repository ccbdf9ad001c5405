/*
 * Shows the floating image with the loaded icon on a Success state and hides it for any other
 * FloatingState.
 */
package com.selvatix.hotel.feature.home

import android.view.View

import com.selvatix.core.data.res.FloatingState

import kotlinx.coroutines.flow.FlowCollector

class FloatingStateCollector(private val homeFragment: HomeFragment) : FlowCollector<FloatingState> {
    override suspend fun emit(value: FloatingState) {
        if (value is FloatingState.Success) {
            homeFragment.binding.floatingImage.loadData(value.floatIcon.image)
            homeFragment.binding.floatingImage.visibility = View.VISIBLE
        } else
            homeFragment.binding.floatingImage.visibility = View.GONE

    }
}
