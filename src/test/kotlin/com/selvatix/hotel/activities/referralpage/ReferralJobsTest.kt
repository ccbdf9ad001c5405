/*
 * Drives the referral screens under Robolectric and checks that each way in reaches
 * ReferralActivity with the invite code LINH01: the reward tab's banner, a deep link and a push
 * intent. It also checks that ReferralDetailsActivity shows the invitees' earnings and counts, or
 * its empty view when there are none. Each test signs in through the api rule, starts screens with
 * AppRun and polls with waitUntil before asserting, because the screens fill in after their loads
 * finish. Invitee rows are added to api.server.store before a screen starts, so they are already
 * there when the screen loads.
 */
package com.selvatix.hotel.activities.referralpage

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.obj
import com.selvatix.core.data.res.ReferralForm
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.fragments.reward.rewardTab
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.fragments.reward.viewTexts
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.models.form.NotificationMessageForm
import com.selvatix.hotel.signIn
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.getDestinyIntent
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class ReferralJobsTest {
    private val api = StandInServer()
    /**
     * RuleChain runs api's setup before SdkHost's and its teardown after, so SdkHost works only
     * while api is up.
     */
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** The reward tab's referral banner opens the page with the user's code, which copy and share hand on. */
    @Test fun theReferralBannerOpensTheCodeToCopyOrShare() {
        api.signIn(1)
        val tab = rewardTab().requireView()
        // The click waits until the banner shows its title, so it does not land on a tab that has
        // not yet bound its referral data.
        waitUntil { tab.findViewById<TextView>(R.id.tvTitleReferral)?.text?.toString() == "Invite friends" }
        tab.findViewById<View>(R.id.cvReferral)!!.performClick()
        // The banner's click only records an intent, and AppRun.start launches that same intent,
        // so the page gets exactly the extras the banner put in.
        val page = AppRun.start<ReferralActivity>(AppRun.nextStarted()!!)
        waitUntil { "LINH01" in shownTexts(page) }

        // Tapping the code is what copies it, and the "Is copied" text confirms the copy happened
        // before the clipboard is read.
        AppRun.clickText(page, "LINH01")
        waitUntil { "Is copied" in shownTexts(page) }
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("LINH01", clipboard.primaryClip!!.getItemAt(0).text.toString())

        AppRun.clickText(page, "Share")
        // Share starts a chooser through the application, whose shadow records it as the next
        // started activity.
        val chooser = shadowOf(App.instance).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and only the end of that
        // intent's text is pinned, the part that carries the code.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("with my code LINH01"))
    }

    /** A referral link goes through the main screen to the reward tab, which opens the page with its form. */
    @Test fun aReferralLinkOpensThePageFromTheRewardTab() {
        api.signIn(1)
        // The link is handed over before MainActivity starts, and the test then expects the main
        // screen to route it through the reward tab to ReferralActivity.
        Utils.handleDeeplink(Uri.parse("approhotel://referralProgram/1"))
        AppRun.start<MainActivity>(Intent(App.instance, MainActivity::class.java))
        var sent: Intent? = null
        // Each poll keeps the intent it read in sent, so once one targets ReferralActivity, sent
        // holds that intent.
        waitUntil { AppRun.nextStarted()?.also { sent = it }?.component?.className == ReferralActivity::class.java.name }
        // The form's extra key is the string KClass.toString() gives, for example "class
        // com.selvatix.core.data.res.ReferralForm", so sender and reader must build it the same
        // way.
        assertEquals("LINH01", sent!!.getParcelableExtra<ReferralForm>(ReferralForm::class.toString())!!.inviteCode)
    }

    /** A referral push opens the page without a form: the page loads the code itself. */
    @Test fun aReferralPushOpensThePageWhichLoadsTheCode() {
        api.signIn(1)
        // Builds the intent the referral-program notification type leads to, with no form
        // attached.
        val push = App.instance.getDestinyIntent(NotificationMessageForm.NOTI_REFERRAL_PROGRAM, 0, null, null)!!
        val page = AppRun.start<ReferralActivity>(push)
        // The intent carries no form, so the code can appear only after the page has loaded it
        // itself.
        waitUntil { "LINH01" in shownTexts(page) }
    }

    /** The referral history shows the points earned, the invited and checked-in counts and each referee. */
    @Test fun theReferralHistoryShowsWhatTheInviteesEarned() {
        api.signIn(1)
        // One invitee of inviter 1, already checked in, who earned the inviter 20000.
        api.server.store.add("invitees", obj("sn" to 1, "inviterSn" to 1, "nickName" to "Hoa", "inviterAmount" to 20000, "checkedIn" to true))
        val history = AppRun.start<ReferralDetailsActivity>(Intent(App.instance, ReferralDetailsActivity::class.java).putExtra("ReferralSn", 1))
        // Waiting on the invited count means the history has loaded before the points and check-in
        // fields are read.
        waitUntil { history.findViewById<TextView>(R.id.tvCountInvited)!!.text.toString() == "1" }
        // 20000 is shown with a grouping separator as "20,000".
        assertEquals("20,000", history.findViewById<TextView>(R.id.tvYourReferralPoint)!!.text.toString())
        assertEquals("1", history.findViewById<TextView>(R.id.tvCountCheckIn)!!.text.toString())
        val list = history.findViewById<RecyclerView>(R.id.rcvReferralHistory)!!
        // layoutAsScreen lays out the list so its rows bind. The single row shows the nickname,
        // the amount with a "P" suffix, "1st" for the first invitee, and the amount again as a
        // signed gain.
        assertTrue(viewTexts(list.layoutAsScreen()).containsAll(listOf("Hoa", "20,000 P", "1st", "+20,000 P")))
    }

    /** With nobody invited yet, the history shows its empty view instead of the list. */
    @Test fun anEmptyReferralHistoryShowsTheNoDataView() {
        api.signIn(1)
        val history = AppRun.start<ReferralDetailsActivity>(Intent(App.instance, ReferralDetailsActivity::class.java).putExtra("ReferralSn", 1))
        // With no invitees in the store the invited count settles at "0", and the test then
        // expects the empty view in place of the list.
        waitUntil { history.findViewById<TextView>(R.id.tvCountInvited)!!.text.toString() == "0" }
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.lnNoData)!!.visibility)
        assertEquals(View.GONE, history.findViewById<View>(R.id.rcvReferralHistory)!!.visibility)
    }
}
