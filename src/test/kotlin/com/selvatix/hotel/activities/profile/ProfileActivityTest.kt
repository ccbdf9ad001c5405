package com.selvatix.hotel.activities.profile

import android.app.Activity
import android.content.Intent
import com.selvatix.apiserver.str
import com.selvatix.hotel.App
import com.selvatix.hotel.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast

/** Job 63: edit the profile; a scanned hotel code fills the referral code. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class ProfileActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    private fun openProfile(userSn: Int): ProfileActivity {
        standIn.signIn(userSn)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitUntil { activity.binding.edtNickName.text.toString() == standIn.user(userSn)!!.str("nickName") }
        return activity
    }

    @Test
    fun anEditedNicknameIsSavedToTheAccount() {
        val activity = openProfile(1)
        activity.binding.edtNickName.setText("Linh Tran")
        activity.binding.cvUpdate.performClick()

        waitUntil { activity.isFinishing }
        assertEquals("Linh Tran", standIn.user(1)!!.str("nickName"))
        assertEquals("Linh Tran", App.instance.sharedPref.userInfo!!.nickName)
    }

    @Test
    fun aNicknameShorterThanSixLettersIsRefused() {
        val activity = openProfile(1)
        activity.binding.edtNickName.setText("  Lan  ")
        activity.binding.cvUpdate.performClick()

        assertEquals(activity.getString(R.string.message_nickname_format), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("Linh", standIn.user(1)!!.str("nickName"))
    }

    @Test
    fun aScannedHotelSerialBecomesTheReferralCodeAndLocksIt() {
        standIn.user(3)!!.remove("inviteCode")
        val activity = openProfile(3)
        waitUntil { activity.binding.cvQrCode.isEnabled }
        activity.binding.cvQrCode.performClick()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.selvatix.hotel.activities.qrcode.ScanBarcodeActivity", scan.intent.component!!.className)

        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "2"))

        waitUntil { activity.binding.edtReferenceCode.text.toString() == "Riverside Inn" }
        assertFalse(activity.binding.cvQrCode.isEnabled)
        assertTrue(activity.binding.cvUpdate.isEnabled)
    }
}
