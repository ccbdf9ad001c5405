package com.selvatix.hotel.activities.rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.rating.myrating.MyRatingActivity
import com.selvatix.hotel.activities.updatereview.UpdateReviewActivity
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.selvatix.hotel.R
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.rowsTold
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
import com.google.gson.JsonParser

/** The older review screens (a hotel's reviews, my reviews, writing and updating a review), which nothing opens now. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class OlderReviewJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun review(booking: Int) = api.server.store.list("reviews").firstOrNull { it["userBookingSn"].asInt == booking }

    @Test
    fun aHotelsReviewsShowItsSummaryAndLeadToTheUsersOwn() {
        api.signIn(2)
        val app = RuntimeEnvironment.getApplication()
        val screen = AppRun.start<RatingActivity>(Intent(app, RatingActivity::class.java).putExtra("HOTEL_SN", 1L))
        waitUntil { screen.binding.tvTotalRating.text.startsWith("2 ") }
        // The summary is the first item of page 1; the two reviews are listed under it.
        waitUntil { screen.binding.rcvRating.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, screen.binding.cvMyRevivew.visibility)
        screen.binding.cvMyRevivew.performClick()
        val next = AppRun.nextStarted()!!
        assertEquals(1L, next.getLongExtra("HOTEL_SN", 0))
        val mine = AppRun.start<MyRatingActivity>(next)
        // the user's one review of this hotel, and the load-more row
        waitUntil { mine.viewModel.myRatingAdapter.itemCount == 2 }
        assertEquals("4.3", screen.binding.tvAverageMark.text.toString())
        val row = mine.binding.rcvMyRating.apply { layoutAsScreen() }.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tvCreateTime)!!.text.matches(Regex("Last reviewed 20/11(/2026)?")))
        // Rotated with the room sheet open: the sheet, whose pick went to the old screen, closes.
        screen.binding.cvChooseRoom.performClick()
        AppRun.settle()
        val turned = AppRun.recreate(screen)
        AppRun.settle()
        assertTrue(turned.supportFragmentManager.fragments.none { it is BottomSheetRoomListFragment })
    }

    @Test
    fun theOlderReviewScreenWritesAStaysReviewThenUpdatesIt() {
        api.signIn(1)
        val intent = Intent(RuntimeEnvironment.getApplication(), UpdateReviewActivity::class.java)
            .putExtra("BOOKING_SN", 1L).putExtra("ROOM_TYPE_SN", 201L)
        val write = AppRun.start<UpdateReviewActivity>(intent)
        AppRun.settle(1000)
        write.binding.edtComment.setText("Good breakfast.")
        write.binding.rtServices.pointRating = 3
        write.binding.cvSend.performClick()
        waitUntil { write.isFinishing }
        assertEquals(3, review(1)!!["markService"].asInt)

        // Opened again for the same stay, it loads that review and updates it.
        val edit = AppRun.start<UpdateReviewActivity>(intent)
        waitUntil { edit.binding.tvSend.text == "Update" }
        assertEquals("Good breakfast.", edit.binding.edtComment.text.toString())
        edit.binding.edtComment.setText("Good breakfast, quiet room.")
        edit.binding.cvSend.performClick()
        waitUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Good breakfast, quiet room.", review(1)!!["comment"].asString)
        assertEquals(4, api.server.store.list("reviews").size)
    }

    /** Opened without network, the screen offers a retry, which loads the stay's review for editing. */
    @Test
    @Suppress("DEPRECATION") // the app reads the old network-info API
    fun aRetriedLoadOfTheStaysReviewOpensItForEditing() {
        api.signIn(1)
        api.server.store.add("reviews", JsonParser.parseString("""{"sn": 4, "hotelSn": 2, "appUserSn": 1, "userBookingSn": 1,
            "roomTypeSn": 201, "markService": 4, "markClean": 4, "markFacility": 4, "mark": 4.0, "comment": "Fine.", "likedBy": []}""").asJsonObject)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        for (type in listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE))
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
        val edit = AppRun.start<UpdateReviewActivity>(Intent(RuntimeEnvironment.getApplication(), UpdateReviewActivity::class.java)
            .putExtra("BOOKING_SN", 1L).putExtra("ROOM_TYPE_SN", 201L))
        waitUntil { edit.popupWarning?.isShowing == true }
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile)
        edit.popupWarning!!.findViewById<View>(R.id.cvButton1)!!.performClick()
        waitUntil { edit.binding.tvSend.text == "Update" }
        assertEquals("Fine.", edit.binding.edtComment.text.toString())
    }

    /** The session expired while the stay's review loads: signed in again, the screen loads that review for editing. */
    @Test
    fun aLoadOfTheStaysReviewOnAnExpiredSessionLoadsItOnceSignedInAgain() {
        api.signIn(1)
        api.server.store.add("reviews", JsonParser.parseString("""{"sn": 4, "hotelSn": 2, "appUserSn": 1, "userBookingSn": 1,
            "roomTypeSn": 201, "markService": 4, "markClean": 4, "markFacility": 4, "mark": 4.0, "comment": "Fine.", "likedBy": []}""").asJsonObject)
        api.server.store.tokens.clear()
        val edit = AppRun.start<UpdateReviewActivity>(Intent(RuntimeEnvironment.getApplication(), UpdateReviewActivity::class.java)
            .putExtra("BOOKING_SN", 1L).putExtra("ROOM_TYPE_SN", 201L))
        waitUntil { edit.popupWarning?.isShowing == true }
        edit.popupWarning!!.findViewById<View>(R.id.cvButton1)!!.performClick()
        val signIn = AppRun.nextStarted()!!
        api.signIn(1)
        shadowOf(edit).receiveResult(signIn, Activity.RESULT_OK, null)
        waitUntil { edit.binding.tvSend.text == "Update" }
        assertEquals("Fine.", edit.binding.edtComment.text.toString())
    }

    /** Signed in, the screen opened without a stay writes a new review: it doesn't send the user to sign in. */
    @Test
    fun aSignedInUserOpeningTheScreenWithoutAStayIsNotSentToSignIn() {
        api.signIn(1)
        AppRun.start<UpdateReviewActivity>(Intent(RuntimeEnvironment.getApplication(), UpdateReviewActivity::class.java).putExtra("ROOM_TYPE_SN", 201L))
        AppRun.settle(1000)
        assertNull(AppRun.nextStarted())
    }

    // Twelve reviews of the hotel come in two pages; scrolled to the end, the list is told of the second page's rows as added
    // (on a taller screen, where a whole review row fits in the list).
    @Test @Config(qualifiers = "h900dp")
    fun theSecondPageOfReviewsIsAddedToTheList() {
        repeat(10) { api.server.store.add("reviews", review(0)!!.deepCopy().apply { addProperty("sn", 10 + it) }) }
        val screen = AppRun.start<RatingActivity>(Intent(RuntimeEnvironment.getApplication(), RatingActivity::class.java).putExtra("HOTEL_SN", 1L))
        val list = screen.binding.rcvRating
        waitUntil { list.adapter!!.itemCount == 10 }
        val told = list.adapter!!.rowsTold()
        list.smoothScrollToPosition(9)
        waitUntil { list.adapter!!.itemCount == 12 }
        assertEquals(12, told())
    }
}
