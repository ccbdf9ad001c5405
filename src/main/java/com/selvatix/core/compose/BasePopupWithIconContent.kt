/*
 * Shows a modal dialog holding a white rounded card with a title, content text, optional sub text
 * and up to two buttons, plus an image drawn in the same layout as the card.
 * BasePopupWithIconContent builds the Dialog, ConstraintLayout and card. It then calls
 * BasePopupContent on the outer ConstraintLayoutScope, which applies the column's constraint and
 * padding. BasePopupContent passes every text and callback unchanged to PopupLoadingContent, which
 * emits them top to bottom. Nothing is kept as state, so what appears depends only on the
 * arguments of the current composition.
 */
package com.selvatix.core.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.selvatix.hotel.R

/**
 * A null titlePrimaryButton hides the primary button, and a null titleSecondButton hides the
 * second one. Both callbacks default to doing nothing, so a button with a title but no callback
 * closes nothing by itself.
 */
@Composable
internal fun BasePopupWithIconContent(
    @DrawableRes imgResource: Int,
    title: String,
    content: String,
    @StringRes contentSubId: Int? = null,
    contentSub: String? = null,
    titlePrimaryButton: String? = "Continue",
    primaryButton: () -> Unit = { },
    titleSecondButton: String? = null,
    secondButton: () -> Unit = { },
) {
    // The dismiss callback is empty, so back presses and outside taps change nothing. The dialog
    // stays up until the caller stops composing it, for example from one of the button callbacks.
    Dialog(onDismissRequest = {}) {
        ConstraintLayout {
            // The 44dp top padding pushes the card down from the layout's top edge, and the clip
            // rounds it with Shapes.medium.
            Column(
                modifier = Modifier
                    .padding(top = 44.dp, start = 40.dp, end = 40.dp)
                    .clip(Shapes.medium)
            ) {
                // The background takes the same shape as the outer clip, so the white fill follows
                // the rounded corners.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            color = colorResource(id = R.color.colorWhite),
                            shape = Shapes.medium
                        )
                ) {
                    // The label is needed because inside Box the receiver is BoxScope.
                    // BasePopupContent is an extension of ConstraintLayoutScope and needs that
                    // outer scope for createRef and constrainAs.
                    this@ConstraintLayout.BasePopupContent(
                        title = title,
                        content = content,
                        contentSubId = contentSubId,
                        contentSub = contentSub,
                        titlePrimaryButton = titlePrimaryButton,
                        primaryButton = primaryButton,
                        titleSecondButton = titleSecondButton,
                        secondButton = secondButton
                    )
                }
            }

            // A null contentDescription means accessibility services skip the image.
            // ContentScale.None draws the image at its intrinsic size without scaling. Because it
            // comes after the card, it is drawn on top of it wherever the two overlap.
            Image(
                painter = painterResource(id = imgResource),
                contentDescription = null,
                contentScale = ContentScale.None
            )
        }
    }
}

/**
 * Wraps the texts and buttons in a centred column that is constrained to its parent's top with a
 * 40dp margin. It also gets a further 40dp of top padding and 20dp on each side.
 */
@Composable
private fun ConstraintLayoutScope.BasePopupContent(
    title: String,
    content: String,
    @StringRes contentSubId: Int?,
    contentSub: String?,
    titlePrimaryButton: String?,
    primaryButton: () -> Unit = { },
    titleSecondButton: String?,
    secondButton: () -> Unit = { },
) {
    Column(
        Modifier
            .wrapContentSize()
            .constrainAs(ref = createRef()) {
                top.linkTo(
                    anchor = parent.top,
                    margin = 40.dp
                )
            }
            .padding(top = 40.dp, start = 20.dp, end = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PopupLoadingContent(
            title,
            content,
            contentSubId,
            contentSub,
            titlePrimaryButton,
            primaryButton,
            titleSecondButton,
            secondButton
        )
    }
}

/**
 * The popup's texts and buttons, centred: title, content, the optional sub text (its string, or
 * else the string of contentSubId), then the primary and the optional second button.
 */
@Composable
private fun PopupLoadingContent(
    title: String,
    content: String,
    @StringRes contentSubId: Int?,
    contentSub: String?,
    titlePrimaryButton: String?,
    primaryButton: () -> Unit,
    titleSecondButton: String?,
    secondButton: () -> Unit,
) {
    TextContentMediumBold(text = title, textAlign = TextAlign.Center)
    // An empty 4dp-high Box serves as the gap between the title and the content.
    Box(modifier = Modifier.height(4.dp))
    TextContentSmallRegular(text = content, textAlign = TextAlign.Center)
    (contentSub ?: contentSubId?.let { stringResource(it) })?.let {
        // If contentSub and contentSubId are both null, nothing is emitted here, not even the 8dp
        // top padding. stringResource is only resolved when contentSub is null.
        TextContentSmallRegular(
            text = it,
            modifier = Modifier.padding(top = 8.dp),
            color = R.color.content_text_sub,
            textAlign = TextAlign.Center
        )
    }
    titlePrimaryButton?.let {
        // The bottom padding is 20dp only when there is no second button. Otherwise it is 0,
        // because the second button adds its own 10dp above and 20dp below. With both buttons the
        // spacing is 24dp, primary, 10dp, second, 20dp.
        ButtonGo2Joy(
            text = it,
            onClick = primaryButton,
            modifier = Modifier.padding(top = 24.dp, bottom = if (titleSecondButton == null) 20.dp else 0.dp)
        )
    }
    titleSecondButton?.let {
        // Only the second button is given fillMaxWidth here; the primary button keeps its own
        // width.
        SecondButton(
            text = it,
            onClick = secondButton,
            modifier = Modifier
                .padding(top = 10.dp, bottom = 20.dp)
                .fillMaxWidth()
        )
    }
}
