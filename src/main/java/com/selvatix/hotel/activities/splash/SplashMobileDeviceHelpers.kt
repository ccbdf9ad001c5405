/*
 * Two helpers for the mobile-device step: one records the API result as the end of that step in
 * the model's user-flow repository, the other reports a thrown error to Crashlytics.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.res.MobileDeviceForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils

internal suspend fun addMobileDeviceEndFlow(
    model: SplashViewModel,
    result: ResultAPICodeString<ResponseDataCodeString<MobileDeviceForm>>
) {
    // The result is passed on unchanged, success or failure alike.
    model.userFlowRepository.addEndFlow(UserFlowKey.MobileDevice.key, result)
}

internal suspend fun handleMobileDeviceError(e: Throwable) {
    FirebaseUtils.logCrashlytics(e)
}
