/*
 * Shows a hotel panorama screen: it checks whether the device has both a gyroscope and an
 * accelerometer, then reads a hotel serial number from the launching intent and, when it is
 * non-zero, requests that hotel's image list. Requests go through callAPI, keyed by an API name.
 * The "IMAGE_LIST" branch asks PanoramaViewModel for LiveData and observes it with this activity
 * as lifecycle owner, turning network, server and expired-session statuses into warning popups.
 * Network and server popups retry by calling callAPI again with the same parameter map, while the
 * expired-session popup sends the user to login.
 */
package com.selvatix.hotel.activities.panorama

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityPanoramaBinding
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PanoramaActivity : Hilt_PanoramaActivity<ActivityPanoramaBinding>() {

    /**
     * Supplies the generated binding's inflate function as the factory for this screen's view
     * binding.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityPanoramaBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        checkSensor()
    }

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent.extras?.apply {
            // 0L is both the default for a missing HOTEL_SN extra and the value that skips the
            // request, so an absent or zero serial means no image-list call.
            val hotelSn = getLong("HOTEL_SN", 0L)
            if (hotelSn != 0L) {
                // The map is built mutable because callAPI casts param to MutableMap<String, Any>
                // before passing it on.
                hashMapOf<String, Any>(
                    "hotelSn" to hotelSn,
                    "type" to 2
                ).let { callAPI("IMAGE_LIST", it) }
            }
        }
    }

    @Inject
    lateinit var panoramaViewModel: PanoramaViewModel

    override fun addEvents(savedInstanceState: Bundle?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        // The base call gets complete but null in place of completeWithData, so a data callback
        // passed here does not reach the base class.
        super.callAPI(apiKey, param, complete, null)
        when (apiKey) {
            "IMAGE_LIST" -> {
                // param must be a MutableMap<String, Any>; any other type, or null, fails this
                // cast and throws.
                panoramaViewModel.getHotelImageList(param as MutableMap<String, Any>)
                    .observe(this) { result ->
                        when (result.statusAPI) {
                            StatusAPI.NETWORK -> {
                                buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        // Retrying reuses the same parameter map and runs the
                                        // whole request path again, including a fresh observe
                                        // call.
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("IMAGE_LIST", param)
                                        }
                                    },
                                )?.apply {
                                    this.showPopUpWarning()
                                }
                            }
                            StatusAPI.SUCCESS -> {
                                result.response?.data?.apply {

                                }
                            }
                            StatusAPI.ERROR -> {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        // A server error offers the same retry as a network
                                        // failure, with the same parameters.
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("IMAGE_LIST", param)
                                        }
                                    },
                                )?.apply {
                                    this.showPopUpWarning()
                                }
                            }
                            StatusAPI.EXPIRE -> {
                                buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        // An expired session is not retried; the user is sent to
                                        // login with REQUEST_LOGIN as the request code.
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                                        }
                                    },
                                )?.apply {
                                    this.showPopUpWarning()
                                }
                            }
                            else -> {
                            }
                        }
                    }

            }
            else -> {
            }
        }
    }

    /**
     * Returns true only when the device reports a default sensor of both types; getDefaultSensor
     * gives null for a missing type, so a phone with an accelerometer but no gyroscope yields
     * false.
     */
    private fun checkSensor(): Boolean {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        val gyroscope: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        return gyroscope != null && accelerometer != null
    }
}
