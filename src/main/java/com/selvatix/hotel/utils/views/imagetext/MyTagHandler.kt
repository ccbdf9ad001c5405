package com.selvatix.hotel.utils.views.imagetext

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ImageSpan
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.extensions.LI_TAG
import com.selvatix.hotel.utils.extensions.OL_TAG
import com.selvatix.hotel.utils.extensions.UL_TAG
import org.xml.sax.XMLReader
import java.util.Stack

/**
 * HTML tag handler makes [TextView] to support additional tags. It extends
 * [android.text.Html.TagHandler].
 */
class MyTagHandler : Html.TagHandler {
    /**
     * Innermost list on top. size - 1 is the nesting depth used as indentation, e.g. li in a ul
     * inside an ol gives 1.
     */
    private val lists = Stack<ListTag>()
    private val list = mutableListOf<String>()

    /**
     * Sequence ol &gt; (li &gt; text &lt;br&gt;)* li &gt; text &lt;/ol&gt;
     * marker     ^      (      item        )* item  ^
     */
    private class Ol : ListTag {
        // Each ol gets its own counter, so nested lists restart at 1.
        private var index = 1
        override fun openItem(text: Editable) {
            appendNewLine(text)
            text.start(NumberListItem(index))
            ++index
        }

        override fun closeItem(text: Editable, indentation: Int) {
            appendNewLine(text)
            // Closed items have their mark removed, so the last NumberListItem left is the current
            // item.
            text.getLast<NumberListItem>()?.let {
                text.setSpanFromMark(
                    it,
                    TextLeadingMarginSpan(GAP_WIDTH, indentation, "${it.number}.")
                )
            }
        }
    }

    /**
     * Sequence ul &gt; (li &gt; text &lt;br&gt;)* li &gt; text &lt;/ul&gt;
     * marker     ^      (      item        )* item  ^
     */
    private class Ul : ListTag {
        override fun openItem(text: Editable) {
            appendNewLine(text)
            text.start(BulletListItem())
        }

        override fun closeItem(text: Editable, indentation: Int) {
            appendNewLine(text)
            text.getLast<BulletListItem>()?.let {
                text.setSpanFromMark(it, TextLeadingMarginSpan(GAP_WIDTH, indentation, "\u2022"))
            }
        }
    }

    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
        xmlReader: XMLReader?
    ) {
        tag?.let {
            if (it == UL_TAG) {
                // pop() on a close with no open list throws EmptyStackException. peek() for an li
                // outside any list throws the same way.
                if (opening) lists.push(Ul())
                else lists.pop()
            } else if (it == OL_TAG) {
                if (opening) lists.push(Ol())
                else lists.pop()
            } else if (it == LI_TAG) {
                if (opening) output?.let { text -> lists.peek().openItem(text) }
                else output?.let { text -> lists.peek().closeItem(text, lists.size - 1) }
            }
            when(it.lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))){
                "img" -> {
                    if (output != null) {
                        // Takes the first ImageSpan overlapping the last character; [0] throws if
                        // there is none.
                        val obj = output.getSpans(output.length - 1, output.length, ImageSpan::class.java)[0]
                        val url = obj.source.toString()
                        list.add(url)
                    }
                }
            }
        }
    }

    private interface ListTag {
        fun closeItem(text: Editable, indentation: Int)
        fun openItem(text: Editable)
    }

    companion object {
        private const val GAP_WIDTH = 50

        private fun appendNewLine(text: Editable) {
            // Adds no newline at the start of the text or after an existing one, which avoids
            // blank lines between items.
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
        }

        private inline fun <reified T : Mark> Spanned.getLast(): T? {
            return getSpans(0, length, T::class.java).lastOrNull()
        }

        /**
         * Span objects can't overlap. So the mark is not only a span range marker for
         * rendering but also a temporary span object. In order to prevent it from
         * collapsing other span objects, it needs to remove the mark.
         */
        private fun Spannable.setSpanFromMark(mark: Mark, styleSpan: Any) {
            val where = getSpanStart(mark)
            // Removed first because the mark and the style span would otherwise cover the same
            // range.
            removeSpan(mark)
            val len = length
            // An empty item (start equals end) gets no span.
            if (where != len) {
                setSpan(styleSpan, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        private fun Spannable.start(mark: Mark) {
            val len = length
            // A zero-length MARK_MARK span stays at its offset as text is appended, so
            // getSpanStart later gives the item's start.
            setSpan(mark, len, len, Spanned.SPAN_MARK_MARK)
        }
    }
}
