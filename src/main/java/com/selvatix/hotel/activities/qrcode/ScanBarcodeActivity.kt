/*
 * Reads one code from the back camera and hands its text back to the caller. addControls starts
 * the camera at once if permission is held, otherwise asks for it and lets
 * onRequestPermissionsResult start it or close the screen. startCamera waits for the camera
 * provider on the main thread, then bindCamera ties a preview and a frame analyzer to this
 * activity's lifecycle. Frames are decoded on a background thread that shares the reader and the
 * isScanned flag, and the first decoded text goes to returnResult on the UI thread.
 */
package com.selvatix.hotel.activities.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityScanBarcodeBinding
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.extensions.checkPermissionApp
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reads a QR or bar code through the back camera and returns its text as SCAN_RESULT with
 * RESULT_OK (the profile screen takes a hotel serial or a dynamic link from it). Without the
 * camera permission, or without a camera, nothing is read and the screen only closes.
 */
class ScanBarcodeActivity : BaseActivity<ActivityScanBarcodeBinding>() {

    /**
     * Only the analysis thread uses this reader; reset() after every frame clears the state that
     * decodeWithState keeps between calls.
     */
    private val reader = MultiFormatReader()

    /**
     * Set by bindCamera; stays null if binding never happens, in which case onDestroy shuts
     * nothing down.
     */
    private var cameraExecutor: ExecutorService? = null

    // Frames keep coming after the first read; only the first one is returned.
    @Volatile
    private var isScanned = false

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityScanBarcodeBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        // The permission answer arrives in onRequestPermissionsResult under the same request code.
        if (checkPermissionApp(arrayOf(Manifest.permission.CAMERA))) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                ParamsConstant.REQUEST_CODE_CAMERA_PERMISSIONS
            )
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener { finish() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ParamsConstant.REQUEST_CODE_CAMERA_PERMISSIONS) {
            // An empty result array gives null from firstOrNull and counts as denied, so the
            // screen closes.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startCamera() else finish()
        }
    }

    private fun startCamera() {
        try {
            // Without a camera implementation (or a camera) this throws, and nothing is read.
            val providerFuture = ProcessCameraProvider.getInstance(this)
            // Runs on the main thread, where binding to the lifecycle has to happen; get() throws
            // only if obtaining the provider failed, and that is logged.
            providerFuture.addListener({
                try {
                    bindCamera(providerFuture.get())
                } catch (e: Exception) {
                    FirebaseUtils.logCrashlytics(e)
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.prvCamera.surfaceProvider)
        }
        // A single thread analyzes frames one at a time, so the shared reader is never used by two
        // frames at once.
        val executor = Executors.newSingleThreadExecutor().also { cameraExecutor = it }
        // KEEP_ONLY_LATEST drops frames that arrive while one is still decoding, so no queue
        // builds up behind a slow decode.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(executor) { image -> analyze(image) } }
        // Clears earlier bindings so binding again does not fail on use cases that are already
        // bound.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }

    /**
     * Decodes the luminance plane of one frame. A frame without a code is skipped.
     */
    private fun analyze(image: ImageProxy) {
        // use closes the frame on every path, the early return included; an ImageProxy that is
        // never closed stops new frames from reaching the analyzer.
        image.use {
            if (isScanned) return
            val plane = it.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining()).also { bytes -> buffer.get(bytes) }
            // rowStride is the data width and only width pixels of each row are read, which skips
            // the padding at row ends. For example, with width 640 and rowStride 704, each row is
            // 704 bytes and only the first 640 are used.
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, it.height, 0, 0, it.width, it.height, false
            )
            try {
                val text = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
                // Set before posting, so the next frames return at the check above and only one
                // result is posted.
                isScanned = true
                runOnUiThread { returnResult(text) }
            } catch (e: ReaderException) {
            } finally {
                reader.reset()
            }
        }
    }

    private fun returnResult(text: String) {
        // The caller reads the text under the SCAN_RESULT key.
        setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread; CameraX unbinds the use cases itself when the lifecycle is
        // destroyed.
        cameraExecutor?.shutdown()
    }
}
