package com.selvatix.hotel.activities.aboutus

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvatix.hotel.R
import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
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

/** Job 70: about us: the contact text with the hotline, and the registration badge opening its page. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class AboutUsActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    @Test
    fun theHotlineIsShownAndTheRegistrationBadgeOpensItsPage() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        waitUntil { true }
        val root = composeRoot(activity.window.decorView).semanticsOwner.rootSemanticsNode

        val texts = mutableListOf<String>()
        val clickables = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickables += node
            node.children.forEach(::walk)
        }
        walk(root)
        assertTrue(texts.any { it == activity.getString(R.string.please_contact_us_1900638838_fee_1_000_vnd_minute) })

        // The badge is the last clickable of the page, below the contact text.
        clickables.last().config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://online.gov.vn/Home/AppDetails/128", opened.dataString)
    }

    private fun composeRoot(v: View): ViewRootForTest {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) {
            runCatching { return composeRoot(v.getChildAt(i)) }
        }
        throw AssertionError("no compose root under $v")
    }
}
