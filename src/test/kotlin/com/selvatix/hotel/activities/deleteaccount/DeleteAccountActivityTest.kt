package com.selvatix.hotel.activities.deleteaccount

import android.view.View
import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.signIn
import com.selvatix.hotel.user
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 65: delete the account, with a reason from the stand-in's list. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class DeleteAccountActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    @Test
    fun theAccountIsDeletedAndTheAppSignedOut() {
        standIn.signIn(2)
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        // The placeholder, then the stand-in's two reasons.
        waitUntil { activity.binding.autoComplete.adapter?.count == 3 }

        activity.binding.cvDeleteAccount.performClick()

        waitUntil { activity.binding.lnSuccess.visibility == View.VISIBLE }
        assertNull(standIn.user(2))
        assertEquals(View.GONE, activity.binding.lnDelete.visibility)
        assertEquals("", App.instance.sharedPref.tokenAccess)
        assertFalse(Utils.isLogin())
    }
}
