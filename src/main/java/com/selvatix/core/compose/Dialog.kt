/*
 * Composable dialog wrappers build the app's modal popups on Compose's Dialog window. The generic
 * wrappers (BasePopupWithIcon, the two BasePopupMessing overloads,
 * BasePopupMessingWithButtonOutline and BasePopup) compose a dialog only while their showDialog
 * flag is true and hand their texts and callbacks to content composables. The named dialogs fill
 * those wrappers with fixed string and drawable resources. BlockUserDialog lays out its own
 * content, including a tappable support phrase. None of these functions changes showDialog, so the
 * caller must keep that flag in its own state and set it to false from the button callbacks to
 * close a dialog.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.selvatix.hotel.R

@Composable
fun BasePopupWithIcon(
    showDialog: Boolean = false,
    title: String,
    content: String,
    titlePrimaryButton: String,
    imgResource: Int,
    onDismissRequest: () -> Unit,
    primaryButton: () -> Unit,
    contentSub: String? = null,
    contentSubId: Int? = null,
    titleSecondButton: String? = null,
    secondButton: (() -> Unit)? = null
) {
    // When showDialog is false nothing is emitted, so the dialog leaves the screen as soon as the
    // caller recomposes with false; onDismissRequest only reports a back press or outside tap and
    // does not hide anything by itself.
    if (showDialog) Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // Unlike the other wrappers, this Surface sets no shape or white fill and paints a
        // transparent background.
        Surface(color = Color.Transparent) {
            // A null secondButton becomes an empty lambda, so the content always receives a
            // non-null callback, while titleSecondButton is passed through and may still be null.
            BasePopupWithIconContent(
                imgResource, title, content, contentSubId, contentSub, titlePrimaryButton, primaryButton,
                titleSecondButton, secondButton ?: {}
            )
        }
    }
}

@Composable
fun BasePopupMessing(
    showDialog: Boolean = false,
    title: String? = null,
    content: AnnotatedString,
    titlePrimaryButton: String,
    titleSecondButton: String? = null,
    onDismissRequest: () -> Unit,
    primaryButton: () -> Unit,
    secondButton: (() -> Unit)? = null,
) {
    if (showDialog) Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.White
        ) {
            // Here secondButton is forwarded as nullable, unlike BasePopupWithIcon, which replaces
            // a null with an empty lambda.
            BasePopupMessingContent(title, content, titleSecondButton, titlePrimaryButton, primaryButton, secondButton)
        }
    }
}

@Composable
fun BasePopupMessingWithButtonOutline(
    showDialog: Boolean = false,
    title: String? = null,
    content: AnnotatedString,
    titlePrimaryButton: String,
    titleSecondButton: String? = null,
    onDismissRequest: () -> Unit,
    primaryButton: () -> Unit,
    secondButton: (() -> Unit)? = null,
) {
    if (showDialog) Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.White
        ) {
            BasePopupMessingWithButtonOutlineContent(title, content, titleSecondButton, titlePrimaryButton, primaryButton, secondButton)
        }
    }
}

/**
 * This overload differs from the earlier BasePopupMessing by its image and required close
 * parameters; a call that supplies close resolves to this version.
 */
@Composable
fun BasePopupMessing(
    showDialog: Boolean = false,
    title: String? = null,
    content: AnnotatedString,
    titlePrimaryButton: String,
    titleSecondButton: String? = null,
    image: Int? = null,
    onDismissRequest: () -> Unit,
    primaryButton: () -> Unit,
    secondButton: (() -> Unit)? = null,
    close: () -> Unit,
) {
    if (showDialog) Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.White
        ) {
            // The value returned by BasePopupMessingContent is itself invoked, so the content
            // composable is called and then its result is run within this Surface.
            BasePopupMessingContent(close, title, image, content, titleSecondButton, titlePrimaryButton, primaryButton, secondButton)()
        }
    }
}

@Composable
fun BasePopup(
    showDialog: Boolean = false,
    onDismissRequest: () -> Unit,
    imgResource: Int,
    titlePrimaryButton: String,
    primaryButton: () -> Unit,
    content: String
) {
    if (showDialog) Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.White
        ) {
            BasePopupContent(imgResource, content, titlePrimaryButton, primaryButton)
        }
    }
}

/**
 * The default texts come from stringResource, which is legal in parameter defaults because the
 * function is composable and the defaults are evaluated during composition.
 */
@Composable
fun LocationErrorDialog(
    showDialog: Boolean = false,
    title: String = stringResource(R.string.no_location_found),
    content: String = stringResource(R.string.please_choose_your_area),
    titlePrimaryButton: String = stringResource(R.string.choose_area),
    titleSecondButton: String = stringResource(R.string.go_to_setting),
    primaryButton: () -> Unit,
    secondButton: () -> Unit,
    contentSub: String? = null
) {
    // The empty dismiss lambda means a back press or outside tap does nothing, so the dialog stays
    // until one of the buttons makes the caller set showDialog to false; contentSub goes into the
    // positional contentSub slot and contentSubId stays null.
    BasePopupWithIcon(
        showDialog,
        title,
        content,
        titlePrimaryButton,
        R.drawable.img_popup_location,
        {},
        primaryButton,
        contentSub,
        titleSecondButton = titleSecondButton,
        secondButton = secondButton
    )
}

@Composable
fun ForceUpdateDialog(showDialog: Boolean = false, primaryButton: () -> Unit) {
    // With no second title or callback, the popup gets an empty second action and a null second
    // title, which suits a forced update that offers no way to skip.
    BasePopupWithIcon(
        showDialog,
        stringResource(R.string.new_version_available),
        stringResource(R.string.do_you_want_go_to_update),
        stringResource(R.string.update_now),
        R.drawable.img_popup_update_version,
        {},
        primaryButton
    )
}

@Composable
fun UnableLocationAccessFoundDialog(showDialog: Boolean = false, primaryButton: () -> Unit) {
    BasePopupWithIcon(
        showDialog,
        stringResource(R.string.unable_to_access_your_location),
        stringResource(R.string.content_unable_to_access_your_location),
        stringResource(R.string.choose_location),
        R.drawable.img_popup_location,
        {},
        primaryButton
    )
}

/**
 * The same texts and image as ForceUpdateDialog, plus a second button that lets the user keep the
 * current version.
 */
@Composable
fun SuggestUpdateDialog(showDialog: Boolean = false, primaryButton: () -> Unit, secondButton: () -> Unit) {
    val title = stringResource(R.string.new_version_available)
    val content = stringResource(R.string.do_you_want_go_to_update)
    val titlePrimaryButton = stringResource(R.string.update_now)
    val titleSecondButton = stringResource(R.string.keep_using_this_version)
    BasePopupWithIcon(
        showDialog,
        title,
        content,
        titlePrimaryButton,
        R.drawable.img_popup_update_version,
        {},
        primaryButton,
        titleSecondButton = titleSecondButton,
        secondButton = secondButton
    )
}

@Composable
fun ServerMaintenanceDialog(showDialog: Boolean = false, primaryButton: () -> Unit) {
    val title = stringResource(R.string.t08_btn_contact_support)
    val content =
        stringResource(R.string.t08_msg_our_app_is_unavailable_due_to_system_maintenance_thank_you_for_understanding_this_inconvenience)
    val icon = R.drawable.ic_server_maintance
    // BasePopup takes (showDialog, onDismissRequest, imgResource, titlePrimaryButton,
    // primaryButton, content), so the string held in title becomes the button label and content
    // becomes the body.
    BasePopup(showDialog, {}, icon, title, primaryButton, content)
}

@Composable
fun ErrorServerDialog(showDialog: Boolean = false, primaryButton: () -> Unit) {
    BasePopupWithIcon(
        showDialog,
        stringResource(R.string.server_connection_failed),
        stringResource(R.string.server_connection_failed_message),
        stringResource(R.string.retry),
        R.drawable.img_popup_server,
        {},
        primaryButton
    )
}

@Composable
fun NetworkDialog(showDialog: Boolean = false, primaryButton: () -> Unit) {
    BasePopupWithIcon(
        showDialog,
        stringResource(R.string.connection_failed),
        stringResource(R.string.network_off_check_wifi_3g_4g),
        stringResource(R.string.retry),
        R.drawable.img_popup_network,
        {},
        primaryButton
    )
}

@Composable
fun ExpiredDialog(showDialog: Boolean = false, primaryButton: () -> Unit) {
    BasePopupWithIcon(
        showDialog,
        stringResource(R.string.sessions_expired),
        stringResource(R.string.your_logined_expired),
        stringResource(R.string.string_ok),
        R.drawable.img_popup_expired,
        {},
        primaryButton
    )
}

@Composable
fun PopupLoading(showDialog: Boolean = false, onDismissRequest: () -> Unit = {}) {
    // The dialog has an empty body, so it draws no content of its own; its default no-op dismiss
    // callback leaves closing entirely to showDialog.
    if (showDialog) Dialog(onDismissRequest = onDismissRequest) {
    }
}

@Composable
fun BlockUserDialog(showDialog: Boolean = false, onDismissRequest: () -> Unit, clickAble: () -> Unit, clickSubtext: (() -> Unit)? = null) {
    if (showDialog) Dialog(onDismissRequest = onDismissRequest) {
        // The outer padding is applied before the background, so the white rounded card is inset
        // 16dp from the dialog width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.White, shape = RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                TextContentMediumBold(text = stringResource(R.string.title_account_lock), textAlign = TextAlign.Center)
                // Empty Boxes with a fixed height serve as vertical spacers between the title,
                // message, button and support line.
                Box(modifier = Modifier.height(4.dp))
                TextContentSmallRegular(text = stringResource(R.string.msg_account_lock), textAlign = TextAlign.Center)
                Box(modifier = Modifier.height(16.dp))
                ButtonGo2Joy(text = stringResource(R.string.continue_as_guest), onClick = clickAble)
                Box(modifier = Modifier.height(16.dp))
                // subtext is both the clickable phrase and the delimiter used to cut the lead-in
                // sentence below.
                val subtext = stringResource(R.string.msg_contacting_Go2Joy_hotline)
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.content_text_main), fontSize = dpToSp(contentSmallSize), fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) {
                        // substringBefore keeps the text before the first occurrence of subtext,
                        // and trimEnd removes trailing spaces so the single space appended next is
                        // the only gap. For example, "Please call hotline now" with subtext
                        // "hotline" gives "Please call", and the text after the phrase is dropped.
                        // If subtext is not found, substringBefore returns the whole message.
                        append(stringResource(R.string.msg_support_lock_user).substringBefore(subtext).trimEnd())
                    }
                    append(" ")
                    // The annotation is never popped, so when the string is built it extends to
                    // the end of the text and covers exactly the blue subtext. Only the tag is
                    // read later, so the empty annotation value does not matter.
                    pushStringAnnotation(
                        tag = "callSupport",
                        annotation = ""
                    )
                    withStyle(
                        style = SpanStyle(
                            color = Color.Blue, fontSize = dpToSp(contentSmallSize), fontWeight = FontWeight.SemiBold,
                            fontFamily = openSansFamily
                        )
                    ) {
                        append(subtext)
                    }
                }
                // ClickableText passes the character offset of the tap. A lookup over the
                // zero-width range at that offset finds the "callSupport" annotation only when the
                // tap lands on the subtext, so taps on the lead-in text do nothing.
                ClickableText(text = annotatedString, style = TextStyle(textAlign = TextAlign.Center), onClick = {
                    annotatedString.getStringAnnotations(tag = "callSupport", start = it, end = it).firstOrNull()?.let {
                        // When no clickSubtext is given, tapping the phrase has no effect.
                        clickSubtext?.invoke()
                    }
                })
            }
        }
    }
}
