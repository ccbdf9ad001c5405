/*
 * Prepares a WebView and loads HTML fragments into it, wrapping each fragment in a page whose CSS
 * scales images to the page width and sets a 14 px font from app assets.
 */
package com.selvatix.hotel.utils.extensions

import android.webkit.WebView

fun WebView.setUpWebView() {
    this.settings.javaScriptEnabled = true
    this.settings.allowContentAccess = true
}

fun WebView.setDataToWebView(content: String?) {
    // The fragment goes through getHtmlData so the styling applies. A null content becomes its
    // toString text.
    this.loadDataWithBaseURL("", content.toString().getHtmlData(), "text/html", "utf-8", "");
}


fun String.getHtmlData(): String {
    val css =
        "<style>img { max-width: 100%; height: auto; }<style type=\"text/css\">.styled-text { color: #333333; }@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/open_sans_regular.ttf\")}body {font-family: MyFont;font-size: 14px;}></style>"
    return "<html><head>$css</head><body>${this}</body></html>"

}
