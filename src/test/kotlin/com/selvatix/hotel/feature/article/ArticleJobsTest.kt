/*
 * Reads the article list and one article from the StandInServer's seed. gotoArticleList, called on
 * a bare Robolectric activity, records the list's intent, and AppRun starts it. A tap on a title
 * then loads that article into the screen's view model.
 */
package com.selvatix.hotel.feature.article

import android.app.Activity
import com.selvatix.hotel.waitUntil
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.HomeAreaRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Read articles, the list and then one article, from the stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class ArticleJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    @Test
    fun listThenOpenAnArticle() {
        Robolectric.setupActivity(Activity::class.java).gotoArticleList("Travel tips")   // the home article block's call
        // This starts the intent recorded by gotoArticleList, since Robolectric does not open it.
        val screen = AppRun.start<ArticleActivity>(AppRun.nextStarted()!!)
        waitUntil {
            // The block's title and both article titles appear only after the list's call answers.
            HomeAreaRun.texts(screen).containsAll(listOf("Travel tips", "48 hours in Saigon", "A weekend in Ha Noi"))
        }

        AppRun.clickText(screen, "48 hours in Saigon")
        // The article arrives asynchronously, so its content is read from articleForm only once it
        // is set.
        waitUntil { screen.viewModel.articleForm.value != null }
        assertEquals("<p>Start at Ben Thanh Market...</p>", screen.viewModel.articleForm.value?.content)
    }
}
