/*
 * Exercises the stamp-card screens in Robolectric against a StandInServer, checking what a card's
 * detail shows and which screen each of its buttons opens. Each test first signs in user 1 or
 * rewrites the card in the server's store, then starts screens through AppRun. A tap only records
 * an intent; AppRun.nextStarted() hands it back, and the test starts the next screen itself.
 * stampDetail opens the list and then the detail, so store edits made before calling it show on
 * both screens.
 */
package com.selvatix.hotel.activities.stamp

import android.content.Intent
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import com.selvatix.hotel.shownTexts
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.objs
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemStampAvailableBinding
import com.selvatix.hotel.databinding.ItemStampEmptyBinding
import com.selvatix.hotel.databinding.ItemStampExpireBinding
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.policy.StampPolicyActivity
import com.selvatix.hotel.activities.selectcoupon.SelectCouponComposeActivity
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity
import com.selvatix.hotel.activities.stampdetail.StampDetailComposeActivity
import com.selvatix.hotel.feature.booking.BookingRun
import com.selvatix.hotel.models.form.StampForm
import org.robolectric.Shadows.shadowOf
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.fragments.reward.viewTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own server, and
     * store edits never reach another test.
     */
    private val api = StandInServer()
    /**
     * The chain wraps SdkHost inside api, so the server is up before the host starts and is torn
     * down after it.
     */
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** The stamp list, then the detail of its (only) card, as a tap on it opens it. */
    private fun stampDetail(): StampDetailActivity {
        // Signing in first makes the list's request carry user 1's session.
        api.signIn(1)
        val stamps = AppRun.start<StampActivity>(Intent(App.instance, StampActivity::class.java))
        val list = stamps.findViewById<RecyclerView>(R.id.rcvStamp)!!
        // Rows bind only after the list's call answers; without this wait, position 0 has no view
        // holder and the !! below fails.
        waitUntil { "Old Quarter Lodge" in viewTexts(list) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail is returned only once its own load shows the hotel name, so callers can read
        // its views at once.
        return AppRun.start<StampDetailActivity>(AppRun.nextStarted()!!).also { d -> waitUntil { "Old Quarter Lodge" in viewTexts(d.window.decorView) } }
    }

    @Test fun aFullStampCardIsRedeemedAtItsHotelAndShowsItsPolicy() {
        val detail = stampDetail()
        assertTrue(viewTexts(detail.window.decorView).containsAll(listOf("Old Quarter Lodge", "Hourly, Overnight")))
        // Position 4 is the fifth slot: with five stamps to redeem, as the policy reads, it is the
        // card's last one.
        val giftSlot = ItemStampAvailableBinding.bind(detail.findViewById<RecyclerView>(R.id.rcvStampDetail)!!.findViewHolderForAdapterPosition(4)!!.itemView)
        assertTrue(giftSlot.imgStamp.drawable != null && giftSlot.imgGiftAvailable.drawable != null)   // its stamp and gift show
        detail.findViewById<View>(R.id.cvRedeem)!!.performClick()
        val hotel = AppRun.nextStarted()!!
        // The redeem tap opens the hotel's detail screen. The booking travels as JSON in
        // USER_BOOKING, which is why hotel 3 is checked by substring.
        assertEquals(HotelDetailActivity::class.java.name, hotel.component!!.className)
        assertTrue(hotel.getStringExtra("USER_BOOKING")!!.contains("\"hotelSn\":3"))

        detail.findViewById<View>(R.id.cvPolicy)!!.performClick()
        // The policy screen is started from the newest recorded intent, the one the cvPolicy tap
        // just added.
        val policy = AppRun.start<StampPolicyActivity>(AppRun.nextStarted()!!)
        assertTrue(viewTexts(policy.window.decorView).containsAll(listOf("Stamps to redeem: 5", "Discount: 100,000VND")))
    }

    /** The coupon picker offers the booking's stamp card: its detail comes from the stand-in and "Use" picks it. */
    @Test fun theCouponPickerOpensTheStampDetailAndUsesTheCard() {
        api.signIn(1)
        // The stamp form is the store's card for user 1 at hotel 3, passed as text under
        // StampForm's class name, matching the booking's hotelSn.
        val picker = AppRun.start<SelectCouponComposeActivity>(Intent(App.instance, SelectCouponComposeActivity::class.java)
            .putExtra("USER_BOOKING", BookingRun.userBooking(hotelSn = 3, roomSn = 301))
            .putExtra(StampForm::class.java.name, api.server.store.stamp(1, 3).toString()))
        waitUntil { "Stamp card" in shownTexts(picker) }
        AppRun.clickText(picker, "Stamp card")
        // This intent is kept because it is the request that the picker's result is matched
        // against below.
        val sent = AppRun.nextStarted()!!
        val detail = AppRun.start<StampDetailComposeActivity>(sent)
        waitUntil { "Expired on: 2027-12-31" in shownTexts(detail) }
        AppRun.clickText(detail, "Use")
        // Robolectric does not pass results between activities, so the detail's result code and
        // intent are handed to the picker as the answer to sent.
        shadowOf(picker).receiveResult(sent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // The test passes once the picker's view model selects index 0.
        waitUntil { picker.viewModel.indexSelected.value == 0 }
    }

    @Test fun aCardShortOfStampsCanNotBeRedeemed() {
        // single() fails unless the store holds exactly one card; the counts are set to agree with
        // the slot statuses below.
        val card = api.server.store.list("stamps").single().set("numStampActive", 3).set("numStampExpire", 1)
        // For slots 0 to 4: index 0 gets 0, index 4 gets 3, and indexes 1 to 3 get 1, giving the
        // one expired and three active stamps set above.
        card.objs("stampIssuedFormList").forEachIndexed { i, s -> s.set("status", when (i) { 0 -> 0; 4 -> 3; else -> 1 }) }   // expired, 3 collected, missing
        val detail = stampDetail()
        // Three of the five stamps are not enough, so Redeem is disabled.
        assertFalse(detail.findViewById<View>(R.id.cvRedeem)!!.isEnabled)
        assertNotEquals(detail.getColor(R.color.color_primary), detail.findViewById<TextView>(R.id.tvRedeemStamp)!!.currentTextColor)   // its Redeem looks off
        val slots = detail.findViewById<RecyclerView>(R.id.rcvStampDetail)!!
        // Each binding binds only a view of its own layout, so binding slot 0 as expired and slot
        // 4 as empty also checks which row layout each status got.
        val expired = ItemStampExpireBinding.bind(slots.findViewHolderForAdapterPosition(0)!!.itemView)
        val missing = ItemStampEmptyBinding.bind(slots.findViewHolderForAdapterPosition(4)!!.itemView)
        assertTrue(expired.imgStamp.drawable != null && missing.imageView14.drawable != null)   // both slots show their pictures
    }
}
