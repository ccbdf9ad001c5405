package com.selvatix.hotel.activities.invitefriend

import android.Manifest
import com.selvatix.hotel.signIn
import com.selvatix.hotel.waitUntil
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.contact.ContactActivity
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailActivity
import com.selvatix.hotel.models.form.NotificationMessageForm
import com.selvatix.hotel.utils.extensions.getDestinyIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** The device's address book, as the contacts provider answers the two queries the app makes. */
class AddressBook : ContentProvider() {
    /**
     * Returning true marks the provider as ready once Robolectric registers it.
     */
    override fun onCreate() = true
    /**
     * Phone-number queries are told apart from contact-list queries by their URI prefix.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()))
            /**
             * Only a phone query whose selection ends in "= 1", meaning contact 1, gets a number.
             * Any other contact's query gets an empty cursor.
             */
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { if (selection!!.endsWith("= 1")) addRow(arrayOf("0903333333")) }
        else MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply {
            // Hoa has the phone flag set, so the picker offers her.
            addRow(arrayOf<Any>(1, "Hoa", 1))
            // This contact has the phone flag cleared, so the picker leaves it out and the list
            // holds one row.
            addRow(arrayOf<Any>(2, "No Phone", 0))
        }
    /**
     * The app only reads from this provider: writes change nothing and report zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the guideline's spans read the paint's typeface, which legacy graphics leave unset
class InviteJobsTest {
    private val api = StandInServer()
    /**
     * The server rule is the outer rule, so it is up before SdkHost starts and still up while
     * SdkHost shuts down.
     */
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /**
     * Intents that leave the app, such as the chooser and the SMS intent, are read from the
     * application shadow's queue of started activities.
     */
    private fun nextOutside(): Intent? = shadowOf(App.instance).nextStartedActivity

    @Test fun inviteNowSharesTheProgrammeLinkOrSendsItToContacts() {
        api.signIn(1)
        val invite = AppRun.start<InviteFriendActivity>(Intent(App.instance, InviteFriendActivity::class.java))
        AppRun.settle(500)
        invite.findViewById<View>(R.id.rlInviteNow)!!.performClick()
        // the share sheet (a loading dialog may show before it)
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.lnShareViaApp) != null }
        val sheet = ShadowDialog.getLatestDialog()

        // Sharing through an app must send a chooser whose wrapped intent carries the invite text.
        sheet.findViewById<View>(R.id.lnShareViaApp)!!.performClick()
        val chooser = nextOutside()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text names member id 100001. The link ends with that id as targetSn, with type 2.
        assertTrue(text.startsWith("Join me on the app with my member id 100001: ") && text.endsWith("?targetSn=100001&type=2"))

        // The sheet is opened a second time, because the first share closed it.
        invite.findViewById<View>(R.id.rlInviteNow)!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnShareSMS)!!.performClick()
        val contacts = AppRun.nextStarted()!!
        assertEquals(ContactActivity::class.java.name, contacts.component!!.className)
        // The contact picker gets exactly the text the chooser got.
        assertEquals(text, contacts.getStringExtra("SHARE_TEXT"))
    }

    /** The guideline opens the invite reward detail, which shows the programme's guideline from the stand-in. */
    @Test fun theGuidelineOpensTheInviteRewardDetail() {
        api.signIn(1)
        val invite = AppRun.start<InviteFriendActivity>(Intent(App.instance, InviteFriendActivity::class.java))
        invite.findViewById<View>(R.id.tvGuideLine)!!.performClick()
        val detail = AppRun.start<InviteFriendDetailActivity>(AppRun.nextStarted()!!)
        waitUntil { detail.findViewById<TextView>(R.id.tvContent)!!.text.toString() == "Share your code." }
        detail.findViewById<View>(R.id.cvClose)!!.performClick()
        // Closing the detail opened from the guideline only finishes it; nothing further is
        // started.
        assertTrue(detail.isFinishing)
        assertNull(AppRun.nextStarted())
    }

    /** A coupon programme's detail shows the programme's content in place of its guideline. */
    @Test fun aCouponProgrammeDetailShowsTheProgrammeContent() {
        api.signIn(1)
        // Setting a couponSn on the server's invite programme makes the detail show the
        // programme's content instead of its guideline.
        api.server.store.db.getAsJsonObject("inviteProgram").set("couponSn", 2)
        val detail = AppRun.start<InviteFriendDetailActivity>(Intent(App.instance, InviteFriendDetailActivity::class.java))
        waitUntil { detail.findViewById<TextView>(R.id.tvContent)!!.text.toString() == "Invite a friend: you both get 20,000 points." }
    }

    /** Opened from the invite push, closing the detail goes on to the invite page. */
    @Test fun theDetailOpenedFromThePushClosesToTheInvitePage() {
        api.signIn(1)
        // The intent the app builds for an invite-friend push; the id and the two null values are
        // passed as they stand.
        val detail = AppRun.start<InviteFriendDetailActivity>(App.instance.getDestinyIntent(NotificationMessageForm.NOTI_INVITE_FRIEND, 0, null, null)!!)
        detail.findViewById<View>(R.id.cvClose)!!.performClick()
        // From the push, closing the detail leads on to the invite screen instead of just
        // finishing.
        assertEquals(InviteFriendActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
    }

    @Test fun contactsPickedFromTheAddressBookGetTheInviteBySms() {
        api.signIn(1)
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registering AddressBook under the contacts authority makes the picker's queries land on
        // it.
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        val contacts = AppRun.start<ContactActivity>(Intent(App.instance, ContactActivity::class.java).putExtra("SHARE_TEXT", "Join me"))
        val list = contacts.findViewById<RecyclerView>(R.id.rvUserContact)!!
        // Only contacts with a phone number are offered.
        waitUntil { list.adapter!!.itemCount == 1 }
        // The invite button stays disabled until at least one contact is picked.
        assertEquals(false, contacts.findViewById<View>(R.id.cvInviteNow)!!.isEnabled)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        contacts.findViewById<View>(R.id.cvInviteNow)!!.performClick()
        val sms = nextOutside()!!
        // The picked number is followed by a semicolon, which the SMS intent uses as its address
        // separator.
        assertEquals("0903333333;", sms.getStringExtra("address"))
        assertEquals("Join me", sms.getStringExtra("sms_body"))
    }
}
