/*
 * Callback that passes its message string unchanged to the view model's showToast.
 */
package com.selvatix.hotel.activities.notification

class UpdateReadNotificationShowToast(private val viewModel: NotificationViewModel) : (String) ->  Unit{
    override fun invoke(message: String) {
        viewModel.showToast(message)
    }
}
