/*
 * Shows a list of provinces from the view model and saves the one the user taps as the app's
 * current location, then closes with RESULT_OK. onReady calls callAPI with the PROVINCE_LIST key.
 * callAPI observes the view model's result and maps each ResultAPI status to the UI: a spinner on
 * LOADING, an adapter fill on SUCCESS and spinner removal on COMPLETE. Other statuses show toasts
 * or warning popups. The adapter's click callback writes the chosen province into shared
 * preferences and App.provinceName before finishing.
 */
package com.selvatix.hotel.activities.selectprovince

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivitySelectProvinceBinding
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectProvinceActivity : Hilt_SelectProvinceActivity<ActivitySelectProvinceBinding>() {

    @Inject
    lateinit var mViewModel: SelectProvinceViewModel

    override fun inflating(): (LayoutInflater) -> ActivitySelectProvinceBinding = ActivitySelectProvinceBinding::inflate

    private val mSelectProvinceAdapter: SelectProvinceAdapter by lazy { SelectProvinceAdapter() }

    override fun onReady() {
        // Fetches the provinces once the base class signals it is ready. param and complete keep
        // their defaults, so only the data callback is passed, as null.
        callAPI("PROVINCE_LIST", completeWithData = null)
    }

    override fun addControls(savedInstanceState: Bundle?) {
        TrackUtils.trackEvents(this, "P0_4Selectareapopup")
        binding.rvProvince.apply {
            hasFixedSize()
            adapter = mSelectProvinceAdapter
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        mSelectProvinceAdapter.setOnClickProvinceListener {
            TrackUtils.trackEvents(this, "B0_4_1Procvinselected")
            // Coordinates are stored as text. The whole province is also kept as JSON under
            // provinceNoLocation, so later code can read it back in one piece.
            App.instance.sharedPref.latitude = it.latitude.toString()
            App.instance.sharedPref.longitude = it.longitude.toString()
            App.instance.sharedPref.address = it.name
            App.provinceName = it.name
            App.instance.sharedPref.provinceSn = it.sn
            App.instance.sharedPref.provinceNoLocation = it.toJson()
            // RESULT_OK tells the caller that a province was chosen. Closing through cvClose
            // finishes without setting a result, so the caller receives the default cancelled
            // result.
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.cvClose.setOnClickListener { finish() }
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            "PROVINCE_LIST" -> {
                // The request body asks for status 0. The map is rebuilt on every call, including
                // retries started from the warning popups.
                val data = mutableMapOf<String, Any>(
                    "status" to 0
                )
                // The observer is tied to this activity's lifecycle and receives each status the
                // view model emits, one after another.
                mViewModel.getListProvince(data).observe(this) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }

                        ResultAPI.StatusAPI.SUCCESS -> {
                            // A null response or null data list leaves the adapter's current rows
                            // unchanged.
                            it.response?.data?.let { provinces ->
                                mSelectProvinceAdapter.fillData(provinces)
                            }
                        }

                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }

                        ResultAPI.StatusAPI.ERROR -> {
                            // When an error list is present, only its first message is shown as a
                            // toast, and an empty list shows nothing. Without a list, a server
                            // popup offers to repeat the same request.
                            if (it.errorList != null) {
                                if (it.errorList.size > 0) {
                                    showShortToast(it.errorList[0].message)
                                }
                            } else {
                                // buildPopupWarning may return null, in which case no popup
                                // appears.
                                buildPopupWarning(
                                    PopupWarning.SERVER
                                ) { callAPI("PROVINCE_LIST", completeWithData = null) }
                                    ?.let { popup -> popup.showPopUpWarning() }
                            }
                        }

                        ResultAPI.StatusAPI.EXPIRE -> {
                            // An expired session shows the server popup, and its action sends the
                            // user to the login screen instead of retrying.
                            buildPopupWarning(PopupWarning.SERVER) { requestLoginActivity() }?.let { popup ->
                                popup.showPopUpWarning()
                            }
                        }

                        ResultAPI.StatusAPI.NETWORK -> {
                            // A network failure shows the network popup, whose action repeats the
                            // province request.
                            buildPopupWarning(
                                PopupWarning.NETWORK
                            ) { callAPI("PROVINCE_LIST", completeWithData = null) }
                                ?.let { popup -> popup.showPopUpWarning() }
                        }

                        else -> {

                        }
                    }
                }
            }

            else -> {}
        }
    }
}
