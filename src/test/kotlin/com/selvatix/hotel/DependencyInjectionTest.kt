package com.selvatix.hotel

import com.selvatix.hotel.activities.aboutus.AboutUsActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class DependencyInjectionTest {
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(StandInServer()).around(SdkHost())

    @Test
    fun appAndScreenTakeTheirFieldsFromOneComponent() {
        val app = RuntimeEnvironment.getApplication() as App
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).create()
        val activity = screen.get()
        assertNotNull(activity.viewModel)
        // APIService is a singleton binding: the screen gets the App's instance, not a new one.
        assertSame(app.apiService, activity.apiService)
        // Closed again (see Screens): a composition left open stalls Compose's dispatcher for the tests that follow.
        screen.destroy()
        AppRun.settle(200)
    }
}
