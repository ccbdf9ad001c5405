/*
 * Collects a boolean stream for the home notification icon, showing the unread drawable on true
 * and the plain icon on false; each emission replaces the image.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.hotel.R
import kotlinx.coroutines.flow.FlowCollector

internal class HomeNotificationCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.binding.ivNewNotification.setImageResource(R.drawable.ic_notification_not_read)
        } else {
            fragment.binding.ivNewNotification.setImageResource(R.drawable.ic_notification)
        }
    }
}
