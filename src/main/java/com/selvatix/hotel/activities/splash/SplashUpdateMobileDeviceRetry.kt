/*
 * A retry action that, when invoked, calls updateMobileDevice again with the request it was built
 * with.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.core.data.request.MobileDeviceRequest

internal class SplashUpdateMobileDeviceRetry(
    private val model: SplashViewModel,
    private val mobileDeviceRequest: MobileDeviceRequest
) : () -> Unit {
    override fun invoke() {
        model.updateMobileDevice(mobileDeviceRequest)
    }
}
