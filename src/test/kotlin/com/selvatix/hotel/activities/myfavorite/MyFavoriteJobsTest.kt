/*
 * Robolectric tests drive the favourite-hotels screen against a StandInServer, signing in user 1,
 * starting MyFavoriteActivity and polling with waitUntil until either the screen or the server's
 * store shows the change. One test taps the first row's card and checks, on the server side, that
 * user 1 has no favourites left. The other seeds eleven more favourites and checks that scrolling
 * to the end grows the list from its first page of 10 to 12 rows. JUnit builds a new instance for
 * each test, so each gets its own server and store, and rows seeded in one test never reach the
 * other.
 */
package com.selvatix.hotel.activities.myfavorite

import android.content.Intent
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.HomeAreaRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.rowsTold
import com.selvatix.apiserver.obj
import org.junit.Assert.assertEquals
import com.selvatix.hotel.StandInServer
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A signed-in user's favourite hotels, and taking one off the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class MyFavoriteJobsTest {
    private val api = StandInServer()
    /**
     * The server is the outer rule, so it is set up before SdkHost and torn down after it.
     */
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    @Test
    fun listsTheUsersFavouritesAndUnfavouritesOne() {
        api.signIn(1)
        val app = RuntimeEnvironment.getApplication()
        val screen = AppRun.start<MyFavoriteActivity>(Intent(app, MyFavoriteActivity::class.java))
        waitUntil { "Saigon Garden Hotel" in HomeAreaRun.texts(screen) }

        val row = screen.findViewById<RecyclerView>(R.id.rcvFavorite)!!.getChildAt(0)!!
        row.findViewById<android.view.View>(R.id.cvFavorite)!!.performClick()
        // The removal is checked in the store rather than on screen: the wait ends only once no
        // "favorites" row with appUserSn 1 remains.
        waitUntil { api.server.store.list("favorites").none { it.get("appUserSn").asInt == 1 } }
    }

    // Twelve favourites come in two pages; scrolled to the end, the list is told of the second page's rows as added.
    @Test
    fun theSecondPageOfFavouritesIsAddedToTheList() {
        api.signIn(1)
        // hotelSn cycles through 1 to 4 (it = 0 gives 1, 3 gives 4, 4 gives 1 again), so hotels
        // repeat; with the seed's own favourite this makes 12 rows.
        repeat(11) { api.server.store.add("favorites", obj("appUserSn" to 1, "hotelSn" to it % 4 + 1)) }
        val screen = AppRun.start<MyFavoriteActivity>(Intent(RuntimeEnvironment.getApplication(), MyFavoriteActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rcvFavorite)!!
        waitUntil { list.adapter!!.itemCount == 10 }
        // Taken only after the first page of 10 is in, so what told reports reflects the
        // notifications sent while the second page loads.
        val told = list.adapter!!.rowsTold()
        list.smoothScrollToPosition(9)
        waitUntil { list.adapter!!.itemCount == 12 }
        assertEquals(12, told())
    }
}
