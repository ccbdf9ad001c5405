/*
 * Shows the expired-session warning popup when the collected flag is true; the popup's action
 * hides the dialog in the view model and then starts login.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay

import kotlinx.coroutines.flow.FlowCollector

class ExpiredDialogCollector(private val homeFragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value)
            // A false value does nothing, and no popup is built while the fragment has no
            // activity.
            homeFragment.mActivity?.let { activity ->
                activity.buildPopupWarning(PopupWarning.EXPIRE
                ){
                    homeFragment.viewModel.hideDialogExpired()
                    // The login result comes back through the fragment's resultExpiredLauncher.
                    activity.requestLoginActivityNewWay(laucherReqest = homeFragment.resultExpiredLauncher)
                }?.let { popup -> with(activity) { popup.showPopUpWarning() } }
            }
    }
}
