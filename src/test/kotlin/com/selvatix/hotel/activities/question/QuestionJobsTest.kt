/*
 * Robolectric tests of the question screen as the booking detail opens it. report() signs in user
 * 1 and starts QuestionActivity with TITLE_QA "100002". One test sends a message and checks the
 * server's "qa" collection: a single entry titled with the booking id, the message as its first
 * counseling detail, and the screen finishing with OK. The other sends nothing and checks that a
 * toast appears and the collection stays empty.
 */
package com.selvatix.hotel.activities.question

import android.app.Activity
import com.selvatix.hotel.signIn
import android.content.Intent
import android.widget.EditText
import com.selvatix.apiserver.arr
import com.selvatix.apiserver.str
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class QuestionJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun report(): QuestionActivity {
        api.signIn(1)
        // What the booking detail's "report an issue" sends: the booking's id as the title.
        return AppRun.start(Intent(RuntimeEnvironment.getApplication(), QuestionActivity::class.java).putExtra("TITLE_QA", "100002"))
    }

    /** An issue about a booking goes to the stand-in under the booking's id; the screen closes with OK. */
    @Test
    fun reportAnIssueAboutABooking() {
        val a = report()
        a.findViewById<EditText>(R.id.edtCommentQuestion)!!.setText("The air conditioner was broken")
        a.findViewById<android.view.View>(R.id.cvSend)!!.performClick()
        AppRun.settle(1500)
        val qa = api.server.store.list("qa").single()
        // The stored title is the TITLE_QA extra with "Booking ID: " put in front of it.
        assertEquals("Booking ID: 100002", qa.str("title"))
        assertEquals("The air conditioner was broken", qa.arr("counselingDetails")[0].asJsonObject.str("content"))
        assertTrue(a.isFinishing)
        // RESULT_OK tells the opening screen that the issue was sent.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    /** An empty message is not sent: the screen says so and stays. */
    @Test
    fun anEmptyMessageIsNotSent() {
        val a = report()
        a.findViewById<android.view.View>(R.id.cvSend)!!.performClick()
        AppRun.settle(500)
        // The toast is the app's Vietnamese "must not be empty" message, compared as the app shows
        // it.
        assertEquals("Không được để trống!", ShadowToast.getTextOfLatestToast())
        // The empty store shows the check happens before any request is sent.
        assertTrue(api.server.store.list("qa").isEmpty())
    }
}
