/*
 * Robolectric tests of the points screens against a StandInServer. points() signs in user 1,
 * starts PointActivity and waits until the history list shows text, so every test starts from a
 * loaded first page. The first test goes through the balance, the history filter tags, the pending
 * and processed screen and its recreation. The second opens the points policy and checks the HTML
 * loaded into its WebView. The third checks that the history's second page is added to the list.
 * Screens started by another screen are run by hand from AppRun.nextStarted().
 */
package com.selvatix.hotel.activities.point

import android.content.Intent
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.rowsTold
import com.selvatix.hotel.activities.point.pending_active.PointPendingActive
import com.selvatix.hotel.activities.policy.PointPolicyActivity
import com.selvatix.hotel.fragments.reward.viewTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class PointJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun points(): PointActivity {
        api.signIn(1)
        // The returned screen's history already holds the first page, since the wait runs before
        // it is returned.
        return AppRun.start<PointActivity>(Intent(App.instance, PointActivity::class.java)).also { waitUntil { viewTexts(it.findViewById(R.id.rcvHistory)!!).isNotEmpty() } }
    }

    @Test fun pointsShowTheBalanceAndHistoryByFilter() {
        val points = points()
        // The balance shows with a grouping separator, so 13000 reads "13,000".
        assertEquals("13,000", points.findViewById<android.widget.TextView>(R.id.tvPointAvaiable)!!.text.toString())
        val history = points.findViewById<RecyclerView>(R.id.rcvHistory)!!
        assertTrue(viewTexts(history).containsAll(listOf("Welcome points", "Stay at Riverside Inn")))

        // "Spent": nothing spent yet, so the list gives way to its own empty text.
        val tags = points.findViewById<RecyclerView>(R.id.rcvHeader)!!
        // The tag at position 2 is scrolled into view first, because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        tags.scrollToPosition(2)
        AppRun.settle(100)
        tags.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The empty-state view turning visible shows that the filter has applied.
        waitUntil { points.findViewById<View>(R.id.ndvPointHistory)!!.visibility == View.VISIBLE }
        assertTrue(points.getString(R.string.t_05_no_data_point_history_used) in viewTexts(points.findViewById<View>(R.id.ndvPointHistory)!!))

        points.findViewById<View>(R.id.lnPendingPoint)!!.performClick()
        // The pending screen is started from the intent the pending-points row fired.
        val pending = AppRun.start<PointPendingActive>(AppRun.nextStarted()!!)
        // Nothing is processing; the processed tab lists the points already given.
        waitUntil { pending.getString(R.string.t_05_no_data_point_processing) in viewTexts(pending.window.decorView) }
        // Tab 1 is the processed page.
        pending.findViewById<TabLayout>(R.id.tab)!!.getTabAt(1)!!.select()
        waitUntil { "Welcome points" in viewTexts(pending.window.decorView) }
        // Rotated, the pages come back with their own filters: the first still shows the processing one's empty text.
        val turned = AppRun.recreate(pending)
        turned.findViewById<TabLayout>(R.id.tab)!!.getTabAt(0)!!.select()
        // After recreation the first page must still use the processing filter, so it shows that
        // filter's empty text instead of the processed rows.
        waitUntil { pending.getString(R.string.t_05_no_data_point_processing) in viewTexts(turned.window.decorView) }
    }

    @Test fun thePointsPolicyComesFromTheServer() {
        points().findViewById<View>(R.id.cvPolicy)!!.performClick()
        val policy = AppRun.start<PointPolicyActivity>(AppRun.nextStarted()!!)
        val page = shadowOf(policy.findViewById<WebView>(R.id.wvPointPolicy))
        // The policy is loaded as data with a base URL rather than from a URL. Before the load,
        // lastLoadDataWithBaseURL is null, hence the ?. and == true.
        waitUntil { page.lastLoadDataWithBaseURL?.data?.contains("Points policy: 1 point for each 100 VND paid.") == true }
    }

    // Twelve history rows come in two pages; scrolled to the end, the list is told of the second page's rows as added.
    @Test fun theSecondPageOfHistoryIsAddedToTheList() {
        // The second seeded row is copied ten times with sn 10 to 19. With the two seeded rows
        // this gives 12, which is two pages of ten. deepCopy keeps addProperty from changing the
        // stored original.
        repeat(10) { api.server.store.add("points", api.server.store.list("points")[1].deepCopy().apply { addProperty("sn", 10 + it) }) }
        val list = points().findViewById<RecyclerView>(R.id.rcvHistory)!!
        waitUntil { list.adapter!!.itemCount == 10 }
        val told = list.adapter!!.rowsTold()
        // Scrolling to row 9, the last of the first page, makes the list ask for the next page.
        list.smoothScrollToPosition(9)
        waitUntil { list.adapter!!.itemCount == 12 }
        assertEquals(12, told())
    }
}
