package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentSmallRegular2
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import com.selvatix.hotel.utils.extensions.toHtml
import de.charlex.compose.toAnnotatedString
import org.jsoup.nodes.Element

// Renders the children of an HTML element as Compose content, one composable per tag.
@Composable
fun ParseHtmlElement(element: Element) {
    Column(
        modifier = Modifier
            .noRippleClickable {
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // children() yields only element nodes, so text sitting directly in this element, outside
        // any child tag, is not rendered here.
        element.children().forEach {
            when (it.tagName()) {
                "ul" -> {
                    ParseUl(it)
                }

                "ol" -> {
                    ParseOl(it)
                }

                "li" -> {
                    Row(
                        modifier = Modifier.padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text("\u2022", modifier = Modifier.padding(end = 8.dp))
                        // The li's outer HTML, tags included, is converted to styled text, and the
                        // trim drops the whitespace that jsoup's output puts around it.
                        TextContentSmallRegular2(text = it.toString().toHtml().trim().toAnnotatedString())
                    }
                }

                "p" -> {
                    Column(
                        modifier = Modifier.padding(bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Recurses so tags inside a paragraph get the same per-tag handling, with
                        // an 8dp gap below the paragraph.
                        ParseHtmlElement(it)
                    }
                }

                "b" -> {
                    TextContentSmallRegular2(text = it.toString().toHtml().trim().toAnnotatedString())
                }

                "strong" -> {
                    TextContentSmallSemiBold(it.toString())
                }

                else -> {
                    // Any tag not listed above falls back to plain small text built from its outer
                    // HTML.
                    TextContentSmallRegular2(text = it.toString().toHtml().trim().toAnnotatedString())
                }
            }
        }
    }
}

/**
 * Reading State.value at the call site makes a calling composable recompose when that state
 * changes.
 */
internal fun bookingHistoryDetail(data: State<GetBookingDetailState>) = data.value
private fun flag1(flag1: State<Boolean>) = flag1.value
private fun flag2(flag2: State<Boolean>) = flag2.value
private fun flag3(flag3: State<Boolean>) = flag3.value
private fun flag4(flag4: State<Boolean>) = flag4.value
internal fun flag5(flag5: State<Boolean>) = flag5.value
private fun flagNavBarBookingInfo(state: State<Boolean>) = state.value
private fun detailNavBarBookingInfo(state: State<GetBookingDetailState>) = state.value
private fun waitingTimerDuration(state: State<Long>) = state.value
