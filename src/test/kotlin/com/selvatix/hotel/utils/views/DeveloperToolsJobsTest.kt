package com.selvatix.hotel.utils.views

import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.aboutus.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 80: the developer tools nothing shows in this build: the server picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class DeveloperToolsJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    @Test
    fun theServerPickerStoresATypedServerAsTheBaseUrlAndDefaultPutsTheDebugServerBack() {
        RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        var picked = 0
        val typed = PopupInputUrlDialog(activity) { picked++ }.apply { show() }
        typed.binding.edtServer.setText("http://10.0.2.2:8080")
        typed.binding.ckbServer.isChecked = true
        typed.binding.cvConfirm.performClick()
        assertEquals("http://10.0.2.2:8080/api/", App.instance.sharedPref.baseUrlDefaultDebug)
        assertFalse(typed.isShowing)

        PopupInputUrlDialog(activity) { picked++ }.apply { show() }.binding.cvDefault.performClick()
        assertEquals("https://debug-server.example/api/", App.instance.sharedPref.baseUrlDefaultDebug)
        assertEquals(2, picked)
    }
}
