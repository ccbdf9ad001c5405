package com.selvatix.hotel.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonArray
import com.selvatix.apiserver.arr
import com.selvatix.apiserver.bool
import com.selvatix.apiserver.int
import com.selvatix.apiserver.objs
import com.selvatix.apiserver.str
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.aboutus.AboutUsActivity
import com.selvatix.hotel.activities.conservations.ConversationsActivity
import com.selvatix.hotel.activities.deleteaccount.DeleteAccountActivity
import com.selvatix.hotel.activities.language.LanguageActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingActivity
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.profile.ProfileActivity
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity
import com.selvatix.hotel.activities.qa.QAActivity
import com.selvatix.hotel.activities.qrcode.ScanBarcodeActivity
import com.selvatix.hotel.activities.question.QuestionActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.fragments.account.AccountFragment
import com.selvatix.hotel.fragments.reward.viewTexts
import com.selvatix.hotel.semanticsNodes
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tapText
import com.selvatix.hotel.user
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account jobs through the real App and its DI component against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class AccountJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())
    private val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Opens [screen] as the account tab does: a plain intent. */
    private fun <T : Activity> open(screen: Class<T>, extras: Intent.() -> Unit = {}): T =
        AppRun.start(Intent(app, screen).apply(extras))

    /** The main screen (as the splash opens it) switched to its account tab. */
    private fun accountTab(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, AccountFragment> {
        val main = AppRun.launch<MainActivity>(Intent(app, MainActivity::class.java))
        main.get().binding.bnvMain.selectedItemId = R.id.navigation_more
        AppRun.settle(500)
        return main to main.get().supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
    }

    // A language picked from the account tab is kept on the account and in the app,
    // and the main screen comes back in it on the account tab.
    @Test
    fun aLanguageChangedFromTheAccountTabIsKeptAndTheMainScreenReturnsOnTheTab() {
        api.signIn(1)
        app.language = "vi"
        val (main, tab) = accountTab()
        tab.binding.rcvMore.tapText(tab.getString(R.string.account_language))
        val language = AppRun.start<LanguageActivity>(AppRun.nextStarted()!!)
        language.binding.rcvLanguage.tapText(language.getString(R.string.english))
        language.binding.cvUpdate.performClick()
        waitUntil { language.isFinishing }
        assertEquals(2, api.user(1)!!.int("language"))
        assertEquals("en", app.language)

        main.pause().resume()
        AppRun.settle(500)
        assertEquals(MainActivity.ACCOUNT_FRAGMENT, main.get().binding.vpMain.currentItem)
        assertEquals(R.id.navigation_more, main.get().binding.bnvMain.selectedItemId)
        assertFalse(app.sharedPref.isChangeLanguage)
    }

    // Vietnamese picked on the account tab brings the main screen and the tab back in
    // Vietnamese (the app's "vi" table), and English brings them back in English.
    @Test
    fun vietnamesePickedOnTheAccountTabShowsTheMainScreenInItAndEnglishBringsItBack() {
        api.signIn(1)
        app.language = "en"
        val (main, _) = accountTab()
        fun choose(row: String, language: String): AccountFragment {
            main.get().supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().binding.rcvMore.tapText(row)
            val screen = AppRun.start<LanguageActivity>(AppRun.nextStarted()!!)
            screen.binding.rcvLanguage.tapText(language)
            screen.binding.cvUpdate.performClick()
            waitUntil { screen.isFinishing }
            main.pause().resume()
            AppRun.settle(500)
            return main.get().supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        }
        fun shown(tab: AccountFragment) = viewTexts(tab.binding.rcvMore.layoutAsScreen()) +
            main.get().binding.bnvMain.menu.run { (0 until size()).map { getItem(it).title.toString() } }

        assertTrue(shown(choose("Language", "Vietnamese")).containsAll(listOf("Cài đặt", "Ngôn ngữ", "Tiếng Việt", "Đăng xuất", "Trang chủ", "Phần thưởng")))
        assertTrue(shown(choose("Ngôn ngữ", "Tiếng Anh")).containsAll(listOf("Settings", "Language", "English", "Sign out", "Home", "Rewards")))
    }

    // Rule: a guest's rows that need an account ask for sign-in first.
    @Test
    fun aGuestTappingQAIsAskedToSignIn() {
        RuntimeEnvironment.getApplication()
        val (_, tab) = accountTab()
        assertEquals(View.GONE, tab.binding.lnHeaderAccount.visibility)
        tab.binding.rcvMore.tapText(app.getString(R.string.account_qa))
        assertEquals(SignInActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
    }

    // Signing out on the account tab takes the name and phone off it, and its sign-in card opens sign-in.
    @Test
    fun signingOutOnTheAccountTabHidesTheUserAndOffersSignIn() {
        api.signIn(1)
        val (_, tab) = accountTab()
        assertTrue(tab.binding.tvNickName.isShown)
        tab.binding.rcvMore.tapText(app.getString(R.string.account_sign_out))
        waitUntil { !Utils.isLogin() }
        assertFalse(tab.binding.tvNickName.isShown || tab.binding.tvPhone.isShown)
        assertTrue(app.getString(R.string.label_sign_in) in viewTexts(tab.binding.formSignIn.cvSignIn))
        tab.binding.formSignIn.cvSignIn.performClick()
        assertEquals(SignInActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
    }

    // Rule: update stays off until a language other than the current one is picked.
    @Test
    fun updateStaysOffUntilAnotherLanguageIsPicked() {
        api.signIn(1)
        app.language = "vi"
        val language = open(LanguageActivity::class.java)
        assertFalse(language.binding.cvUpdate.isEnabled)
        language.binding.rcvLanguage.tapText(language.getString(R.string.vietnamese))
        assertFalse(language.binding.cvUpdate.isEnabled)
        language.binding.rcvLanguage.tapText(language.getString(R.string.english))
        assertTrue(language.binding.cvUpdate.isEnabled)
    }

    // An edited nickname is saved to the account and kept by the app.
    @Test
    fun anEditedNicknameIsSaved() {
        api.signIn(1)
        val profile = open(ProfileActivity::class.java)
        waitUntil { profile.binding.edtNickName.text.toString() == "Linh" }
        profile.binding.edtNickName.setText("Linh Tran")
        profile.binding.cvUpdate.performClick()
        waitUntil { profile.isFinishing }
        assertEquals("Linh Tran", api.user(1)!!.str("nickName"))
        assertEquals("Linh Tran", app.sharedPref.userInfo!!.nickName)
    }

    // Rule: a nickname under six letters (trimmed) is refused before any call.
    @Test
    fun aShortNicknameIsRefused() {
        api.signIn(1)
        val profile = open(ProfileActivity::class.java)
        waitUntil { profile.binding.edtNickName.text.toString() == "Linh" }
        profile.binding.edtNickName.setText("  Lan  ")
        profile.binding.cvUpdate.performClick()
        assertEquals(app.getString(R.string.message_nickname_format), ShadowToast.getTextOfLatestToast())
        AppRun.settle(500)
        assertEquals("Linh", api.user(1)!!.str("nickName"))
    }

    // A hotel code read by the scanner fills the referral code with the hotel's name and locks it.
    @Test
    fun aScannedHotelCodeBecomesTheReferralCode() {
        api.signIn(3)
        val profile = open(ProfileActivity::class.java)
        waitUntil { profile.binding.cvQrCode.isEnabled }
        profile.binding.cvQrCode.performClick()
        val scan = shadowOf(profile).nextStartedActivityForResult
        assertEquals(ScanBarcodeActivity::class.java.name, scan.intent.component!!.className)
        // The camera is a device: the code it would read is handed back as the scanner returns it.
        shadowOf(profile).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "2"))
        waitUntil { profile.binding.edtReferenceCode.text.toString() == api.server.store.hotel(2).str("name") }
        assertFalse(profile.binding.cvQrCode.isEnabled)
        profile.binding.edtNickName.setText("Hoa Nguyen")  // the seed's "Hoa" is under the six letters a save needs
        profile.binding.cvUpdate.performClick()
        waitUntil { api.user(3)!!.str("referredBy") == "HTL2" }
    }

    // A linked Facebook account shows as linked and can be unlinked.
    @Test
    fun aLinkedFacebookAccountCanBeUnlinked() {
        api.signIn(1)
        api.user(1)!!.add("socialIds", JsonArray().apply { add("2:fb-token") })
        val settings = open(ProfileSettingActivity::class.java)
        waitUntil { settings.binding.swFacebook.isChecked }
        assertFalse(settings.binding.swGoogle.isChecked)
        settings.binding.swFacebook.performClick()
        waitUntil { api.user(1)!!.arr("socialIds").size() == 0 && !settings.binding.swFacebook.isChecked }
    }

    // Deleting the account (from account settings) removes it and signs the app out.
    @Test
    fun theAccountIsDeletedAndTheAppSignedOut() {
        api.signIn(2)
        val settings = open(ProfileSettingActivity::class.java)
        settings.binding.cvDeleteAccount.performClick()
        val delete = AppRun.start<DeleteAccountActivity>(AppRun.nextStarted()!!)
        waitUntil { delete.binding.autoComplete.adapter?.count == 3 }  // the placeholder and the stand-in's two reasons
        delete.binding.cvDeleteAccount.performClick()
        waitUntil { api.user(2) == null }
        waitUntil { delete.binding.lnSuccess.visibility == View.VISIBLE }
        assertEquals(View.GONE, delete.binding.lnDelete.visibility)
        assertFalse(Utils.isLogin())
    }

    // Turning flash-sale news off is saved on the account and for the push filter.
    @Test
    fun turningFlashSalesOffIsSaved() {
        api.signIn(1)
        val prefs = open(NotificationSettingActivity::class.java)
        waitUntil { prefs.viewModel.currentAccountSettings != null }  // the stored settings read a default form until then
        assertFalse(prefs.binding.cvUpdate.isEnabled)
        prefs.binding.swFlashSale.isChecked = false
        assertTrue(prefs.binding.cvUpdate.isEnabled)
        prefs.binding.cvUpdate.performClick()
        waitUntil { prefs.isFinishing }
        val saved = api.user(1)!!.getAsJsonObject("settings")
        assertFalse(saved.bool("notiFlashSale"))
        assertTrue(saved.bool("notiBooking"))
        assertEquals(false, app.sharedPref.userSettingInfo!!.notiFlashSale)
    }

    // A question asked from the Q&A list shows in it; its conversation takes a reply.
    @Test
    fun anAskedQuestionIsListedAndItsConversationTakesAReply() {
        api.signIn(1)
        val list = open(QAActivity::class.java)
        waitUntil { list.binding.lnNoData.visibility == View.VISIBLE }
        list.binding.cvQuestion.performClick()
        val ask = shadowOf(list).nextStartedActivityForResult
        val question = AppRun.start<QuestionActivity>(ask.intent)
        question.binding.edtTitleQuestion.setText("Late check-out")
        question.binding.edtCommentQuestion.setText("Can I leave at 2 pm?")
        question.binding.cvSend.performClick()
        waitUntil { question.isFinishing }
        shadowOf(list).receiveResult(ask.intent, shadowOf(question).resultCode, shadowOf(question).resultIntent)
        waitUntil { list.binding.rcvQA.adapter!!.itemCount == 1 }

        list.binding.rcvQA.layoutAsScreen()
        list.binding.rcvQA.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val conversation = AppRun.start<ConversationsActivity>(shadowOf(list).nextStartedActivityForResult.intent)
        waitUntil { conversation.binding.rcvConservations.adapter!!.itemCount == 1 }
        assertEquals("Late check-out", conversation.binding.tvTitle.text.toString())
        conversation.binding.edtInputConversation.setText("Thanks!")
        conversation.binding.cvSend.performClick()
        waitUntil { conversation.binding.rcvConservations.adapter!!.itemCount == 2 }
        val thread = api.server.store.list("qa").single()
        assertEquals(listOf("Can I leave at 2 pm?", "Thanks!"), thread.objs("counselingDetails").map { it.str("content") })
    }

    // Rule: a blank reply is not sent.
    @Test
    fun aBlankReplyIsNotSent() {
        api.signIn(1)
        api.server.store.add("qa", com.selvatix.apiserver.obj("sn" to 1, "userSn" to 1, "title" to "Parking",
            "counselingDetails" to listOf(com.selvatix.apiserver.obj("sn" to 1, "counselingSn" to 1, "content" to "Is there parking?"))))
        val conversation = open(ConversationsActivity::class.java) { putExtra("QA_SN", 1L) }
        waitUntil { conversation.binding.rcvConservations.adapter!!.itemCount == 1 }
        conversation.binding.edtInputConversation.setText("   ")
        conversation.binding.cvSend.performClick()
        AppRun.settle(500)
        assertEquals(1, api.server.store.list("qa").single().objs("counselingDetails").size)
    }

    // Leaving an updated policy opened from the home popup asks for agreement, and agreeing is recorded.
    @Test
    fun leavingTheUpdatedPolicyAsksForAgreementAndRecordsIt() {
        api.signIn(1)
        api.user(1)!!.addProperty("readAgreementPolicy", false)
        val policy = open(PrivacyPolicyActivity::class.java) { putExtra("FROM_SEE_DETAIL", true) }
        waitUntil { shadowOf(policy.binding.wvPrivacyPolicy).lastLoadDataWithBaseURL?.data?.contains("Privacy policy") == true }
        policy.onBackPressed()
        assertFalse(policy.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cvDialogPrimary)!!.performClick()
        waitUntil { api.user(1)!!.bool("readAgreementPolicy") }
        assertTrue(policy.isFinishing)
    }

    // Rule: each tab shows only its own policy.
    @Test
    fun eachTabShowsOnlyItsOwnPolicy() {
        val policy = open(PrivacyPolicyActivity::class.java)
        assertEquals(View.VISIBLE, policy.binding.wvServiceAgreement.visibility)
        policy.binding.tvPaymentPolicy.performClick()
        assertEquals(View.GONE, policy.binding.wvServiceAgreement.visibility)
        assertEquals(View.GONE, policy.binding.wvPrivacyPolicy.visibility)
        assertEquals(View.VISIBLE, policy.binding.wvPaymentPolicy.visibility)
    }

    // About us shows the contact text; the registration badge opens its page.
    @Test
    fun aboutUsShowsTheContactTextAndTheBadgeOpensItsPage() {
        RuntimeEnvironment.getApplication()
        val about = open(AboutUsActivity::class.java)
        AppRun.settle(300)
        val nodes = semanticsNodes(about.window.decorView)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(app.getString(R.string.please_contact_us_1900638838_fee_1_000_vnd_minute) in texts)
        // The badge is the last thing on the page that takes a tap.
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://online.gov.vn/Home/AppDetails/128", opened.dataString)
    }

    // A referral code typed into the open field is sent with the update and kept on the account.
    @Test
    fun aTypedReferralCodeIsSaved() {
        api.signIn(3)
        val profile = open(ProfileActivity::class.java)
        waitUntil { profile.binding.edtReferenceCode.isEnabled && profile.binding.edtNickName.text.toString() == "Hoa" }
        profile.binding.edtReferenceCode.setText("LINH01")
        profile.binding.edtNickName.setText("Hoa Nguyen")  // the seed's "Hoa" is under the six letters a save needs
        profile.binding.cvUpdate.performClick()
        waitUntil { profile.isFinishing }
        assertEquals("LINH01", api.user(3)!!.str("referredBy"))
    }

    // Account settings show the saved auto sign-in setting (on until the user turns it off).
    @Test
    fun autoSignInShowsTheSavedSetting() {
        api.signIn(1)
        assertTrue(open(ProfileSettingActivity::class.java).binding.swAutoSignIn.isChecked)
        app.sharedPref.autoSignIn = false
        assertFalse(open(ProfileSettingActivity::class.java).binding.swAutoSignIn.isChecked)
    }
}
