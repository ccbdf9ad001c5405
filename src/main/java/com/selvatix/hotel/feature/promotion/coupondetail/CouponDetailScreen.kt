/*
 * Shows the detail page of one coupon and, depending on the coupon's state, a bottom bar to save
 * or use it. CouponDetailScreen reads the coupon and screen state from CouponDetailViewModel and
 * picks a template or custom layout. Both layouts stack the picture, an HTML body in a WebView and
 * a fading header over a scrolling list. They share one MutableState alpha that drives the
 * crossfade between the round back button and the header. Button taps, sign-in results and links
 * in the HTML call back into the view model or open hotel screens.
 */
package com.selvatix.hotel.feature.promotion.coupondetail

import android.app.Activity
import android.content.Intent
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.CircleBack
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold2
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.webview.WebView
import com.selvatix.core.compose.webview.rememberWebViewStateWithHTMLData
import com.selvatix.core.data.res.CouponApplyStatus
import com.selvatix.core.data.res.CouponCanUseStatus
import com.selvatix.core.data.res.CouponDirectional
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.StateCouponDetail
import com.selvatix.hotel.activities.hotelsavailable.gotoHotelsAvailable
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity

/**
 * Root of the page; renders nothing while the view model's couponForm is still null.
 */
@Composable
fun CouponDetailScreen(
    couponDetailViewModel: CouponDetailViewModel,
    showLoading: (Boolean) -> Unit,
    back: () -> Unit,
    returnDataToSelectCoupon: (CouponForm) -> Unit,
    failApplyToSelectCoupon: () -> Unit,
) {
    val couponForm by couponDetailViewModel.couponForm.collectAsStateWithLifecycle()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Keeps the picture at a 221:393 height-to-width ratio using integer maths, so a 393dp-wide
    // screen gives 221dp and a 360dp one gives 79560 / 393 = 202dp.
    val heightImage = (screenWidth.times(221)).div(393).dp

    val isLoading by couponDetailViewModel.isDialogLoading.collectAsStateWithLifecycle()
    // Called on every recomposition with the current flag, so the host's loading dialog follows
    // isDialogLoading.
    showLoading.invoke(isLoading)

    val stateCouponDetail by couponDetailViewModel.stateCouponDetail.collectAsStateWithLifecycle()
    // These callbacks run once each time the state changes, not on every recomposition. Other
    // states take no action here.
    LaunchedEffect(stateCouponDetail) {
        when (stateCouponDetail) {
            is StateCouponDetail.ReturnDataToSelectCoupon -> returnDataToSelectCoupon.invoke((stateCouponDetail as StateCouponDetail.ReturnDataToSelectCoupon).couponForm)
            is StateCouponDetail.FailApplyToSelectCoupon -> failApplyToSelectCoupon.invoke()
            else -> {}
        }
    }

    // Only isTemplate == true picks the template layout; false and null both fall through to the
    // custom layout.
    couponForm?.let {
        if (it.isTemplate == true) {
            CouponTemplate(
                coupon = it,
                viewModel = couponDetailViewModel,
                heightImage = heightImage,
                back = back,
                returnDataToSelectCoupon = returnDataToSelectCoupon
            )
        } else {
            CouponCustom(
                coupon = it,
                couponDetailViewModel = couponDetailViewModel,
                heightImage = heightImage,
                back = back,
                returnDataToSelectCoupon = returnDataToSelectCoupon
            )
        }
    }
}

/**
 * Template layout: a Column whose upper Box takes the remaining height, with the bottom bar under
 * it rather than over the content.
 */
@Composable
fun CouponTemplate(
    coupon: CouponForm,
    viewModel: CouponDetailViewModel,
    heightImage: Dp,
    back: () -> Unit,
    returnDataToSelectCoupon: ((CouponForm) -> Unit)
) {
    // Shared with the picture and the header; it starts at 0, so the header is hidden and the
    // round back button fully shown until the value changes.
    val alpha = remember { mutableStateOf(0f) }
    val onlyView by viewModel.onlyView.collectAsStateWithLifecycle()
    Column {
        // The weight lets BottomCoupon keep its own height while this Box fills the rest, so the
        // toasts here only need 25dp of bottom padding.
        Box(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f)
        ) {
            LazyColumn {
                item {
                    CouponTemplateImage(coupon, heightImage, back, alpha)
                }
                item {
                    ContentCoupon(viewModel, back)
                }
            }

            // Drawn after the list, so it sits on top of the scrolling content.
            HeaderCoupon(
                coupon = coupon,
                alpha = alpha.value,
                back = back
            )

            // The failure toast and the success toast are driven by separate flags, so both can
            // show at once and stack at the same spot.
            val showToastApply by viewModel.showToastApply.collectAsState()
            if (showToastApply) {
                ToastApplyCoupon(
                    modifier = Modifier
                        .padding(bottom = 25.dp)
                        .align(Alignment.BottomCenter),
                    couponDetailViewModel = viewModel,
                    success = false
                )
            }

            val showToastApplySuccess by viewModel.showToastApplySuccess.collectAsStateWithLifecycle()
            if (showToastApplySuccess) {
                ToastApplyCoupon(
                    modifier = Modifier
                        .padding(bottom = 25.dp)
                        .align(Alignment.BottomCenter),
                    couponDetailViewModel = viewModel,
                    success = true
                )
            }
        }
        // The bar shows only outside view-only mode, and either for a checkout coupon or for one
        // that is not disabled and whose applyStatus is not CanNotApply. For example, a disabled
        // coupon still gets the bar when directional is CheckOut.
        if (!onlyView && (coupon.directional == CouponDirectional.CheckOut || (!coupon.isDisableCoupon() && coupon.applyStatus != CouponApplyStatus.CanNotApply))) {
            BottomCoupon(
                coupon = coupon,
                couponDetailViewModel = viewModel,
                returnDataToSelectCoupon = returnDataToSelectCoupon
            )
        }
    }
}

/**
 * Small card with an icon and a saved or failed message; tapping it asks the view model to hide
 * the toast, whichever kind it is.
 */
@Composable
fun ToastApplyCoupon(modifier: Modifier, couponDetailViewModel: CouponDetailViewModel, success: Boolean) {
    Surface(
        modifier = modifier
            .wrapContentSize()
            .clickable {
                couponDetailViewModel.hideToastApplyError()
            },
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = 16.dp,
                horizontal = 12.dp
            ), verticalAlignment = Alignment.CenterVertically
        ) {
            // success picks both the icon and the text, so one composable serves both toasts.
            ImageResource(resId = if (success) R.drawable.ic_success_line else R.drawable.ic_close_circle)
            Box(modifier = Modifier.width(8.dp))

            TextContentSmallRegular(text = if (success) stringResource(R.string.promo_us05_successfully_saved) else stringResource(R.string.promo_us05_failed_to_save))
        }
    }
}

// The coupon picture at the top of a template coupon, with its card (title, value, dates) over
// the lower part and the round back button.
@Composable
fun CouponTemplateImage(coupon: CouponForm, heightImage: Dp, back: () -> Unit, alpha: MutableState<Float>) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            url = coupon.imagePath.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .height(heightImage)
        )
        // Top padding of half the picture height places the card over the lower half of the
        // picture.
        Box(modifier = Modifier.padding(start = 16.dp, top = heightImage / 2, end = 16.dp)) {
            // CouponTemplateContent returns a composable lambda that is called here with the
            // shared alpha.
            CouponTemplateContent(coupon, alpha).invoke()
        }
        // Fades out as alpha rises, opposite to HeaderCoupon, which fades in with the same value.
        CircleBack(
            modifier = Modifier
                .padding(start = 4.dp, top = 32.dp)
                .alpha(1 - alpha.value), onClick = { back() }
        )
    }
}

// The coupon picture at the top of a custom coupon; once it scrolls away the header shows.
@Composable
fun CouponCustomImage(coupon: CouponForm, heightImage: Dp, alpha: MutableState<Float>) {
    // This picture hosts the position callback that feeds alpha, so the fade depends on where this
    // item sits in the list.
    Image(
        url = coupon.imagePath.orEmpty(),
        modifier = Modifier
            .fillMaxWidth()
            .height(heightImage)
            .onGloballyPositioned(AlphaOnPositioned(alpha))
    )
}

/**
 * Custom layout: a single full-size Box in which the bottom bar, toasts and header all overlay the
 * scrolling list.
 */
@Composable
fun CouponCustom(
    coupon: CouponForm,
    couponDetailViewModel: CouponDetailViewModel,
    heightImage: Dp,
    back: () -> Unit,
    returnDataToSelectCoupon: ((CouponForm) -> Unit)
) {
    val alpha = remember { mutableStateOf(0f) }
    val onlyView by couponDetailViewModel.onlyView.collectAsStateWithLifecycle()
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        LazyColumn {
            item {
                CouponCustomImage(coupon, heightImage, alpha)
            }
            item {
                ContentCoupon(couponDetailViewModel, back)
            }
        }

        CircleBack(
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    top = 32.dp,
                )
                .alpha(1 - alpha.value), onClick = { back() }
        )

        // Same visibility rule as the template layout with the two inner checks swapped, but here
        // it also gates the toasts, so no toast shows when the bar is hidden.
        if (!onlyView && (coupon.directional == CouponDirectional.CheckOut || (coupon.applyStatus != CouponApplyStatus.CanNotApply && !coupon.isDisableCoupon()))) {
            val showToastApply by couponDetailViewModel.showToastApply.collectAsStateWithLifecycle()
            if (showToastApply) {
                // 102dp of bottom padding lifts the toast above the overlaid bottom bar instead of
                // over it.
                ToastApplyCoupon(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 102.dp),
                    couponDetailViewModel = couponDetailViewModel,
                    success = false
                )
            }

            val showToastApplySuccess by couponDetailViewModel.showToastApplySuccess.collectAsStateWithLifecycle()
            if (showToastApplySuccess) {
                ToastApplyCoupon(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 102.dp),
                    couponDetailViewModel = couponDetailViewModel,
                    success = true
                )
            }
            // Aligned to the bottom of the Box, so it covers the lower part of the list instead of
            // shrinking it.
            BottomCoupon(
                coupon = coupon,
                modifier = Modifier.align(Alignment.BottomCenter),
                couponDetailViewModel = couponDetailViewModel,
                returnDataToSelectCoupon = returnDataToSelectCoupon
            )
        }

        // Placed last so it draws above the list, toasts and bar.
        HeaderCoupon(coupon, alpha.value, back)
    }
}

/**
 * One row with a drawable, an 8dp gap and a semibold title.
 */
@Composable
fun IconWithTitle(id: Int, title: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageResource(
            resId = id, modifier = Modifier.padding(end = 8.dp)
        )
        TextContentSmallSemiBold2(text = title)
    }
}

/**
 * Renders the coupon's HTML content and sends links that carry a type query to hotel screens.
 */
@Composable
fun ContentCoupon(couponDetailViewModel: CouponDetailViewModel, back: () -> Unit) {
    val context = LocalContext.current
    val couponForm by couponDetailViewModel.couponForm.collectAsStateWithLifecycle()
    if (couponForm != null) {
        val content = couponForm!!.content?.replace("href=\"/policy\"", "href=\"https://a/policy\"")?.replace("href=\"/search?type=2\"", "href=\"https://a/search?type=2\"")
        // Wraps the content in a page whose style scales images down to the view width while
        // keeping their aspect ratio.
        val state = rememberWebViewStateWithHTMLData(
            data = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>$content</body></html>",
            encoding = "utf-8",
            mimeType = "text/html",
            historyUrl = ""
        )

        WebView(
            state = state,
            modifier = Modifier
                .padding(
                    start = 16.dp, end = 16.dp, top = 12.dp, bottom = 32.dp
                )
                .background(
                    color = Color.Transparent
                ),
            onCreated = {
                it.setBackgroundColor(android.graphics.Color.TRANSPARENT) // Set background của WebView
            },
            client = ClientWebView(
                context,
                couponForm!!,
                couponDetailViewModel.fromPopupRemind,
                back,
                goToHotelApplyCoupon = { uri ->
                    if (!couponForm!!.isLinkDisabled) {
                        // A missing or non-numeric type gives null, and the tap then does nothing.
                        val type = uri.getQueryParameter("type")?.toIntOrNull()
                        if (type != null) {
                            // A coupon tied to one hotel opens that hotel's detail with source
                            // "App_" plus the title, for example "App_Summer" for a title of
                            // "Summer"; otherwise the hotels list opens with the parsed type.
                            if (couponForm!!.hotelAcceptSn != null) {
                                context.gotoHotelDetailActivity(UserBookingRequest().apply {
                                    source = "App_${couponForm!!.title ?: ""}"
                                    hotelSn = couponForm!!.hotelAcceptSn!!
                                })
                            } else {
                                context.gotoHotelsAvailable(
                                    couponForm!!, type, couponDetailViewModel.fromPopupRemind
                                )
                            }
                        }
                    }
                }
            )
        )
    }
}

/**
 * Bottom bar with the remaining-use count and one action button whose label and action follow
 * applyStatus and directional.
 */
@Composable
fun BottomCoupon(
    coupon: CouponForm,
    modifier: Modifier = Modifier,
    couponDetailViewModel: CouponDetailViewModel,
    returnDataToSelectCoupon: ((CouponForm) -> Unit)
) {
    val context = LocalContext.current
    // Registered during composition, as the Activity Result API requires, so the Apply tap can
    // start sign-in.
    val signInForApplyCouponLauncher =
      rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        // After a successful sign-in the coupon is requested again with directional None; a
        // cancelled sign-in changes nothing.
        if (it.resultCode == Activity.RESULT_OK) {
          couponDetailViewModel.getCouponDetail(
            promotionSn = coupon.promotionSn,
            couponIssueSn = coupon.sn,
            directional = CouponDirectional.None,
            null
          )
        }
      }
    Column(
      modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Box(modifier = Modifier.height(12.dp))
      // A null limit or used count counts as 0, so a limit of 10 with 3 used gives 7, while a null
      // limit with any uses gives a non-positive number and the line is hidden.
      val remainNumber =
        (coupon.numCouponLimit ?: 0) - (coupon.numCouponUsed ?: 0)

      if (remainNumber > 0) {
        TextContentXSmallSemiBold(
          text = stringResource(
            R.string.promo_us06_use_s_left,
            remainNumber.formatNumber()
          ),
          color = R.color.content_text_sub,
        )

        Box(modifier = Modifier.height(8.dp))
      }

      val applyStatus = coupon.applyStatus
      // The label comes from applyStatus, and for Apply and Applied also from whether the coupon
      // came from checkout. A null or unlisted status gives an empty label.
      val titleButton = when (applyStatus) {
        CouponApplyStatus.None -> {
          stringResource(R.string.promo_us06_invalid)
        }

        CouponApplyStatus.Waiting -> {
          stringResource(R.string.promo_us06_waiting_for_receipt_time)
        }

        CouponApplyStatus.Apply -> {
          if (coupon.directional == CouponDirectional.CheckOut) {
            stringResource(R.string.promo_us06_save_and_use)
          } else {
            stringResource(R.string.save)
          }
        }

        CouponApplyStatus.Applied -> {
          if (coupon.directional == CouponDirectional.CheckOut) {
            stringResource(R.string.use)
          } else {
            stringResource(R.string.use_now)
          }
        }

        CouponApplyStatus.WaitEffectiveDate -> {
          stringResource(R.string.promo_us06_waiting_for_valid_time)
        }

        CouponApplyStatus.CanNotApply -> {
          stringResource(R.string.promo_us06_waiting_for_valid_time)
        }

        else -> {
          ""
        }
      }
      // Only WaitEffectiveDate, None and Waiting disable the button. Other statuses leave it
      // enabled, but only Apply and Applied have a click action.
      val isEnable =
        coupon.applyStatus != CouponApplyStatus.WaitEffectiveDate && coupon.applyStatus != CouponApplyStatus.None && coupon.applyStatus != CouponApplyStatus.Waiting
      ButtonGo2Joy(
        text = titleButton,
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
        enabled = isEnable,
        onClick = {
          when (coupon.applyStatus) {
            CouponApplyStatus.Apply -> {
              // A logged-in user saves the coupon through the view model; otherwise sign-in is
              // launched, and the result handler above reloads the coupon.
              if (Utils.isLogin()) {
                couponDetailViewModel.applyCoupon(coupon)
              } else {
                val intent = Intent(context, SignInActivity::class.java)
                signInForApplyCouponLauncher.launch(intent)
              }
            }

            CouponApplyStatus.Applied -> {
              // From checkout, the coupon is marked CanUse in place and handed back to the caller.
              // Elsewhere it opens the hotel detail when hotelAcceptSn is set, or the hotels list.
              if (coupon.directional == CouponDirectional.CheckOut) {
                coupon.canUseStatus = CouponCanUseStatus.CanUse
                returnDataToSelectCoupon.invoke(coupon)
              } else {
                if (coupon.hotelAcceptSn != null) {
                  context.gotoHotelDetailActivity(UserBookingRequest().apply {
                    source = "App_${coupon.title ?: ""}"
                    hotelSn = coupon.hotelAcceptSn!!
                  })
                } else {
                  context.gotoHotelsAvailable(
                    coupon,
                    fromPopupRemind = couponDetailViewModel.fromPopupRemind
                  )
                }
              }
            }

            else -> {

            }
          }
        }
      )
      Box(modifier = Modifier.height(12.dp))
    }
}

/**
 * Top bar with back, the coupon title and a divider, drawn with the given alpha so it can fade in
 * over the content.
 */
@Composable
fun HeaderCoupon(
    coupon: CouponForm,
    alpha: Float,
    back: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha),
        color = Color.White,
        contentColor = Color.Black,
        shadowElevation = 8.dp
    ) {
        val context = LocalContext.current
        val activity = if (context is Activity) context else null

        Box(
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = { back() },
                    content = {
                        ImageResource(resId = R.drawable.ic_left_outline)
                    }
                )
                // Weight 1f lets the title take the width left between the two buttons, cut to one
                // line with an ellipsis.
                TextContentMediumSemiBold(
                    text = coupon.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = R.color.content_text_main,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Set to alpha 0 with an empty click, it still takes the same width as the back
                // button on the right of the row.
                IconButton(
                    modifier = Modifier.alpha(0f),
                    onClick = { }, content = {
                        ImageResource(resId = R.drawable.ic_share, colorFilter = ColorFilter.tint(
                            color = colorResource(id = R.color.primary_content)
                        )
                        )
                    })
            }
            // A 0.5dp divider pinned to the bottom edge of the header.
            Box(modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.border_line_on_surface))
                .align(Alignment.BottomCenter))
        }
    }
}
