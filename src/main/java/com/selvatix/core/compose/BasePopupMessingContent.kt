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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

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

        // The 16dp top gap is always present, with or without a title.
        Box(modifier = Modifier.height(16.dp))

        // With no title, both the title and its 4dp gap below it are skipped.
        title?.let { titleContent ->
            TextContentMediumBold(
                text = titleContent,
                textAlign = TextAlign.Center
            )
            Box(modifier = Modifier.height(4.dp))
        }

        // The colour follows the title: sub colour under a title, main colour when the content
        // stands alone.
        Text(
            text = content,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = if (title != null) colorResource(R.color.content_text_sub) else colorResource(R.color.content_text_main),
                fontFamily = openSansFamily,
                fontSize = dpToSp(14.dp)
            )
        )

        ButtonGo2Joy(
            titlePrimaryButton = titlePrimaryButton,
            primaryButton = remember(primaryButton) { BasePopupMessingPrimaryClick(primaryButton) },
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

        // Shown whenever titleSecondButton is non-null, even if empty or secondButton is null. An
        // empty title still shows this button, while the primary keeps its 16dp bottom gap.
        titleSecondButton?.let { secondTitle ->
            SecondButton(
                titleSecondButton = secondTitle,
                secondButton = remember(secondButton) { BasePopupMessingSecondClick(secondButton) },
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                enabled = true
            )
        }

    }
}
