/*
 * Returns a lambda that opens the blocking dialog loader when invoked.
 */
package com.selvatix.hotel.activities.notification

fun NotificationViewModel.ShowReadAllLoadingAction() = { showDialogLoading() }
