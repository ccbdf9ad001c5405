package com.selvatix.hotel

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.os.LocaleList
import android.provider.Settings
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Test rule: does on the Robolectric host what the SDKs' init providers do on a device before
 * Application.onCreate (Robolectric creates the manifest's providers only after it): starts the
 * default FirebaseApp and the Facebook SDK with the placeholder ids, and gives the device its ANDROID_ID
 * and its networks' type names.
 * Use with @LazyApplication(LazyLoad.ON).
 */
class SdkHost : ExternalResource() {
    private val callback = ApplicationLifecycleCallback { app: Application, stage: ApplicationStage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) {
            // Robolectric binds services with a null binder: Firebase Sessions' client would then throw on a
            // background thread (Crashlytics ends the process). The host declines that binding instead.
            shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
            // As FirebaseInitProvider does: from the google-services values (res/values/google_services.xml)
            FirebaseApp.initializeApp(app)
            // Every device has an ANDROID_ID; Robolectric's starts empty.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            FacebookSdk.sdkInitialize(app)
            // A device's network infos carry their type names ("MOBILE", "WIFI"), which the app checks
            // before each call; Robolectric's leave them null.
            (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).allNetworkInfo.forEach {
                ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
            }
        }
    }

    // The app sets the process-wide default locales for its language; each test starts from the host's.
    private lateinit var hostLocales: LocaleList

    override fun before() {
        // Each test is a new process for the app: App's statics start as class loading left them.
        fresh.forEach { (field, value) -> field.set(null, value) }
        hostLocales = LocaleList.getDefault()
        // Robolectric clears the main looper between tests; Compose's process-wide AndroidUiDispatcher.Main can
        // be left marked "dispatch scheduled" for a message that is gone, and then never runs Compose work again
        // (paging lists stay empty). As on a fresh process, nothing is scheduled when a test starts.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(main, "scheduledFrameDispatch", false)
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(callback)
    }

    override fun after() {
        AppRun.closeAll()
        LocaleList.setDefault(hostLocales)
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(callback)
        FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private companion object {
        /** App's static fields (its companion's properties) as the first test found them. */
        val fresh: Map<Field, Any?> by lazy {
            App::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
                .onEach { it.isAccessible = true }.associateWith { it.get(null) }
        }
    }
}
