package com.selvatix.hotel

import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The test device's Play services location (the Robolectric host has no Play services, and the served library's
 * client then fails every call): LocationServices hands out a fused client whose last location is [fix] (null: the
 * device has no fix yet). Use with
 * `@Config(shadows = [DeviceLocation::class], instrumentedPackages = ["com.google.android.gms.location"])`.
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        var fix: Location? = null

        /** Puts the device at [latitude], [longitude]. */
        fun at(latitude: Double, longitude: Double) {
            fix = Location("fused").apply { this.latitude = latitude; this.longitude = longitude }
        }

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client()

        private fun client() = Proxy.newProxyInstance(DeviceLocation::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
            when (method.name) {
                "getLastLocation" -> Tasks.forResult(fix)
                else -> throw UnsupportedOperationException("the test device's location has no ${method.name}")
            }
        } as FusedLocationProviderClient
    }
}
