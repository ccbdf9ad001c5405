/*
 * Applies a PopupForm to the home screen and ignores null emissions. It sets the visibility of the
 * penalty and today-booking cards. Then it either shows the no-show popup or fills the
 * today-booking card. Finally it runs checkShowPopup and, unless a deeplink is pending, showPopup.
 */
package com.selvatix.hotel.fragments.home

import android.view.View
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.PopupForm
import kotlinx.coroutines.flow.FlowCollector

internal class PopupFormCollector(private val fragment: HomeFragment) : FlowCollector<PopupForm?> {
    override suspend fun emit(value: PopupForm?) {
        if (value != null) {
            fragment.binding.cvUserPenalty.setVisibility(if (value.violateUserPenalty) View.VISIBLE else View.GONE)
            // The no-show card is only ever hidden here. A non-null bookingNoshow leaves its
            // visibility unchanged.
            if (value.bookingNoshow == null) {
                fragment.binding.cvBookingNoShow.visibility = View.GONE
            }
            fragment.binding.cvBookingToday.visibility =
                if (value.bookingToday != null) View.VISIBLE else View.GONE
            if (value.bookingToday == null) {
                fragment.showPopupNoShow(value)
            } else {
                fragment.fillBookingToday(value.bookingToday)
            }
            fragment.checkShowPopup(value)

            // Popup is skipped while a deeplink is pending
            if (App.deeplinkForm == null) {
                fragment.showPopup(value)
            }

        }
    }
}
