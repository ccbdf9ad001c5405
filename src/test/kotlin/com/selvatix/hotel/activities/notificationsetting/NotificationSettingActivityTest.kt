package com.selvatix.hotel.activities.notificationsetting

import com.google.gson.JsonObject
import com.selvatix.apiserver.bool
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

/** Job 67: notification preferences. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class NotificationSettingActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    private fun settings(): JsonObject = standIn.user(1)!!.getAsJsonObject("settings")

    private fun open(): NotificationSettingActivity {
        standIn.signIn(1)
        val activity = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        waitUntil { App.instance.sharedPref.userSettingInfo != null }
        return activity
    }

    @Test
    fun turningFlashSalesOffIsSavedOnTheAccountAndForThePushFilter() {
        val activity = open()
        assertTrue(activity.binding.swFlashSale.isChecked)
        activity.binding.swFlashSale.isChecked = false
        activity.binding.cvUpdate.performClick()

        waitUntil { activity.isFinishing }
        assertFalse(settings().bool("notiFlashSale"))
        assertTrue(settings().bool("notiBooking"))
        assertEquals(false, App.instance.sharedPref.userSettingInfo!!.notiFlashSale)
    }

    @Test
    fun updateIsOfferedOnlyWhileTheSettingsDifferFromTheSavedOnes() {
        val activity = open()
        assertFalse(activity.binding.cvUpdate.isEnabled)
        activity.binding.swReservation.isChecked = false
        assertTrue(activity.binding.cvUpdate.isEnabled)
        activity.binding.swReservation.isChecked = true
        assertFalse(activity.binding.cvUpdate.isEnabled)
    }
}
