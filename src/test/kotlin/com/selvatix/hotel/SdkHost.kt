package com.selvatix.hotel

import android.app.Application
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource

/**
 * Test rule: does on the Robolectric host what the SDKs' init providers do on a device before
 * Application.onCreate (Robolectric creates the manifest's providers only after it): starts the
 * default FirebaseApp and the Facebook SDK from the app's resources and manifest (placeholder ids).
 * Use with @LazyApplication(LazyLoad.ON).
 */
class SdkHost : ExternalResource() {
    private val callback = ApplicationLifecycleCallback { app: Application, stage: ApplicationStage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) {
            FirebaseApp.initializeApp(app)
            FacebookSdk.sdkInitialize(app)
        }
    }

    override fun before() = ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(callback)

    override fun after() {
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(callback)
        FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }
}
