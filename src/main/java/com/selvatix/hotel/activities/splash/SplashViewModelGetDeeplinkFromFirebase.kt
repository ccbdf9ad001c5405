package com.selvatix.hotel.activities.splash

import android.content.Intent
import android.net.Uri
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

fun SplashViewModel.getDeeplinkFromFirebase(
    intent: Intent,
    activity: SplashActivity
) {
    // Both listeners are bound to the activity, so they stop firing once it stops. On failure the
    // error is only logged and the intent data is not used.
    FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        .addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
            // Get deep link from result (may be null if no link is found)
            val deepLink: Uri? = pendingDynamicLinkData?.link
            // Only one link is handled: the dynamic link takes priority over the intent's own
            // data.
            if (deepLink != null) {
                LogUtils.logE(deepLink.toJson())
                Utils.handleDeeplink(deepLink)
            } else {
                // Fall back to the link carried by the intent itself
                intent.data?.let {
                    Utils.handleDeeplink(it)
                }
            }
        }
        .addOnFailureListener(activity) { e ->
            FirebaseUtils.logCrashlytics(e)
        }
}
