package com.selvatix.hotel.activities.language

import android.view.View
import com.selvatix.apiserver.int
import com.selvatix.hotel.App
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.signIn
import com.selvatix.hotel.user
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 66: change the app's language. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = App::class)
class LanguageActivityTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val sdk = SdkHost()

    private fun open(): LanguageActivity {
        standIn.signIn(1)
        App.instance.language = "vi"
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        activity.binding.rcvLanguage.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        return activity
    }

    private fun LanguageActivity.tapRow(position: Int) =
        binding.rcvLanguage.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun englishIsStoredOnTheAccountAndInTheAppAndTheScreenCloses() {
        val activity = open()
        activity.tapRow(1)
        activity.binding.cvUpdate.performClick()

        // Play's split install answers INSTALLED at once here, which applies the language and closes the screen.
        waitUntil { activity.isFinishing }
        assertEquals(2, standIn.user(1)!!.int("language"))
        assertEquals("en", App.instance.language)
        assertTrue(App.instance.sharedPref.isChangeLanguage)
    }

    @Test
    fun updateStaysOffUntilAnotherLanguageIsPicked() {
        val activity = open()
        assertFalse(activity.binding.cvUpdate.isEnabled)
        activity.tapRow(0)
        assertFalse(activity.binding.cvUpdate.isEnabled)
        activity.tapRow(1)
        assertTrue(activity.binding.cvUpdate.isEnabled)
    }
}
