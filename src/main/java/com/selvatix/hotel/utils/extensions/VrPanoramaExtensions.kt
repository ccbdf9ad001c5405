/*
 * Sets up a VrPanoramaView to show one mono bitmap with touch panning and no overlay buttons,
 * tears it down, and reports whether the device has both a gyroscope and an accelerometer.
 */
package com.selvatix.hotel.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import com.google.vr.sdk.widgets.pano.VrPanoramaView

fun VrPanoramaView.setUpView(bitmap: Bitmap) {
    val options = VrPanoramaView.Options().apply {
        inputType = VrPanoramaView.Options.TYPE_MONO
    }
    this.setTouchTrackingEnabled(true)
    this.setFullscreenButtonEnabled(false)
    this.setStereoModeButtonEnabled(false)
    this.setInfoButtonEnabled(false)
    this.loadImageFromBitmap(bitmap, options)
}

fun VrPanoramaView.distroy() {
    try {
        pauseRendering()
        // Rendering is paused before shutdown, and exceptions from either call are swallowed, so
        // teardown never throws to the caller.
        shutdown()
    } catch (_: Exception) {
    }
}

fun VrPanoramaView.checkSensor(): Boolean {
    val sensorManager = this.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val deviceSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    val gSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    // Both sensors must be present, and a missing one gives false.
    return deviceSensor != null && gSensor != null
}
