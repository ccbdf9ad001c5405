/*
 * Zero-argument callback that hides the view model's dialog loading indicator.
 */
package com.selvatix.hotel.activities.notification

class UpdateReadNotificationHideLoading(private val viewModel: NotificationViewModel) : () ->  Unit{
    override fun invoke() {
        viewModel.hideDialogLoading()
    }
}
