/*
 * Answers location questions: whether Android location permission is missing, and whether a stored
 * position exists, combined with the stored refusal flag.
 */
package com.selvatix.hotel.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.selvatix.hotel.App

/**
 * Returns true when either coarse or fine location is not granted, so false requires both.
 */
fun Context.locationIsNotGranted(): Boolean {
    return (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) != PackageManager.PERMISSION_GRANTED)
}

/**
 * Both stored coordinates must be strictly positive, so zero or negative values count as no
 * location.
 */
fun haveLocation(): Boolean {
    return (App.instance.sharedPref.latitude.toDouble() > 0.0
            && App.instance.sharedPref.longitude.toDouble() > 0.0)
}

fun Context.haveLocationAndNoPermissionsByUser(): Boolean {
    return (haveLocation() && App.instance.sharedPref.dontAllowLocation)
}

fun Context.haveLocationAndPermissionsByUser(): Boolean {
    return (haveLocation() && !App.instance.sharedPref.dontAllowLocation)
}

fun haveLocationAndNoPermissionsByUser(): Boolean {
    return (haveLocation() && App.instance.sharedPref.dontAllowLocation)
}
