/*
 * Shows each emitted string as a long toast, using the context of the fragment's root view.
 */
package com.selvatix.hotel.feature.home

import android.widget.Toast

import kotlinx.coroutines.flow.FlowCollector

class ToastMessageCollector(private val homeFragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Toast.makeText(homeFragment.binding.root.context, value, Toast.LENGTH_LONG).show()
    }
}
