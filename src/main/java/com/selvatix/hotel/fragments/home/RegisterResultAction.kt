/*
 * Callback that passes the captured success flag to the main activity's register toast.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.activities.main.MainActivity

class RegisterResultAction(private val success: Boolean) : Function1<MainActivity, Unit> {
  override fun invoke(mainActivity: MainActivity) {
    mainActivity.setToastRegisterSuccess(success)
  }
}
