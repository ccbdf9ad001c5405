package com.selvatix.hotel.feature.booking.checkout

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.compose.openSansFamily
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.utils.extensions.formatNumber

@Composable
fun RewardInfo(viewModel: BookingViewModel, onFinish: () -> Unit) {

    // Collection stops while the lifecycle is below STARTED, so values here can lag until the
    // screen is visible again.
    val rewardFormVal = viewModel.rewardReservationForm.collectAsStateWithLifecycle()
    val pointState = viewModel.pointSelected.collectAsStateWithLifecycle()
    val rewardState = viewModel.rewardSelected.collectAsStateWithLifecycle()

    val bookingForm = viewModel.userBookingRequestState.collectAsStateWithLifecycle()
    val signInState = viewModel.isSignInAlready.collectAsStateWithLifecycle()
    // điểm joy
    val currentPoint = rewardFormVal.value?.point?.totalPoint ?: 0L
    // Points are usable only with a balance of at least 50,000 and outside mode 2, so a missing
    // reward form counts as 0 and disables them.
    val isEnableToUsePoint = currentPoint >= 50_000L && bookingForm.value?.mode != 2

    val isSignIn = signInState.value
    // The coupon row reacts and looks active only for a signed-in user outside mode 2.
    val isEnableRegion = isSignIn && bookingForm.value?.mode != 2
    val context = LocalContext.current
    // The launcher must be registered during composition, before any click uses it, so it is
    // created unconditionally.
    val launcherCoupon = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A coupon is read from the "COUPON_FORM" extra and takes precedence over a stamp when
            // both are present. If neither is present, null is passed on.
            val selectedGiftForm: CouponForm? = it.data?.extras?.let { data ->
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable("COUPON_FORM", CouponForm::class.java)
                } else {
                    data.getParcelable("COUPON_FORM")
                }
            }
            // A stamp is keyed by the StampForm class name rather than a fixed string, so the
            // sending side must use the same key.
            val selectedStampForm: StampForm? = it.data?.extras?.let { data ->
                val strClass = StampForm::class.java.name
                // API 33 and later use the typed getParcelable overload; older releases only offer
                // the untyped one.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(strClass,StampForm::class.java)
                } else {
                    data.getParcelable(strClass)
                }
            }
            viewModel.setCouponOrStampSelected(
                context,
                selectedGiftForm ?: selectedStampForm
            )
        } else {
            // On any non-OK result, the screen closes only when IS_EXPIRED is explicitly true.
            // Missing extras give null and leave the screen open.
            val isExpired = it.data?.extras?.getBoolean("IS_EXPIRED")
            if(isExpired == true){
                onFinish()
            }
        }

    }
    // An 8dp neutral band separates this block from the content above.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.neutral_03))
        )
        // This compares against false, so a null booking form hides the coupon section just as
        // isAgoda == true does.
        if (bookingForm.value?.isAgoda == false) {

            // Mode 2 shows a red banner in place of a usable coupon. Its text depends on whether
            // the user is signed in.
            if(bookingForm.value?.mode == 2){
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x14D70015))
                ){
                    val text = if(isSignIn){
                        stringResource(id = R.string.content_message_flashsale_reservation)
                    } else {
                        stringResource(id = R.string.sign_in_to_use_coupon)
                    }
                    TextContentXSmallSemiBold(
                        text = text,
                        modifier = Modifier.padding(
                            start =  16.dp,
                            end = 16.dp,
                            top = 8.dp,
                            bottom = 8.dp,
                        ),
                        colorsText = R.color.semantic_red,
                        lineHeight = 16.dp.dpToSp()
                    )
                }
            }

            Row(modifier = Modifier
                .padding(16.dp)
                .noRippleClickable {
                    // The row stays visible when disabled; taps are simply ignored.
                    if (!isEnableRegion) {
                        return@noRippleClickable
                    }
                    viewModel.gotoCouponReservation(
                        context,
                        launcherCoupon
                    )
                }
                , verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon, title colour and arrow tint all follow isEnableRegion, so the enabled
                // look matches the click rule.
                ImageResource(imageResId = if (isEnableRegion) R.drawable.ic_reservation_coupon else R.drawable.ic_reservation_coupon_disable)

                TextTitleSmallBold(
                    stringResource(R.string.coupon), modifier = Modifier
                        .padding(start = 8.dp)
                        ,
                    colorTextResId = if (isEnableRegion) R.color.content_text_main else R.color.content_text_sub
                )
                // This weighted spacer pushes the chip and arrow to the right edge.
                Box(modifier = Modifier.weight(1f))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AnimatedVisibility(
                        visible = rewardState.value != null,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                        ) {
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    color = colorResource(id = R.color.primary_00),
                                    shape = RoundedCornerShape(size = 6.dp),
                                ), verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 200dp width cap and single line keep a long reward name from
                            // pushing the arrow off screen.
                            TextContentSmallSemiBold(
                                text = rewardState.value ?: "",
                                modifier = Modifier
                                    .widthIn(max = 200.dp)
                                    .padding(start = 10.dp, top = 4.dp, bottom = 4.dp),
                                colorsText = R.color.color_primary,
                                maxLines = 1
                            )
                            ImageResource(
                                imageResId = R.drawable.ic_coupon_close,
                                modifier = Modifier
                                    .padding(start = 4.dp, top = 5.dp, bottom = 5.dp, end = 8.dp)
                                    .noRippleClickable {
                                        // This clears only the coupon or stamp; the row's own
                                        // click is not triggered by this icon.
                                        CouponCloseClick(viewModel, context)
                                    }
                            )
                        }
                    }

                    ImageResource(
                        imageResId = R.drawable.ic_system_next,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = if (isEnableRegion) R.color.color_primary else R.color.content_icon_inactive
                            )
                        )
                    )
                }
            }
        }
        // Mode 2 draws the divider even when isAgoda is true or the form is null, because the mode
        // check stands alone.
        if ((isSignIn && bookingForm.value?.isAgoda == false) || bookingForm.value?.mode == 2) {
            Line()
        }
        // The point section needs both loaded point data and a signed-in user.
        if (rewardFormVal.value?.point != null && isSignIn) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val pointValue = pointState.value
                Row(modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .noRippleClickable {
                        // Taps do nothing unless the balance reaches the minimum and the mode is
                        // not 2.
                        if (!isEnableToUsePoint) {
                            return@noRippleClickable
                        }
                        if (bookingForm.value?.mode == 2) {
                            return@noRippleClickable
                        }
                        viewModel.showPointBottomSheet(true)
                    }
                    , verticalAlignment = Alignment.CenterVertically
                ) {

                    // Same rule as the click guard: the icon, title and arrow all follow
                    // isEnableToUsePoint.
                    ImageResource(
                        imageResId = if (isEnableToUsePoint) R.drawable.ic_j_point else R.drawable.ic_j_point_disable,
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.Crop
                    )

                    TextTitleSmallBold(
                        stringResource(R.string.point),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f),
                        colorTextResId = if (isEnableToUsePoint) R.color.content_text_main else R.color.content_text_sub

                    )
                    // The chip is shown only while a point amount is selected, and an empty string
                    // covers the null case during the exit animation.
                    AnimatedVisibility(
                        visible = pointValue != null,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp),
                    ) {
                        val formatValue = pointValue?.formatNumber() ?: ""
                        Box(
                            modifier = Modifier
                                .background(
                                    color = colorResource(id = R.color.primary_00),
                                    shape = RoundedCornerShape(size = 6.dp)
                                )
                        ) {
                            TextContentSmallSemiBold(
                                text = formatValue,
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                colorsText = R.color.color_primary
                            )
                        }
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    color = colorResource(id = R.color.primary_00),
                                    shape = RoundedCornerShape(size = 6.dp)
                                ), verticalAlignment = Alignment.CenterVertically
                        ) {
                            TextContentSmallSemiBold(
                                text = formatValue,
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                colorsText = R.color.color_primary
                            )
                            ImageResource(
                                imageResId = R.drawable.ic_coupon_close,
                                modifier = Modifier
                                    .padding(top = 5.dp, bottom = 5.dp, end = 8.dp)
                                    .noRippleClickable {
                                        PointCloseClick(viewModel)
                                    }
                            )
                        }
                    }

                    ImageResource(
                        imageResId = R.drawable.ic_system_next,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = if (isEnableToUsePoint) R.color.color_primary else R.color.content_icon_inactive
                            )
                        )
                    )

                }
                val totalPointValue = rewardFormVal.value?.point?.totalPoint
                // The balance hint shows only while no point amount is chosen and outside mode 2.
                // Otherwise a 16dp spacer keeps the bottom spacing.
                if (totalPointValue != null && bookingForm.value?.mode != 2 && pointValue == null) {
                    val textString =
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.content_text_sub),
                                    fontSize = contentSmallSize.dpToSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = openSansFamily
                                )
                            ) {
                                append(stringResource(id = R.string.bp_t17_01_you_have))
                            }
                            append(" ")
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.content_text_sub),
                                    fontSize = contentSmallSize.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = openSansFamily,
                                )
                            ) {
                                append(rewardFormVal.value?.point?.totalPoint?.formatNumber())
                            }
                            append(" ")
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.content_text_sub),
                                    fontSize = contentSmallSize.dpToSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = openSansFamily
                                )
                            ) {
                                append(stringResource(id = R.string.point))
                                val resId : Int
                                // Inside this branch mode is never 2, so a disabled state here
                                // means a balance below 50,000. For example, 30,000 gets the
                                // minimum-use note appended, while 60,000 ends after the word for
                                // points.
                                if (!isEnableToUsePoint) {
                                    resId = R.string.minimum_use_50_000_joy_xu
                                } else {
                                    // Leaving the lambda here still closes the span, so the text
                                    // built so far keeps its style.
                                    return@withStyle
                                }
                                append(" ")
                                append(stringResource(id = resId))
                            }

                        }
                    Text(
                        textString,
                        modifier = Modifier.padding(start = 24.dp, top = 5.dp, end = 0.dp, bottom = 16.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                } else {
                    Box(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

}
