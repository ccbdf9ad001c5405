package com.selvatix.hotel.fragments.reward.bottomsheet

import android.Manifest
import android.view.View
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 73: the reward tab asks once for the notification permission. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class BottomSheetRequestNotificationTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    @Test
    fun theRewardTabAsksForThePermissionOnceAndAllowingRequestsIt() {
        RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bnvMain.selectedItemId = R.id.navigation_reward
        lateinit var sheet: BottomSheetRequestNotification
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<BottomSheetRequestNotification>().firstOrNull()
                ?.takeIf { it.dialog?.isShowing == true }?.also { sheet = it } != null
        }

        sheet.dialog!!.findViewById<View>(R.id.viewPositiveButton)!!.performClick()

        assertTrue(App.instance.sharedPref.wasShowNotificationPopup)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())

        // Once shown, it is not offered again.
        main.binding.bnvMain.selectedItemId = R.id.navigation_home
        main.binding.bnvMain.selectedItemId = R.id.navigation_reward
        waitUntil { true }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is BottomSheetRequestNotification })
    }
}
