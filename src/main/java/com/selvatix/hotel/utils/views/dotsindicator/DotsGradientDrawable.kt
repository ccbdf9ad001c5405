/*
 * GradientDrawable that records the last color passed to setColor in currentColor, which is 0
 * until then.
 */
package com.selvatix.hotel.utils.views.dotsindicator

import android.graphics.drawable.GradientDrawable

@Suppress("MemberVisibilityCanBePrivate")
class DotsGradientDrawable : GradientDrawable() {

    var currentColor = 0
        private set

    override fun setColor(argb: Int) {
        super.setColor(argb)
        currentColor = argb
    }
}
