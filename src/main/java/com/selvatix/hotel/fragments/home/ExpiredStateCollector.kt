/*
 * Shows the EXPIRE warning popup when true is emitted, wiring its single button to
 * ExpiredPopupAction. False values change nothing here.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import kotlinx.coroutines.flow.FlowCollector

internal class ExpiredStateCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.mActivity?.apply {
                // If buildPopupWarning returns null, no popup is shown. The activity itself is
                // passed to the action so it can start login from it.
                this.buildPopupWarning(
                    popupWarning = PopupWarning.EXPIRE,
                    onSingleButtonClicked = ExpiredPopupAction(fragment, this)
                )?.let { popupWarning ->
                    popupWarning.showPopUpWarning()
                }

            }
        }
    }

}
