/*
 * Builds a device registration request and sends it through updateMobileDevice. The request
 * combines device details, IDs from the Adjust and Airbridge SDKs, the stored language, and the
 * notification token and advertising ID passed in.
 */
package com.selvatix.hotel.activities.splash

import android.os.Build
import co.ab180.airbridge.Airbridge
import com.adjust.sdk.Adjust
import com.selvatix.core.data.request.MobileDeviceRequest
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.extensions.toMD5
import com.jaredrummler.android.device.DeviceName
import kotlinx.coroutines.flow.first

suspend fun SplashViewModel.getAdvertiseIDAndFCMToken(
    token: String,
    advertiseID: String
) {
    val request = MobileDeviceRequest(
        deviceRawId = App.instance.deviceEncode,
        deviceEncode = App.instance.deviceEncode.toMD5(),
        appVersion = "15.57.0",
        language = userRepository.getLanguage().first().value,
        os = 2L,
        osVersion = Build.VERSION.RELEASE,
        phoneModel = DeviceName.getDeviceName(),
        notificationToken = token,
        adjustId = Adjust.getAdid(),
        advertiseId = advertiseID,
        airbridgeId = Airbridge.getDeviceInfo().getUUID()
    )

    updateMobileDevice(request)
}
