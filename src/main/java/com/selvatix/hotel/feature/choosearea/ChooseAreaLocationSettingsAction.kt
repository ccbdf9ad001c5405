/*
 * Callback that launches the location settings screen through the activity's resultOpenSetting
 * launcher, then clears the location-permission popup flag.
 */
package com.selvatix.hotel.feature.choosearea

import android.content.Intent
import com.selvatix.hotel.activities.mylocation.LocationSettingsScreen

class ChooseAreaLocationSettingsAction(private val activity: ChooseAreaActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, LocationSettingsScreen::class.java)
        activity.resultOpenSetting.launch(intent)
        activity.viewModel.setShouldShowPopupRequestLocationPermission(false)
    }
}
