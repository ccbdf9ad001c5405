/*
 * Shows one coupon's detail screen and lets the user save it, use it, or follow links in its HTML
 * body. ActivityContent reads couponForm from the view model and picks a template or a custom
 * layout. In both layouts, scrolling the cover image drives a shared alpha that fades in a sticky
 * header. The HTML body renders in a WebView whose client handles every link itself, opening the
 * dialer, the privacy policy or hotel screens. When the view model reports a result, or a checkout
 * coupon is used, the coupon goes back to the caller as a CouponForm extra keyed by the class
 * name, and the screen closes.
 */
package com.selvatix.hotel.activities

import androidx.compose.foundation.layout.width
import com.selvatix.core.data.res.CouponCanUseStatus
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.utils.Utils
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.Image
import androidx.activity.result.ActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.IconButton
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.CircleBack
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallSemiBold2
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.webview.AccompanistWebViewClient
import com.selvatix.core.compose.webview.WebView
import com.selvatix.core.compose.webview.rememberWebViewStateWithHTMLData
import com.selvatix.core.data.res.CouponApplyStatus
import com.selvatix.core.data.res.CouponDirectional
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hotelsavailable.gotoHotelsAvailable
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generic Hilt base takes the view model type and supplies viewModel, plus the ActivityContent
 * and addControls hooks overridden here.
 */
@AndroidEntryPoint
class CouponTemplateDetailActivity : Hilt_CouponTemplateDetailActivity<CouponTemplateDetailViewModel>() {
    /**
     * Closes without setting a result, so the caller gets whatever result was set earlier, or the
     * default cancel.
     */
    override fun onBackPressed() {
        finish()
    }
    @Composable
    override fun ActivityContent() {
        // Height follows a fixed 221:393 ratio to screen width, using Int math before the dp
        // conversion; a 393 dp screen gives 221 dp, and a 360 dp screen gives 79560 / 393 = 202 dp
        // (truncated).
        val heightImage = (LocalConfiguration.current.screenWidthDp * 221 / 393).dp
        val couponForm = viewModel.couponForm.collectAsStateWithLifecycle().value
        // The state is checked on every recomposition; either terminal state ends the screen with
        // RESULT_OK, but only ReturnDataToSelectCoupon carries the coupon back in the intent.
        viewModel.stateCouponDetail.collectAsStateWithLifecycle().value.let {
            if (it is StateCouponDetail.ReturnDataToSelectCoupon) {
                val intent = Intent()
                intent.putExtra(CouponForm::class.java.name, it.couponForm)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (it is StateCouponDetail.FailApplyToSelectCoupon) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
        // Nothing renders until couponForm is non-null; isTemplate must be exactly true for the
        // template layout, so false and null both take the custom one.
        couponForm?.let { coupon ->
            if(coupon.isTemplate == true){
                CouponTemplate(coupon, heightImage)
            } else {
                CouponCustom(coupon, heightImage)
            }
        }
    }
    @Composable
    fun CouponCustom(coupon: CouponForm,heightImage: Dp) {
        // Shared with CouponImage, which writes it on layout, and read by the header and back
        // button; 0 means the cover image is fully on screen.
        val alpha = remember {
            mutableStateOf(0f)
        }
        val onlyView by viewModel.onlyView.collectAsStateWithLifecycle()
        val urlImage by viewModel.imagePath.collectAsStateWithLifecycle()
        Box(Modifier
            .fillMaxWidth()
            .fillMaxHeight()) {
            LazyColumn {
                coupon.apply {
                    getCouponCustomItems(this, heightImage, alpha, urlImage = urlImage)
                }
            }
            // The floating back button fades out as the header fades in (opacity 1 - alpha), so
            // only one back control is visible at a time.
            CircleBack(
                Modifier
                    .padding(start = 4.dp, top = 32.dp)
                    .alpha(1 - alpha.value), onClick = {
                    finish()
                })

            // Shown only when not view-only, and either the coupon came from checkout or it is
            // neither CanNotApply nor disabled; the template layout applies the same test.
            if (!onlyView && (coupon.directional == CouponDirectional.CheckOut || (coupon.applyStatus != CouponApplyStatus.CanNotApply && !coupon.isDisableCoupon()))
            ) {
                val isShowToastApply by viewModel.showToastApply.collectAsStateWithLifecycle()
                if (isShowToastApply) {
                    ToastApplyCoupon(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 102.dp),
                        false
                    )
                }
                val isShowToastApplySuccess by viewModel.showToastApplySuccess.collectAsStateWithLifecycle()
                if (isShowToastApplySuccess) {
                    ToastApplyCoupon(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 102.dp),
                        true
                    )
                }
                // Drawn after the list, so it overlays the list's bottom; the toasts sit 102 dp
                // above the bottom edge so they clear this bar.
                BottomCoupon(coupon, Modifier.align(Alignment.BottomCenter))
            }
            // Drawn last so the header sits on top of the list and the back button.
            HeaderCoupon(coupon, alpha.value)
        }
    }

    @Composable
    fun ToastApplyCoupon(modifier: Modifier, success: Boolean) {
        // Tapping either toast, success or failure, calls hideToastApplyError.
        Surface(
            modifier = modifier
                .wrapContentSize()
                .clickable {
                    viewModel.hideToastApplyError()
                },
            shape = RoundedCornerShape(8.dp),
            color = Color.White,
            shadowElevation = 8.dp
        ) {
            ToastApplyCouponContent(success)
        }
    }

    @Composable
    fun CouponTemplate(coupon: CouponForm, heightImage: Dp) {
        val alpha = remember {
            mutableStateOf(0f)
        }
        val onlyView by viewModel.onlyView.collectAsStateWithLifecycle()
        val urlImage by viewModel.imagePath.collectAsStateWithLifecycle()
        // Here the bottom bar sits below the weighted Box instead of over the list, so the toasts
        // need only 25 dp of bottom padding.
        Column(modifier = Modifier) {
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                LazyColumn {
                    getCouponTemplateItems(coupon, heightImage, urlImage, alpha)
                }
                HeaderCoupon(coupon, alpha.value)
                // Unlike the custom layout, this back button keeps full opacity while the header
                // fades in over it.
                CircleBack(Modifier.padding(start = 16.dp, top = 52.dp), onClick = {
                    finish()
                })

                val showToastApply by viewModel.showToastApply.collectAsState()
                if (showToastApply) {
                    ToastApplyCoupon(
                        modifier = Modifier
                            .padding(bottom = 25.dp)
                            .align(Alignment.BottomCenter),
                        false
                    )
                }
                val showToastApplySuccess by viewModel.showToastApplySuccess.collectAsStateWithLifecycle()
                if (showToastApplySuccess) {
                    ToastApplyCoupon(
                        modifier = Modifier
                            .padding(bottom = 25.dp)
                            .align(Alignment.BottomCenter),
                        true
                    )
                }
            }
            // Kotlin binds && tighter than ||, so this is CheckOut || (not disabled && not
            // CanNotApply), the same rule as in CouponCustom.
            if (!onlyView && (coupon.directional == CouponDirectional.CheckOut || !coupon.isDisableCoupon()  && (coupon.applyStatus != CouponApplyStatus.CanNotApply))
            ) {
                BottomCoupon(coupon)
            }
        }
    }

    @Composable
    fun IconWithTitle(id: Int, title: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Small leading icon with its title, vertically centred in one row.
            ImageResource(resId = id, Modifier.padding(end = 8.dp))
            TextContentSmallSemiBold2(title)
        }
    }

    @Composable
    fun ContentCoupon(coupon: CouponForm) {
        val onlyView by viewModel.onlyView.collectAsStateWithLifecycle()
        // Wraps the coupon HTML in a page whose style keeps images within the width; the relative
        // /policy and /search?type=2 links become absolute so the client sees a URI with a path it
        // can match.
        val mStateData =
            rememberWebViewStateWithHTMLData(data = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + coupon.content?.replace(
                "href=\"/policy\"",
                "href=\"https://a/policy\""
            )
                ?.replace(
                    "href=\"/search?type=2\"",
                    "href=\"https://a/search?type=2\""
                ) + "</body></html>",
                encoding = "utf-8",
                mimeType = "text/html",
                historyUrl = "")
        // onCreated clears the native WebView background so the transparent modifier background
        // shows through.
        WebView(
            state = mStateData,
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 32.dp)
                .background(Color.Transparent),
            onCreated = { it.setBackgroundColor(android.graphics.Color.TRANSPARENT) },
            client = ClientWebView(coupon, onlyView)
        )
    }
    /**
     * Routes every link tap in the coupon HTML; each path returns true, so the WebView never loads
     * a link itself.
     */
    inner class ClientWebView(val coupon: CouponForm, val onlyView: Boolean) :
        AccompanistWebViewClient() {
        override fun shouldOverrideUrlLoading(
            webView: android.webkit.WebView?,
            request: WebResourceRequest?
        ): Boolean {
            try {
                val uri = request?.url
                if (uri != null) {

                    // No return here, so a /back URI still goes through the checks below before
                    // the final return true.
                    if (uri.path == "/back") {
                        finish()
                    }
                    if (uri.toString().contains("tel:+")) {
                        // Takes the text after the last "tel:+" with its plus, e.g.
                        // "tel:+84123" becomes "+84123". The dialer then opens with that number
                        // instead of calling directly.
                        val phone = "+" + uri.toString().split("tel:+").last().trim()
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", phone, null)
                            )
                        )
                        return true
                    } else if (uri.path == "/policy") {
                        startActivity(
                            Intent(
                                this@CouponTemplateDetailActivity,
                                PrivacyPolicyActivity::class.java
                            )
                        )
                    } else if (uri.path == "/search" && !coupon.isLinkDisabled) {
                        // A missing or non-numeric type skips navigation but still returns true;
                        // for example, "type=2" gives 2, and "type=x" does nothing.
                        uri.getQueryParameter("type")?.toIntOrNull()?.let { type ->
                            if (coupon.hotelAcceptSn != null) {
                                // A coupon tied to one hotel opens that hotel directly, tagging
                                // the source as "App_" plus the title, e.g. "App_Summer" for the
                                // title "Summer".
                                gotoHotelDetailActivity(UserBookingRequest().apply {
                                    source = "App_${coupon.title.orEmpty()}"
                                    hotelSn = coupon.hotelAcceptSn!!
                                })
                                overridePendingTransition(
                                    0,
                                    R.anim.screen_slide_down
                                )
                            } else {
                                // Otherwise lists the hotels available for the coupon, passing the
                                // link's type and whether the view model was opened from the
                                // reminder popup.
                                this@CouponTemplateDetailActivity.gotoHotelsAvailable(
                                    coupon, type,
                                    viewModel.fromPopupRemind
                                )
                                this@CouponTemplateDetailActivity.overridePendingTransition(
                                    R.anim.screen_slide_up,
                                    R.anim.screen_slide_down
                                )
                            }
                            return true
                        }
                    }
                }
            } catch (ex: Exception) {
                return true
            }
            return true
        }
    }
    @Composable
    fun BottomCoupon(coupon: CouponForm, modifier: Modifier = Modifier) {
        // Sign-in is launched from here; if it ends with RESULT_OK, the coupon detail is reloaded
        // with CouponDirectional.None and a null fourth argument.
        val launcher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    viewModel.getCouponDetail(coupon.promotionSn, coupon.sn, CouponDirectional.None, null)
                }
            }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.height(12.dp))
            // Null counts are read as 0; a limit of 10 with 3 used shows "7 left", while zero or a
            // negative result hides the line.
            val useRemain = (coupon.numCouponLimit ?: 0) - (coupon.numCouponUsed ?: 0)
            if (useRemain > 0) {
                TextContentXSmallSemiBold(
                    stringResource(
                        R.string.promo_us06_use_s_left,
                        useRemain.formatNumber()
                    ),
                    color = R.color.content_text_sub
                )
                Box(modifier = Modifier.height(8.dp))
            }
            // CanNotApply shares the waiting-for-valid-time text with WaitEffectiveDate; statuses
            // not listed get an empty label.
            val hintButton = when (coupon.applyStatus) {
                CouponApplyStatus.Applied -> {
                    if (coupon.directional == CouponDirectional.CheckOut) stringResource(R.string.use) else stringResource(
                        R.string.use_now
                    )
                }

                CouponApplyStatus.Apply -> {
                    if (coupon.directional == CouponDirectional.CheckOut) stringResource(R.string.promo_us06_save_and_use) else stringResource(
                        R.string.save
                    )
                }

                CouponApplyStatus.Waiting -> stringResource(R.string.promo_us06_waiting_for_receipt_time)
                CouponApplyStatus.WaitEffectiveDate -> stringResource(R.string.promo_us06_waiting_for_valid_time)
                CouponApplyStatus.CanNotApply -> stringResource(R.string.promo_us06_waiting_for_valid_time)
                CouponApplyStatus.None -> stringResource(R.string.promo_us06_invalid)
                else -> ""
            }
            // Disabled only for WaitEffectiveDate, None and Waiting; any other status stays
            // clickable, and launchCoupon acts only on Apply and Applied.
            ButtonGo2Joy(
                hintButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enabled = coupon.applyStatus != CouponApplyStatus.WaitEffectiveDate && coupon.applyStatus != CouponApplyStatus.None && coupon.applyStatus != CouponApplyStatus.Waiting,
                onClick = {
                    launchCoupon(coupon, launcher)
                }
            )
            Box(modifier = Modifier.height(12.dp))
        }
    }

    @Composable
    fun HeaderCoupon(coupon: CouponForm, alpha: Float) {
        // At alpha 0 the header is drawn invisible but still takes its place at the top of the
        // Box.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha),
            color = Color.White,
            contentColor = Color.Black,
            shadowElevation = 8.dp
        ) {
            HeaderCouponContent(coupon)
        }
    }

    // The cover image, then the coupon's content.
    private fun LazyListScope.getCouponCustomItems(coupon: CouponForm, heightImage: Dp, alpha: MutableState<Float>, urlImage: String?) {
        item { CouponImage(coupon, heightImage, alpha, urlImage) }
        item { ContentCoupon(coupon) }
    }

    // The cover image, then the template card with the coupon's content.
    private fun LazyListScope.getCouponTemplateItems(coupon: CouponForm, heightImage: Dp, urlImage: String?, alpha: MutableState<Float>) {
        item { CouponImage(coupon, heightImage, alpha, urlImage) }
        // CouponTemplateContent is called with the coupon, alpha and this activity, and its result
        // is invoked at once to emit the card.
        item { CouponTemplateContent(coupon, alpha, this@CouponTemplateDetailActivity)() }
    }

    // The header fades in (alpha 0 to 1) while the cover image scrolls out of sight.
    @Composable
    private fun CouponImage(coupon: CouponForm, heightImage: Dp, alpha: MutableState<Float>, urlImage: String?) {
        // The full URL is the base from the view model followed by the coupon's imagePath, with
        // either treated as empty when null.
        Image(
            url = (urlImage.orEmpty()) + (coupon.imagePath.orEmpty()),
            modifier = Modifier
                .fillMaxWidth()
                .height(heightImage)
                .onGloballyPositioned {
                    val bottom = it.boundsInWindow().bottom
                    // The image's bottom edge in window pixels divided by its height; with a 600
                    // px image whose bottom is at 150 px, alpha = 1 - 0.25 = 0.75, and once the
                    // bottom scrolls above the window the result passes 1 and is clamped to 1.
                    alpha.value = (1f - bottom / it.size.height.coerceAtLeast(1)).coerceIn(0f, 1f)
                }
        )
    }

    @Composable
    private fun ToastApplyCouponContent(success: Boolean) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same row serves both outcomes; only the icon and the message string change with
            // success.
            ImageResource(if (success) R.drawable.ic_success_line else R.drawable.ic_close_circle)
            Box(modifier = Modifier.width(8.dp))
            TextContentSmallRegular(
                text = stringResource(if (success) R.string.promo_us05_successfully_saved else R.string.promo_us05_failed_to_save)
            )
        }
    }

    @Composable
    private fun HeaderCouponContent(coupon: CouponForm) {
        // The 24 dp top padding leaves room above the 56 dp bar, and the title is cut to one line
        // with an ellipsis.
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { finish() }) { ImageResource(R.drawable.ic_left_outline) }
            TextContentMediumSemiBold(
                text = coupon.title.orEmpty(),
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    // Save a coupon not yet saved (signed-in users; others sign in first), or use a saved one: back to
    // the checkout's coupon picker, or to the hotel (or hotels) it applies to.
    private fun launchCoupon(coupon: CouponForm, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        when (coupon.applyStatus) {
            CouponApplyStatus.Apply -> {
                // Only signed-in users save directly; the view model's outcome then reaches the
                // screen through the toast flows and stateCouponDetail.
                if (Utils.isLogin()) viewModel.applyCoupon(coupon)
                else launcher.launch(Intent(this, SignInActivity::class.java))
            }

            CouponApplyStatus.Applied -> {
                if (coupon.directional == CouponDirectional.CheckOut) {
                    // Marks the coupon usable on this instance before it is put in the result
                    // extra under the class name, the same key the state-driven return uses.
                    coupon.canUseStatus = CouponCanUseStatus.CanUse
                    setResult(Activity.RESULT_OK, Intent().putExtra(CouponForm::class.java.name, coupon))
                    finish()
                } else if (coupon.hotelAcceptSn != null) {
                    // Same routing as the /search link: one accepting hotel opens its detail page,
                    // and otherwise the hotels-available list opens, here without a type.
                    gotoHotelDetailActivity(UserBookingRequest().apply {
                        source = "App_${coupon.title ?: ""}"
                        hotelSn = coupon.hotelAcceptSn!!
                    })
                } else {
                    gotoHotelsAvailable(coupon)
                }
            }

            else -> {}
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // Hands the launching intent to the view model and requests the image base URL before any
        // content renders; the screen stays blank until couponForm is non-null.
        viewModel.getDataOtherScreen(intent)
        viewModel.getImageUrl()
    }

}
