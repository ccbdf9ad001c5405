package com.selvatix.hotel

import android.app.Application
import android.provider.Settings
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.rules.ExternalResource

/**
 * Test rule: does on the Robolectric host what the SDKs' init providers do on a device before
 * Application.onCreate (Robolectric creates the manifest's providers only after it): starts the
 * default FirebaseApp and the Facebook SDK with the placeholder ids, and gives the device its ANDROID_ID.
 * Use with @LazyApplication(LazyLoad.ON).
 */
class SdkHost : ExternalResource() {
    private val callback = ApplicationLifecycleCallback { app: Application, stage: ApplicationStage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) {
            // The placeholder ids of the app's google-services values (strings.xml)
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:0:android:0").setApiKey("YOUR_GOOGLE_API_KEY")
                    .setProjectId("your-firebase-project-id").build()
            )
            // Every device has an ANDROID_ID; Robolectric's starts empty.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            FacebookSdk.sdkInitialize(app)
        }
    }

    override fun before() = ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(callback)

    override fun after() {
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(callback)
        FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }
}
