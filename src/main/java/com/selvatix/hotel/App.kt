/*
 * The Hilt application class. On process start it stores itself as the static instance and lets
 * Hilt inject its fields. It then sets up maps, Facebook, Crashlytics, ZaloPay, AirBridge,
 * device-name lookup, a TLS provider on selected devices, and finally Adjust, in a fixed order. It
 * also works as a process-wide holder. Instance and companion fields keep shared UI and navigation
 * state, and several properties read and write through SharedPreferencesManager, some of them
 * caching the value in memory. A nested ActivityLifecycleCallbacks forwards activity resume and
 * pause to Adjust.
 */
package com.selvatix.hotel

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.util.Consumer
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.selvatix.core.data.res.SettingAppForm
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.base.BaseComposeActivity
import com.selvatix.hotel.models.form.APILogForm
import com.selvatix.hotel.models.form.DeeplinkForm
import com.selvatix.hotel.models.form.UserInfo
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.SharedPreferencesManager
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.extensions.toMD5
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.dialog.ApiLogBottomSheetDialog
import com.facebook.FacebookSdk
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.jaredrummler.android.device.DeviceName
import dagger.hilt.android.HiltAndroidApp
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import javax.net.ssl.SSLContext
import vn.zalopay.sdk.Environment
import vn.zalopay.sdk.ZaloPaySDK

/**
 * Implements OnMapsSdkInitializedCallback so that onCreate can pass this object to
 * MapsInitializer.initialize and get told which renderer was chosen.
 */
@HiltAndroidApp
class App : Hilt_App(), OnMapsSdkInitializedCallback {

    /**
     * Field-injected by Hilt during super.onCreate(), so it can't be read before that call
     * returns.
     */
    @Inject
    lateinit var apiService: APIService

    var apiLogs: MutableList<APILogForm>? = null

    var hiddenFloatIcon = false
    var refreshForYou = false

    /**
     * Built lazily on first access and then reused by every preference-backed property, including
     * those in the companion object.
     */
    val sharedPref: SharedPreferencesManager by lazy {
        SharedPreferencesManager(this)
    }

    override fun onCreate() {
        // Must come first: later steps such as initializeAdjust and the userInfo accessors go
        // through getInstance(), and so does the injection in super.onCreate() (APIService.url).
        instance = this
        super.onCreate()
        // Asks for the latest Maps renderer; the renderer actually used is reported later to
        // onMapsSdkInitialized.
        MapsInitializer.initialize(this.applicationContext, MapsInitializer.Renderer.LATEST, this)

        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        // Collection is switched on before the user id is set. The id is deviceEncode passed
        // through toMD5, not the raw ANDROID_ID.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        ZaloPaySDK.init(0 /* ZaloPay app id */, Environment.PRODUCTION)
        FirebaseCrashlytics.getInstance().setUserId(deviceEncode.toMD5())


        // Watches foreground and background changes of the whole process, not of single
        // activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())

        initAirBridge()

        DeviceName.init(this)

        // Comes after DeviceName.init(this) because the checks inside compare
        // DeviceName.getDeviceName() results.
        initializeSSLContext()

        // Registers the callbacks that forward each activity resume and pause to Adjust;
        // initializeAdjust then builds the config and starts the SDK.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        initializeAdjust()
    }

    var branch = "ps-1280"

    /**
     * Created on first access, not in onCreate; the debug check picks which of two configurations
     * the client is built with.
     */
    val amplitude by lazy {
        if (Utils.isDebug()) {
            Amplitude(Configuration("YOUR_AMPLITUDE_API_KEY_DEBUG", context = this))
        } else {
            Amplitude(Configuration("YOUR_AMPLITUDE_API_KEY", context = this))
        }
    }

    private fun initAirBridge() {
        AirBridgeUtils.initAirBridgeSetting(this)
    }

    /**
     * Goes through getInstance() rather than this, so it always acts on the registered singleton.
     * Every get reads preferences again, with no cache.
     */
    var userInfo: UserInfo?
        get() = getInstance().sharedPref.userInfo
        set(userInfo) {
            getInstance().sharedPref.userInfo = userInfo
        }

    /**
     * A stored null falls back to LocaleUtils.getDisplayLanguage(). That fallback is not written
     * back, so each read asks LocaleUtils again until a language is set.
     */
    var language: String
        get() {
            val language = sharedPref.language
            if (language == null) return LocaleUtils.getDisplayLanguage()
            return language
        }

        set(language) {
            sharedPref.language = language
        }

    /**
     * Because && binds tighter than ||, the block runs on any device with API 24, on Galaxy Note8
     * or SM-J730G at any version, and on Joy 3, Galaxy A6 or Mi 9T only at API 29. For example, a
     * Mi 9T on API 30 skips it.
     */
    private fun initializeSSLContext() {
        if (Build.VERSION.SDK_INT == 24
            || DeviceName.getDeviceName() == "Galaxy Note8"
            || DeviceName.getDeviceName() == "SM-J730G"
            || DeviceName.getDeviceName() == "Joy 3" && Build.VERSION.SDK_INT == 29
            || DeviceName.getDeviceName() == "Galaxy A6" && Build.VERSION.SDK_INT == 29
            || DeviceName.getDeviceName() == "Mi 9T" && Build.VERSION.SDK_INT == 29
        ) {
            try {
                SSLContext.getInstance("TLSv1.2")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            // Lets Google Play services update the security provider. Both failure types are only
            // printed, so startup goes on without it.
            try {
                ProviderInstaller.installIfNeeded(this)
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the three last-area preferences together, using 0 and the empty string as the cleared
     * values.
     */
    fun cleanLastArea() {
        sharedPref.lastProvinceSn = 0
        sharedPref.lastDistrictSn = 0
        sharedPref.lastAreaName = ""
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: App
            private set
        var currentActivity: BaseActivity<*>? = null
        var currentComposeActivity: BaseComposeActivity<*>? = null
        var deeplinkForm: DeeplinkForm? = null
        /**
         * Only valid once onCreate has stored the instance; before that reading it throws.
         */
        fun getInstance(): App = instance

        var callUpdateMobileAlready = false

        var isDeleteAccount: Boolean? = null
        var hotelSn: Long? = null
        var notifyComeConsumer: Consumer<Boolean>? = null
        /**
         * Not cached: every read and write goes straight to preferences through the registered
         * instance.
         */
        var dontAllowLocation: Boolean
            get() {
                return getInstance().sharedPref.dontAllowLocation
            }
            set(value) {
                getInstance().sharedPref.dontAllowLocation = value
            }

        /**
         * Unlike provinceName, these are kept in memory only and go back to 0.0 in a new process.
         */
        var provinceLatitude = 0.0
        var provinceLongitude = 0.0
        /**
         * The empty string means "not loaded". The first read copies the stored name into the
         * field. If preferences also hold an empty name, every later read goes back to
         * preferences. The setter persists the value before it caches it.
         */
        var provinceName: String = ""
            get() {
                if(field.isEmpty())
                    field = getInstance().sharedPref.provinceName
                return field
            }
            set(value) {
                getInstance().sharedPref.provinceName = value
                field = value
            }

        /**
         * Kept in memory only, unlike provinceName.
         */
        var districtName: String = ""
        /**
         * Restored from the JSON string in preferences, but only while the field is null and the
         * stored string is not empty. A parse failure is reported to Crashlytics and the getter
         * returns null, then tries again on the next read. The setter persists the JSON form
         * before caching it.
         */
        var settingAppForm: SettingAppForm? = null
            get() {
                if (field == null) {
                    try {
                        val settingApp = getInstance().sharedPref.settingApp
                        if (settingApp.isNotEmpty()) {
                            field = Gson().fromJson(settingApp, SettingAppForm::class.java)
                        }
                    } catch (e: Exception) {
                        FirebaseUtils.logCrashlytics(e)
                    }
                }
                return field
            }
            set(value) {
                getInstance().sharedPref.settingApp = value.toJson()
                field = value
            }

        var maxBookingDays: MaxBookingDays? = null
        var widthScreen = 0
        var heightScreen = 0

        var targetAction = -1
        var targetSn: Long = -1


        var notiHotelSn: Long? = -1L

        var notiTitle: String? = ""

        var isOpened: Boolean = false
        var firstOpenHome: Boolean = false
    }

    /**
     * Queried from Settings.Secure on each access. The same value feeds the Crashlytics user id
     * and both Adjust session parameters.
     */
    val deviceEncode: String
        get() {
            val android_id = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
            return android_id
        }

    /**
     * If a network type is missing, getNetworkInfo returns null and that type counts as false. So
     * the result is true when mobile or Wi-Fi is connected or still connecting.
     */
    fun checkNetwork(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnectedOrConnecting == true
                || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnectedOrConnecting == true)
    }

    /**
     * Scans every NetworkInfo by type name and counts only fully connected ones. A network that is
     * still connecting makes this false, where checkNetwork would return true.
     */
    fun isMobileOrWifiConnectivityAvailable(): Boolean {
        var wifi = false
        var cellular = false
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            for (info in cm.allNetworkInfo) {
                if (info.typeName.equals(
                        "WIFI",
                        ignoreCase = true
                    ) && info.isConnected
                ) wifi = true
                if (info.typeName.equals(
                        "MOBILE",
                        ignoreCase = true
                    ) && info.isConnected
                ) cellular = true
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(Exception("[ConnectionVerifier] inside isInternetOn() Exception is : $e"))
        }
        // Whatever was found before a failure still counts
        return wifi || cellular
    }

    /**
     * Adds two session callback parameters before Adjust.onCreate starts the SDK: the raw
     * ANDROID_ID and its toMD5 form. Both go through getInstance(), which onCreate has already
     * set.
     */
    private fun initializeAdjust() {
        Adjust.addSessionCallbackParameter("deviceRawId", getInstance().deviceEncode)
        Adjust.addSessionCallbackParameter("deviceEncode", getInstance().deviceEncode.toMD5())

        val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION

        val config = AdjustConfig(
            applicationContext,
            "YOUR_ADJUST_APP_TOKEN",
            environment
        )
        config.setOnAttributionChangedListener { attribution -> }
        // Holds back the start of the first session by 10.0 seconds.
        config.setDelayStart(10.0)
        // The return value tells Adjust whether to open the deferred deeplink itself. An
        // approhotel link returns true, and an https link returns true only when its host is
        // app.adjust.com. An https link to any other host, a null link, or a link with no scheme
        // or host returns false.
        config.setOnDeeplinkResponseListener { deeplink ->
            deeplink.takeIf { it != null }?.let {
                LogUtils.logE(deeplink?.toJson() ?: "")
                if (deeplink?.scheme != null && deeplink.host != null) {
                    when (deeplink.scheme) {
                        "https" -> {
                            return@setOnDeeplinkResponseListener deeplink.host == "app.adjust.com"
                        }
                        "approhotel" -> {
                            return@setOnDeeplinkResponseListener true
                        }

                        "ga7fe.app.goo.gl" -> {
                            return@setOnDeeplinkResponseListener deeplink.host == "app.adjust.com"
                        }
                    }
                }
            }
            false
        }
        Adjust.onCreate(config)
    }

    /**
     * Only logs which renderer the Maps SDK chose; asking for LATEST in onCreate can still end in
     * LEGACY.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Log.d(
                "MapsDemo",
                "The latest version of the renderer is used."
            )
            MapsInitializer.Renderer.LEGACY -> Log.d(
                "MapsDemo",
                "The legacy version of the renderer is used."
            )
        }
    }

    /**
     * A nested, not inner, class, so it holds no reference to App. Of its callbacks, only resume
     * and pause do any work.
     */
    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is AppCompatActivity) {
            }
        }

        private fun onActivityCreatedClick(activity: Activity, view: View) {
            showBottomSheetApiLog(activity as AppCompatActivity)
        }

        /**
         * Shows the dialog with a null tag, so the fragment manager can't look it up by tag
         * afterwards.
         */
        fun showBottomSheetApiLog(activity: AppCompatActivity) {
            val apiLogDialog: AppCompatDialogFragment =
                ApiLogBottomSheetDialog()
            apiLogDialog.show(
                activity.supportFragmentManager,
                null
            )
        }

        /**
         * Calls Adjust.onResume here and Adjust.onPause in onActivityPaused, paired for each
         * activity, so the SDK can track the app's foreground sessions.
         */
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }
    }

}
