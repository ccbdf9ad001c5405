/*
 * Runs the promotions screen as signed-in user 1 against StandInServer and checks two flows:
 * claiming a coupon from its detail, and opening a group's full coupon list. The promotions helper
 * signs in, starts PromotionActivity and waits for its "This month's deals" heading, so each test
 * starts on a loaded first page.
 */
package com.selvatix.hotel.feature.promotion

import android.content.Intent
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import com.selvatix.apiserver.long
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.fragments.reward.tapListRow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class PromotionJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun promotions(): PromotionActivity {
        api.signIn(1)
        // The wait on the heading comes before any click, so the rows a test taps have been
        // loaded.
        return AppRun.start<PromotionActivity>(Intent(App.instance, PromotionActivity::class.java)).also { waitUntil { "This month's deals" in shownTexts(it) } }
    }

    @Test fun aPromotionsCouponIsClaimedFromItsDetail() {
        val promotions = promotions()
        assertTrue(shownTexts(promotions).containsAll(listOf("This month's deals", "Saigon Garden 30K")))
        AppRun.clickText(promotions, "Saigon Garden 30K")
        waitUntil { "Save" in shownTexts(promotions) }
        AppRun.clickText(promotions, "Save")
        waitUntil { "Use now" in shownTexts(promotions) }
        // After Save, user 1's coupons on the server must include promotion 3; the screen is then
        // checked for the claimed state.
        assertTrue(api.server.store.myCoupons(1).any { it.long("promotionSn") == 3L })
        // Claimed: the detail now offers to use it, not to save it again.
        assertTrue("Use now" in shownTexts(promotions))
        assertFalse("Save" in shownTexts(promotions))
    }

    @Test fun aGroupsSeeMoreListsAllItsCoupons() {
        val promotions = promotions()
        // "Daily 100K" is absent from the first page, so when it shows later it comes from the
        // list that See more opens.
        assertFalse("Daily 100K" in shownTexts(promotions))
        AppRun.clickText(promotions, "See more")
        // tapListRow throws until the list has a third row, so runCatching turns it into a
        // condition that is retried until the tap succeeds.
        waitUntil { runCatching { tapListRow(promotions, 2) }.isSuccess }
        // (tapped the group's third coupon, which its card on the first page leaves out)
        waitUntil { "Daily 100K" in shownTexts(promotions) }
    }
}
