package com.selvatix.hotel.activities.reservation

import com.selvatix.hotel.utils.extensions.toHtml
import com.selvatix.hotel.utils.views.textview.FontDesign
import com.selvatix.hotel.utils.views.textview.TextViewCustom

/**
 * @Class is used to present the given data on the given view
 */
class TextWithHtmlContent(private val data: String) : (TextViewCustom) -> Unit {
    override fun invoke(it: TextViewCustom) {
        it.loadFontDesign(FontDesign.CONTENT_SMALL_REGULAR)
        // Each call replaces the view's text. Leading and trailing whitespace of the converted
        // result is trimmed before display.
        it.text = data.toHtml().trim()
    }
}
