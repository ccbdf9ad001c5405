package com.selvatix.core.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.selvatix.core.R

@Composable
internal fun BasePopupWithIcon(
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
    // Dismiss requests from back press or an outside tap are ignored, so the dialog stays until
    // the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        ConstraintLayout {
            // The card starts 44dp below the top, so the icon drawn later overlaps its upper edge.
            Column(
                modifier = Modifier
                    .padding(top = 44.dp, start = 40.dp, end = 40.dp)
                    .clip(Shapes.medium)
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            color = colorResource(id = R.color.dialog_fragment_background_color),
                            shape = Shapes.medium
                        )
                ) {
                    // BasePopupContent is an extension on ConstraintLayoutScope, so the outer
                    // layout's scope is passed in explicitly from inside the Box.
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

            // Drawn after the card, so it paints on top of it. ContentScale.None keeps the
            // drawable at its own size.
            Image(
                painter = painterResource(id = imgResource),
                contentDescription = null,
                contentScale = ContentScale.None
            )
        }
    }
}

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
                // The 40dp top margin keeps the text clear of the area the icon overlaps.
                top.linkTo(
                    anchor = parent.top,
                    margin = 40.dp
                )
            }
            .padding(horizontal = 20.dp),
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
