/*
 * Intercepts navigation inside the coupon detail web page and turns certain URLs into app actions:
 * going back, dialing a number, opening the privacy policy screen, or applying the coupon to a
 * hotel search. The WebView itself never loads a link, because the method returns true on every
 * path.
 */
package com.selvatix.hotel.feature.promotion.coupondetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.selvatix.core.compose.webview.AccompanistWebViewClient
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity

class ClientWebView(
    val context: Context,
    val coupon: CouponForm,
    val fromPopupRemind: Boolean,
    val back: () -> Unit,
    val goToHotelApplyCoupon: (Uri) -> Unit,
) :
    AccompanistWebViewClient() {

    /**
     * The checks run in order on the same URL. A tel URL returns right after the dialer starts, so
     * the path checks below it are skipped for that URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            // A null request or URL skips every check and falls through to return true, so nothing
            // happens.
            request?.url?.let {
                it.path?.let { path ->
                    if (path.equals("/back")) {
                        back.invoke()
                    }
                }
                if (it.toString().contains("tel:+")) {
                    var mUrl = it.toString()
                    // Keeps the text after the last "tel:+" with its plus sign, e.g.
                    // "tel:+84901234567" gives "+84901234567", which opens the dialer.
                    mUrl = "+" + mUrl.split("tel:+").last().trim().toString()
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", mUrl, null)
                    )
                    context.startActivity(intent)
                    return true

                }
                it.path?.let { path ->
                    if (path.equals("/policy")) {
                        val intent = Intent(context, PrivacyPolicyActivity::class.java)
                        context.startActivity(intent)
                    }
                }
                // /search passes the whole URI, including its query, to the caller only when the
                // coupon's isLinkDisabled is false.
                it.path?.let { path ->
                    if (path.equals("/search")&&!coupon.isLinkDisabled == true) {
                        goToHotelApplyCoupon.invoke(it)
                    }
                }
            }
        } catch (e: Exception) {

        }
        // This line is reached for every non-tel URL and after any caught exception. The page
        // therefore stays where it is unless one of the callbacks above navigates.
        return true
    }
}
