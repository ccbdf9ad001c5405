package com.selvatix.hotel.feature.booking.bookinginfo

import com.selvatix.hotel.base.BaseComposeActivity

object ActionDialog {
    // A blocked account: the screen's block-user dialog, which can't be dismissed.
    fun showBlockUserDialog(activity: BaseComposeActivity<*>) {
        activity.viewModel.showDialogBlockUser()
    }
}
