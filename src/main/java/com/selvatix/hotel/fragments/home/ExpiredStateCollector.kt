package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import kotlinx.coroutines.flow.FlowCollector

internal class ExpiredStateCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False does nothing and closes no popup. With no activity, or a null result from
        // buildPopupWarning, nothing is shown.
        if (value) {
            fragment.mActivity?.apply {
                this.buildPopupWarning(
                    type = PopupWarning.EXPIRE,
                    onOkClickListener = ExpiredPopupAction(fragment, this)
                )?.let { popupWarning ->
                    this.showPopUpWarning(popupWarning)
                }

            }
        }
    }

}
