/*
 * Returns a lambda that closes the blocking dialog loader when invoked.
 */
package com.selvatix.hotel.activities.notification

fun NotificationViewModel.HideReadAllLoadingAction() = { hideDialogLoading() }
