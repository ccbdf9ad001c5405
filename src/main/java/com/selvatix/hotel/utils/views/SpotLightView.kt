/*
 * Draws a dimmed overlay across the whole view and clears a rounded rectangle from it, so content
 * beneath shows through one spot. updateCanvas sets the hole's position and size and triggers a
 * redraw. onDraw paints the background first, then the CLEAR paint erases the hole.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R

class SpotLightView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var widthView: Int = 0
    var heightView: Int = 0
    var xView: Float = 0f
    var yView: Float = 0f
    var radius: Float = 0f

    init {
        // FrameLayout skips onDraw by default, and the CLEAR xfermode needs this view's own
        // hardware layer to erase only the overlay.
        setWillNotDraw(false)
        // Đặt trực tiếp layer type
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    private val backgroundPaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_transparent_dialog)
        }
    }

    // Khởi tạo Paint một lần duy nhất
    private val shapePaint by lazy {
        Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * x and y are the hole's top-left corner and widthView and heightView its size, all in this
     * view's pixel coordinates.
     */
    fun updateCanvas(x: Float, y: Float, widthView: Int, heightView: Int) {
        this.xView = x
        this.yView = y
        this.widthView = widthView
        this.heightView = heightView

        // Yêu cầu vẽ lại view
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Vẽ background
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

        // Vẽ vùng trong suốt
        val marginSize = 16f

        // For example, x=10, y=20, width 100 and height 50 give a hole from (10,20) to (110,70),
        // with corners rounded by 16px.
        val rect = RectF(
            xView, yView, xView + widthView, yView + heightView
        )

        canvas.drawRoundRect(rect, marginSize, marginSize, shapePaint)
    }
}
