/*
 * Renders the referral section of the referral screen as a composable column driven by a nullable
 * referral form state. While the form is null, the subtitle, message and invite code show shimmer
 * placeholders instead of text. Logged-in users see the subtitle, a message chosen by whether an
 * invitee code was used, and a row with a copy icon, the invite code and a share link. Other users
 * see one annotated sentence whose sign-in span goes to a click handler that also holds the
 * activity result launcher. The shared alpha state reaches only the subtitle's layout callback,
 * while the activity reaches every click action.
 */
package com.selvatix.hotel.activities.referralpage

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentXSmallRegular
import com.selvatix.core.compose.TextTitleSmallSemiBold
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.core.data.res.ReferralForm
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.Utils
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

internal class ReferralContentColumn(
    private val alpha: MutableState<Float>,
    private val referralForm: State<ReferralForm?>,
    private val activity: ReferralActivity,
    private val dirty: Int,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    /**
     * The invoke operator lets a built instance be called like a composable function, as
     * ReferralContentColumn(...)(), with all inputs fixed at construction.
     */
    @Composable
    operator fun invoke() {
        // Column returns Unit, so this return only ends the function after emitting the layout.
        return Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading the State through a delegate inside the content lambda ties this scope to
            // referralForm, so a new form value recomposes the column.
            val referralFormValue by referralForm
            // The subtitle is the empty string and shows a shimmer only while the form is null.
            // The layout callback is remembered with alpha as key, so one instance is kept across
            // recompositions until a different MutableState is passed in.
            TextTitleSmallSemiBold(
                text = referralFormValue?.subTitle ?: "",
                modifier = Modifier
                    .placeholder(
                        visible = referralFormValue == null,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
                    .onGloballyPositioned(remember(alpha) { ReferralAlphaLayoutCallback(alpha) })
            )
            // The branch is chosen from Utils.isLogin() each time this scope composes.
            if (Utils.isLogin()) {
                // isInviteeUsed is compared with true, so a null form, a null flag or false all
                // pick the share message; only an explicit true picks the used-code message.
                TextContentXSmallRegular(
                    text = if (referralFormValue?.isInviteeUsed == true) stringResource(
                        R.string.rp02_you_ve_used_referral_code_successfully_let_s_invite_friends_to_get_more_rewards

                    ) else stringResource(R.string.rp02_share_referral_code_below_to_your_friends),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .placeholder(
                            visible = referralFormValue == null,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    color = R.color.content_text_sub_02,
                    textAlign = TextAlign.Center
                )

                // The modifier order matters: the rounded background covers the full row, the
                // padding after it insets the content within that coloured box, and the clip after
                // the padding applies only to the inner area.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(
                            color = colorResource(R.color.surface_03),
                            shape = RoundedCornerShape(size = 8.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Composition locals can only be read in composable scope, so the clipboard
                    // manager is taken here and handed to the copy actions as an argument.
                    val clipboardManager = LocalClipboardManager.current
                    // The icon and the code text each get a CopyInviteCodeAction built from the
                    // same three arguments, so a tap on either one runs the same kind of action.
                    ImageResource(
                        resId = R.drawable.ic_theme_copy,
                        modifier = Modifier.clickable(
                            onClick = CopyInviteCodeAction(
                                activity = activity,
                                clipboardManager = clipboardManager,
                                referralForm = referralForm
                            )
                        )
                    )
                    // weight(1f) gives the code text all the width left after the icon, divider
                    // and share label, which pushes those two to the row's end. The placeholder
                    // comes before clickable, so the shimmer covers the tap area while the form is
                    // loading.
                    TextContentMediumRegular(
                        text = referralFormValue?.inviteCode ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .padding(4.dp)
                            .placeholder(
                                visible = referralFormValue == null,
                                highlight = PlaceholderHighlight.shimmer(),
                            )
                            .clickable(
                                onClick = CopyInviteCodeAction(
                                    activity = activity,
                                    clipboardManager = clipboardManager,
                                    referralForm = referralForm
                                )
                            )
                    )
                    // A 1 dp by 16 dp filled Box acts as the vertical divider between the code and
                    // the share label.
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(16.dp)
                            .background(
                                color = colorResource(R.color.border_on_input)
                            )
                    )
                    // The share label has no placeholder, so it stays visible and tappable while
                    // the form is still null.
                    TextContentMediumSemiBold(
                        text = stringResource(R.string.share),
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clickable(
                                onClick = remember(activity, referralForm) {
                                    // The action is remembered with activity and referralForm as
                                    // keys, so it is rebuilt only when one of them changes.
                                    ShareInviteAction(
                                        activity = activity,
                                        referralForm = referralForm
                                    )
                                }
                            ),
                        color = R.color.primary_normal
                    )
                }
            } else {
                // The sentence is built in three parts: the prompt in the main text colour, a
                // plain space, and an underlined sign-in label in the primary colour followed by a
                // period.
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(dp = contentSmallSize),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) {
                        append(stringResource(R.string.rp02_to_have_a_referral_code_and_share_with_your_friends_please))
                    }
                    append(" ")
                    // The annotation uses "signup" as both tag and item. It covers every character
                    // appended until pop(), so both the sign-in label and the trailing period
                    // carry it.
                    pushStringAnnotation("signup", "signup")
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.color_primary),
                            fontSize = dpToSp(dp = contentSmallSize),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily,
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        append(stringResource(R.string.label_sign_in))
                    }
                    append(".")
                    // Each withStyle pops its own style, so this pop() closes the string
                    // annotation opened above.
                    pop()
                }
                // ClickableText passes the tapped character offset to onClick. The handler gets
                // the same annotatedString that is displayed, so that offset indexes into this
                // exact text and its annotation ranges.
                ClickableText(
                    text = annotatedString,
                    modifier = Modifier
                        .padding(top = 12.dp),
                    style = TextStyle(textAlign = TextAlign.Center),
                    onClick = SignUpLinkClickHandler(
                        annotatedString = annotatedString,
                        activity = activity,
                        launcher = launcher
                    )
                )
            }
        }
    }
}
