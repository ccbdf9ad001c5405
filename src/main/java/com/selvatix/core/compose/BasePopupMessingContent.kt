/*
 * Builds popup bodies in two forms that stack the same pieces vertically: an optional bold title,
 * a centered annotated message, a full-width primary button, and a second button only when its
 * title is given. The composable function places them in a column with 16dp side padding and
 * remembers its click wrappers, keyed on the passed lambdas. The class form is itself a composable
 * lambda that also draws a close icon and an optional image, and it pads each child instead of the
 * column. In both forms the message uses the sub text colour when a title is shown and the main
 * text colour otherwise.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

@Composable
fun BasePopupMessingContent(
    title: String? = null,
    content: AnnotatedString,
    titleSecondButton: String? = null,
    titlePrimaryButton: String,
    primaryButton: () -> Unit,
    secondButton: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Fixed 16dp gap at the top; when a title is present, it follows this gap and adds its own
        // 4dp gap below.
        Box(modifier = Modifier.height(16.dp))

        title?.let { titleContent ->
            TextContentMediumBold(
                text = titleContent,
                textAlign = TextAlign.Center
            )
            Box(modifier = Modifier.height(4.dp))
        }

        Text(
            text = content,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = if (title != null) colorResource(R.color.content_text_sub) else colorResource(R.color.content_text_main),
                fontFamily = openSansFamily,
                fontSize = dpToSp(14.dp)
            )
        )

        // remember keyed on primaryButton keeps the same BasePopupMessingPrimaryClick instance
        // while the caller passes the same lambda, and builds a new one when the lambda changes.
        ButtonGo2Joy(
            text = titlePrimaryButton,
            onClick = remember(primaryButton) { BasePopupMessingPrimaryClick(primaryButton) },
            modifier = Modifier
                .padding(
                    top = 24.dp,
                    // The second button supplies the bottom gap when it is present
                    bottom = if (!titleSecondButton.isNullOrEmpty()) 0.dp else 16.dp
                )
                .fillMaxWidth(),
            enabled = true
        ) {
            BasePopupMessingPrimaryButtonTitle(titlePrimaryButton)
        }

        // Rendered only when titleSecondButton is non-null; if secondButton is null, the wrapper's
        // invoke does nothing, so the button is shown but taps have no effect.
        titleSecondButton?.let { secondTitle ->
            SecondButton(
                text = secondTitle,
                onClick = remember(secondButton) { BasePopupMessingSecondClick(secondButton) },
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                enabled = true
            )
        }

    }
}

/**
 * Captures all popup parameters at construction and draws them when invoked, so an instance can be
 * stored and passed wherever a composable () -> Unit is expected. A call that passes close or
 * image can only match this constructor, not the function of the same name above. Unlike that
 * function, this form builds its click wrappers on every invoke without remember, and the primary
 * button gets 16dp bottom padding only when titleSecondButton is null or empty.
 */
internal class BasePopupMessingContent(
    private val close: () -> Unit,
    private val title: String?,
    private val image: Int?,
    private val content: AnnotatedString,
    private val titleSecondButton: String?,
    private val titlePrimaryButton: String,
    private val primaryButton: () -> Unit,
    private val secondButton: (() -> Unit)?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.height(8.dp))
            // Pins the close icon row to the start edge; taps on this padded box go through
            // noRippleClickable with a BasePopupMessingCloseAction that wraps close.
            Box(
                modifier = Modifier.padding(horizontal = 8.dp)
                    .align(Alignment.Start)
                    .noRippleClickable(BasePopupMessingCloseAction(close)),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is tinted a fixed grey and has a further 8dp of padding, so the
                // tappable area extends beyond the drawn icon.
                ImageResource(
                    resId = R.drawable.ic_close,
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(Color(0xFF888888)),
                )
            }

            title?.let {
                // Each child has its own 16dp horizontal padding because this column has none,
                // which leaves the close box free to sit nearer the edge.
                TextContentMediumBold(
                    text = it,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center
                )
                Box(
                    modifier = Modifier.height(4.dp)
                )
            }

            // The image is an optional drawable resource id; when it is null, neither the image
            // nor its 16dp spacer is drawn, and the message follows the title directly.
            image?.let {
                ImageResource(
                    resId = it,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                Box(modifier = Modifier.height(16.dp))
            }

            // Content
            Text(
                text = content,
                style = TextStyle(
                    color =
                        if (title != null) colorResource(id = R.color.content_text_sub)
                        else colorResource(id = R.color.content_text_main),
                    fontSize = dpToSp(14.dp),
                    fontFamily = openSansFamily,
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center
            )

            // Button Primary
            ButtonGo2Joy(
                text = titlePrimaryButton,
                onClick = BasePopupMessingPrimaryAction(primaryButton),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 24.dp,
                        bottom = if (titleSecondButton.isNullOrEmpty()) 16.dp else 0.dp
                    )
                    .fillMaxWidth(),
                enabled = true,
                content = { BasePopupMessingPrimaryButtonContent(titlePrimaryButton)(this) }
            )

            // Button Second
            titleSecondButton?.let {
                // For a non-empty title, the primary button above has zero bottom padding, so this
                // button's 10dp top padding is the whole gap between the two buttons.
                SecondButton(
                    text = it,
                    onClick = BasePopupMessingSecondAction(secondButton),
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 10.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        )
                        .fillMaxWidth(),
                    enabled = true
                )
            }
        }
    }
}
