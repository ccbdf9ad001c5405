/*
 * Shows one article as HTML in a WebView below a navigation bar. It collects the view model's
 * title and article form as lifecycle-aware state. It then builds an HTML string from the form and
 * passes it to a WebView state. The screen recomposes whenever either flow emits.
 */
package com.selvatix.hotel.feature.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.webview.WebView
import com.selvatix.core.compose.webview.rememberWebViewStateWithHTMLData
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.utils.extensions.setTextWithLanguage

@Composable
fun ArticleDetailScreen(viewModel: ArticleViewModel, arrowBackClicked : () -> Unit){
    val title by viewModel.title.collectAsStateWithLifecycle()
    val articleForm by viewModel.articleForm.collectAsStateWithLifecycle()
    // When articleForm is null, the let yields null and orEmpty turns it into an empty string, so
    // the WebView always gets a document, possibly empty.
    val rootHTML = articleForm?.let {
        // For example, a title "Pool" gives a centered h3 heading "Pool" followed by the content;
        // a title failing isNotNullOrEmpty leaves just the content.
        if (it.title.isNotNullOrEmpty()){
            "<div style='text-align: center;'><h3>${it.title}</h3></div>${it.content}"
        }else{
            it.content
        }
    }.orEmpty()
    var detailContent = rememberWebViewStateWithHTMLData(
        rootHTML,
        encoding = "utf-8",
        mimeType = "text/html",
        historyUrl = ""
    )
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        NavigationBar(actionLeft = arrowBackClicked,
            title = title.setTextWithLanguage(), elevation = 0.dp)
        // weight(1f) makes the WebView fill the column height left under the navigation bar.
        WebView(
            state = detailContent,
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .background(Color.Transparent)
                , onCreated = {
                it.settings.apply {
                    // These settings are applied in onCreated, so they hold before the HTML is
                    // shown: script in the article runs and zoom is switched off.
                    this.javaScriptEnabled = true
                    this.setSupportZoom(false)
                }
            })
    }
}
