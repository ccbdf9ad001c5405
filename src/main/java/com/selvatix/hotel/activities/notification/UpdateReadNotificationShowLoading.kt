/*
 * Zero-argument callback that shows the view model's dialog loading indicator.
 */
package com.selvatix.hotel.activities.notification

class UpdateReadNotificationShowLoading(private val viewModel: NotificationViewModel) : () ->  Unit{
    override fun invoke() {
        viewModel.showDialogLoading()
    }
}
