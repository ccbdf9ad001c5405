/*
 * Text view that picks an Open Sans weight from an XML attribute and may then replace typeface and
 * size with a named design preset. It also reports the character count of its longest line once
 * laid out. Construction reads both enum attributes by ordinal, applies the weight's typeface,
 * then calls loadFontDesign; callers may also call loadFontDesign later. A global layout listener
 * calls getMaxCharsPerLine after layouts and passes the first non-null result to the
 * getMaxCharacterInLine callback, which it then clears.
 */
package com.selvatix.hotel.utils.views.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.extensions.dp

/**
 * Reads typefaceStyle and fontDesign from the TextViewCustom styleable; with neither set, the view
 * uses regular weight and keeps the text size from XML.
 */
class TextViewCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Callback the caller sets to receive the longest line's character count; the layout listener
     * invokes it at most once and then sets it to null, so assign it again to get another reading.
     */
    var getMaxCharacterInLine: ((count: Int) -> Unit)? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TextViewCustom, 0, 0
        )

        // The attribute integer indexes FontStyleTextView's declaration order, so 2 gives
        // SEMI_BOLD; the -1 default used when the attribute is absent, or any other negative
        // value, falls back to REGULAR.
        val tempTypeface = typedArray.getInt(R.styleable.TextViewCustom_typefaceStyle, -1).let {
            if (it >= 0) FontStyleTextView.values()[it] else FontStyleTextView.REGULAR
        }

        // Each branch loads a new Typeface from the app's assets folder; createFromAsset throws if
        // the named file is not there.
        val typeface = when (tempTypeface) {
            FontStyleTextView.REGULAR -> {
                Typeface.createFromAsset(
                    context.assets, "fonts/open_sans_regular.ttf"
                )
            }
            FontStyleTextView.LIGHT -> {
                Typeface.createFromAsset(
                    context.assets, "fonts/open_sans_light.ttf"
                )
            }
            FontStyleTextView.SEMI_BOLD -> {
                Typeface.createFromAsset(
                    context.assets, "fonts/open_sans_semi_bold.ttf"
                )
            }
            FontStyleTextView.BOLD -> {
                Typeface.createFromAsset(
                    context.assets, "fonts/open_sans_bold.ttf"
                )
            }
        }

        // Same ordinal lookup against FontDesign: 1 gives TITLE_SMALL_BOLD, while an absent
        // attribute gives NORMAL, which skips loadFontDesign below.
        val fontDesign = typedArray.getInt(R.styleable.TextViewCustom_fontDesign, -1).let {
            if (it >= 0) FontDesign.values()[it] else FontDesign.NORMAL
        }
        // The style's typeface is set first; a design loadFontDesign maps then sets its own
        // typeface and size over it, and one it does not map keeps the style's typeface.
        setTypeface(typeface)
        if (fontDesign != FontDesign.NORMAL){
            loadFontDesign(fontDesign)
        }

        // Recycled only after both attributes are read; the TypedArray must not be read after this
        // point.
        typedArray.recycle()

        // Reports the longest line length once, after the first layout that has one
        viewTreeObserver.addOnGlobalLayoutListener {
            // A null result, as when getMaxCharsPerLine fails before a layout exists, leaves the
            // callback in place for a later layout; empty text yields 0, which is non-null and so
            // is reported.
            getMaxCharsPerLine()?.let { maxCharacterInLine ->
                getMaxCharacterInLine?.invoke(maxCharacterInLine)
                getMaxCharacterInLine = null
            }
        }
    }

    /**
     * Returns the largest character count of any laid-out line, measured as end offset minus start
     * offset, so trailing spaces and a line's newline are counted. For example, lines spanning
     * offsets 0 to 12 and 12 to 20 give 12 and 8, so 12. Wrapping depends on the view's width, so
     * the same text in a narrower view yields a smaller maximum.
     */
    fun getMaxCharsPerLine(): Int? {
        try {
            var maxSize = 0
            for (i in 0 until layout.lineCount) {
                val length = layout.getLineEnd(i) - layout.getLineStart(i)
                if (length > maxSize) {
                    maxSize = length
                }
            }
            // When the loop has no lines to visit, this returns 0 rather than null.
            return maxSize
        } catch (e: Exception) {
            // sometimes we get null exceptions etc
            return null
        }
    }

    /**
     * NORMAL, and the large designs, which have no size here, fall to the empty branch and leave
     * typeface and size unchanged.
     */
    fun loadFontDesign(fontDesign: FontDesign){
        // getDimension returns the dimen already converted to pixels, so the size is passed as
        // COMPLEX_UNIT_PX to avoid scaling it a second time. Each matched design replaces both
        // typeface and size, so calling this after construction overrides the XML text size.
        when (fontDesign){
            FontDesign.TITLE_SMALL_BOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_18sp))
            }
            FontDesign.CONTENT_MEDIUM_SEMIBOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_16sp))
            }
            FontDesign.CONTENT_SMALL_REGULAR -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_14sp))
            }
            FontDesign.CONTENT_MEDIUM_BOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_16sp))
            }
            FontDesign.CONTENT_X_SMALL_SEMIBOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_12sp))
            }
            FontDesign.CONTENT_X_SMALL_BOLD-> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_12sp))
            }
            FontDesign.CONTENT_SMALL_SEMIBOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_14sp))
            }
            FontDesign.CONTENT_SMALL_BOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_14sp))
            }
            FontDesign.CONTENT_MEDIUM_REGULAR -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_16sp))
            }
            FontDesign.TITLE_SMALL_SEMIBOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_18sp))
            }
            FontDesign.TITLE_MEDIUM_BOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_24sp))
            }
            FontDesign.CONTENT_X_SMALL_REGULAR -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_12sp))
            }
            FontDesign.TITLE_MEDIUM_SEMIBOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_24sp))
            }
            // PRICE is the only design that uses the 20sp dimen, and it uses semibold weight.
            FontDesign.PRICE -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_20sp))
            }
            FontDesign.CONTENT_X_X_SMALL_REGULAR -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_10sp))
            }
            FontDesign.CONTENT_X_X_SMALL_SEMIBOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_10sp))
            }
            // Same weight and size as CONTENT_SMALL_REGULAR; only the extra line height from 22.dp
            // sets it apart.
            FontDesign.CONTENT_SMALL_REGULAR2 -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_14sp))
                setLineHeight(22.dp)
            }
            // The only design that uses the 11sp dimen.
            FontDesign.TEXT_CONTENT_X_X_2_SMALL_SEMIBOLD -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_11sp))
            }
            FontDesign.TITLE_MEDIUM_REGULAR -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_24sp))
            }
            FontDesign.TITLE_SMALL_REGULAR -> {
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_18sp))
            }
            else -> {}
        }
    }
}
