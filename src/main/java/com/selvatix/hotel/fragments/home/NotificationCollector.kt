/*
 * Shows the new-notification indicator while the emitted flag is true and removes it from layout
 * with GONE otherwise.
 */
package com.selvatix.hotel.fragments.home

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.ivNewNotification.visibility = if (value) View.VISIBLE else View.GONE
    }

}
