/*
 * Asks the user either to share their device location or to pick an area by hand, and closes with
 * RESULT_OK once one of them has been stored. The positive button checks location permission. If
 * access is already granted it reads the last known location; otherwise it requests permission,
 * and onRequestPermissionsResult either repeats that read or opens SelectAreaActivity. The
 * negative button opens SelectAreaActivity directly, and the ProvinceForm it returns is written to
 * App.instance.sharedPref and App's static fields by handleActivityDataResult. addControls records
 * the IntroLocation user-flow key, and onDestroy records it again with StatusUserFlow.End, both on
 * background coroutines.
 */
package com.selvatix.hotel.activities.locationintro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.request.StatusUserFlow
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityLocationIntroBinding
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RequestLocationIntroActivity : Hilt_RequestLocationIntroActivity<ActivityLocationIntroBinding>() {

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Every result, cancels included, first dismisses the loading
     * indicator and then goes to handleActivityDataResult.
     */
    private val resultSelectArea =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dismissLoading()
            val data = it.data
            this@RequestLocationIntroActivity.handleActivityDataResult(it.resultCode, data)
        }

    /**
     * Only RESULT_OK with a ProvinceForm JSON extra is applied; any other result leaves this
     * screen open. The extra key is Class.toString(), e.g. "class
     * com.selvatix.hotel.models.form.ProvinceForm", so the sender must use the same key.
     */
    private fun handleActivityDataResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data != null && data.extras != null) {
                    // A missing extra or unparseable JSON falls through silently, so the screen
                    // stays open.
                    data.extras?.getString(ProvinceForm::class.java.toString())?.let {
                        val provinceForm = it.parseJsonToObject(ProvinceForm::class.java)
                        if (provinceForm != null) {
                            // Coordinates are stored as strings. The whole form is also kept as
                            // JSON in provinceNoLocation, and dontAllowLocation is set because
                            // this location was chosen by hand rather than read from the device.
                            App.instance.sharedPref.latitude = provinceForm.latitude.toString()
                            App.instance.sharedPref.longitude = provinceForm.longitude.toString()
                            App.instance.sharedPref.address = provinceForm.name
                            App.instance.sharedPref.provinceSn = provinceForm.sn
                            App.instance.sharedPref.provinceNoLocation = provinceForm.toJson()
                            App.instance.sharedPref.dontAllowLocation = true
                            App.instance.sharedPref.isReloadHomePage = true
                            App.instance.refreshForYou = true
                            App.provinceName = provinceForm.name
                            App.dontAllowLocation = true
                            // setResult must come before finish so the caller receives RESULT_OK.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Results delivered through the legacy callback go to the same handler, which ignores
     * requestCode, so they are treated exactly like launcher results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handleActivityDataResult(resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleClickEvent() {
        binding.viewPositiveButton.setOnClickButton {
            AmplitudeUtils.clickAllowLocationAccess()
            requestLocation()
        }

        binding.viewNegativeButton.setOnClickButton {
            AmplitudeUtils.clickChooseLocation()
            // Set before navigating, so the flag stays true even if the user returns from area
            // selection without choosing anything.
            App.instance.sharedPref.dontAllowLocation = true
            gotoSelectArea()
        }
    }

    /**
     * canGoBack defaults to true. The current provinceSn is passed along so the selection screen
     * receives the stored province.
     */
    private fun gotoSelectArea(canGoBack: Boolean? = true) {
        resultSelectArea.launch(
            Intent(this, SelectAreaActivity::class.java)
                .putExtra(
                    "PROVINCE_SN",
                    App.instance.sharedPref.provinceSn
                )
                .putExtra(CAN_GO_BACK_KEY, canGoBack)
        )
    }

    private fun requestLocation() {
        // Both coarse and fine permission must already be granted on this path. After a permission
        // request, onRequestPermissionsResult accepts either one.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val task = fusedLocationClient.lastLocation
            // lastLocation can be null when the device has no cached fix. In that case a popup is
            // shown and the screen stays open; otherwise the location is handled and the screen
            // closes with RESULT_OK.
            task.addOnSuccessListener { location ->
                if (location == null) {
                    showPopupLocation(true)
                } else {
                    handleLocation(location)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else {
            AmplitudeUtils.logViewPermissionToAllowLocationSharing()
            // The user's answer arrives in onRequestPermissionsResult under requestCodePermission.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                requestCodePermission
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults, as when the request is interrupted, is ignored. The grant
        // decision is then made with checkSelfPermission rather than by reading grantResults.
        if (requestCode == requestCodePermission && grantResults.isNotEmpty()) {
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }

                // Permission granted: use the last known location.
                AmplitudeUtils.logClickToAllowLocationSharingPermission()
                val task = fusedLocationClient.lastLocation
                task.addOnSuccessListener { location ->
                    if (location == null) {
                        showPopupLocation(true)
                    } else {
                        handleLocation(location)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            } else {
                // Permission denied: let the user pick an area instead.
                AmplitudeUtils.logClickToDenyLocationSharingPermission()
                App.instance.sharedPref.dontAllowLocation = true
                // canGoBack is false here, so area selection is opened as the only way forward
                // after a denial.
                gotoSelectArea(canGoBack = false)
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        AmplitudeUtils.viewIntroLocation()
        // GlobalScope lets the write outlive this activity; failures are routed to
        // handlerException.
        GlobalScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(UserFlowKey.IntroLocation.key)
        }

        // Back press is ignored on this screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // The empty body consumes the back press, so the screen closes only through a location
            // result or an area selection.
            override fun handleOnBackPressed() {

            }
        })
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        handleClickEvent()
    }

    override fun onDestroy() {
        // Launched before super.onDestroy, on GlobalScope, so the End status write is not
        // cancelled along with the activity.
        GlobalScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(
                UserFlowKey.IntroLocation.key, StatusUserFlow.End
            )
        }
        super.onDestroy()
    }

    /**
     * Supplies the binding's inflate function as the layout factory for this screen.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityLocationIntroBinding::inflate

    companion object {
        /**
         * Intent extra key under which gotoSelectArea passes canGoBack to SelectAreaActivity.
         */
        const val CAN_GO_BACK_KEY = "CAN_GO_BACK_KEY"
    }
}
