/*
 * Lays out the home booking widgets from each non-null PopupForm (the penalty card, the no-show
 * view and today's booking), then runs the popup checks.
 */
package com.selvatix.hotel.feature.home

import android.view.View

import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.PopupForm

import kotlinx.coroutines.flow.FlowCollector

class PopupFormCollector(private val homeFragment: HomeFragment) : FlowCollector<PopupForm?> {
    override suspend fun emit(value: PopupForm?) {
        if (value != null) {
            homeFragment.binding.cvUserPenalty.visibility =
                if (value.violateUserPenalty) View.VISIBLE else View.GONE
            // This only hides the view; a present bookingNoShow leaves its visibility unchanged.
            if (value.bookingNoShow == null)
                homeFragment.binding.homeNoShow.visibility = View.GONE
            homeFragment.binding.homeBookingToday.visibility =
                if (value.bookingToday != null) View.VISIBLE else View.GONE
            // Without a booking today, the no-show popup is tried instead.
            if (value.bookingToday == null)
                homeFragment.showPopupNoShow(value)
            else
                homeFragment.fillBookingToday(value.bookingToday)
            homeFragment.checkShowPopup(value)
            // This is skipped while a deeplink form is pending.
            if (App.deeplinkForm == null)
                homeFragment.showPopup(value)
        }
    }
}
