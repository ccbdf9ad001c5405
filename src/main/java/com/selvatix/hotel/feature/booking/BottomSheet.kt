package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.webview.WebView
import com.selvatix.core.compose.webview.rememberWebViewStateWithHTMLData
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R

// Shows the how-to-get-the-coupon sheet with its HTML content while there is content to show.
@Composable
fun CouponBoGoBottomSheet(
    modifier: Modifier,
    viewModel: BookingViewModel
) {
    val contentCouponBoGo by viewModel.contentCouponBoGo.collectAsStateWithLifecycle()
    // Visibility is driven only by the content; dismissing clears it to null, which hides the
    // sheet, so opening it again needs new content.
    Go2JoyBottomSheet(
        modifier = modifier,
        showBottomSheet = contentCouponBoGo.isNotNullOrEmpty(),
        title = stringResource(id = R.string.how_to_get_the_coupon),
        onDismiss = {
            viewModel.setContentCouponBoGo(null)
        },
        onClosePress = {}
    ) {
        // A null never renders here while hidden, but falls back to empty.
        val html = contentCouponBoGo?.trim() ?: ""
        // The style caps images at the WebView width with proportional height, so wide images in
        // the HTML shrink rather than scroll sideways.
        WebView(
            state = rememberWebViewStateWithHTMLData(
                data = """<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>$html</body></html>""",
                encoding = "utf-8",
                mimeType = "text/html",
                historyUrl = ""
            ),
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 32.dp
                )
                .background(Color.Red)
        )
    }
}
