/*
 * Toggles a card's enabled state and, on API 28 and above, switches its ambient shadow between the
 * primary and disabled colours; older versions only change enabled.
 */
package com.selvatix.hotel.utils.extensions

import android.os.Build
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R

fun CardView.setEnableHasShadow(isEnable: Boolean = true) {
    this.isEnabled = isEnable
    if (Build.VERSION.SDK_INT >= 28) {
        if (isEnable) this.outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.color_primary)
        else this.outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.color_disable_shadow)
    }
}
