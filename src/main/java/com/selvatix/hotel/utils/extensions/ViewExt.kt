/*
 * Sets a fixed view height through layout params, and tests from screen coordinates whether a view
 * overlaps the display.
 */
package com.selvatix.hotel.utils.extensions

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View

fun View.setHeight(height: Int) {
    val param = layoutParams
    param.height = height
    layoutParams = param
}

fun View.isVisibleOnScreen(activity: Activity): Boolean {
    //Get the screen width and height
    val displayMetric = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetric)
    val width = displayMetric.widthPixels
    val height = displayMetric.heightPixels
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]

    // Any partial overlap counts. A 100 px wide view at x = -50 still reaches x = 50, so it is
    // reported as visible. Only position and size are checked.
    return x < width && x + this.width > 0 && y < height && y + this.height > 0
}
