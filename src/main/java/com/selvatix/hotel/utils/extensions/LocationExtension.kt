/*
 * Runs the location-permission flow for a BaseActivity, or for a BaseViewModel that works with a
 * BaseComposeActivity. A request launches the screen's locationPermissionRequest, and the
 * permission result is passed to handleRequestLocationResult. That function either reads the fused
 * client's last known location or reports a LocationStatus through locationStatusCallBack. A found
 * location is saved to shared preferences, then handed to locationResult.
 */
package com.selvatix.hotel.utils.extensions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.selvatix.hotel.App
import com.selvatix.hotel.apiViewModel.DeviceViewModel
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.base.BaseComposeActivity
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task

const val REQUEST_CODE_LOCATION = 10000

/**
 * Returns true only when both coarse and fine location are granted. It checks against the
 * application context, so no activity is needed.
 */
fun locationGranted(): Boolean {
    return (ContextCompat.checkSelfPermission(
        App.instance.applicationContext,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(
            App.instance.applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
}

fun BaseActivity<*>.requestPermissionLocation() {
    // The flag is set before the prompt appears, so it records that a request was made whatever
    // the user answers.
    App.instance.sharedPref.isGetPermissionLocationAlready = true
    locationPermissionRequest.launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}

/**
 * Returns true only when the rationale can be shown for both fine and coarse location. False means
 * the system will not show the prompt again, or the permission has not been requested yet.
 */
fun Activity.canShowLocationPermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    } else {
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}

fun BaseActivity<*>.handleRequestLocationResult(permissions: MutableMap<String, Boolean>) {
    // Either granted permission is enough to look up a location. If neither is granted, Denied
    // means the user can still be asked, and DeniedForever means the rationale can no longer be
    // shown.
    when {
        permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
            findLocation(fusedLocationClient)
        }
        permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
            findLocation(fusedLocationClient)
        }
        else -> {
            if (canShowLocationPermission()) {
                locationStatusCallBack?.invoke(LocationStatus.Denied)
            } else {
                locationStatusCallBack?.invoke(LocationStatus.DeniedForever)
            }
        }
    }
}

/**
 * Makes the same decision as the BaseActivity version, but the lookup uses the activity's fused
 * client and the results go to the view model's callbacks.
 */
fun BaseViewModel.handleRequestLocationResult(activity: BaseComposeActivity<*>, permissions: MutableMap<String, Boolean>) {
    when {
        permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
            findLocation(activity)
        }
        permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
            findLocation(activity)
        }
        else -> {
            if (activity.canShowLocationPermission()) {
                locationStatusCallBack?.invoke(LocationStatus.Denied)
            } else {
                locationStatusCallBack?.invoke(LocationStatus.DeniedForever)
            }
        }
    }
}

fun BaseComposeActivity<*>.requestPermissionLocation() {
    locationPermissionRequest.launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}

 fun BaseViewModel.findLocation(baseComposeActivity: BaseComposeActivity<*>) {
    // lastLocation can succeed with null when no location is cached. That case reports
    // RequestPopup instead of a result.
    val task: Task<Location> = baseComposeActivity.fusedLocationClient.lastLocation
    task.addOnSuccessListener { location ->
        if (location != null) {
            saveLocation(location)
            locationResult?.invoke(location)
        } else {
            locationStatusCallBack?.invoke(LocationStatus.RequestPopup)
        }
    }
}

fun BaseActivity<*>.findLocation(fusedLocationClient: FusedLocationProviderClient) {
    val task: Task<Location> = fusedLocationClient.lastLocation
    task.addOnSuccessListener { location ->
        if (location != null) {
            saveLocation(location)
            locationResult?.invoke(location)
        } else {
            locationStatusCallBack?.invoke(LocationStatus.RequestPopup)
        }
    }.addOnFailureListener {
        FirebaseUtils.logCrashlytics(Exception("FindLocationError:${it.message}"))
        locationStatusCallBack?.invoke(LocationStatus.DeniedForever)

    }
}

fun Activity.updateUserLocationServer(deviceViewModel: DeviceViewModel, success: (() -> Unit)? = null, cannotGeoCoding: (() -> Unit)? = null) {
    deviceViewModel.updateUserLocation(this, success = success, cannotGeoCoding = cannotGeoCoding)
}

/**
 * Latitude and longitude are stored as strings, so readers must parse them back. The Amplitude
 * event is sent on every save.
 */
fun saveLocation(location: Location) {
    App.instance.sharedPref.latitude = location.latitude.toString()
    App.instance.sharedPref.longitude = location.longitude.toString()
    AmplitudeUtils.searchAllowLocation()
}
