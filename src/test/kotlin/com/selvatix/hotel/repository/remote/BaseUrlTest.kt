/*
 * Checks where the API clients send their calls. With the base URL stored by the test host,
 * APIService and APIServiceV2 both use the StandInServer's URL, and a real call reaches 127.0.0.1.
 * With the stored value cleared, each url equals its own getUrl().
 */
package com.selvatix.hotel.repository.remote

import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v2.APIServiceV2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class BaseUrlTest {
    private val api = StandInServer()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    @Test fun theStoredBaseUrlIsWhereTheAppsCallsGo() {
        // Calling getApplication first creates the lazily loaded App, which the reads of
        // App.instance and the URLs below rely on.
        RuntimeEnvironment.getApplication()
        assertEquals(api.server.url, APIService.url)
        assertEquals(api.server.url, APIServiceV2.url)
        val response = runBlocking { App.instance.apiService.getPrivacyPolicy() }
        assertTrue(response.isSuccessful)
        assertEquals("127.0.0.1", response.raw().request.url.host)
    }

    @Test fun withoutAStoredBaseUrlTheBuiltInOne() {
        RuntimeEnvironment.getApplication()
        App.instance.sharedPref.baseUrlDefaultDebug = ""
        assertEquals(APIService.getUrl(), APIService.url)
        assertEquals(APIServiceV2.getUrl(), APIServiceV2.url)
    }
}
