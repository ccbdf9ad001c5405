/*
 * Tests the main screen's reward tab, opened through rewardTab(), which waits until tvNumPoints
 * has text. Vouchers are redeemed by calling the fragment's callAPI with EXCHANGE_VOUCHER. The
 * result is read from the server store's coupon list for user 1. The tests also cover the
 * programme card, the first-visit guide, and a redeem retried once the network is back. Each test
 * signs in user 1 before opening the tab, so the counts and coupons shown are that user's.
 */
package com.selvatix.hotel.fragments.reward

import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.rewardprograms.RewardProgramsActivity
import com.selvatix.hotel.utils.views.GuideView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class RewardJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    @Test fun rewardsTabShowsTheCountsAndRedeemsAVoucherCodeOnce() {
        api.signIn(1)
        val tab = rewardTab()
        // rewardTab has already waited for the points text, so both counts can be read at once.
        // They are compared as formatted strings, so 13,000 keeps its grouping comma.
        assertEquals("1", tab.requireView().findViewById<TextView>(R.id.tvNumCoupons)!!.text.toString())
        assertEquals("13,000", tab.requireView().findViewById<TextView>(R.id.tvNumPoints)!!.text.toString())

        tab.callAPI("EXCHANGE_VOUCHER", "GARDEN30")
        // The coupon count goes from 1, the count the tab showed, to 2. This shows the voucher
        // added one coupon. waitUntil is needed because the count does not change at once.
        waitUntil { api.server.store.myCoupons(1).size == 2 }
        tab.requireView().findViewById<View>(R.id.cvCoupons)!!.performClick()
        // The coupons card only starts an intent. The test takes that intent from nextStarted and
        // starts the activity itself so it can read the screen's texts.
        val coupons = AppRun.start<CouponActivity>(AppRun.nextStarted()!!)
        waitUntil { "Saigon Garden 30K" in shownTexts(coupons) }

        // The same code is redeemed a second time. This attempt ends in the toast below instead of
        // a new coupon.
        tab.callAPI("EXCHANGE_VOUCHER", "GARDEN30")
        waitUntil { ShadowToast.getTextOfLatestToast() == "You already have this coupon" }
    }

    /**
     * The reward programme card's click opens the programme page, whose back card closes it. (The tab keeps
     * the card disabled, as it does the event card, so a touch on it dispatches no click.)
     */
    @Test fun theRewardProgrammeCardOpensTheProgrammePage() {
        api.signIn(1)
        // performClick calls the click listener directly, so the page opens here even though the
        // card does not take touches.
        rewardTab().requireView().findViewById<View>(R.id.cvRewardProgram)!!.performClick()
        val page = AppRun.start<RewardProgramsActivity>(AppRun.nextStarted()!!)
        page.findViewById<View>(R.id.cvBack)!!.performClick()
        assertTrue(page.isFinishing)
    }

    /** The first visit to the tab shows its guide, from the coupons card on to the promotion card. */
    @Test fun theFirstVisitShowsTheRewardsGuide() {
        api.signIn(1)
        val tab = rewardTab()
        val guide = tab.requireActivity().findViewById<GuideView>(R.id.guideViewMain)!!
        waitUntil { guide.visibility == View.VISIBLE && guide.binding.tvContent.text.toString() == tab.getString(R.string.user_manual_reward_coupon) }
        // The first-visit flag is already cleared while the guide's first step is still on screen.
        assertEquals(false, App.instance.sharedPref.isFirstReward)
        // The 500 ms settle lets the guide finish showing its first step before cvNext is tapped.
        // The next step's text is then checked right away.
        AppRun.settle(500)
        guide.binding.cvNext.performClick()
        assertEquals(tab.getString(R.string.user_manual_reward_promotion), guide.binding.tvContent.text.toString())
    }

    /** A redeem that found no network offers Retry, and the retry redeems the same code. */
    @Test
    @Suppress("DEPRECATION") // the app reads the old network-info API
    fun aRedeemRetriedAfterTheNetworkReturnsRedeemsTheCode() {
        api.signIn(1)
        val tab = rewardTab()
        val main = tab.requireActivity() as MainActivity
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cm = shadowOf(manager)
        // The current WIFI and MOBILE network infos are saved before being replaced with
        // DISCONNECTED ones. This lets the originals be put back before the retry.
        val online = listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE).associateWith { manager.getNetworkInfo(it) }
        for (type in online.keys)
            cm.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
        tab.callAPI("EXCHANGE_VOUCHER", "GARDEN30")
        // With both network types disconnected, the redeem ends with the main screen's
        // popupWarning showing.
        waitUntil { main.popupWarning?.isShowing == true }
        online.forEach { (type, info) -> cm.setNetworkInfo(type, info) }
        // cvButton1 is tapped only after the networks are restored. The count reaching 2 shows
        // that the retry redeemed the code.
        main.popupWarning!!.binding.cvButton1.performClick()
        waitUntil { api.server.store.myCoupons(1).size == 2 }
    }
}
