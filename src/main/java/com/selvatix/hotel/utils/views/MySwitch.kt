/*
 * Applies the app's own thumb and track drawables to a SwitchCompat during construction. Because
 * this runs after the superclass has read its attributes, it replaces any thumb or track set in
 * XML or by the theme.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R

class MySwitch @JvmOverloads constructor( context: Context,   attrs : AttributeSet? = null): SwitchCompat(context, attrs) {


    init {

        thumbDrawable = ContextCompat.getDrawable(context, R.drawable.bg_switch_thumb)
        trackDrawable = ContextCompat.getDrawable(context, R.drawable.bg_switch_track)
    }
}
