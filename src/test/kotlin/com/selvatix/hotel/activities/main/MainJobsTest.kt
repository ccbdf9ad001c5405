package com.selvatix.hotel.activities.main

import android.content.Intent
import android.view.View
import com.selvatix.hotel.activities.splash.SplashActivity
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.fragments.home.HomeFragment
import com.selvatix.hotel.utils.Utils
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.selvatix.hotel.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.HomeAreaRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.fragments.reward.viewTexts
import com.selvatix.hotel.utils.views.dialog.MoreHotelCollectionBottomSheetDialog
import com.selvatix.hotel.fragments.foryou.ForYouFragment
import com.selvatix.hotel.fragments.foryou.ForYouViewModel.GetHotelForYouState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The main screen's home tab and its for-you tab, against the stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class MainJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun startMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = AppRun.start<MainActivity>(Intent(app, MainActivity::class.java))
        waitUntil { "Travel tips" in HomeAreaRun.texts(main) && "New in town" in HomeAreaRun.texts(main) }
        return main
    }

    @Test
    fun homeShowsTheBannersCollectionsAndArticles() {
        val shown = HomeAreaRun.texts(startMain())
        // Collections with their hotels, the article block, and the banner counter (one banner outside province 1).
        assertTrue(shown.containsAll(listOf("Top rated", "Saigon Garden Hotel", "New in town", "Riverside Inn")))
        assertTrue(shown.containsAll(listOf("Travel tips", "48 hours in Saigon", "A weekend in Ha Noi", "1/1")))
    }

    // The floating icon's tap opens its link, which the app's splash takes: the promotion group it names.
    @Test
    fun theFloatingIconOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        val home = startMain().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil { home.binding.floatingImage.visibility == View.VISIBLE }
        home.binding.floatingImage.findViewById<View>(R.id.imgFloating)!!.performClick()
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(sent, 0)!!.activityInfo.name)
        Utils.handleDeeplink(sent.data!!)  // as the splash reads its link; the running app opens it
        val next = AppRun.nextStarted()!!
        assertEquals(PromotionActivity::class.java.name, next.component!!.className)
        assertEquals(1L, next.getLongExtra("GROUP_PROMOTION_SN", 0))
    }

    // Scrolled down, the home's own search bar stands at the top; back at the top, the home's search bar is still there (the search entry).
    @Test
    fun homeKeepsItsSearchBarAfterAScroll() {
        val main = startMain()
        val scroll = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.nsvContainer
        scroll.scrollTo(0, 1000)
        AppRun.settle()
        scroll.scrollTo(0, 0)
        AppRun.settle()
        assertTrue("Search hotel" in HomeAreaRun.texts(main))
    }

    // The icon collections (near you, the booking types, then the stand-in's collections) show as rows of the home.
    @Test
    fun homeShowsTheIconCollections() {
        val home = startMain().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val icons = home.binding.layoutIconCollection.rcvCollections
        fun titles() = (0 until icons.childCount).map { icons.getChildAt(it).findViewById<TextView>(R.id.tvTitleHeader)!!.text.toString() }
        waitUntil { titles().size == 6 }
        assertEquals(listOf("Near you", "Hourly", "Overnight", "Daily", "Hourly", "Overnight"), titles())
    }

    // The more-collections sheet, filled again with the same collections (a refresh), lists each group and collection once.
    @Test
    fun theMoreCollectionsSheetFilledAgainListsEachGroupOnce() {
        val sheet = MoreHotelCollectionBottomSheetDialog(startMain())
        val collections = mutableListOf(HotelCollectionForm(1, name = "Hourly", displayCategory = 2), HotelCollectionForm(2, name = "Top rated", displayCategory = 3))
        sheet.fillData(collections)
        sheet.fillData(collections)
        sheet.show()
        AppRun.settle()
        val shown = viewTexts(sheet.binding.root)
        assertEquals(listOf(1, 1), listOf(sheet.context.getString(R.string.lbl_booking_type), "Hourly").map { text -> shown.count { it == text } })
    }

    @Test
    fun forYouTabListsTheStandInsSections() {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bnvMain)!!.selectedItemId = R.id.navigation_for_you
        val forYou = main.supportFragmentManager.fragments.filterIsInstance<ForYouFragment>().single()
        waitUntil { forYou.viewModel.getHotelsForYouState.value is GetHotelForYouState.Success }
        val state = forYou.viewModel.getHotelsForYouState.value as GetHotelForYouState.Success
        assertEquals(listOf("Top rated near you", "New hotels"), state.forYous.map { it.title })
        // Top rated first: the seed's hotels by their marks.
        assertEquals("Saigon Garden Hotel", state.forYous[0].hotelList!!.first().name)
    }

    // Swiping back from the first of two banners (Ho Chi Minh has both of the seed's) shows the last one.
    @Test
    fun swipingBackFromTheFirstBannerShowsTheLastOne() {
        RuntimeEnvironment.getApplication()
        App.instance.sharedPref.provinceSn = 1
        val main = startMain()
        waitUntil { "1/2" in HomeAreaRun.texts(main) }
        main.findViewById<ViewPager2>(R.id.vpBanner)!!.setCurrentItem(0, false)
        AppRun.settle(100)
        assertEquals("2/2", main.findViewById<TextView>(R.id.tvNumber)!!.text.toString())
    }
}
