/*
 * Action for the location permission dialog: closes the dialog first, then opens location settings
 * through the activity.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.hotel.activities.search.popup.PermissionLocationDialog

class SearchActivityManualPermissionAction(private val dialog: PermissionLocationDialog, private val activity: SearchActivity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.gotoLocationSettings()
    }

}
