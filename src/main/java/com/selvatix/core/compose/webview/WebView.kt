package com.selvatix.core.compose.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** HTML data for a [WebView], as WebView.loadDataWithBaseURL takes it. */
data class WebContent(
    val data: String,
    val baseUrl: String?,
    val encoding: String,
    val mimeType: String?,
    val historyUrl: String?
)

class WebViewState(content: WebContent) {
    var content by mutableStateOf(content)
        internal set
}

/** The state of a web view showing [data]; new data given on a later composition is loaded again. */
@Composable
fun rememberWebViewStateWithHTMLData(
    data: String,
    baseUrl: String? = null,
    encoding: String = "utf-8",
    mimeType: String? = null,
    historyUrl: String? = null
): WebViewState {
    val content = WebContent(data, baseUrl, encoding, mimeType, historyUrl)
    return remember { WebViewState(content) }.apply { this.content = content }
}

/** The client a [WebView] composable hands its page events to; screens override its callbacks. */
open class AccompanistWebViewClient : WebViewClient()

/**
 * An Android WebView showing [state]'s content. [onCreated] runs once on the new view (settings,
 * background), before the first load; [client] receives its page events.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    onCreated: (WebView) -> Unit = {},
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() }
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                onCreated(this)
                webViewClient = client
            }
        },
        modifier = modifier,
        update = { view ->
            view.webViewClient = client
            val content = state.content
            // The view remembers what it loaded last, so a recomposition with the same data does
            // not reload the page.
            if (view.tag != content) {
                view.tag = content
                view.loadDataWithBaseURL(content.baseUrl, content.data, content.mimeType, content.encoding, content.historyUrl)
            }
        }
    )
}
