package com.selvatix.hotel.activities.webview

import android.app.Activity
import android.content.Intent
import com.selvatix.hotel.HomeAreaRun
import com.selvatix.hotel.feature.article.ArticleActivity
import com.selvatix.hotel.feature.article.gotoArticleList
import com.selvatix.hotel.waitUntil
import org.robolectric.Robolectric
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.WebviewDefaultActivity
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.signIn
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

/** The in-app web page an article or banner opens; the lucky-wheel page needs a signed-in user and links back into the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class WebPageJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun page(url: String) = AppRun.start<WebviewDefaultActivity>(
        Intent(RuntimeEnvironment.getApplication(), WebviewDefaultActivity::class.java).putExtra("URL_DEFAULT", url))

    @Test
    fun anArticlesPageLoadsWithTheUsersToken() {
        val token = api.signIn(1).accessToken
        val screen = page("https://pages.example/article/7")
        AppRun.settle(300)
        val loaded = shadowOf(screen.binding.wvContent).lastLoadedUrl
        // The token goes in the form the app keeps it for its calls' Authorization header.
        assertTrue(loaded, loaded.startsWith("https://pages.example/article/7?Token=Bearer $token&DeviceEncode="))
    }

    // A link article in the article list opens its URL in the in-app page.
    @Test
    @Config(qualifiers = "w411dp-h1600dp")  // the list's third row on screen
    fun aLinkArticleOpensItsPage() {
        Robolectric.setupActivity(Activity::class.java).gotoArticleList("Travel tips")   // the home article block's call
        val list = AppRun.start<ArticleActivity>(AppRun.nextStarted()!!)
        waitUntil { HomeAreaRun.texts(list).contains("Da Lat in the cool season") }
        AppRun.clickText(list, "Da Lat in the cool season")
        val screen = AppRun.start<WebviewDefaultActivity>(AppRun.nextStarted()!!)
        AppRun.settle(300)
        val loaded = shadowOf(screen.binding.wvContent).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("https://pages.example/articles/da-lat?"))
    }

    @Test
    @Suppress("DEPRECATION") // the page's client overrides the old form
    fun theLuckyWheelAsksAGuestToSignInAndItsCouponLinkOpensTheCoupons() {
        RuntimeEnvironment.getApplication()
        val guest = page("https://pages.example/vongxoaymayman")
        assertEquals(SignInActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
        guest.finish()

        api.signIn(1)
        val screen = page("https://pages.example/vongxoaymayman")
        val web = screen.binding.wvContent
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://pages.example/counpon")
        assertEquals(CouponActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
