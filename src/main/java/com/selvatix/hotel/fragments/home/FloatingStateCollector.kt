/*
 * Drives the floating image from a nullable FloatingState. Only Success loads its icon image and
 * makes the view visible; null or any other state hides it with GONE.
 */
package com.selvatix.hotel.fragments.home

import android.view.View
import com.selvatix.core.data.res.FloatingState
import kotlinx.coroutines.flow.FlowCollector

internal class FloatingStateCollector(private val fragment: HomeFragment) :
    FlowCollector<FloatingState?> {
    override suspend fun emit(value: FloatingState?) {
        if (value is FloatingState.Success) {
            fragment.binding.floatingImage.apply {
                loadData(value.floatIcon.image)
                visibility = View.VISIBLE
            }
        } else {
            fragment.binding.floatingImage.visibility = View.GONE
        }
    }
}
