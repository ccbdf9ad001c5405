/*
 * Shows a web page whose address arrives in the intent extras under "URL_DEFAULT", adding the
 * stored access token and an MD5 of the device encode value as query parameters before loading.
 * URLs containing the marker string "vongxoaymayman" get extra handling. If the user is not logged
 * in, onResume opens sign-in first, and its result either loads the page or closes the screen.
 * Those URLs also get a custom client that records a user-flow event, shows a loading indicator
 * while a page loads, and acts on special paths. Both addControls and onResume read url, which
 * getDataOtherScreen fills from the extras.
 */
package com.selvatix.hotel.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityWebViewDefaultBinding
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.setDarkColorStatusBar
import com.selvatix.hotel.utils.extensions.toMD5

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebviewDefaultActivity : Hilt_WebviewDefaultActivity<ActivityWebViewDefaultBinding>() {
    var url: String? = null
    var finalUrl: String? = null

    /**
     * Started from onResume for logged-out users on marker URLs. RESULT_OK loads the page, and any
     * other result finishes the activity, so the page does not load without a login.
     */
    private val launcherLogin: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK)
            loadWebView()
        else finish()
    }


    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityWebViewDefaultBinding::inflate

    override fun getDataOtherScreen() {
        // With no extras the activity finishes and url stays null, so addControls and loadWebView
        // skip their url work.
        intent.extras?.let {
            url = it.getString("URL_DEFAULT")
        } ?: run {
            finish()
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        setDarkColorStatusBar(false)
        binding.apply {
            wvContent.settings.builtInZoomControls = true
            wvContent.settings.javaScriptEnabled = true
            wvContent.settings.domStorageEnabled = true
            url?.let {
                // Only marker URLs get the custom client, and the WebView cache, including disk
                // files, is cleared before the first load.
                if (it.contains("vongxoaymayman")) {
                    wvContent.clearCache(true)
                    wvContent.webViewClient = MyWebClient()
                }
            }
            wvContent.webChromeClient = WebChromeClient()
        }
    }

    override fun onResume() {
        super.onResume()
        val loginState = Utils.isLogin()
        if (!loginState && url?.contains("vongxoaymayman") == true) {
            Utils.clearInfoOldUser(this)
            launcherLogin.launch(Intent(this, SignInActivity::class.java))
            overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
            // Returning here skips the load, because the launcher callback loads the page after a
            // successful login.
            return
        }
        // In this file finalUrl is only ever set to an empty string, so every onResume that passes
        // the login check reloads the page.
        if (finalUrl.isNullOrEmpty()) {
            loadWebView()
        }
    }

    private fun loadWebView() {
        url?.let {
            val fUrl = "$it?Token=${App.instance.sharedPref.tokenAccess}&DeviceEncode=${App.instance.deviceEncode.toMD5()}&SecretCode=YOUR_SECRET_CODE"
            binding.wvContent.loadUrl(fUrl)
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.apply {
            cvBack.setOnClickListener {
                onBackPressed()
            }

        }
    }

    /**
     * WebViewClient được sử dụng để thay đổi nội dung webview với các URL cụ thể.
     */
    private inner class MyWebClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The user-flow write runs on the IO dispatcher, so the page-start callback is not
            // blocked.
            GlobalScope.launch(Dispatchers.IO + handlerException) {
                userFlowRepository.updateUserFlowToLocal(UserFlowKey.LuckyWheel.key)
            }
            // The loading indicator shown here is dismissed in onPageFinished.
            showLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissLoading()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                val path = Uri.parse(url).path
                if(path.isNullOrEmpty().not() && path == "/back") finish()
                if(path.isNullOrEmpty().not() && path == "/expired") {
                    // Clearing finalUrl before login means a later onResume reloads the page.
                    finalUrl = ""
                    requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                }
                if(path.isNullOrEmpty().not() && path == "/counpon") {
                    startActivity(Intent(this@WebviewDefaultActivity, CouponActivity::class.java))
                    finish()
                }
            } catch (e: Exception) {
            }
            // Returning false lets the WebView keep loading the URL itself, including after the
            // special paths are handled.
            return false
        }
    }
}
