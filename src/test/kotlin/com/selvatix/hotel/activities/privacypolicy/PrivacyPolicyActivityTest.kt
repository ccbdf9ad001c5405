package com.selvatix.hotel.activities.privacypolicy

import android.content.Intent
import android.view.View
import com.selvatix.apiserver.bool
import com.selvatix.hotel.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** Job 69: terms, privacy and payment policies; accepting an updated agreement. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class PrivacyPolicyActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    @Test
    fun leavingTheUpdatedPolicyAsksForAgreementAndRecordsIt() {
        standIn.signIn(1)
        standIn.user(1)!!.addProperty("readAgreementPolicy", false)
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java,
            Intent().putExtra("FROM_SEE_DETAIL", true)).setup().get()
        waitUntil { shadowOf(activity.binding.wvPrivacyPolicy).lastLoadDataWithBaseURL?.data?.contains("Privacy policy") == true }

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.cvDialogPrimary)!!.performClick()

        waitUntil { standIn.user(1)!!.bool("readAgreementPolicy") }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachTabShowsOnlyItsOwnPolicy() {
        standIn.signIn(1)
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.binding.wvServiceAgreement.visibility)
        activity.binding.tvPaymentPolicy.performClick()
        assertEquals(View.GONE, activity.binding.wvServiceAgreement.visibility)
        assertEquals(View.GONE, activity.binding.wvPrivacyPolicy.visibility)
        assertEquals(View.VISIBLE, activity.binding.wvPaymentPolicy.visibility)
        assertTrue(activity.binding.tvPaymentPolicy.isSelected)
    }
}
