/*
 * Builds a referral page in Compose: a scrolling list sits under a back button, a header bar that
 * fades in and a "copied" toast, all stacked in one Box. Loading starts in addControls, which
 * hands the launching intent to the view model. The screen then observes the referral form and the
 * toast flag as lifecycle-aware state. One alpha state is created here, passed as mutable state
 * into the list content, and read by the header to set its opacity. When an activity started
 * through the shared launcher returns RESULT_OK, the referral is fetched again.
 */
package com.selvatix.hotel.activities.referralpage

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import android.content.Intent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.CircleBack
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.data.res.ReferralForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.referralpage.viewmodel.ReferralViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity<ReferralViewModel>() {

    @Composable
    override fun ActivityContent() {
        val configuration = LocalConfiguration.current
        val configWidth = configuration.screenWidthDp
        // The header keeps a 210:375 aspect ratio of the screen width, computed in integer dp
        // before conversion, so a 411dp-wide screen gives 86310 / 375 = 230dp (the fraction is
        // truncated).
        val headerHeight = (configWidth * 210 / 375).dp
        // Starts at 0 so the header bar is fully transparent until the list content changes it;
        // remember keeps the value across recompositions.
        val alpha = remember {
            mutableStateOf(0f)
        }
        val isShowToastCopy = viewModel.showToastCopy.collectAsStateWithLifecycle()
        // Only a RESULT_OK result triggers a reload, through the argument-less getReferral; any
        // other result code is ignored.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                viewModel.getReferral()
            }
        }
        val referralForm = viewModel.referralForm.collectAsStateWithLifecycle()
        // Children draw in order, so the list is at the bottom, then the back button, then the
        // header, and the toast is last and therefore on top.
        Box {
            LazyColumn {
                activityContentItems(
                    headerHeight,
                    alpha,
                    referralForm,
                    this@ReferralActivity,
                    launcher
                )
            }
            // This back button sits in the spacer area at the top of the list and closes the
            // activity.
            CircleBack(
                modifier = Modifier.padding(top = 40.dp, start = 16.dp),
                onClick = {
                    finish()
                }
            )
            // Reading .value here makes this screen recompose the header whenever the form or the
            // alpha changes.
            HeaderCoupon(referralForm.value, alpha.value)
            // The toast stays visible for as long as the view model flag is true; tapping the
            // toast clears it.
            if (isShowToastCopy.value) {
                ToastCopySuccess(Modifier.padding(bottom = 52.dp).align(Alignment.BottomCenter))
            }
        }
    }

    /**
     * Draws a white, shadowed bar whose opacity comes from the alpha argument. Its title is the
     * form's subTitle, or an empty string when the form is null.
     */
    @Composable
    fun HeaderCoupon(referralForm: ReferralForm?, alpha: Float) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha),
            color = Color.White,
            contentColor = Color.Black,
            shadowElevation = 8.dp
        ) {
            val activity = LocalContext.current as? Activity
            Box {
                Row(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .height(56.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircleBack(
                        modifier = Modifier
                            .padding(start = 16.dp),
                        onClick = ::finish
                    )
                    // weight(1f) gives the title all the width left between the back button and
                    // the trailing icon button, cut to one line with an ellipsis.
                    TextContentMediumSemiBold(
                        modifier = Modifier.weight(1f),
                        text = referralForm?.subTitle ?: "",
                        color = R.color.content_text_main,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Drawn at zero alpha with an empty click handler, so it only takes up the
                    // trailing slot of the row.
                    IconButton(
                        onClick = { },
                        modifier = Modifier.alpha(0f)
                    ) {
                        Icon(
                            Icons.Default.MoreVert,
                            contentDescription = null
                        )
                    }
                }

                // A 0.5dp divider pinned to the bottom edge of the header Box.
                Box(
                    modifier = Modifier
                        .height(0.5.dp)
                        .fillMaxWidth()
                        .background(colorResource(R.color.border_line_on_surface))
                        .align(Alignment.BottomCenter)
                )
            }

        }
    }

    /**
     * A rounded white chip with a success icon that sizes itself to its content. Clicking it calls
     * showToast(false) to hide it.
     */
    @Composable
    fun ToastCopySuccess(modifier: Modifier) {
        Surface(
            modifier = modifier
                .wrapContentSize()
                .clickable {
                    viewModel.showToast(false)
                },
            shape = RoundedCornerShape(8.dp),
            color = Color.White,
            shadowElevation = 8.dp
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Icon(
                    Icons.Default.CheckCircle,
                    "check",
                    tint = colorResource(R.color.content_text_success),
                    modifier = Modifier.padding(end = 8.dp)
                )
                TextContentMediumSemiBold(
                    text = "Is copied",
                    color = R.color.content_text_main
                )
            }
        }
    }

    /**
     * The first load passes the activity's starting intent, unlike the argument-less reload used
     * after a returned result.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getReferral(intent)
    }
}

/**
 * The page's list: room for the header, the code (or sign-in) column, then the invitee's step.
 */
private fun LazyListScope.activityContentItems(
    headerHeight: Dp,
    alpha: MutableState<Float>,
    referralForm: State<ReferralForm?>,
    activity: ReferralActivity,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // Matches the header height so the first real item begins below the header area.
    item { Spacer(Modifier.height(headerHeight)) }
    // ReferralContentColumn returns a composable function, and the trailing parentheses invoke it
    // inside this item.
    item { ReferralContentColumn(alpha, referralForm, activity, 0, launcher)() }
    // Same pattern: the returned composable is called straight away with the observed form state.
    item { ReferralItemContent(referralForm)() }
}
