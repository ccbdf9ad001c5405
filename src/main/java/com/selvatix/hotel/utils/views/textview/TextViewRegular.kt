/*
 * Text view that sets the bundled Open Sans regular asset as its typeface in init, so it replaces
 * any typeface given through XML attributes.
 */
package com.selvatix.hotel.utils.views.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewRegular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf")
    }
}
