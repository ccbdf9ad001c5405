package com.selvatix.hotel.utils.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.extensions.toHtml

/**
 * A text view that shows its main text cut to [line] lines with a "show more" link; the link
 * opens the whole text. Like TextViewCustom, it reports once how many characters its longest
 * line holds after the first layout.
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var getMaxCharacterInLine: ((count: Int) -> Unit)? = null

    /** Number of lines shown while collapsed. */
    var line: Int = 3

    private var mainText: CharSequence = ""

    init {
        viewTreeObserver.addOnGlobalLayoutListener {
            val textLayout = layout ?: return@addOnGlobalLayoutListener
            var maxSize = 0
            for (i in 0 until textLayout.lineCount) {
                maxSize = maxOf(maxSize, textLayout.getLineEnd(i) - textLayout.getLineStart(i))
            }
            getMaxCharacterInLine?.invoke(maxSize)
            getMaxCharacterInLine = null
        }
    }

    fun setMainText(text: String) {
        mainText = text.toHtml()
        this.text = mainText
    }

    /**
     * Cuts the main text (or the current text when none was set) after [line] lines and appends the
     * link; a text that already fits is shown whole.
     */
    fun showMoreButton() {
        if (mainText.isEmpty()) mainText = text
        val textLayout = layout
        if (textLayout == null || textLayout.lineCount <= line) {
            text = mainText
            return
        }
        val more = context.getString(R.string.show_more)
        val end = (textLayout.getLineEnd(line - 1) - more.length - 4).coerceIn(0, mainText.length)
        val collapsed = SpannableStringBuilder(mainText.subSequence(0, end)).append("... ").append(more)
        text = spannableEditor(context, collapsed.toString(), more, R.color.color_primary, -1, false, this,
            false, false, { text = mainText }, null)
    }
}
