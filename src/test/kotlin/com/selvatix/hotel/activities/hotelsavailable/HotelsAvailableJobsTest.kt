package com.selvatix.hotel.activities.hotelsavailable

import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.waitUntil
import android.app.Activity
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.screenNodes
import com.selvatix.hotel.shows
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The hotels where a coupon can be used. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class HotelsAvailableJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHotelsOwnCouponListsOnlyThatHotel() {
        // The seed's coupon 3 is accepted by Saigon Garden Hotel alone.
        Robolectric.setupActivity(Activity::class.java).gotoHotelsAvailable(CouponForm(promotionSn = 3, couponSn = 3, title = "Saigon Garden 30K", used = null))
        val screen = AppRun.start<HotelsAvailableActivity>(AppRun.nextStarted()!!)
        // The loaded hotels, as the list gets them, and the coupon's title over them.
        waitUntil { screen.viewModel.hotelList.isNotEmpty() }
        assertEquals(listOf("Saigon Garden Hotel"), screen.viewModel.hotelList.map { it.name })
        assertEquals("Saigon Garden 30K", screen.viewModel.title.value)
        // The card's photo is drawn (the stand-in's grey picture): it starts 16dp in from the card's left, as tall as the card's middle.
        AppRun.settle(1000)
        val card = screenNodes(screen, merged = true).single { it.shows("Saigon Garden Hotel") }.boundsInWindow
        assertEquals(0xFF808080.toInt(), AppRun.drawn(screen).getPixel((card.left + 24 * screen.resources.displayMetrics.density).toInt(), card.center.y.toInt()))
    }
}
