/*
 * Helpers for view layout work: running a callback once after the next global layout pass, filling
 * a LinearLayout with PromotionTextView labels, and changing chosen margins. Each helper acts only
 * on its receiver view and keeps no state.
 */
package com.selvatix.hotel.utils.extensions

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.selvatix.hotel.utils.views.PromotionTextView

/**
 * The listener removes itself before the callback runs, so the callback fires on the first global
 * layout only. It runs with the view as `this`, so measured sizes can be read there.
 */
fun <T : View> T.onLayoutReady(callBackFunction: (T.() -> Unit?)) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            callBackFunction()
        }
    })
}


fun LinearLayout.setListLabelPromotion(
    lstPromotion: List<String>?,
    isRemove: Boolean = true,
    isSoldOut: Boolean = false,
    isLayerType: Boolean = false
) {
    // With isRemove, old labels are always cleared. Without it, they are cleared only when new
    // labels exist, so a null or empty list keeps the old ones.
    if (isRemove) {
        removeAllViews()
    }
    if (lstPromotion?.size ?: 0 > 0) {
        if (!isRemove) {
            removeAllViews()
        }
        lstPromotion?.forEach { item ->
            this.addView(PromotionTextView(context).apply {
                // isLayerType draws each label through a hardware layer whose paint has saturation
                // 0, which shows it in grayscale.
                if (isLayerType) {
                    val paint = Paint()
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0F)
                    paint.colorFilter = ColorMatrixColorFilter(matrix)
                    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                } else {
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
                setText(item)
            })
        }
    }
}

fun LinearLayout.setLabelPromotion(lstPromotion: List<String>?) {
    this.removeAllViews()
    if (lstPromotion?.isNotEmpty() == true) {
        // Only the first entry is shown, cut at its first '|' and trimmed: "Sale | 20%" becomes
        // "Sale".
        val arrayPromotion = lstPromotion[0].split("|")
        val promotion = if (arrayPromotion.isNotEmpty()) {
            arrayPromotion[0].trim()
        } else {
            lstPromotion[0]
        }
        this.addView(PromotionTextView(context).apply {
            this.setText(promotion)
        }
        )
    }
}

/**
 * -9999, the default, leaves that side unchanged, so callers pass only the sides to change. The
 * layout params must be MarginLayoutParams for the cast to succeed.
 */
fun ViewGroup.setMarginLayout(top: Int = -9999, bottom:Int = -9999, left: Int = -9999, right:Int = -9999){
    val param = layoutParams as ViewGroup.MarginLayoutParams
    if(top != -9999)
        param.topMargin = top
    if(bottom != -9999)
        param.bottomMargin = bottom
    if(left != -9999)
        param.leftMargin = left
    if(right != -9999)
        param.rightMargin = right
    layoutParams = param
}
