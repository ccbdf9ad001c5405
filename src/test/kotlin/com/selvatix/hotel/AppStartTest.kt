/*
 * Checks that creating App sets up the SDKs it depends on. These are Firebase, whose application
 * id must match the configured one; Crashlytics, with collection on; and the Facebook SDK,
 * initialized with auto event logging and its configured app id. A rule chain wraps every test in
 * StandInServer and SdkHost.
 */
package com.selvatix.hotel

import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class AppStartTest {
    /**
     * StandInServer is the outer rule, so it starts before SdkHost and finishes after it.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(StandInServer()).around(SdkHost())

    @Test
    fun appOnCreateStartsTheRealSdksWithThePlaceholderKeys() {
        // With LazyApplication on, the first call to getApplication creates App; the assertSame
        // then shows that App.instance refers to that object.
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.instance)
        assertEquals("1:0:android:0", FirebaseApp.getInstance().options.applicationId)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertTrue(FacebookSdk.isInitialized() && FacebookSdk.getAutoLogAppEventsEnabled())
        assertEquals("YOUR_FACEBOOK_APP_ID", FacebookSdk.getApplicationId())
    }
}
