/*
 * Wraps the search layout as a frame: an optional initial text comes from the SearchView
 * styleable, getText returns the trimmed content and setOnClickSearchListener makes the whole row
 * tappable.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LayoutSearchBinding

class SearchView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = LayoutSearchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // binding is initialised above this block, so setText can run here; a null or empty
        // attribute is skipped and the layout's own text stays.
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SearchView, 0, 0).also {
                // index 27: initial search text
                it.getString(27).takeUnless { text -> text.isNullOrEmpty() }
                    .also { text ->
                        text?.let {
                            setText(text)
                        }
                    }
            }

        attributes.recycle()
    }

    fun setText(text: String) {
        binding.tvSearch.setText(text)
    }

    /**
     * Leading and trailing whitespace is dropped: "  spa " gives "spa".
     */
    fun getText(): String = binding.tvSearch.text.trim().toString()

    // The element home's header (HomeHeaderElement) opens the search screen when the row is tapped.
    fun setOnClickSearchListener(listener: () -> Unit) {
        // A listener on tvSearch makes it take taps on its own area, so the frame and the text
        // child both get the same callback and a tap anywhere runs it once.
        setOnClickListener { listener() }
        binding.tvSearch.setOnClickListener { listener() }
    }

}
