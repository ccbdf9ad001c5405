/*
 * Handles the result of a device-location lookup for SearchActivity and turns each status into app
 * state or a popup. On success with data, it either shows the location error popup when geocoding
 * failed, or saves the province and district numbers to shared preferences and their names on App,
 * clears dontAllowLocation and starts the activity's search by location. Network and server
 * failures each build a warning popup whose retry listener gets the same activity and param, and
 * show it only if building returned one.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.DeviceLocationForm
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import kotlinx.coroutines.flow.FlowCollector

class SearchActivityCallApiCollector<T>(
    private val activity: SearchActivity, private val param: Any?
) :
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>> {

    override suspend fun emit(value: ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>) {
        when (value.statusAPI) {
            ResultAPICodeString.StatusAPI.SUCCESS -> {
                // A success whose response or data is null falls through the safe calls and
                // changes nothing, not even the reload flag.
                value.response?.data?.apply {
                    // Set before the geocoding check, so the home page reload is flagged even when
                    // the error popup is shown.
                    App.instance.sharedPref.isReloadHomePage = true
                    if (this.canNotGeocoding) {
                        activity.showPopupLocationError()
                        // Because apply's lambda is inline, this return leaves emit itself, so
                        // nothing below is stored.
                        return
                    }
                    val hashMap = HashMap<String, Int>()
                    App.instance.sharedPref.provinceSn = this.provinceSn
                    App.instance.sharedPref.districtSn = this.districtSn

                    App.districtName = this.districtName.orEmpty()
                    App.provinceName = this.provinceName.orEmpty()

                    hashMap["provinceSn"] = this.provinceSn
                    hashMap["districtSn"] = this.districtSn

                    App.dontAllowLocation = false

                    // Runs last so the search reads the province and district values saved just
                    // above.
                    activity.handleLogicSearchByLocation()
                }
            }
            ResultAPICodeString.StatusAPI.NETWORK -> {
                val popup = activity.buildPopupWarning(
                    PopupWarning.NETWORK,
                    UpdateLocationNetworkRetryListener(activity, param),
                    false
                )
                popup?.also {
                    with(activity) { popup.showPopUpWarning() }
                }
            }
            ResultAPICodeString.StatusAPI.ERROR -> {
                activity.buildPopupWarning(
                    PopupWarning.SERVER,
                    UpdateLocationErrorRetryListener(activity, param),
                    false
                )?.also {
                    with(activity) { it.showPopUpWarning() }
                }
            }
            else -> {
            }
        }
    }
}
