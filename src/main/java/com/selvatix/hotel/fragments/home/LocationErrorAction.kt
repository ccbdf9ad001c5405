/*
 * No-argument callback that asks the captured main activity to show its location-error popup.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.activities.main.MainActivity

class LocationErrorAction(private val mainActivity: MainActivity) : Function0<Unit> {
  override fun invoke() {
    mainActivity.showPopupLocationError()
  }
}
