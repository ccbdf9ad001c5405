package com.selvatix.hotel

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.Process
import android.provider.Settings
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.rules.ExternalResource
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
            // Firebase Sessions binds its lifecycle service and messages it on each foreground; on a
            // device the bind answers with the service's messenger, Robolectric's with none (which
            // crashes the process). Here a messenger that takes the messages answers it.
            val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent().setComponent(sessions).setAction(Process.myPid().toString()).setPackage(app.packageName), sessions, Messenger(Handler(Looper.getMainLooper())).binder
            )
            // The placeholder ids of the app's google-services values (strings.xml)
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:0:android:0").setApiKey("YOUR_GOOGLE_API_KEY")
                    .setProjectId("your-firebase-project-id").build()
            )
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

    override fun before() = ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(callback)

    override fun after() {
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(callback)
        FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }
}
