/*
 * Backs a location settings screen whose toggle shows whether the app may use the device location.
 * Callbacks set in init react to permission outcomes and to a device fix. A fix, or a province
 * picked on another screen, is written to shared preferences, and updateUserLocation then sends
 * those coordinates to deviceRepository. A successful reply sets province, district and a home
 * reload, while a geocoding failure turns the toggle off and raises the error dialog. The screen
 * observes uiState, provinceName, statusToggle and the error-dialog flag.
 */
package com.selvatix.hotel.activities.mylocation

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.TypeUpdateLocation
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseComposeActivity
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.utils.extensions.LocationStatus
import com.selvatix.hotel.utils.extensions.locationGranted
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LocationSettingsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Stays false until the first checkLocationOnResume call, so the first resume does not recheck
     * permission.
     */
    var fromBackground: Boolean = false
    /**
     * Last toggle value recorded by changeStatusToggleLocation, which compares against it to
     * decide whether turning on needs a permission request.
     */
    var permissionBeforeBackground: Boolean = false

    private val _provinceName = MutableStateFlow(App.provinceName)
    val provinceName: StateFlow<String> = _provinceName

    private val _statusToggle = MutableStateFlow(false)
    val statusToggle: StateFlow<Boolean> = _statusToggle

    private val _uiState =  MutableStateFlow<LocationSettingState>(LocationSettingState.None)
    val uiState: StateFlow<LocationSettingState> = _uiState

    private val _isShowDialogLocationError = MutableStateFlow(false)
    val isShowDialogLocationError: StateFlow<Boolean> = _isShowDialogLocationError

    init {
        checkPermissionLocation()
        // Every branch ends with the toggle off, since showDialogLocationError also switches it
        // off. DeniedForever additionally asks the screen to open settings.
        locationStatusCallBack = {
            when (it) {
                LocationStatus.Denied -> {
                    hideDialogLoading()
                    Toast.makeText(App.instance.applicationContext, R.string.toast_msg_allow_permission, Toast.LENGTH_LONG).show()
                    changeStatusToggleLocation(false)
                }
                LocationStatus.DeniedForever -> {
                    hideDialogLoading()
                    changeStatusToggleLocation(false)
                    _uiState.value = LocationSettingState.OpenSettings
                }
                LocationStatus.RequestPopup -> {
                    showDialogLocationError()
                }
                else -> {
                    changeStatusToggleLocation(false)
                }
            }
        }

        // A null fix is handled as a failure. A real fix clears dontAllowLocation before storing
        // coordinates, because updateUserLocation reads them back from preferences.
        locationResult = locationResult@{ location ->
            AmplitudeUtils.toggleAccountLocation()
            if (location != null) {
                App.instance.sharedPref.dontAllowLocation = false
                App.instance.sharedPref.latitude = location.latitude.toString()
                App.instance.sharedPref.longitude = location.longitude.toString()
                updateUserLocation()
                return@locationResult
            }
            showDialogLocationError()
        }
    }

    override fun findLocation(baseComposeActivity: BaseComposeActivity<*>) {
        super.findLocation(baseComposeActivity)
    }

    // kiểm tra permission hiện tại
    private fun checkPermissionLocation() {
        // On only when neither the stored flag nor the app-wide flag forbids location. After a
        // manual province pick, App.dontAllowLocation keeps it off.
        _statusToggle.value = !App.instance.sharedPref.dontAllowLocation && !App.dontAllowLocation
        permissionBeforeBackground = _statusToggle.value
    }

    fun changeUiState(request: LocationSettingState) {
        _uiState.value = request
    }

    fun changeStatusToggleLocation(allow: Boolean) {
        if (allow) {
            _statusToggle.value = true
            // Emits a permission request only on an off-to-on change. If the toggle was already on
            // and recorded as on, uiState is left unchanged.
            if (_statusToggle.value != permissionBeforeBackground) {
                _uiState.value = LocationSettingState.RequestLocationPermission
            }
        } else {
            // Switching off persists dontAllowLocation and clears any pending uiState request.
            hideDialogLoading()
            App.instance.sharedPref.dontAllowLocation = true
            _uiState.value = LocationSettingState.None
            _statusToggle.value = false
        }
        // Recorded in both branches so the next switch-on compares against the current value.
        permissionBeforeBackground = _statusToggle.value
    }

    private fun showDialogLocationError() {
        hideDialogLoading()
        _isShowDialogLocationError.value = true
        changeStatusToggleLocation(false)
    }

    fun hideDialogLocationError() {
        _isShowDialogLocationError.value = false
    }

    fun handleLocationFromSelectArea(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.extras?.also {
                // If the extra is missing or the parse yields null, the whole block does nothing.
                val provinceForm = it.getString(ProvinceForm::class.java.toString())
                    ?.parseJsonToObject(ProvinceForm::class.java)
                provinceForm?.also { province ->
                    _uiState.value = LocationSettingState.None
                    // The picked province's coordinates replace any device coordinates, so the
                    // following server update sends them.
                    App.instance.sharedPref.apply {
                        latitude = province.latitude.toString()
                        longitude = province.longitude.toString()
                        address = province.name
                        provinceNoLocation = province.toJson()
                    }
                    setProvinceDistrict(province.sn)
                    reloadHome()
                    setProvinceApp(province.name)
                    // Makes checkPermissionLocation report the toggle off on later screen
                    // creations.
                    App.dontAllowLocation = true
                    updateUserLocation()
                    hideDialogLocationError()
                    changeStatusToggleLocation(false)
                }
            }
        }
    }

    private fun setProvinceDistrict(provinceSn: Int, districtSn: Int? = null) {
        App.instance.sharedPref.provinceSn = provinceSn
        // The district is written only when given, so a province-only pick keeps the earlier
        // districtSn.
        districtSn?.apply { App.instance.sharedPref.districtSn = this }
    }

    fun reloadHome() {
        App.instance.sharedPref.isReloadHomePage = true
        App.instance.refreshForYou = true
    }

    fun setProvinceApp(provinceName: String) {
        // Keeps the app-wide name and the observed flow in step.
        App.provinceName = provinceName
        _provinceName.value = provinceName
    }

    fun checkLocationOnResume() {
        // For example, if the user revokes permission in system settings and returns,
        // locationGranted is false and the toggle turns off.
        if (fromBackground && _statusToggle.value) {
            changeStatusToggleLocation(locationGranted())
        }
        fromBackground = true
    }

    fun updateUserLocation() {
        // Runs on the IO dispatcher, with handlerException receiving uncaught errors.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val body = DeviceLocationRequest(
                App.instance.sharedPref.latitude,
                App.instance.sharedPref.longitude,
                TypeUpdateLocation.Settings
            )
            // Flow errors are only logged to Crashlytics, ending collection without a UI change.
            deviceRepository.updateUserLocation(body)
                .catch { ex ->
                    FirebaseUtils.logCrashlytics(ex)
                }
                .collect {
                    // Retry reruns the whole call, re-reading coordinates from preferences. A
                    // missing response or missing data ends the handler without any change.
                    handleStateApiCodeString(it, retryApi = {
                        updateUserLocation()
                    }, success = {
                        val response = it.response ?: return@handleStateApiCodeString
                        val data = response.data ?: return@handleStateApiCodeString
                        if (data.canNotGeocoding == true) {
                            // Sets the app-wide flag so later toggle checks stay off.
                            App.dontAllowLocation = true
                            changeStatusToggleLocation(false)
                            showDialogLocationError()
                        } else {
                            hideDialogLoading()
                            setProvinceDistrict(data.provinceSn, data.districtSn)
                            // A null province name is stored as an empty string.
                            setProvinceApp(data.provinceName ?: "")
                            reloadHome()
                        }
                    })
                }
        }
    }
}
