package com.selvatix.hotel.activities.notification

import android.view.View
import com.selvatix.apiserver.bool
import com.selvatix.apiserver.int
import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.notification.components.AllNotifFragment
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 71: the notification inbox: list, read all, delete all. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class NotificationActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    private fun mine() = standIn.server.store.list("notifications").filter { it.int("appUserSn") == 1 }

    private fun openInbox(): Pair<NotificationActivity, AllNotifFragment> {
        standIn.signIn(1)
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        lateinit var all: AllNotifFragment
        waitUntil {
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AllNotifFragment>().firstOrNull()
            fragment?.mAdapterAll?.isEmpty() == false && fragment.also { all = it } != null
        }
        return activity to all
    }

    @Test
    fun theInboxListsTheUsersNotificationsAndMarksThemAllRead() {
        val (activity, all) = openInbox()
        // Three notifications and the load-more row.
        assertEquals(4, all.mAdapterAll!!.itemCount)

        activity.binding.cvMoreAll.cvReadAll.performClick()

        waitUntil { mine().all { it.bool("read") } }
    }

    @Test
    fun deletingAllOnTheAllTabEmptiesTheListAndShowsTheEmptyView() {
        val (activity, all) = openInbox()
        activity.binding.cvMoreAll.cvDeleteAll.performClick()

        waitUntil { all.allNotifBinding.lnNoDataAll.visibility == View.VISIBLE }
        assertTrue(mine().all { it.bool("delete") })
        assertTrue(all.mAdapterAll!!.isEmpty())
    }
}
