/*
 * Shared base for the app's view models: a set of StateFlow flags that the UI observes to show or
 * hide the loading, network, expired, block-user, maintenance and server-error dialogs, plus
 * helpers that map API results onto those flags. handleStateApi and handleStateApiCodeString take
 * one ResultAPI or ResultAPICodeString emission at a time and route its status to caller lambdas
 * or to the show* methods. Dialogs that offer a retry or follow-up store it in the single
 * callBackDialog slot, so the most recent show call wins. The class also covers foreground
 * location updates, reporting the stored user flow, the in-app API log viewer and a cached image
 * URL.
 */
package com.selvatix.hotel.base

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.ErrorForm
import com.selvatix.core.data.ErrorFormString
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPI
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.TypeUpdateLocation
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.request.UserFlowRequest
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.APILogForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import com.selvatix.hotel.repository.remote.v2.DeviceRepository
import com.selvatix.hotel.repository.remote.v2.SettingRepository
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository
import com.selvatix.hotel.utils.extensions.LocationStatus
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.locationGranted
import com.selvatix.hotel.utils.extensions.saveLocation
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.android.gms.location.FusedLocationProviderClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    @Inject
    lateinit var apiService: APIService

    @Inject
    lateinit var liveDataMapper: LiveDataMapper

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var userFlowRepository: UserFlowRepository

    @Inject
    lateinit var settingRepository: SettingRepository

    /**
     * Installed on the IO coroutines launched here, so an exception thrown inside them is logged
     * and sent to Crashlytics instead of reaching the default handler.
     */
    val handlerException = CoroutineExceptionHandler { _, exception ->
        LogUtils.logD("Exception-${exception.message}", "SplashScreenFlow")
        FirebaseUtils.logCrashlytics(exception)
    }

    private val _isDialogServerErrorVisible = MutableStateFlow(false)
    val isDialogServerErrorVisible: StateFlow<Boolean> = _isDialogServerErrorVisible

    private val _isDialogBlockUserVisible = MutableStateFlow(false)
    val isDialogBlockUserVisible: StateFlow<Boolean> = _isDialogBlockUserVisible

    private val _isDialogServerMaintenanceVisible = MutableStateFlow(false)
    val isDialogServerMaintenanceVisible: StateFlow<Boolean> = _isDialogServerMaintenanceVisible

    private val _isDialogBlockUserCanDismissVisible = MutableStateFlow(false)
    val isDialogBlockUserCanDismissVisible: StateFlow<Boolean> =
        _isDialogBlockUserCanDismissVisible

    private val _isDialogNetworkVisible = MutableStateFlow(false)
    val isDialogNetworkVisible: StateFlow<Boolean> = _isDialogNetworkVisible

    private val _isDialogExpiredVisible = MutableStateFlow(false)
    val isDialogExpiredVisible: StateFlow<Boolean> = _isDialogExpiredVisible

    /**
     * Set to true when the app comes to the foreground with location allowed and granted, so an
     * observer can fetch a fresh location; nothing in this class sets it back to false.
     */
    private val _getLocationForeground = MutableStateFlow(false)
    val getLocationForeground: StateFlow<Boolean> = _getLocationForeground

    var locationResult: ((Location) -> Unit)? = null
    var locationStatusCallBack: ((LocationStatus) -> Unit)? = null

    val _isDialogLoading = MutableStateFlow(false)
    val isDialogLoading: StateFlow<Boolean> = _isDialogLoading

    /**
     * With replay = 10, a collector that subscribes late still receives up to the last ten toast
     * messages.
     */
    private val _toastMessage = MutableSharedFlow<String>(replay = 10)
    val toastMessage: SharedFlow<String> = _toastMessage

    var hasAlreadyLocation: Boolean = false
    /**
     * One slot shared by all dialogs: every show method that takes a completion overwrites it,
     * hide methods leave it as it is, and this class never invokes it.
     */
    var callBackDialog: (() -> Unit)? = null

    internal val _imagePath = MutableStateFlow<String?>(null)
    val imagePath: StateFlow<String?> = _imagePath

    private val _isLogServer = MutableStateFlow(false)
    val isLogServer: StateFlow<Boolean> = _isLogServer.asStateFlow()

    private val _indexVisibleFullLogApi = MutableStateFlow<Int?>(null)
    val indexVisibleFullLogApi: StateFlow<Int?> = _indexVisibleFullLogApi.asStateFlow()

    /**
     * Starts from the app-wide API log list held on App; visibleLogServer reloads it from there
     * each time the log viewer is toggled.
     */
    private val _apiLogListState =
        MutableStateFlow<List<APILogForm>?>(App.instance.apiLogs)
    val apiLogListState: StateFlow<List<APILogForm>?> = _apiLogListState.asStateFlow()

    /**
     * Empties the shared log list on App as well as the state, so the next visibleLogServer call
     * also reads the emptied list.
     */
    fun clearApiLogListState() {
        App.instance.apiLogs?.clear()
        _apiLogListState.value = null
    }

    /**
     * Passing null collapses every log entry; an index selects which entry shows its full text.
     */
    fun changeIndexVisibleFullLogApi(index: Int?) {
        _indexVisibleFullLogApi.value = index
    }

    fun copyTextToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Text", text)
        clipboard.setPrimaryClip(clip)
    }

    fun shareContent(context: Context, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    fun visibleLogServer(visible: Boolean) {
        _apiLogListState.value = App.instance.apiLogs
        _isLogServer.value = visible
    }

    /**
     * Only fetches while no path is cached; the check runs inside the coroutine, and each value
     * the repository flow emits replaces the cached path.
     */
    fun getImageUrl() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            if (_imagePath.value == null) {
                // An error in the flow is logged and swallowed, leaving _imagePath unchanged.
                settingRepository.getImageUrl.catch {
                    FirebaseUtils.logCrashlytics(it)
                }.collect {
                    _imagePath.value = it
                }
            }
        }
    }

    fun showToast(value: String) {
        viewModelScope.launch {
            _toastMessage.emit(value)
        }
    }

    fun hideDialogServerError() {
        _isDialogServerErrorVisible.value = false
    }

    fun hideDialogBlockUser() {
        _isDialogBlockUserVisible.value = false
        // Both block-user variants are closed together because the UI cannot tell which of the two
        // was opened.
        _isDialogBlockUserCanDismissVisible.value = false
    }

    fun hideDialogLoading() {
        _isDialogLoading.value = false
    }

    fun showDialogLoading() {
        _isDialogLoading.value = true
    }

    /**
     * Unlike the other show methods, this leaves callBackDialog untouched.
     */
    fun showDialogBlockUser() {
        hideDialogLoading()
        _isDialogBlockUserVisible.value = true
    }

    fun showDialogServerMaintenance(isShow: Boolean) {
        _isDialogServerMaintenanceVisible.value = isShow
    }

    fun showDialogBlockUserCanDismiss(complete: (() -> Unit)? = null) {
        hideDialogLoading()
        _isDialogBlockUserCanDismissVisible.value = true
        callBackDialog = complete
    }

    fun showDialogServerUsingPaging(complete: (() -> Unit)? = null) {
        callBackDialog = complete
        _isDialogServerErrorVisible.value = true
    }

    /**
     * ViewModel cancels viewModelScope by itself; this also cancels the injected coroutineScope.
     */
    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

    fun showDialogNetwork(complete: (() -> Unit)? = null) {
        hideDialogLoading()
        _isDialogNetworkVisible.value = true
        callBackDialog = complete
    }

    fun showDialogExpired(complete: (() -> Unit)? = null) {
        hideDialogLoading()
        _isDialogExpiredVisible.value = true
        callBackDialog = complete
    }

    /**
     * If the result carries at least one error, only the first error's message is shown, as a
     * toast or through customToastWhenError, and no dialog opens. If errorList is null or empty,
     * the generic server-error dialog opens with complete stored as its callback.
     */
    fun <T> showDialogServerError(
            result: ResultAPI<ResponseData<T>>,
            customToastWhenError: ((String) -> Unit)? = null,
            complete: (() -> Unit)? = null,
    ) {
        hideDialogLoading()
        val errorList = result.errorList
        val error = errorList?.firstOrNull()
        if (error != null) {
            if (customToastWhenError == null) showToast(error.message) else customToastWhenError(
                error.message
            )
        } else {
            callBackDialog = complete
            _isDialogServerErrorVisible.value = true
        }
    }

    /**
     * Same routing as showDialogServerError, for results whose error codes are strings.
     */
    fun <T> showDialogServerErrorCodeString(
            result: ResultAPICodeString<ResponseDataCodeString<T>>,
            customToastWhenError: ((String) -> Unit)? = null,
            complete: (() -> Unit)? = null,
    ) {
        hideDialogLoading()
        val error = result.errorList?.firstOrNull()
        if (error != null) {
            if (customToastWhenError == null) {
                showToast(error.message)
            } else customToastWhenError(error.message)
        } else {
            callBackDialog = complete
            _isDialogServerErrorVisible.value = true
        }
    }

    /**
     * Runs the update request in the background and discards its emissions; failures are only
     * logged.
     */
    private fun updateUserLocationForeground() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            deviceRepository.updateUserLocation(
                DeviceLocationRequest(
                    type = TypeUpdateLocation.Background
                )
            ).catch {
                FirebaseUtils.logCrashlytics(it)
            }.collect {}
        }
    }

    fun hideDialogNetwork() {
        _isDialogNetworkVisible.value = false
    }

    fun hideDialogExpired() {
        _isDialogExpiredVisible.value = false
    }

    /**
     * With location allowed and granted, it only raises the foreground flag. Otherwise it falls
     * back to the coordinates saved in shared preferences and sends an update only when
     * App.callUpdateMobileAlready is set.
     */
    fun handleLogicLocationOnForeground() {
        if (!App.dontAllowLocation && locationGranted()) {
            LogUtils.logE("onForeground")
            _getLocationForeground.value = true
        } else {
            // "0.0" means no location has been saved yet
            if (App.instance.sharedPref.latitude != "0.0" && App.instance.sharedPref.longitude != "0.0") {
                // Both saved coordinates must differ from "0.0"; if only one has a value, the
                // saved location is not used.
                hasAlreadyLocation = true
                if (App.callUpdateMobileAlready) updateUserLocationForeground()
            }
        }
    }

    /**
     * Does nothing when permission is missing, and the task has no failure listener. On success it
     * marks the location as known and sends an update even when lastLocation is null. Preferences
     * are overwritten only when a location exists.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(fusedLocationClient: FusedLocationProviderClient) {
        if (locationGranted()) {
            fusedLocationClient.lastLocation.addOnSuccessListener {
                hasAlreadyLocation = true
                it?.let { location ->
                    App.instance.sharedPref.latitude = location.latitude.toString()
                    App.instance.sharedPref.longitude = location.longitude.toString()
                }
                updateUserLocationForeground()
            }
        }
    }

    /**
     * The result is reported through the two callbacks: a non-null location is saved and passed to
     * locationResult; a null one asks for the enable-location popup; a failed task is logged and
     * reported as DeniedForever.
     */
    @SuppressLint("MissingPermission")
    open fun findLocation(baseComposeActivity: BaseComposeActivity<*>) {
        baseComposeActivity.fusedLocationClient.lastLocation.addOnSuccessListener {
            if (it != null) {
                saveLocation(it)
                locationResult?.invoke(it)
            } else {
                locationStatusCallBack?.invoke(LocationStatus.RequestPopup)
            }
        }.addOnFailureListener {
            FirebaseUtils.logCrashlytics(Exception("findLocationError:${it.message}"))
            locationStatusCallBack?.invoke(LocationStatus.DeniedForever)
        }
    }

    /**
     * Each emission is routed by status. hideLoading runs for every status except LOADING and
     * COMPLETE. For example, a NETWORK emission calls hideLoading, then opens the network dialog
     * with retryApi as its callback. An ERROR emission with handleError set passes only the first
     * error, and skips handleError entirely when errorList is null or empty.
     */
    fun <T> handleStateApi(
            res: ResultAPI<ResponseData<T>>,
            retryApi: (() -> Unit)? = null,
            showLoading: (() -> Unit)? = null,
            hideLoading: (() -> Unit)? = null,
            resetStateToNone: (() -> Unit)? = null,
            customToastWhenError: ((String) -> Unit)? = null,
            handleExpired: (() -> Unit)? = null,
            handleError: ((ErrorForm) -> Unit)? = null,
            complete: (() -> Unit)? = null,
            success: (() -> Unit)? = null
    ) {
        if (hideLoading != null &&
            res.statusAPI != ResultAPI.StatusAPI.LOADING && res.statusAPI != ResultAPI.StatusAPI.COMPLETE) {
            hideLoading.invoke()
        }
        when (res.statusAPI) {
            ResultAPI.StatusAPI.LOADING -> {
                showLoading?.invoke()
            }
            ResultAPI.StatusAPI.NETWORK -> {
                showDialogNetwork { retryApi?.invoke() }
            }
            ResultAPI.StatusAPI.BLOCK -> {
                showDialogBlockUser()
            }
            ResultAPI.StatusAPI.SERVER_MAINTENANCE -> {
                showDialogServerMaintenance(true)
            }
            ResultAPI.StatusAPI.BLOCKDISMISS -> {
                showDialogBlockUserCanDismiss()
            }
            // resetStateToNone runs before the dialog opens. On dismissal, handleExpired replaces
            // retryApi when it is supplied.
            ResultAPI.StatusAPI.EXPIRE -> {
                resetStateToNone?.invoke()
                showDialogExpired {
                    if (handleExpired != null) handleExpired() else retryApi?.invoke()
                }
            }
            // Without handleError, showDialogServerError either shows the first error message or
            // opens the server-error dialog with retryApi as its callback.
            ResultAPI.StatusAPI.ERROR -> {
                if (handleError != null) {
                    res.errorList?.firstOrNull()?.let { handleError(it) }
                } else showDialogServerError(res, customToastWhenError) {
                    retryApi?.invoke()
                }
            }
            // success runs before the dialog loading flag is cleared, so success can switch
            // straight to another screen state.
            ResultAPI.StatusAPI.SUCCESS -> {
                success?.invoke()
                hideDialogLoading()
            }
            ResultAPI.StatusAPI.COMPLETE -> {
                complete?.invoke()
            }
            else -> {}
        }
    }

    /**
     * Mirrors handleStateApi for string-coded results, with three differences: a NETWORK status
     * can be taken over by handleNetwork, the cancellable block dialog gets retryApi as its
     * callback, and there is no BLOCK case.
     */
    fun <T> handleStateApiCodeString(
            res: ResultAPICodeString<ResponseDataCodeString<T>>,
            retryApi: (() -> Unit)? = null,
            showLoading: (() -> Unit)? = null,
            hideLoading: (() -> Unit)? = null,
            resetStateToNone: (() -> Unit)? = null,
            customToastWhenError: ((String) -> Unit)? = null,
            handleExpired: (() -> Unit)? = null,
            handleNetwork: (() -> Unit)? = null,
            error: ((ErrorFormString?) -> Unit)? = null,
            complete: (() -> Unit)? = null,
            success: (() -> Unit)? = null
    ) {
        if (hideLoading != null &&
            res.statusAPI != ResultAPICodeString.StatusAPI.LOADING && res.statusAPI != ResultAPICodeString.StatusAPI.COMPLETE) {
            hideLoading.invoke()
        }
        when (res.statusAPI) {
            ResultAPICodeString.StatusAPI.LOADING -> {
                showLoading?.invoke()
            }
            ResultAPICodeString.StatusAPI.NETWORK -> {
                if (handleNetwork != null) {
                    handleNetwork.invoke()
                } else showDialogNetwork { retryApi?.invoke() }
            }
            ResultAPICodeString.StatusAPI.SERVER_MAINTENANCE -> {
                showDialogServerMaintenance(true)
            }
            ResultAPICodeString.StatusAPI.BLOCKDISMISS -> {
                showDialogBlockUserCanDismiss { retryApi?.invoke() }
            }
            ResultAPICodeString.StatusAPI.EXPIRE -> {
                resetStateToNone?.invoke()
                showDialogExpired {
                    if (handleExpired != null) handleExpired() else retryApi?.invoke()
                }
            }
            // error is called even when errorList is null or empty; in that case it receives null.
            ResultAPICodeString.StatusAPI.ERROR -> {
                if (error != null) {
                    error(res.errorList?.firstOrNull())
                } else showDialogServerErrorCodeString(res, customToastWhenError) {
                    retryApi?.invoke()
                }
            }
            ResultAPICodeString.StatusAPI.SUCCESS -> {
                success?.invoke()
                hideDialogLoading()
            }
            ResultAPICodeString.StatusAPI.COMPLETE -> {
                complete?.invoke()
            }
            else -> {}
        }
    }

    /**
     * Sends the locally stored user flow to the server. If nothing is stored, nothing is sent and
     * complete never runs. complete is invoked from the IO dispatcher, once for each SUCCESS,
     * ERROR or EXPIRE emission.
     */
    fun updateUserFlow(complete: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val item = userFlowRepository.getUserFlow()

            if (item != null) {
                // An empty flow is sent without an end time.
                if (item.flow.isNotEmpty()) {
                    item.endLogTime = DateMonthYear().toFullStringAPI()
                }

                userFlowRepository.updateUserFlow(item.cloneWithBackgroundTimeOnFlow()).collect {
                    LogUtils.logD("updateUserFlow-${it.toJson()}", "SplashScreenFlow")

                    when (it.statusAPI) {
                        ResultAPICodeString.StatusAPI.SUCCESS -> {
                            // A flow that has reached the end marker for Home is finished and
                            // removed locally. Any other flow is kept and marked as already sent,
                            // so it can be extended and sent again.
                            if (item.flow.contains("#End:${UserFlowKey.Home}")) {
                                userFlowRepository.clearUserFlow()
                            } else {
                                item.callApiAlready = true
                                userFlowRepository.updateUserFlowToLocal(item)
                            }
                            complete?.invoke()
                        }

                        ResultAPICodeString.StatusAPI.ERROR -> {
                            // The message falls back in order: the first error in the response,
                            // then the response message, then the result's own message.
                            handleErrorWhenUpdateFlow(
                                it.response?.error?.firstOrNull()?.message
                                    ?: it.response?.message ?: it.message,
                                item
                            )
                            complete?.invoke()
                        }

                        ResultAPICodeString.StatusAPI.EXPIRE -> {
                            handleErrorWhenUpdateFlow("expired", item)
                            complete?.invoke()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Appends the error to the flow string and saves it locally. For example, flow "A" with error
     * "expired" becomes "A-expired". A null message is written as "-null" by the string template.
     * The request object is changed in place, so the caller's item changes too.
     */
    private fun handleErrorWhenUpdateFlow(
        errorMes: String?,
        userFlowRequest: UserFlowRequest
    ) {
        userFlowRequest.flow += "-$errorMes"
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(userFlowRequest)
        }
    }
}
