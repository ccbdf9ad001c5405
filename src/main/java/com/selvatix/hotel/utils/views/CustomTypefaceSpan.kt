package com.selvatix.hotel.utils.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {

        /**
         * Styles the old typeface has but tf lacks are faked: bold through fake-bold text, italic
         * through a -0.25 skew. A paint with no typeface counts as plain.
         */
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val old: Typeface? = paint.typeface
            val oldStyle = old?.style ?: 0
            // E.g. old BOLD_ITALIC (3) with tf BOLD (1) gives 3 and not 1 = 2, so only italic is
            // faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
