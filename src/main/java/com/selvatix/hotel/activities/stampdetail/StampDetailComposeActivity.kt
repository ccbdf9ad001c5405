/*
 * Shows the detail screen for one stamp form and lets the user use it or leave. addControls passes
 * the launching intent to the view model, and ActivityContent collects viewModel.stampForm,
 * keeping the whole screen hidden while that value is null. The scrolling list shows the title,
 * the expiry date, an optional redeem count and the form's HTML content in a WebView. A pinned
 * header is laid over the list, and its alpha is driven by where the list's first row sits on
 * screen. Links tapped inside the WebView are handled by ClientWebView, and the bottom button ends
 * the activity with RESULT_OK.
 */
package com.selvatix.hotel.activities.stampdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.CircleBack
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallSemiBold2
import com.selvatix.core.compose.webview.AccompanistWebViewClient
import com.selvatix.core.compose.webview.WebView
import com.selvatix.core.compose.webview.rememberWebViewStateWithHTMLData
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.models.form.StampForm
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose screen is built entirely in Compose from the view model's stamp form.
 */
@AndroidEntryPoint
class StampDetailComposeActivity : Hilt_StampDetailComposeActivity<StampDetailViewModel>() {

    @Composable
    override fun ActivityContent() {
        // Collection runs only while the activity is at least started, and a null value means no
        // form is available yet.
        val stampFormState = viewModel.stampForm.collectAsStateWithLifecycle()
        // This value is shared between the first row's position callback, which writes it, and
        // HeaderStamp, which reads it. It starts at 0 so the header is invisible until the list
        // scrolls.
        var alpha by remember { mutableFloatStateOf(0F) }
        val enterTransition = fadeIn()
        val exitTransition = fadeOut()
        // While the form is null nothing is drawn, and the content fades in once a form arrives.
        AnimatedVisibility(
            visible = stampFormState.value != null,
            enter = enterTransition,
            exit = exitTransition
        ) {
            Column {
                // weight(1f) gives this Box all the height the bottom button does not need, so the
                // button stays pinned below the list.
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    // The list is the first child of the Box, so HeaderStamp and CircleBack are
                    // drawn over it.
                    LazyColumn(
                        content = {
                            item {
                                Box(Modifier.height(12.dp))
                                // boundsInRoot is clipped to what is visible, so it only shrinks
                                // below the full measured height once part of the row scrolls off.
                                // For example, an 80px row with 30px hidden gives 50 < 80 and sets
                                // alpha to 1. When the item leaves composition the callback stops,
                                // so alpha keeps its last value.
                                Row(
                                    Modifier
                                        .padding(start = 16.dp, end = 16.dp)
                                        .onGloballyPositioned { coordinates ->
                                            // Show the pinned header once this row starts scrolling out of view
                                            alpha = if (coordinates.boundsInRoot().height < coordinates.size.height) 1f else 0f
                                        }
                                ) {
                                    ImageResource(
                                        resId = R.drawable.ic_coffee_stamp,
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .size(56.dp)
                                    )
                                    Text(
                                        modifier = Modifier.weight(1f),
                                        text = stampFormState.value?.title ?: "",
                                        color = Color.Black,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                            item {
                                Box(Modifier.height(12.dp))
                                Row(Modifier.padding(start = 16.dp, end = 16.dp)) {
                                    Image(
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .size(24.dp),
                                        painter = painterResource(id = R.drawable.ic_dateline),
                                        contentDescription = ""
                                    )
                                    // A null expiry date shows an empty string instead of the
                                    // formatted expiry text.
                                    TextContentSmallSemiBold2(
                                        text = stampFormState.value?.expireDate?.let { getString(R.string.promo_us01_expired_on, it) } ?: ""
                                    )
                                }
                            }
                            val form = stampFormState.value
                            if (form != null && form.totalRedeem > 1) {
                                item {
                                    Box(Modifier.height(12.dp))
                                    IconWithTitle(
                                        R.drawable.ic_nfc_coupon,
                                        getString(R.string.coupon_qty, form.totalRedeem)
                                    )
                                }
                            }
                            item {
                                Box(Modifier.height(12.dp))
                                // Passing a null form renders nothing here.
                                ContentCoupon(form = stampFormState.value)
                            }
                        }
                    )
                    // The header repeats the first two list rows with the same layout, so at alpha
                    // 1 it covers the top of the list like a sticky copy.
                    HeaderStamp(
                        form = stampFormState.value,
                        alpha = alpha
                    )
                    // Drawn last so it stays tappable above the header. It finishes without
                    // setting a result, so the caller receives RESULT_CANCELED.
                    CircleBack(
                        modifier = Modifier.padding(start = 16.dp, top = 52.dp),
                        onClick = {
                            finish()
                        })
                }

                // This sits outside the scrolling Box, so the button never scrolls away.
                BottomCoupon(
                    form = stampFormState.value
                )
            }
        }

    }

    /**
     * The label and the enabled state both depend on enableStamp() returning true. A null form
     * therefore shows the invalid text with a disabled button. Tapping reports RESULT_OK and then
     * closes the screen.
     */
    @Composable
    fun BottomCoupon(
        modifier: Modifier = Modifier,
        form: StampForm?
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.height(12.dp))
            ButtonGo2Joy(
                text = stringResource(
                    id = if (form?.enableStamp() == true) R.string.use
                    else R.string.promo_us06_invalid
                ),
                onClick = {
                    setResult(RESULT_OK)
                    finish()
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = form?.enableStamp() == true
            )
            Box(Modifier.height(12.dp))
        }
    }

    /**
     * The header is always composed and always takes up space at the top. The alpha value only
     * changes whether it can be seen.
     */
    @Composable
    fun HeaderStamp(
        form: StampForm?,
        alpha: Float,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().alpha(alpha),
            color = Color.White,
            contentColor = Color.Black,
            shadowElevation = 8.dp,
        ) {
            Column {
                Box(Modifier.height(12.dp))
                Row(Modifier.padding(start = 16.dp, end = 16.dp)) {
                    ImageResource(
                        resId = R.drawable.ic_coffee_stamp,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(56.dp)
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = form?.title ?: "",
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Box(Modifier.height(12.dp))
                Row(Modifier.padding(start = 16.dp, end = 16.dp)) {
                    Image(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(24.dp),
                        painter = painterResource(id = R.drawable.ic_dateline),
                        contentDescription = ""
                    )
                    TextContentSmallSemiBold2(
                        text = form?.expireDate?.let { getString(R.string.promo_us01_expired_on, it) } ?: ""
                    )
                }
                Box(Modifier.height(12.dp))
            }
        }
    }

    @Composable
    fun ContentCoupon(
        form: StampForm?
    ) {
        if (form != null) {
            // The CSS caps images at the WebView width. The two relative hrefs are made absolute
            // while keeping their paths, so a tap on them reaches ClientWebView with a path it can
            // compare.
            val webViewState = rememberWebViewStateWithHTMLData(
                data = """<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>${
                    form.content
                        ?.replace("href=\"/policy\"", "href=\"https://a/policy\"")
                        ?.replace("href=\"/search?type=2\"", "href=\"https://a/search?type=2\"")
                }</body></html>""",
                encoding = "utf-8",
                mimeType = "text/html",
                historyUrl = ""
            )
            // The HTML is loaded as data, so JavaScript is enabled only for that content. Local
            // file access is off and mixed http/https content is refused.
            WebView(
                state = webViewState,
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 32.dp)
                    .background(Color.Transparent),
                onCreated = { webView ->
                    webView.settings.apply {
                        javaScriptEnabled = true
                        allowFileAccess = false
                        loadsImagesAutomatically = true
                        setSupportZoom(false)
                        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                        cacheMode = WebSettings.LOAD_DEFAULT
                        displayZoomControls = false
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                    }
                    webView.isHorizontalScrollBarEnabled = false
                },
                client = ClientWebView()
            )
        }
    }

    /**
     * No size is set on the icon, so it is drawn at the drawable's own size.
     */
    @Composable
    fun IconWithTitle(id: Int, title: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ImageResource(
                resId = id,
                modifier = Modifier.padding(end = 8.dp),
            )
            TextContentSmallSemiBold2(text = title)
        }
    }

    /**
     * The form is requested as the activity is set up, and the UI stays hidden until the view
     * model publishes it.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getUserBookingRequestFromIntent(intent)
    }

    /**
     * Every path through shouldOverrideUrlLoading returns true, so the WebView never navigates by
     * itself. Only the back, phone and policy links cause an action.
     */
    inner class ClientWebView : AccompanistWebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A missing request is consumed and nothing happens.
            if (request == null) return true
            try {
                // On "/back" the activity finishes, but the method does not return here and still
                // runs the checks below.
                request.url.path?.let { path ->
                    if (path == "/back") {
                        finish()
                    }
                }
                // The match looks anywhere in the URL, not only at the scheme, so the text "tel:+"
                // inside a query would also open the dialer.
                if (request.url.toString().contains("tel:+")) {
                    // Everything after the last "tel:+" becomes the number, with its plus:
                    // "tel:+84901234567" dials "+84901234567".
                    val link = "+" + request.url.toString().split("tel:+").last().trim()
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", link, null)
                    )
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    startActivity(intent)
                    return true
                }
                // This matches the rewritten policy link, whose path is still "/policy". The
                // rewritten search link has the path "/search" and falls through to be ignored.
                request.url.path?.let { path ->
                    if (path == "/policy") {
                        startActivity(
                            Intent(
                                this@StampDetailComposeActivity,
                                PrivacyPolicyActivity::class.java
                            )
                        )
                        return true
                    }
                }
            } catch (_: Exception) {
                return true
            }
            // Any other link is consumed without loading, so the content can never navigate the
            // WebView away.
            return true
        }
    }
}
