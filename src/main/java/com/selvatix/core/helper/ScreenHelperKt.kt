@file:JvmName("ScreenHelperKt")

package com.selvatix.core.helper

import android.content.res.Resources

// System navigation bar interaction mode, or 0 when the resource is missing.
fun getModeNavigation(resources: Resources): Int {
    // Looked up by name because this is a platform-internal resource with no android.R constant.
    val resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    return if (resourceId > 0) {
        resources.getInteger(resourceId)
    } else 0
}
