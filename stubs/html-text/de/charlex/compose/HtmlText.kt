// Stand-in for de.charlex.compose html-text, which the registry this build uses does not serve:
// turns the spans of a Spanned (as made by Html.fromHtml) into AnnotatedString styles.
package de.charlex.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** Bold, italic, underline, strike-through, colour and link spans carry over; plain text stays plain. */
fun CharSequence.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val text = this@toAnnotatedString
    append(text.toString())
    if (text !is Spanned) return@buildAnnotatedString
    text.getSpans(0, text.length, Any::class.java).forEach { span ->
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        when (span) {
            is StyleSpan -> addStyle(
                SpanStyle(
                    fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                ),
                start, end,
            )
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is URLSpan -> addLink(LinkAnnotation.Url(span.url), start, end)
        }
    }
}
