/*
 * Callback that hands its stored success flag to the main activity's register-toast setter.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.hotel.activities.main.MainActivity

internal class ToastRegisterAction(private val success: Boolean) : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        activity.setToastRegisterSuccess(success)
    }
}
