package com.selvatix.hotel.fragments.account

import android.view.View
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.qa.QAActivity
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 62: the account tab: a changed language lands back on it; Q&A opens from it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class AccountFragmentTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    @Test
    fun afterALanguageChangeTheMainScreenOpensOnTheAccountTab() {
        standIn.signIn(1)
        App.instance.sharedPref.isChangeLanguage = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { true }

        assertEquals(MainActivity.ACCOUNT_FRAGMENT, main.binding.vpMain.currentItem)
        assertEquals(R.id.navigation_more, main.binding.bnvMain.selectedItemId)
        assertFalse(App.instance.sharedPref.isChangeLanguage)
    }

    @Test
    fun theQARowOpensTheQAScreenForASignedInUser() {
        standIn.signIn(1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bnvMain.selectedItemId = R.id.navigation_more
        lateinit var account: AccountFragment
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()
                ?.takeIf { it.view != null }?.also { account = it } != null
        }
        assertTrue(account.binding.lnHeaderAccount.visibility == View.VISIBLE)
        val rows = account.binding.rcvMore
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        val qa = generateSequence(listOf<View>(rows)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<android.widget.TextView>().first { it.text.toString() == main.getString(R.string.account_qa) }
        var row: View = qa
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        assertEquals(QAActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
