/*
 * Reads a typed Parcelable from a nullable Bundle on any API level.
 */
@file:JvmName("ExtrasExtensionKt")

package com.selvatix.core.helper

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle?.getParcelableExtension(name: String): T? {
    if (this == null) return null

    // API 33 and later use the class-typed getter; older versions use the deprecated untyped one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelable(name, T::class.java)
    else @Suppress("DEPRECATION") getParcelable(name)
}
