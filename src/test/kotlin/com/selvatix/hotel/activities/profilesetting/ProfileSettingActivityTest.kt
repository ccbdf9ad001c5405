package com.selvatix.hotel.activities.profilesetting

import com.google.gson.JsonArray
import com.selvatix.apiserver.arr
import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.signIn
import com.selvatix.hotel.user
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 64: account settings: the linked social accounts, unlinking one, auto sign-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class ProfileSettingActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    @Test
    fun aLinkedFacebookAccountShowsAndCanBeUnlinked() {
        standIn.signIn(1)
        standIn.user(1)!!.add("socialIds", JsonArray().apply { add("2:fb-token") })
        val activity = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup().get()
        waitUntil { activity.binding.swFacebook.isChecked }
        assertFalse(activity.binding.swGoogle.isChecked)

        activity.binding.swFacebook.performClick()

        waitUntil { standIn.user(1)!!.arr("socialIds").size() == 0 }
        waitUntil { !activity.binding.swFacebook.isChecked }
    }

    @Test
    fun autoSignInIsKeptInTheAppSettings() {
        standIn.signIn(1)
        val activity = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup().get()
        activity.binding.swAutoSignIn.isChecked = true
        assertTrue(App.instance.sharedPref.autoSignIn)
        activity.binding.swAutoSignIn.isChecked = false
        assertEquals(false, App.instance.sharedPref.autoSignIn)
    }
}
