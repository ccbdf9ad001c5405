package com.selvatix.hotel.utils.views.imagetext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Leading margin for an HTML list item: the item is indented by indentation steps of gapWidth
 * and its marker text ("1." or a bullet) is drawn in the gap before the first line.
 */
class TextLeadingMarginSpan(
    private val gapWidth: Int,
    private val indentation: Int,
    private val marker: String,
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = gapWidth * (indentation + 1)

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only the line where this span starts carries the marker.
        if (!first || (text is Spanned && text.getSpanStart(this) != start)) return
        val markerWidth = paint.measureText(marker)
        val right = x + dir * gapWidth * (indentation + 1)
        val markerX = if (dir > 0) right - gapWidth / 4f - markerWidth else right + gapWidth / 4f
        canvas.drawText(marker, markerX, baseline.toFloat(), paint)
    }
}
