/*
 * Drives the splash screen startup: on open it counts the launch, keeps any stored user-flow
 * record whose API call is still pending, resets startup preferences and registers the advertising
 * ID and push token. Settings are fetched, and the server's latest Android version is compared
 * with the built-in one. Only when no update is needed does the location step run, which sends
 * stored coordinates, waits briefly for a fix, or asks the screen to show a location popup or
 * permission screen. Each server call first records its step in the local user-flow store, then
 * hands results to a collector that receives this view model. Screen state is exposed as
 * StateFlows: dialog visibility flags plus a UiSplashState the screen observes.
 */
package com.selvatix.hotel.activities.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.TypeUpdateLocation
import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.core.data.request.MobileDeviceRequest
import com.selvatix.core.data.request.StatusUserFlow
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.request.UserFlowRequest
import com.selvatix.core.data.res.TargetForm
import com.selvatix.core.data.res.SettingAppForm as CoreSettingAppForm
import com.selvatix.hotel.App
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.SettingAppForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v2.SecondSplashRepository
import com.selvatix.hotel.repository.remote.v2.UserRepository
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.localstore.NumberOpenAppDataSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * userRepository serves readNotification here and is internal, so other code in the module can
 * reach it; numberOpenAppDataSource only bumps the launch counter.
 */
class SplashViewModel @Inject constructor(
    private val secondSplashRepository: SecondSplashRepository,
    internal val userRepository: UserRepository,
    private val numberOpenAppDataSource: NumberOpenAppDataSource
) : BaseViewModel() {
    /**
     * Set only when a stored flow exists and its callApiAlready is false; a missing record counts
     * as already sent, so this stays null.
     */
    internal var _userFlow: UserFlowRequest? = null
    /**
     * Delay in milliseconds before waitLocationToUpdate sends the location.
     */
    private val delayTime = 500L
    /**
     * Set when the force-update dialog is closed; checkUpdateWhenUserBackApp clears it and
     * refetches settings once.
     */
    var isWaitingForUpdate = false
    var updateReadNotification: (() -> Unit)? = null
    var targetForm: TargetForm? = null

    private val _isShowDialogUnableLocationAccess = MutableStateFlow(false)
    val isShowDialogUnableLocationAccess: StateFlow<Boolean> = _isShowDialogUnableLocationAccess

    private val _isDialogForceUpdateVisible = MutableStateFlow(false)
    val isDialogForceUpdateVisible: StateFlow<Boolean> = _isDialogForceUpdateVisible

    private val _isDialogSuggestUpdateVisible = MutableStateFlow(false)
    val isDialogSuggestUpdateVisible: StateFlow<Boolean> = _isDialogSuggestUpdateVisible

    /**
     * Set by the location check: ShowPopupLocation when the saved coordinates are the string
     * "0.0", NavigateLocationRequest when permission is missing.
     */
    internal val _uiState = MutableStateFlow<UiSplashState>(UiSplashState.None)
    val uiState: StateFlow<UiSplashState> = _uiState

    private val _isShowDialogLocationError = MutableStateFlow(false)
    val isShowDialogLocationError: StateFlow<Boolean> = _isShowDialogLocationError

    internal val _rememberBranch = MutableStateFlow(false)
    val rememberBranch: StateFlow<Boolean> = _rememberBranch.asStateFlow()

    private val _showPopupSelectBranch = MutableStateFlow(false)
    val showPopupSelectBranch: StateFlow<Boolean> = _showPopupSelectBranch.asStateFlow()

    /**
     * NotYet before fetching or after an update dialog, Calling while settings are requested,
     * Called once the version check found no update; only NotYet lets checkUpdateWhenUserBackApp
     * refetch.
     */
    private var callApiSettingAlready: SettingStatus = SettingStatus.NotYet

    internal fun showDialogUnableAccess() {
        _isShowDialogUnableLocationAccess.value = true
    }

    fun changeRememberBranch(remember: Boolean) {
        _rememberBranch.value = remember
    }

    private fun trackingSplashScreen() {
        // The clear and the Splash Start record run in order inside this coroutine, while the
        // preference writes and token lookup below go on without waiting for them.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.clearUserFlow()
            userFlowRepository.updateUserFlowToLocal(
                key = UserFlowKey.Splash.key,
                statusUserFlow = StatusUserFlow.Start
            )
        }
        AmplitudeUtils.setUserId()
        App.instance.sharedPref.isOpenFirstTime = true
        App.instance.sharedPref.isReloadHomePage = false
        App.instance.sharedPref.isChangeLanguage = false

        val context = App.instance.applicationContext

        getAdvertiseIDAndFCMToken(context)
    }

    /**
     * Two nested async callbacks: Adjust returns the ad ID, then FCM returns the token; the server
     * call happens only after both arrive.
     */
    private fun getAdvertiseIDAndFCMToken(context: Context) {
        LogUtils.logD("getAdvertiseIDAndFCMToken", "SplashScreenFlow")
        Adjust.getGoogleAdId(context) { advertiseID ->
            LogUtils.logD("getAdvertiseIDAndFCMToken-advertiseID:$advertiseID", "SplashScreenFlow")
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    LogUtils.logD(
                        "getAdvertiseIDAndFCMToken-advertiseID-fcm-token",
                        "SplashScreenFlow"
                    )
                    // If the FCM task fails, falls back to FirebaseUtils.getRegistrationId so
                    // Adjust and the server still get a token.
                    val token = if (!task.isSuccessful) {
                        FirebaseUtils.getRegistrationId(context)
                    } else {
                        task.result
                    }
                    Adjust.setPushToken(token, context)
                    viewModelScope.launch(Dispatchers.IO + handlerException) {
                        // Calls the suspend overload taking token and ad ID; a null ad ID is sent
                        // as an empty string.
                        getAdvertiseIDAndFCMToken(token, advertiseID ?: "")
                    }
                })
        }
    }

    /**
     * Sends the coordinates already saved in shared preferences, tagged as the splash screen type;
     * it does not read a fresh fix.
     */
    fun updateUserLocation() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val locationForm = DeviceLocationRequest(
                latitude = App.instance.sharedPref.latitude,
                longitude = App.instance.sharedPref.longitude,
                type = TypeUpdateLocation.SplashScreen
            )
            // Recorded locally before the request, so the step is logged even if the request
            // fails.
            userFlowRepository.updateUserFlowToLocal(
                key = UserFlowKey.DeviceLocation.key,
                param = locationForm
            )
            // Errors go to UpdateUserLocationErrorHandler with the flow collector and the
            // exception; emitted results go to DeviceLocationCollector.
            deviceRepository.updateUserLocation(locationForm)
                .catch { UpdateUserLocationErrorHandler()(this, it) }
                .collect(DeviceLocationCollector(this@SplashViewModel))
        }
    }

    internal fun updateMobileDevice(mobileDeviceRequest: MobileDeviceRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(
                key = UserFlowKey.MobileDevice.key,
                param = mobileDeviceRequest
            )
            // The collector receives the original request as well as this view model.
            deviceRepository.updateMobileDevice(mobileDeviceRequest)
                .catch { handleMobileDeviceError(it) }
                .collect(MobileDeviceUpdateCollector(this@SplashViewModel, mobileDeviceRequest))
        }
    }

    /**
     * Example: after the force-update dialog is closed, isWaitingForUpdate is true and the status
     * is NotYet, so settings are requested again and the version check repeats; a second return
     * does nothing until that dialog is closed again.
     */
    fun checkUpdateWhenUserBackApp() {
        if (isWaitingForUpdate) {
            isWaitingForUpdate = false
            if (callApiSettingAlready == SettingStatus.NotYet) {
                updateSettingFirstTime()
            }
        }
    }

    internal fun getSecondSplash() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The body holds the saved province and district values; the same map is stored as
            // JSON in the local flow before it is sent.
            val data: HashMap<String, Any> = hashMapOf()
            data["provinceSn"] = App.instance.sharedPref.provinceSn
            data["districtSn"] = App.instance.sharedPref.districtSn
            data.also {
                userFlowRepository.updateUserFlowToLocal(
                    key = UserFlowKey.SecondSplash.key,
                    param = it.toJson()
                )
            }
            // Errors are only logged and end the flow; the collector sees only emissions that came
            // before the failure.
            secondSplashRepository.secondSplash(data)
                .catch { logSecondSplashError(it) }
                .collect(SplashSecondSplashCollector(this@SplashViewModel))
        }
    }

    internal fun readNotification(request: UpdateNotificationRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(
                key = UserFlowKey.UpdateReadNotification.key,
                statusUserFlow = StatusUserFlow.Start,
                param = request.toJson()
            )
            // There is no catch here, unlike the other calls, so a failing request ends this
            // coroutine with its exception.
            userRepository.updateReadNotification(request)
                .collect(SplashReadNotificationCollector(this@SplashViewModel))
        }
    }

    /**
     * Clears hasAlreadyLocation so the next checkUpdateUserLocation takes the permission branch,
     * where dontAllowLocation makes it send the update at once instead of waiting.
     */
    internal fun handleCannotGeocoding() {
        hasAlreadyLocation = false
        App.dontAllowLocation = true
    }

    internal fun setImageToLocal(imageUrl: String) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            settingRepository.setImageUrlToLocal(imageUrl)
        }
    }

    internal fun setMinMoney(minMoney: Int?) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            settingRepository.setMinMoney(minMoney)
        }
    }

    internal fun updateSettingFirstTime() {
        // The status becomes Calling before the launch, so checkUpdateWhenUserBackApp cannot start
        // a second fetch meanwhile. The inner launch runs updateSettingFirstTimeToLocal alongside
        // the getSetting collection, and neither waits for the other.
        callApiSettingAlready = SettingStatus.Calling
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            viewModelScope.launch(Dispatchers.IO + handlerException) {
                updateSettingFirstTimeToLocal(this@SplashViewModel)
            }
            settingRepository.getSetting()
                .collect(SettingFirstTimeCollector(this@SplashViewModel))
        }
    }

    fun updateUserFlowWhenOpenApp() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            numberOpenAppDataSource.increaseNumBerOpenAppKey()
            // The stored flow is read before trackingSplashScreen clears it, so _userFlow keeps
            // the pending record from the previous run.
            val userFlowRequest = userFlowRepository.getUserFlow()
            val callApiAlready = userFlowRequest?.callApiAlready ?: true
            if (!callApiAlready) {
                _userFlow = userFlowRequest
            }
            trackingSplashScreen()
        }
    }

    /**
     * Sends the given flow through updateUserFlowOnServer on IO; the caller gets no result.
     */
    fun updateUserFlow(userFlowRequest: UserFlowRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updateUserFlowOnServer(this@SplashViewModel, userFlowRequest)
        }
    }

    /**
     * Only reruns the open-app sequence; the popup flag is not changed here.
     */
    fun showPopupBranch() {
        updateUserFlowWhenOpenApp()
    }

    /**
     * Compares the server's latest version with the fixed string "15.57.0". Force and suggest
     * leave the status NotYet so a later return to the app can refetch settings; only the
     * no-update path marks it Called and moves on to the location step.
     */
    internal fun handleUpdateApp(lastAndroidAppVersion: String) {
        Utils.handleUpdateApp(
            newVersion = lastAndroidAppVersion,
            appVersion = "15.57.0",
            forceUpdate = {
                callApiSettingAlready = SettingStatus.NotYet
                showDialogForceUpdate()
            },
            suggestUpdate = {
                callApiSettingAlready = SettingStatus.NotYet
                showDialogSuggestUpdate()
            },
            noUpdate = {
                callApiSettingAlready = SettingStatus.Called
                checkUpdateUserLocation()
            }
        )
    }

    private fun checkUpdateUserLocation() {
        if (hasAlreadyLocation) {
            // Coordinates are compared as strings. Example: latitude "10.77" with longitude "0.0"
            // shows the location popup instead of sending.
            if (App.instance.sharedPref.latitude != "0.0" && App.instance.sharedPref.longitude != "0.0") {
                updateUserLocation()
            } else {
                _uiState.value = UiSplashState.ShowPopupLocation
            }
        } else {
            // True when both coarse and fine permissions are granted, or when wasShowIntro is set
            // even without them.
            val checkPermission = (ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) || App.instance.sharedPref.wasShowIntro
            if (checkPermission) {
                if (App.dontAllowLocation) {
                    // user đã không cho phép truy cập vị trí
                    updateUserLocation()
                } else {
                    // đợi 0.5s để update location
                    waitLocationToUpdate()
                }
            } else {
                _uiState.value = UiSplashState.NavigateLocationRequest
            }
        }
    }

    private fun waitLocationToUpdate() {
        // Runs on the main thread after delayTime; the post is not cancelled along with the
        // coroutine scopes.
        Handler(Looper.getMainLooper()).postDelayed({
            hasAlreadyLocation = true
            updateUserLocation()
        }, delayTime)
    }

    fun detectBranchInUrl() {
        val currentUrl = APIService.getUrl()
        // Keeps the part of the URL from index 31 up to 15 characters before its end; the URL must
        // be at least 46 characters long or substring throws.
        val branch = currentUrl.substring(31, currentUrl.length - 15)
        App.instance.branch = branch
    }

    /**
     * LiveData form of the settings request through apiService; updateSettingFirstTime uses
     * settingRepository instead.
     */
    fun setting(): LiveData<ResultAPI<ResponseData<SettingAppForm>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.setting()
        }
    }

    fun hidePopupBranch() {
        _showPopupSelectBranch.value = false
        // Closes the branch popup, then runs the same open-app sequence as
        // updateUserFlowWhenOpenApp.
        updateUserFlowWhenOpenApp()
    }

    fun hideDialogForceUpdate() {
        _isDialogForceUpdateVisible.value = false
        // Closing the force dialog arms checkUpdateWhenUserBackApp, so returning to the app checks
        // the version again.
        isWaitingForUpdate = true
    }

    fun hideDialogSuggestUpdate() {
        _isDialogSuggestUpdateVisible.value = false
    }

    internal suspend fun getImagePath(imageUrl: String): String {
        // Prefixes the first stored base URL; if the flow ends without a value, imageUrl is
        // returned unchanged.
        return (settingRepository.getImageUrl.firstOrNull() ?: "") + imageUrl
    }

    private fun showDialogForceUpdate() {
        // The flow record is written in the background while the dialog flag is set at once;
        // showDialogSuggestUpdate does the same.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(
                key = UserFlowKey.PopupNewVersionUpdate.key
            )
        }
        _isDialogForceUpdateVisible.value = true
    }

    private fun showDialogSuggestUpdate() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(
                key = UserFlowKey.PopupNewVersionUpdate.key
            )
        }
        _isDialogSuggestUpdateVisible.value = true
    }

    fun hideDialogUnableAccess() {
        _isShowDialogUnableLocationAccess.value = false
        // Treats the location step as done with location refused, then sends whatever coordinates
        // are stored.
        hasAlreadyLocation = true
        App.dontAllowLocation = true
        updateUserLocation()
    }

    fun hideDialogLocationError() {
        // Same outcome as hideDialogUnableAccess, for the location error dialog.
        _isShowDialogLocationError.value = false
        hasAlreadyLocation = true
        App.dontAllowLocation = true
        updateUserLocation()
    }

    override fun onCleared() {
        super.onCleared()
        // The framework cancels viewModelScope on clear; coroutineScope needs this explicit
        // cancel.
        coroutineScope.cancel()
    }
}
