package com.selvatix.hotel.account

import android.Manifest
import android.content.Intent
import android.view.View
import com.selvatix.apiserver.bool
import com.selvatix.apiserver.int
import com.selvatix.apiserver.str
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.notification.NotificationActivity
import com.selvatix.hotel.activities.notification.components.AllNotifFragment
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailActivity
import com.selvatix.hotel.fragments.reward.bottomsheet.BottomSheetRequestNotification
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tapText
import com.selvatix.hotel.waitUntil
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

/** Notification jobs through the real App and its DI component against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class NotificationJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())
    private val app: App get() = RuntimeEnvironment.getApplication() as App

    private fun mine() = api.server.store.list("notifications").filter { it.int("appUserSn") == 1 }

    /** The inbox as the home screen's bell opens it, once its All tab has loaded. */
    private fun inbox(): Pair<NotificationActivity, AllNotifFragment> {
        api.signIn(1)
        val inbox = AppRun.start<NotificationActivity>(Intent(app, NotificationActivity::class.java))
        lateinit var all: AllNotifFragment
        waitUntil {
            inbox.supportFragmentManager.fragments.filterIsInstance<AllNotifFragment>().firstOrNull()
                ?.takeIf { it.mAdapterAll?.isEmpty() == false }?.also { all = it } != null
        }
        return inbox to all
    }

    // The inbox lists the user's notifications; "read all" marks them read on the account.
    @Test
    fun theInboxListsTheNotificationsAndMarksThemAllRead() {
        val (inbox, all) = inbox()
        assertEquals(mine().size + 1, all.mAdapterAll!!.itemCount)  // and the load-more row
        inbox.binding.cvMoreAll.cvReadAll.performClick()
        waitUntil { mine().all { it.bool("read") } }
    }

    // "delete all" on the All tab deletes them on the account and shows the empty view.
    @Test
    fun deletingAllEmptiesTheInbox() {
        val (inbox, all) = inbox()
        inbox.binding.cvMoreAll.cvDeleteAll.performClick()
        waitUntil { mine().all { it.bool("delete") } }
        waitUntil { all.allNotifBinding.lnNoDataAll.visibility == View.VISIBLE }
        assertTrue(all.mAdapterAll!!.isEmpty())
    }

    // A promotion's notification opens that promotion's coupon.
    @Test
    fun aPromotionsNotificationOpensItsCoupon() {
        val (_, all) = inbox()
        all.allNotifBinding.rcvNotificationAll.tapText("New coupon")
        val promotion = AppRun.start<PromotionActivity>(AppRun.nextStarted()!!)
        waitUntil { shownTexts(promotion).containsAll(listOf("10% off overnight", "Up to 60K")) }
    }

    // A row's menu stays hidden until its "more" button is tapped; "delete" there deletes that notification.
    @Test
    fun aRowsMoreButtonOpensItsMenuWhichDeletesIt() {
        val (inbox, all) = inbox()
        assertEquals(View.INVISIBLE, inbox.binding.cvMore.root.visibility)
        val list = all.allNotifBinding.rcvNotificationAll.also { it.layoutAsScreen() }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvButtonMore)!!.performClick()
        waitUntil { inbox.binding.cvMore.root.visibility == View.VISIBLE }
        inbox.binding.cvMore.cvDelete.performClick()
        waitUntil { mine().count { it.bool("delete") } == 1 }
    }

    // An app notice opened from its notification in the inbox shows its title and text.
    @Test
    fun aNoticeShowsItsTitleAndText() {
        val (_, all) = inbox()
        all.allNotifBinding.rcvNotificationAll.tapText("Service update")
        val notice = AppRun.start<NotificationDetailActivity>(AppRun.nextStarted()!!)
        waitUntil { notice.binding.tvMessage.text.toString() == "Service update" }
        val page = shadowOf(notice.binding.wvContent).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("Payments by e-wallet are available again."))
    }

    // The reward tab asks once for the notification permission; allowing requests it.
    @Test
    fun theRewardTabAsksForThePermissionOnce() {
        RuntimeEnvironment.getApplication()
        val main = AppRun.start<MainActivity>(Intent(app, MainActivity::class.java))
        main.binding.bnvMain.selectedItemId = R.id.navigation_reward
        lateinit var sheet: BottomSheetRequestNotification
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<BottomSheetRequestNotification>().firstOrNull()
                ?.takeIf { it.dialog?.isShowing == true }?.also { sheet = it } != null
        }
        sheet.dialog!!.findViewById<View>(R.id.viewPositiveButton)!!.performClick()
        assertTrue(app.sharedPref.wasShowNotificationPopup)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())

        main.binding.bnvMain.selectedItemId = R.id.navigation_home
        main.binding.bnvMain.selectedItemId = R.id.navigation_reward
        AppRun.settle(500)
        assertEquals(1, main.supportFragmentManager.fragments.count { it is BottomSheetRequestNotification })
    }

    // Opening a notification from the inbox marks that one read; the other unread rows keep their badge.
    @Test
    fun openingANotificationMarksOnlyThatOneRead() {
        val (_, all) = inbox()
        val list = all.allNotifBinding.rcvNotificationAll
        list.tapText("Booking confirmed")
        waitUntil { mine().single { it.str("sn") == "1" }.bool("read") }
        AppRun.settle(1000)
        assertTrue(mine().none { it.str("sn") == "2" && it.bool("read") })
        list.layoutAsScreen()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.imgBadgePromotion)!!.visibility)  // "New coupon", still unread
    }
}
