/*
 * Exposes two v2 API calls, one sending a MobileDeviceRequest and one sending a
 * DeviceLocationRequest. Each call is wrapped in a lambda and handed to liveDataMapperV2, and the
 * resulting Flow of result-code-string responses is returned to the caller unchanged.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.MobileDeviceRequest
import com.selvatix.core.data.res.DeviceLocationForm
import com.selvatix.core.data.res.MobileDeviceForm

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DeviceRepository @Inject constructor() : BaseRepository() {

	fun updateMobileDevice(deviceLocationRequest: MobileDeviceRequest): Flow<ResultAPICodeString<ResponseDataCodeString<MobileDeviceForm>>> {
		return liveDataMapperV2.mapToStateFlowFromResultCodeString {
			apiServiceV2.updateMobileDevice(deviceLocationRequest)
		}
	}

	/**
	 * Sends the request through apiServiceV2.updateDeviceLocation and yields a DeviceLocationForm
	 * on success.
	 */
	fun updateUserLocation(deviceLocationRequest: DeviceLocationRequest): Flow<ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>> {
		return liveDataMapperV2.mapToStateFlowFromResultCodeString {
			apiServiceV2.updateDeviceLocation(deviceLocationRequest)
		}
	}

}
