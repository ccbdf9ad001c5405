/*
 * Configures a given WebView: enables JavaScript and content access, turns off zoom and its
 * built-in controls, and allows multiple windows.
 */
package com.selvatix.hotel.feature.booking

import android.webkit.WebView

@Suppress("SetJavaScriptEnabled")
private object CouponBoGoWebViewSettings : (WebView) -> Unit {
    override fun invoke(it: WebView) {
        it.settings.javaScriptEnabled = true
        it.settings.allowContentAccess = true
        it.settings.setSupportZoom(false)
        it.settings.builtInZoomControls = false
        it.settings.setSupportMultipleWindows(true)
    }
}
