package com.selvatix.hotel.activities.stamp

import android.content.Intent
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.policy.StampPolicyActivity
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.fragments.reward.viewTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the policy's spans read the paint's typeface, which legacy graphics leave unset
class StampJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** The stamp list, then the detail of its (only) card, as a tap on it opens it. */
    private fun stampDetail(): StampDetailActivity {
        api.signIn(1)
        val stamps = AppRun.start<StampActivity>(Intent(App.instance, StampActivity::class.java))
        val list = stamps.findViewById<RecyclerView>(R.id.rcvStamp)!!
        waitUntil { "Old Quarter Lodge" in viewTexts(list) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return AppRun.start<StampDetailActivity>(AppRun.nextStarted()!!).also { d -> waitUntil { "Old Quarter Lodge" in viewTexts(d.window.decorView) } }
    }

    @Test fun aFullStampCardIsRedeemedAtItsHotelAndShowsItsPolicy() {
        val detail = stampDetail()
        assertTrue(viewTexts(detail.window.decorView).containsAll(listOf("Old Quarter Lodge", "Hourly, Overnight")))
        detail.findViewById<View>(R.id.cvRedeem)!!.performClick()
        val hotel = AppRun.nextStarted()!!
        assertEquals(HotelDetailActivity::class.java.name, hotel.component!!.className)
        assertTrue(hotel.getStringExtra("USER_BOOKING")!!.contains("\"hotelSn\":3"))

        detail.findViewById<View>(R.id.cvPolicy)!!.performClick()
        val policy = AppRun.start<StampPolicyActivity>(AppRun.nextStarted()!!)
        assertTrue(viewTexts(policy.window.decorView).containsAll(listOf("Num to redeem: 5", "Discount: 100,000VND")))
    }

    @Test fun aCardShortOfStampsCanNotBeRedeemed() {
        api.server.store.list("stamps").single().set("numStampActive", 3)
        assertFalse(stampDetail().findViewById<View>(R.id.cvRedeem)!!.isEnabled)
    }
}
