/*
 * Sends the device's stored latitude and longitude to the v2 API as a NearYou location update,
 * then saves the returned province and district. The public updateUserLocation collects the Flow
 * from the private overload and passes each result to handleStateApiCodeString with a retry lambda
 * and a success lambda. In the success lambda, the geocoding flag picks which caller callback
 * runs.
 */
package com.selvatix.hotel.apiViewModel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.TypeUpdateLocation
import com.selvatix.core.data.res.DeviceLocationForm
import com.selvatix.hotel.App
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.remote.v2.APIServiceV2
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DeviceViewModel @Inject constructor(
    private val liveDataMapperV2 : LiveDataMapper,
    private val apiServiceV2    : APIServiceV2
) : BaseViewModel() {

    /**
     * Wraps the single API call in the v2 mapper, so the caller gets its outcome as a Flow of
     * result states rather than as a direct response.
     */
    private fun updateUserLocation(deviceLocationRequest: DeviceLocationRequest): Flow<ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>> =
        liveDataMapperV2.mapToStateFlowFromResultCodeString { apiServiceV2.updateDeviceLocation(deviceLocationRequest) }

    /**
     * Both callbacks are optional, and neither runs when the response carries no data.
     */
    fun updateUserLocation(activity: Activity, success: (() -> Unit)? = null, cannotGeoCoding: (() -> Unit)? = null)  {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Coordinates are read from shared preferences at call time. A retry through retryApi
            // re-enters the public method with the same callbacks, so it sends whatever values are
            // stored at that moment.
            updateUserLocation(
                deviceLocationRequest = DeviceLocationRequest(
                    latitude = App.instance.sharedPref.latitude,
                    longitude = App.instance.sharedPref.longitude,
                    type = TypeUpdateLocation.NearYou
                )
            ).collect { result ->
                handleStateApiCodeString(
                    res = result,
                    retryApi = {
                        updateUserLocation(activity, success, cannotGeoCoding)
                    },
                    success = {
                        result.response?.data?.let { data ->
                            App.instance.sharedPref.isReloadHomePage = true
                            // isReloadHomePage is set before this branch, so it becomes true after
                            // any response with data, whether or not geocoding worked.
                            if (data.canNotGeocoding) {
                                cannotGeoCoding?.invoke()
                            } else {
                                App.instance.sharedPref.provinceSn = data.provinceSn
                                App.instance.sharedPref.districtSn = data.districtSn
                                // Null names are stored as empty strings, while the serial numbers
                                // are saved exactly as returned.
                                App.districtName = data.districtName ?: ""
                                App.provinceName = data.provinceName ?: ""
                                success?.invoke()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }
}
