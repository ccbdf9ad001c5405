/*
 * Extension functions let an Activity, Fragment, bottom sheet or Dialog build a view binding by
 * passing its own layoutInflater to an inflate function and casting the result to the caller's
 * binding type T.
 */
package com.selvatix.hotel.base

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

fun <T : ViewBinding> Activity.viewBinding(block: (LayoutInflater) -> ViewBinding): T {
    return block(layoutInflater) as T
}

fun <T : ViewBinding> Fragment.viewBinding(block: (LayoutInflater) -> ViewBinding): T {
    return block(layoutInflater) as T
}

/**
 * BottomSheetDialog is also a Dialog, so this overload wins only because its receiver type is more
 * specific.
 */
fun <T : ViewBinding> BottomSheetDialog.viewBinding(block: (LayoutInflater) -> ViewBinding): T {
    return block(layoutInflater) as T
}

fun <T : ViewBinding> Dialog.viewBinding(block: (LayoutInflater) -> ViewBinding): T {
    return block(layoutInflater) as T
}
