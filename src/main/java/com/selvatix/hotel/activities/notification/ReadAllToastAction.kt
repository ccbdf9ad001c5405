/*
 * Returns a lambda that shows its message string as a toast.
 */
package com.selvatix.hotel.activities.notification

fun NotificationViewModel.ReadAllToastAction() = { message: String -> showToast(message) }
