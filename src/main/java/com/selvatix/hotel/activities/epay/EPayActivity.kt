/*
 * Shows a payment page in a WebView and reports the outcome to the caller through the activity
 * result. The form and title come from the launching intent's extras, and addControls only builds
 * the page once getDataOtherScreen has stored the form. The inner web client handles every
 * navigation: a payment-detail URL ends the screen with success or failure, and any other URL is
 * loaded in the same WebView. The back button ends it as cancelled.
 */
package com.selvatix.hotel.activities.epay

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvatix.hotel.databinding.ActivityEpayBinding
import com.selvatix.hotel.models.form.EPayInfoForm
import com.selvatix.hotel.utils.extensions.setDataToWebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EPayActivity : Hilt_EPayActivity<ActivityEpayBinding>() {

    companion object {

        /**
         * Inside this class these names shadow the inherited Activity result constants, so callers
         * must compare against these values.
         */
        const val RESULT_OK = 1
        const val RESULT_CANCELED = 0
        const val RESULT_FAILED = -1

    }

    /**
     * Stays null unless the intent carries a parcelable under E_PAY; while null, no page is
     * loaded.
     */
    private var ePayForm: EPayInfoForm? = null

    override fun inflating(): (LayoutInflater) -> ActivityEpayBinding =
        ActivityEpayBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {

        ePayForm?.let {
            // Opens the payment form once the page has loaded
            val html =
                "<script>window.onload = () => {openPayment(1, \"${it.domain}\")}</script>" + it.html
            // JavaScript is enabled because the prepended script calls openPayment when the page
            // loads.
            val webView = binding.wvEPay.apply {
                this.settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    builtInZoomControls = true
                    displayZoomControls = true
                    loadWithOverviewMode = true
                    useWideViewPort = true

                }
                isHorizontalScrollBarEnabled = true
                isVerticalScrollBarEnabled = true
                webViewClient = MyWebClient()
                webChromeClient = WebChromeClient()
                // Third-party cookies are accepted for this WebView so the payment page can keep
                // cookies from other domains.
                with(CookieManager.getInstance()) {
                    setAcceptThirdPartyCookies(this@apply, true)
                }

            }

            webView.setDataToWebView(html)
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        with(binding) {
            cvBack.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun getDataOtherScreen() {

        intent?.extras?.run {
            ePayForm = getParcelable("E_PAY")
            val ePayTitle = getString("E_PAY_TITLE", "") ?: ""
            // The value is used as a delay in milliseconds: a positive value schedules finish
            // after that delay, while zero or a missing key (getLong returns 0) finishes the
            // screen at once.
            val isFinishETransActivity = getLong("TIME_BOOKING")

            if (isFinishETransActivity > 0) Looper.myLooper()?.let { looper ->
                Handler(looper).postDelayed(
                    {
                        finish()
                    },
                    isFinishETransActivity
                )
            }
            else {
                finish()
            }

            // The title is set even when the screen is already finishing.
            binding.tvTitle.text = ePayTitle

        }

    }


    private inner class MyWebClient : WebViewClient() {

        /**
         * The loading indicator is shown for each page start and dismissed when that page
         * finishes.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            showLoading()

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            dismissLoading()
        }

        /**
         * Returns true for every URL, so the WebView never navigates on its own, and parse errors
         * are ignored. For example, a payment-detail URL with resultCd=00_000 sets RESULT_OK (1),
         * while any other or missing resultCd sets RESULT_FAILED (-1).
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            try {
                val uri = Uri.parse(url)

                if (url.contains("/payment-detail?")) {
                    val resultCd = uri.getQueryParameter("resultCd")
                    if (resultCd == "00_000") {
                        setResult(RESULT_OK)
                    } else {
                        setResult(RESULT_FAILED)
                    }
                    finish()
                } else {
                    // Other URLs are loaded in the same WebView instead of being handed to another
                    // app.
                    binding.wvEPay.loadUrl(url)
                }
            } catch (ex: Exception) {
            }
            return true
        }

    }

    private fun updateOnePayResult() {


    }

}
