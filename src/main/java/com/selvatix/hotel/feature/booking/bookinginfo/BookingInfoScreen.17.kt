package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentSmallRegular2
import com.selvatix.hotel.utils.extensions.toHtml
import de.charlex.compose.toAnnotatedString
import org.jsoup.nodes.Element
import kotlin.text.trim

// Turns HTML unordered and ordered lists into rows of bulleted or numbered text.
@Composable
fun ParseUl(element: Element) {
    Column(
        modifier = Modifier
    ) {
        element.children().forEach { li ->
            if (li.tagName() == "li") {
                Row(
                    modifier = Modifier.padding(bottom = 4.dp)
                ) {
                    Text("•", modifier = Modifier.padding(end = 8.dp))
                    // li.text() joins the text of the item and all its descendants, so a nested
                    // list comes through flattened into this one line.
                    TextContentSmallRegular2(text = li.text().toHtml().trim().toAnnotatedString())
                }
            }
        }
    }
}

/**
 * Draws each direct li child of an ordered list as a numbered row. Other children draw nothing.
 */
@Composable
fun ParseOl(element: Element) {
    Column(
        modifier = Modifier
    ) {
        element.children().forEachIndexed { index, li ->
            if (li.tagName() == "li") {
                Row(
                    modifier = Modifier.padding(bottom = 4.dp)
                ) {
                    // The index counts every child, not only li ones, so a non-li child between
                    // items skips a number: children li, p, li show 1. and 3.
                    Text("${index + 1}.", modifier = Modifier.padding(end = 8.dp))
                    TextContentSmallRegular2(text = li.text().toHtml().trim().toAnnotatedString())
                }
            }
        }
    }
}
