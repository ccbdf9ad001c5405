/*
 * Provides a shared base for screens that inflate a view binding, keep a device or saved location
 * in preferences, record a user-flow trail of foreground and background transitions, and react to
 * on-demand language installs. onCreate builds the binding, then drives subclasses through
 * getDataOtherScreen, addControls, addEvents and onReady. onResume and onPause register and
 * unregister the split-install listener. Location comes in through findLocationUser, onForeground
 * or the permission callback and is resolved by handleLocation, a location popup or a direct
 * server update. Coordinates live in App.instance.sharedPref as strings, where "0.0" means none
 * saved, and background work runs on GlobalScope with handlerException, so it keeps running after
 * the activity is destroyed.
 */
package com.selvatix.hotel.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.TypeUpdateLocation
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.request.UserFlowRequest
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.locationintro.RequestLocationIntroActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.dialog.PopupBlockUser
import com.selvatix.hotel.dialog.PopupServerMaintenance
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import com.selvatix.hotel.repository.remote.v2.APIServiceV2
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository
import com.selvatix.hotel.services.SmsOTPReceiver
import com.selvatix.hotel.utils.CallBackUserFlow
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.extensions.LocationStatus
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.disableBroadcastReceiver
import com.selvatix.hotel.utils.extensions.handleRequestLocationResult
import com.selvatix.hotel.utils.extensions.heightScreen
import com.selvatix.hotel.utils.extensions.setDarkColorStatusBar
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.widthScreen
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.LoadingDialog
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Subclasses must supply inflating, addControls and addEvents, and VB is the binding type exposed
 * through binding.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    @Inject
    lateinit var apiService: APIService

    @Inject
    lateinit var apiServiceV2: APIServiceV2

    @Inject
    lateinit var mapper: LiveDataMapper

    /**
     * Every user-flow read and write below goes through this repository; being lateinit, reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userFlowRepository: UserFlowRepository

    /**
     * Backing field for binding, set in onCreate and cleared in onDestroy.
     */
    private var _binding: VB? = null

    /**
     * When true, onCreate stops after getDataOtherScreen, so addControls, addEvents and onReady
     * never run for this instance.
     */
    private var isTmpActivity = false

    /**
     * Holds the single tracked warning dialog: showPopUpWarning replaces it and
     * dismissPopupWarning clears it.
     */
    var popupWarning: PopupWithIconDialog? = null

    /**
     * Compared with each split-install state's sessionId, so updates from any other session are
     * ignored; it starts at 0.
     */
    protected var mySessionID = 0
    /**
     * Only a flag: startLocationUpdates sets it when a location permission is held,
     * stopLocationUpdates clears it, and onResume reads it.
     */
    private var requestingLocationUpdates = false
    /**
     * While true, handleLocation returns early. onForeground sets it back to false before its own
     * handleLocation calls so a fresh location is processed.
     */
    var hasAlreadyLocation = false

    private var loadingDialog: LoadingDialog? = null
    /**
     * Shared by the permission request in checkSelfPermission and the match in
     * onRequestPermissionsResult; results arriving with any other code are ignored there.
     */
    val requestCodePermission = 5

    var popupBlockUser: PopupBlockUser? = null

    var popupServerMaintenance: PopupServerMaintenance? = null

    /**
     * Added to every GlobalScope coroutine in this class, so an uncaught failure is logged to
     * Crashlytics instead of reaching the default handler.
     */
    val handlerException = CoroutineExceptionHandler { _, throwable ->
        FirebaseUtils.logCrashlytics(throwable)
    }

    /**
     * Registered only between onResume and onPause, so state changes that arrive while the
     * activity is paused are not seen here.
     */
    private val splitInstallStateUpdatedListener =
        SplitInstallStateUpdatedListener { state ->
            if (state.sessionId() == mySessionID) {
                // Most statuses only show a toast. REQUIRES_USER_CONFIRMATION starts the Play
                // confirmation flow, and both INSTALLED and CANCELED call changeLanguage, which
                // finishes this activity.
                when (state.status()) {
                    SplitInstallSessionStatus.FAILED -> {
                        showLengthToast("Language-FAILED")
                    }
                    SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                        try {
                            // The confirmation result comes back to this activity under request
                            // code 110, and a failure to send the intent is only logged.
                            splitInstallManager.startConfirmationDialogForResult(
                                state,
                                this,
                                110
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            FirebaseUtils.logCrashlytics(e)
                        }
                    }
                    SplitInstallSessionStatus.CANCELED -> {
                        showLengthToast("Language-CANCELED")
                        changeLanguage()
                    }
                    SplitInstallSessionStatus.CANCELING -> {
                        showLengthToast("Language-CANCELING")
                    }
                    SplitInstallSessionStatus.DOWNLOADED -> {
                        showLengthToast("Language-DOWNLOADED")
                    }
                    SplitInstallSessionStatus.DOWNLOADING -> {
                        showLengthToast("Language-DOWNLOADING")
                    }
                    SplitInstallSessionStatus.INSTALLED -> {
                        showLengthToast("Language-INSTALLED")
                        changeLanguage()
                    }
                    SplitInstallSessionStatus.INSTALLING -> {
                        showLengthToast("Language-INSTALLING")
                    }
                    SplitInstallSessionStatus.PENDING -> {
                        showLengthToast("Language-PENDING")
                    }
                    SplitInstallSessionStatus.UNKNOWN -> {
                        showLengthToast("Language-UNKNOWN")
                    }
                }
            }
        }

    /**
     * Created in onCreate before onResume registers the listener; because it is lateinit, touching
     * it earlier throws.
     */
    lateinit var splitInstallManager: SplitInstallManager

    /**
     * Applies the locale through LocaleUtils, sets the shared isChangeLanguage preference, then
     * finishes this activity; nothing here starts a replacement screen.
     */
    fun changeLanguage() {
        LocaleUtils.updateLocale(this)

        App.instance.sharedPref.isChangeLanguage = true
        finish()
    }

    /**
     * On every screen this logs the event and clears requestingLocationUpdates, but only a
     * RequestLocationIntroActivity that is not destroyed goes on to use a saved location or show a
     * popup. requestCode, 1004 by default, is handed to SelectAreaActivity.
     */
    fun showPopupLocation(
        cannotConvetLocation: Boolean = false,
        requestCode: Int = 1004
    ) {
        TrackUtils.trackEvents(
            this@BaseActivity,
            "P0_3Requestlocationpopup"
        )
        stopLocationUpdates()
        if (this is RequestLocationIntroActivity && !isDestroyed) {
            // Only strictly positive saved coordinates pass this test; "0.0", or a negative value
            // such as "-6.2", falls through to the popup branches below.
            if ((App.instance.sharedPref.latitude).toDouble() > 0.0 && App.instance.sharedPref.longitude.toDouble() > 0.0) {
                //Không cần xin quyền của setting, mà sử dụng pref mới nhất để call aoi
                if (cannotConvetLocation) {
                    showPopupLocationTwoButton(requestCode)
                } else {
                    // From here on, onForeground and findLocationUser read the saved coordinates
                    // instead of asking the device; a later permission grant in
                    // onRequestPermissionsResult resets this.
                    App.dontAllowLocation = true
                    // The provider name is empty because only latitude and longitude are read
                    // downstream. handleLocation runs with foreground false, so no server update
                    // happens, and it returns early if hasAlreadyLocation is already true.
                    val location = Location("")
                    location.latitude = App.instance.sharedPref.latitude.toDouble()
                    location.longitude = App.instance.sharedPref.longitude.toDouble()
                    handleLocation(
                        location
                    )
                }
            } else if (!cannotConvetLocation) {
                // This local shadows the popupWarning field, and showPopUpWarning then stores it
                // there. Button 2 is hidden through isShowButton2 = false, so its Settings handler
                // only runs if that flag changes.
                val popupWarning = this@BaseActivity.buildPopupWarning(
                    PopupWarning.LOCATION,
                    object : PopupWithIconDialog.OnItemClickListener() {
                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                            TrackUtils.trackEvents(
                                this@BaseActivity,
                                "B0_3_1Selectareabutton"
                            )
                            val intent = Intent(
                                this@BaseActivity,
                                SelectAreaActivity::class.java
                            )
                            // Only this path sets FROM_SPLASH; showPopupLocationTwoButton starts
                            // SelectAreaActivity without it.
                            intent.putExtra("FROM_SPLASH", true)
                            startActivityForResult(intent, requestCode)
                        }

                        override fun onClickButton2(dialog: PopupWithIconDialog) {
                            TrackUtils.trackEvents(
                                this@BaseActivity,
                                "B0_3_2Changesettingbutton"
                            )
                            startActivityForResult(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                1017
                            )
                        }
                    }, isShowButton2 = false,
                    isCancelable = true
                )
                popupWarning?.showPopUpWarning()
            } else {
                showPopupLocationTwoButton(requestCode)
            }
        }
    }

    /**
     * Shows a non-cancelable popup of type LOCATION_ERROR with only button 1, since button 2 is
     * hidden. Choosing a location opens SelectAreaActivity under the caller's requestCode. The
     * popup goes through showPopUpWarning, so it replaces any tracked warning.
     */
    fun showPopupLocationTwoButton(
        requestCode: Int
    ) {
        PopupWithIconDialog.Builder(this)
            .setIcon(R.drawable.img_popup_location)
            .title(getString(R.string.unable_to_access_your_location))
            .content(getString(R.string.content_unable_to_access_your_location))
            .nameButton1(getString(R.string.choose_location))
            .showButton2(false)
            .cancelable(false)
            .setItemClickListener(object : PopupWithIconDialog.OnItemClickListener() {

                override fun onClickButton1(dialog: PopupWithIconDialog) {
                    super.onClickButton1(dialog)
                    TrackUtils.trackEvents(
                        this@BaseActivity,
                        "B0_3_1Selectareabutton"
                    )
                    val intent = Intent(
                        this@BaseActivity,
                        SelectAreaActivity::class.java
                    )
                    startActivityForResult(intent, requestCode)
                }
            })
            .apply { type = PopupWarning.LOCATION_ERROR }.build()?.showPopUpWarning()
    }

    /**
     * Must be called before onCreate reaches its isTmpActivity check, for example from
     * getDataOtherScreen or before super.onCreate, to change startup.
     */
    fun setTmpActivity(isTmpActivity: Boolean) {
        this.isTmpActivity = isTmpActivity
    }


    var locationStatusCallBack: ((locationStatus: LocationStatus) -> Unit)? = null

    var locationResult: ((Location) -> Unit)? = null

    /**
     * Built on first access, so screens that never ask for a location never create the client.
     */
    val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * before the activity starts. The result map is copied into a mutable map and passed to
     * handleRequestLocationResult.
     */
    val locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handleRequestLocationResult(permissions = permissions.toMutableMap())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before setContentView and before subclasses read binding in
        // addControls.
        _binding = viewBinding(inflating())
        setContentView(binding.root)

        // Has to be created before onResume registers the split-install listener.
        splitInstallManager = SplitInstallManagerFactory.create(this)

        // App.currentActivity points here from creation on; onResume sets it again and onDestroy
        // may clear it.
        App.currentActivity = this
        TrackUtils.trackEvents(this, javaClass.simpleName, true)
        setDarkColorStatusBar()
        window?.decorView?.rootView?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_white
            )
        )
        this.disableBroadcastReceiver(SmsOTPReceiver::class.java)
        getDataOtherScreen()
        // getDataOtherScreen has already run, so a subclass can call setTmpActivity(true) there
        // and skip the remaining setup hooks.
        if (isTmpActivity) return
        addControls(savedInstanceState)
        addEvents(savedInstanceState)
        onReady()
    }

    /**
     * Called when the app returns to the foreground: records the event in the user flow
     * and refreshes the user's location.
     */
    fun onForeground() {
        GlobalScope.launch(Dispatchers.IO + handlerException) {
            // Awaited, so the stored record gains its foreground marker before any location work
            // starts.
            GlobalScope.async(Dispatchers.IO + handlerException) {
                val userFlowRequest = userFlowRepository.getUserFlow()
                userFlowRequest?.let {
                    // backgroundTime accumulates: with startBackground 1,000 and now 61,000, it
                    // grows by 60,000 ms. A startBackground of 0 or less resets the total to 0.
                    if (it.startBackground > 0) {
                        it.backgroundTime += System.currentTimeMillis() - it.startBackground
                    } else {
                        it.backgroundTime = 0
                    }
                    // The foreground marker has no parentheses around the timestamp, unlike the
                    // background marker written in updateUserFlow.
                    it.flow =
                        it.flow + "_#EnterForeground" + System.currentTimeMillis()
                    userFlowRepository.updateUserFlowToLocal(it)
                }
            }.await()
            // With dontAllowLocation set, only saved coordinates are used, and nothing happens if
            // either is "0.0". handleLocation, including its Geocoder lookup, then runs on the IO
            // dispatcher.
            if (App.dontAllowLocation) {
                val location = Location(LocationManager.NETWORK_PROVIDER)
                if (App.instance.sharedPref.latitude != "0.0" && App.instance.sharedPref.longitude != "0.0") {
                    hasAlreadyLocation = false
                    location.latitude = App.instance.sharedPref.latitude.toDouble()
                    location.longitude = App.instance.sharedPref.longitude.toDouble()
                    handleLocation(
                        location,
                        true
                    )
                }
            } else {
                val latitude = App.instance.sharedPref.latitude.toDouble()
                val longitude = App.instance.sharedPref.longitude.toDouble()
                // Without either location permission, the saved coordinates are sent directly.
                // updateUserLocationToServer skips the call when offline or when either value is
                // 0.0.
                if (ActivityCompat.checkSelfPermission(
                        this@BaseActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this@BaseActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        updateUserLocationToServer(latitude = latitude, longitude = longitude)
                    } catch (e: Exception) {
                        FirebaseUtils.logCrashlytics(e)
                    }
                    return@launch
                }
                LogUtils.logE("onForeground")
                // The success listener has no executor, so it runs on the main thread, and a
                // failed task triggers nothing here.
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    hasAlreadyLocation = false
                    // If dontAllowLocation has become true since the outer check, the saved
                    // coordinates win; otherwise a null last location also falls back to them.
                    if (App.instance.sharedPref.latitude != "0.0" && App.instance.sharedPref.longitude != "0.0" && App.dontAllowLocation) {
                        handleLocationWithoutLocationDevice()
                    } else {
                        if (location != null) {
                            handleLocation(
                                location,
                                true
                            )
                        } else {
                            handleLocationWithoutLocationDevice()
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the saved coordinates with foreground true, so the server may be updated. With none
     * saved, it calls showPopupLocation(true, 1022), which only shows something on
     * RequestLocationIntroActivity. It does not reset hasAlreadyLocation, so handleLocation may
     * return early.
     */
    internal fun handleLocationWithoutLocationDevice() {
        val location = Location(LocationManager.NETWORK_PROVIDER)
        if (App.instance.sharedPref.latitude != "0.0" && App.instance.sharedPref.longitude != "0.0") {
            location.latitude = App.instance.sharedPref.latitude.toDouble()
            location.longitude = App.instance.sharedPref.longitude.toDouble()
            handleLocation(
                location,
                true
            )
        } else {
            showPopupLocation(true, 1022)
        }
    }

    /**
     * Called once from onCreate unless the activity is temporary; addEvents runs right after it
     * and onReady last.
     */
    abstract fun addControls(savedInstanceState: Bundle?)

    abstract fun addEvents(savedInstanceState: Bundle?)

    open fun onReady() {}



    /**
     * Can be called from a background thread, since it posts to the UI thread. The dialog is
     * created once and reused, so the isDismiss captured on the first call decides the callback
     * for every later call: a first call with true followed by one with false still never
     * navigates.
     */
    fun showPopupBlockUser(isDismiss: Boolean = false) {
        runOnUiThread {
            if (popupBlockUser == null) {
                popupBlockUser = PopupBlockUser(this) {
                    // When isDismiss is false, the callback drops the dialog so a later call
                    // builds a new one. It then sets App.isDeleteAccount and brings MainActivity
                    // forward with FLAG_ACTIVITY_CLEAR_TOP, which finishes any activities above an
                    // existing MainActivity in the task.
                    if (!isDismiss) {
                        popupBlockUser = null
                        val intent = Intent(
                            this,
                            MainActivity::class.java
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        App.isDeleteAccount = true
                        startActivity(intent)
                    }
                }
            }
            popupBlockUser?.show()
        }
    }

    /**
     * Uses the same create-once pattern. This class never clears popupServerMaintenance, so the
     * first instance is shown again on every call.
     */
    fun showPopupServerMaintenance() {
        runOnUiThread {
            if (popupServerMaintenance == null) {
                popupServerMaintenance = PopupServerMaintenance(this)
            }
            popupServerMaintenance?.show()
        }
    }




    /**
     * Overloads Context.checkSelfPermission(String) but takes no argument. Both coarse and fine
     * permissions must be granted to go straight to findLocationUser; otherwise only
     * SelectAreaActivity asks for them, and every other screen does nothing.
     */
    fun checkSelfPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            findLocationUser()
        } else {
            if (this is SelectAreaActivity) {
                AmplitudeUtils.logViewPermissionToAllowLocationSharing()
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), requestCodePermission
                )
            }
        }
    }

    /**
     * Stamps startBackground, then sends the record only when its flow is non-empty; a missing or
     * empty record just calls onUpdateComplete. Success, an empty body, an error code and an HTTP
     * failure each end in one onUpdateComplete call, as does an exception in the outer block.
     */
    fun updateUserFlow(callBackUserFlow: CallBackUserFlow? = null) {
        GlobalScope.launch(Dispatchers.IO + handlerException) {
            try {
                val userFlowRequest = userFlowRepository.getUserFlow()
                // Stamped in memory only. It reaches local storage when a later branch saves the
                // record, and onForeground uses it to compute backgroundTime.
                userFlowRequest?.startBackground = System.currentTimeMillis()
                if (userFlowRequest != null && userFlowRequest.flow.isNotEmpty()) {
                    userFlowRequest.endLogTime = DateMonthYear().toFullStringAPI()
                    userFlowRequest.flow += "_#EnterBackground(" + System.currentTimeMillis() + ")"
                    // This is a separate GlobalScope coroutine, so any exception thrown inside it
                    // never reaches the outer catch and is only logged through handlerException.
                    GlobalScope.launch(Dispatchers.IO + handlerException) {
                        val responseData =
                            apiServiceV2.updateUserFlow(userFlowRequest.cloneWithBackgroundTimeOnFlow())
                        if (responseData.isSuccessful) {
                            val data = responseData.body() ?: run {
                                handleErrorWhenUpdateFlow(
                                    "ResponseData empty",
                                    userFlowRequest, callBackUserFlow
                                )
                                return@launch
                            }
                            // Code 1 counts as success. A flow containing "#End:" plus
                            // UserFlowKey.Home is finished, so the local record is cleared; any
                            // other flow is kept with callApiAlready set.
                            if (data.code == 1) {
                                if (userFlowRequest.flow.contains("#End:" + UserFlowKey.Home)) {
                                    GlobalScope.launch(Dispatchers.IO + handlerException) {
                                        userFlowRepository.clearUserFlow()
                                    }
                                } else {
                                    userFlowRequest.callApiAlready = true
                                    GlobalScope.launch(Dispatchers.IO + handlerException) {
                                        userFlowRepository.updateUserFlowToLocal(userFlowRequest)
                                    }
                                }
                                // Runs without waiting for the save or clear above, since those
                                // run in their own coroutines.
                                callBackUserFlow?.onUpdateComplete()
                            } else {
                                // Uses the first error entry's message and falls back to the
                                // top-level message.
                                val errorDetail = data.error?.firstOrNull()?.message ?: data.message
                                handleErrorWhenUpdateFlow(
                                    errorDetail,
                                    userFlowRequest, callBackUserFlow
                                )
                                return@launch
                            }
                        } else {
                            // The detail records the request URL, the body's toString and the HTTP
                            // status; for example, status 500 with message "Internal Server Error"
                            // gives "error: 500 Internal Server Error".
                            val url = responseData.raw().request.url
                            val param = responseData.raw().request.body?.toString()
                            val error =
                                responseData.code().toString() + " " + responseData.message()

                            handleErrorWhenUpdateFlow(
                                "url:$url param:$param error: $error",
                                userFlowRequest, callBackUserFlow
                            )
                            return@launch
                        }
                    }
                } else {
                    callBackUserFlow?.onUpdateComplete()
                }
            } catch (e: Exception) {
                // Stores the exception text through the String overload of updateUserFlowToLocal,
                // then completes the callback and logs the exception.
                GlobalScope.launch(Dispatchers.IO + handlerException) {
                    userFlowRepository.updateUserFlowToLocal(e.toString())
                }
                callBackUserFlow?.onUpdateComplete()
                FirebaseUtils.logCrashlytics(e)
            }
        }
    }

    /**
     * Appends the detail after a dash, so flow "A_#EnterBackground(5)" with detail "500 Bad"
     * becomes "A_#EnterBackground(5)-500 Bad". It saves the record in its own coroutine and calls
     * onUpdateComplete without waiting for that save.
     */
    internal fun handleErrorWhenUpdateFlow(
        errorDetail: String,
        userFlowRequest: UserFlowRequest,
        callBackUserFlow: CallBackUserFlow?
    ) {
        userFlowRequest.flow = userFlowRequest.flow + "-" + errorDetail
        GlobalScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(userFlowRequest)
        }
        callBackUserFlow?.onUpdateComplete()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodePermission) {
            // An empty result, as when the request is interrupted, does nothing. Any single grant
            // counts as granted.
            if (grantResults.isNotEmpty()) {
                var isGranted = false
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        isGranted = true
                    }
                }

                // A grant clears dontAllowLocation, so later lookups use the device again. A
                // denial shows the location popup with cannotConvetLocation false and request code
                // 1004.
                if (isGranted) {
                    App.dontAllowLocation = false
                    TrackUtils.trackEvents(
                        this@BaseActivity,
                        "B0_2_1Allowaccessbutton"
                    )
                    AmplitudeUtils.logClickToAllowLocationSharingPermission()
                    findLocationUser()
                } else {
                    AmplitudeUtils.logClickToDenyLocationSharingPermission()
                    TrackUtils.trackEvents(
                        this@BaseActivity,
                        "B0_2_2Denyaccessbutton"
                    )
                    showPopupLocation(false, 1004)
                }
            }
        }
    }


    fun findLocationUser() {
        // Either permission is enough here, unlike checkSelfPermission, which needs both. With
        // neither, showPopupLocation runs with its defaults.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showPopupLocation()
            return
        }

        // Use the saved location if the user chose not to share the device location,
        // otherwise get the last known location
        if (App.instance.sharedPref.latitude != "0.0" && App.instance.sharedPref.longitude != "0.0" && App.dontAllowLocation) {
            // The saved point goes through handleLocation with foreground true, so it may be sent
            // to the server.
            val location = Location(LocationManager.NETWORK_PROVIDER)
            location.latitude = App.instance.sharedPref.latitude.toDouble()
            location.longitude = App.instance.sharedPref.longitude.toDouble()
            handleLocation(
                location,
                true
            )
        } else {
            // A device location uses the default foreground false, so it updates the preferences
            // and address but never calls the server. A null last location asks for a location
            // with code 1022.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    handleLocation(
                        location
                    )
                } else {
                    showPopupLocation(true, 1022)
                }
            }
        }
    }

    /**
     * Processes one location until hasAlreadyLocation is reset. It saves the coordinates as
     * strings, so 10.5 becomes "10.5", then looks up one address in the current app language. The
     * server is updated only when foreground is true, App.currentActivity is set and
     * App.callUpdateMobileAlready is true. Any other exception is shown as a toast.
     */
    open fun handleLocation(location: Location, foreground: Boolean = false) {
        try {
            // A repeat call while a location is already held only clears
            // requestingLocationUpdates.
            if (hasAlreadyLocation) {
                stopLocationUpdates()
                return
            }
            hasAlreadyLocation = true
            App.instance.sharedPref.latitude = location.latitude.toString()
            App.instance.sharedPref.longitude = location.longitude.toString()
            val geocoder =
                Geocoder(this, LocaleUtils.getLocaleCurrent(App.instance.language))
            var addresses: List<Address>? = null
            // getFromLocation is a synchronous lookup. An I/O or invalid-coordinate error leaves
            // addresses null, so the previously saved address stays.
            try {
                addresses = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )
            } catch (ioException: IOException) {
            } catch (illegalArgumentException: IllegalArgumentException) {
            }

            if (addresses != null && !addresses.isEmpty()) {
                val address = addresses[0]
                val addressFragments = ArrayList<String>()
                // Fetch the address lines using getAddressLine and join them.
                for (i in 0..address.maxAddressLineIndex) {
                    addressFragments.add(address.getAddressLine(i))
                }
                val addressString = TextUtils.join(
                    System.getProperty("line.separator")!!,
                    addressFragments
                )
                App.instance.sharedPref.address = addressString
            }
            if (App.currentActivity != null && foreground && App.callUpdateMobileAlready) {
                updateUserLocationToServer(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }
        } catch (e: Exception) {
            showLengthToast(e.toString())
        }
    }

    private fun updateUserLocationToServer(latitude: Double, longitude: Double) {
        // The arguments only gate the call: being offline, or a latitude or longitude of exactly
        // 0.0, skips it. The body sends the saved preference strings with
        // TypeUpdateLocation.Background, and the response is not read.
        if (App.instance.checkNetwork() && latitude != 0.0 && longitude != 0.0) {
            GlobalScope.launch(Dispatchers.IO + handlerException) {
                apiServiceV2.updateDeviceLocation(
                    DeviceLocationRequest(
                        App.instance.sharedPref.latitude,
                        App.instance.sharedPref.longitude,
                        TypeUpdateLocation.Background
                    )
                )
            }
        }
    }

    /**
     * Each resume points App.currentActivity here again and refreshes the cached screen size. The
     * listener registered here is unregistered in onPause, so it only reacts while resumed.
     */
    override fun onResume() {
        super.onResume()
        App.currentActivity = this
        App.widthScreen = widthScreen()
        App.heightScreen = heightScreen()
        splitInstallManager.registerListener(splitInstallStateUpdatedListener)
        // startLocationUpdates runs only while neither flag is set.
        if (!requestingLocationUpdates && !hasAlreadyLocation) startLocationUpdates()
    }

    /**
     * Marks location updates as requested when a location permission is granted.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return


        requestingLocationUpdates = true
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. stopLocationUpdates clears the flag so the next
        // onResume can set it again.
        splitInstallManager.unregisterListener(splitInstallStateUpdatedListener)
        stopLocationUpdates()
    }


    private fun stopLocationUpdates() {
        requestingLocationUpdates = false
    }


    /**
     * Empty hook, called from onCreate after the content view is set and before the isTmpActivity
     * check.
     */
    open fun getDataOtherScreen() {

    }

    /**
     * No-op by default; subclasses that override it define what apiKey, param and the two
     * callbacks mean.
     */
    open fun callAPI(
        apiKey: String,
        param: Any? = null,
        complete: (() -> Unit)? = null,
        completeWithData: ((Any?) -> Unit)? = null
    ) {

    }

    /**
     * Provides the inflate function for this screen's binding. It is called again on each read of
     * binding while _binding is null.
     */
    abstract fun inflating(): (LayoutInflater) -> ViewBinding

    /**
     * Showing a dialog for a finishing or destroyed activity can fail, so both cases return. One
     * LoadingDialog is kept and reused, and show is skipped while it is already showing.
     */
    open fun showLoading() {
        if (isFinishing) {
            return
        }
        if (isDestroyed) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        if (!loadingDialog!!.isShowing)
            loadingDialog!!.show()
    }

    open fun isShowing(): Boolean {
        // Returns false when no loading dialog has been created yet.
        return loadingDialog?.isShowing ?: false
    }

    open fun dismissLoading() {
        // Keeps the instance so showLoading can reuse it; onDestroy drops it.
        loadingDialog?.dismiss()
    }

    open fun PopupWithIconDialog.showPopUpWarning() {
        // dismissPopupWarning always nulls the field first, so the null check passes and this
        // dialog always replaces the previous one. For example, a location popup shown while
        // another warning is up closes the older warning.
        dismissPopupWarning()
        if (popupWarning == null) {
            popupWarning = this
        }
        popupWarning?.show()
    }

    open fun dismissPopupWarning() {
        popupWarning?.dismiss()
        popupWarning = null
    }

    override fun onDestroy() {
        // Matching is by class name, not by instance, so destroying one instance also clears
        // App.currentActivity when another instance of the same class is current. Dialogs are
        // dismissed after super.onDestroy, and _binding is cleared last.
        if (App.currentActivity != null) {
            if (App.currentActivity!!::class.java.name == this::class.java.name) {
                App.currentActivity = null
            }
        }
        super.onDestroy()
        dismissLoading()
        loadingDialog = null

        dismissPopupWarning()

        _binding = null
    }


    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with the locale resources from LocaleUtils, then SplitCompat
        // makes installed split resources, such as downloaded languages, available to this
        // activity.
        super.attachBaseContext(LocaleUtils.updateResourceLocale(newBase))
        SplitCompat.installActivity(this)
    }

    /**
     * After onDestroy clears _binding, each read calls viewBinding(inflating()) again and does not
     * store the result.
     */
    val binding: VB
        get() = _binding ?: viewBinding(inflating())
}
