/*
 * Maps each FontType to a bundled Nunito font resource and loads it as a Typeface.
 */
package com.selvatix.hotel.utils.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.selvatix.hotel.R

object FontText {
    private fun getPathFont(fontType: FontType): Int {
        // The when covers every FontType value, so a new value won't compile until it gets a
        // resource here.
        return when (fontType) {
            FontType.Regular -> R.font.nunito_regular
            FontType.Light -> R.font.nunito_light
            FontType.SemiBold -> R.font.nunito_semi_bold
            FontType.Bold -> R.font.nunito_bold
            FontType.Italic -> R.font.nunito_italic
            FontType.Medium -> R.font.nunito_medium
        }
    }

    /**
     * Loads the font through ResourcesCompat. If that returns null, it falls back to the regular
     * weight read from assets, so the return type stays non-null.
     */
    fun getTypeFace(context: Context, fontType: FontType): Typeface {
        return ResourcesCompat.getFont(
            context,
            getPathFont(fontType)
        ) ?: Typeface.createFromAsset(context.assets, "fonts/nunito_regular.ttf")
    }
}
