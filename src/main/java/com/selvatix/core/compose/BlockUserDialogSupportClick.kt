/*
 * Lays out a blocked-user notice: a rounded card with a title, HTML content whose links are tinted
 * orange, and a single orange positive button, followed by an alert icon. It has no Dialog wrapper
 * of its own. Padding and height depend on whether the window is a phone and on the orientation
 * value passed in. Taps on the content text go to BlockUserDialogSupportClick, which forwards them
 * to clickSubtext only when they land inside a "callSupport" annotation.
 */
package com.selvatix.core.compose

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.selvatix.hotel.R

/**
 * title, content and positiveButton are string resource ids resolved during composition. When
 * clickSubtext is null, taps on the content never call anything.
 */
@Composable
internal fun BlockUserDialog(
    androidXWindowType: AndroidXWindowType,
    orientation: Int,
    @StringRes title: Int,
    @StringRes content: Int,
    @StringRes positiveButton: Int,
    onPositive: () -> Unit,
    clickSubtext: (() -> Unit)? = null,
) {
    // Phone in landscape: top padding 0 and the layout fills the available height. Any other case,
    // including a tablet in landscape, keeps 40dp on top and wraps its height.
    ConstraintLayout(
        modifier = Modifier
            .padding(
                top = if (androidXWindowType.isPhone &&
                    orientation == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    0.dp
                } else {
                    40.dp
                },
                start = 40.dp,
                end = 40.dp
            )
            .then(
                if (androidXWindowType.isPhone &&
                    orientation == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    Modifier.fillMaxHeight()
                } else {
                    Modifier
                }
            )
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(Shapes.medium)
                .background(
                    color = colorResource(id = R.color.dialog_fragment_background_color),
                    shape = Shapes.medium
                )
        ) {
            // The 20dp horizontal padding keeps the texts and button off the card's rounded edges.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = title),
                    modifier = Modifier
                        .padding(top = 60.dp)
                        .fillMaxWidth(),
                    style = Paragraph1Bold.copy(
                        color = colorResource(id = R.color.colorWhite),
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(20.dp))
                // fromHtml parses the content resource, and TextLinkStyles colours every link span
                // in it orange.
                val annotatedString = AnnotatedString.fromHtml(
                    htmlString = stringResource(id = content),
                    linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = colorResource(id = R.color.colorOrange)
                        )
                    )
                )
                // The 48dp minimum height applies unless the window is a phone whose orientation
                // is not portrait. A phone with an undefined orientation value therefore wraps its
                // height here, yet still gets the 40dp top padding above, because that check tests
                // for landscape specifically.
                ClickableText(
                    text = annotatedString,
                    style = Paragraph2Regular.copy(
                        color = colorResource(id = R.color.colorWhite),
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (!androidXWindowType.isPhone ||
                                orientation == Configuration.ORIENTATION_PORTRAIT
                            ) {
                                Modifier.heightIn(min = 48.dp)
                            } else {
                                Modifier.wrapContentHeight()
                            }
                        ),
                    onClick = BlockUserDialogSupportClick(annotatedString, clickSubtext)
                )
                // These two spacers together leave 54dp between the content and the button.
                Spacer(modifier = Modifier.height(34.dp))
                Spacer(modifier = Modifier.height(20.dp))
                Button(
                    onClick = onPositive,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonColors(
                        containerColor = colorResource(id = R.color.colorOrange),
                        contentColor = colorResource(id = R.color.colorWhite),
                        disabledContainerColor = colorResource(id = R.color.colorGrey),
                        disabledContentColor = colorResource(id = R.color.colorWhite)
                    ),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = 20.dp)
                ) {
                    // The inner padding of 24dp by 15dp sets the button's size, since the button
                    // itself only wraps its content.
                    Text(
                        text = stringResource(id = positiveButton),
                        style = Text1Bold.copy(
                            color = colorResource(id = R.color.colorWhite)
                        ),
                        modifier = Modifier.padding(
                            horizontal = 24.dp,
                            vertical = 15.dp
                        )
                    )
                }
            }
        }

        // Declared after the card, so the alert icon is drawn above it where they overlap. A null
        // contentDescription hides it from accessibility services.
        Image(
            painterResource(id = R.drawable.ic_24_exclamation_error_alert),
            contentDescription = null,
            contentScale = ContentScale.None
        )
    }
}

// Calls clickSubtext when the tapped offset lies inside a "callSupport" annotation.
private class BlockUserDialogSupportClick(
    val annotatedString: AnnotatedString,
    val clickSubtext: (() -> Unit)?
) : (Int) -> Unit {
    /**
     * Looks up string annotations covering the tapped character offset. For example, with
     * "callSupport" spanning offsets 10 to 20, a tap at 15 calls clickSubtext and a tap at 5 does
     * nothing.
     */
    override fun invoke(offset: Int) {
        annotatedString.getStringAnnotations(
            tag = "callSupport",
            start = offset,
            end = offset
        ).firstOrNull()?.let {
            // clickSubtext runs at most once per tap, however many matching annotations overlap
            // the offset.
            clickSubtext?.invoke()
        }
    }
}
