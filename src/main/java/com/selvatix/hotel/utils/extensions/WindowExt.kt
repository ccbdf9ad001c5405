/*
 * Sets the status bar color and clears the light-status-bar appearance so that icons draw light,
 * either on a Window directly or through the window of an Activity, Fragment or DialogFragment.
 * The Fragment and DialogFragment versions do nothing when no activity or dialog is attached.
 */
package com.selvatix.hotel.utils.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun Window.lightStatusBarWidgets() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30 the insets controller clears the light-status-bar bit by setting value 0
        // under that mask.
        insetsController?.setSystemBarsAppearance(
            0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 23 to 29 the same effect clears the flag bit in systemUiVisibility. Below 23
        // nothing changes.
        decorView.systemUiVisibility = decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun Window.statusBarColor(@ColorInt color: Int) {
    // The window must draw system bar backgrounds for statusBarColor to be painted.
    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    this.statusBarColor = color
}

fun Activity.statusBarColor(@ColorInt color: Int) = window.statusBarColor(color)

fun Fragment.statusBarColor(@ColorInt color: Int) {
    // Inside apply the call resolves to the Activity extension, which forwards to that activity's
    // window.
    activity?.apply { statusBarColor(color) }
}

fun DialogFragment.statusBarColor(@ColorInt color: Int) {
    // Here apply makes the Window the receiver, so the Window version runs on the dialog's own
    // window, not on the host activity's.
    dialog?.window?.apply { statusBarColor(color) }
}

fun Activity.lightStatusBarWidgets() = window.lightStatusBarWidgets()

fun Fragment.lightStatusBarWidgets() {
    activity?.lightStatusBarWidgets()
}
