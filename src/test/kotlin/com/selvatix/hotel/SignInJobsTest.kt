package com.selvatix.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity
import com.selvatix.hotel.activities.selectcountry.SelectCountryActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.activities.signup.SignUpActivity
import com.selvatix.hotel.activities.signup.SignUpSuccessfullyActivity
import com.selvatix.hotel.activities.signup.VerifyAccountActivity
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.utils.views.InputMobileNumber
import com.selvatix.hotel.utils.views.dialog.PassCodeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * Sign-in jobs, each screen started by the intent its caller sends, through the real App and
 * its DI component against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class SignInJobsTest {
    @get:Rule val server = StandInServer()
    @get:Rule val sdk = SdkHost()

    private val app: App get() = RuntimeEnvironment.getApplication() as App
    private val mobile = "901234567"

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.performClick()

    /** Types [number] and taps sign in; returns the code dialog the app opens. */
    private fun askForCode(signIn: SignInActivity, number: String): PassCodeDialog? {
        signIn.findViewById<InputMobileNumber>(R.id.inputMobileNumber)!!.setMobile(number)
        click(signIn, R.id.cvSignIn)
        AppRun.settle(1500)
        return ShadowDialog.getLatestDialog() as? PassCodeDialog
    }

    private fun PassCodeDialog.type(code: String) = findViewById<EditText>(R.id.edtTemp)!!.setText(code)

    // Sign in with a mobile number and the SMS code.
    @Test
    fun signInWithMobileAndCode() {
        val signIn = AppRun.start<SignInActivity>(Intent(app, SignInActivity::class.java))
        val dialog = askForCode(signIn, mobile)!!
        dialog.type(server.server.verifyCode(mobile)!!)
        AppRun.settle(1500)
        assertTrue(signIn.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
        assertTrue(app.sharedPref.tokenAccess.isNotEmpty())
    }

    // Error path: a wrong code is shown in the code dialog and nobody is signed in.
    @Test
    fun aWrongCodeShowsTheError() {
        val signIn = AppRun.start<SignInActivity>(Intent(app, SignInActivity::class.java))
        val dialog = askForCode(signIn, mobile)!!
        val right = server.server.verifyCode(mobile)!!
        dialog.type(if (right == "1111") "2222" else "1111")
        AppRun.settle(1500)
        assertEquals(View.VISIBLE, dialog.findViewById<TextView>(R.id.tvMessageVerify)!!.visibility)
        assertTrue(app.sharedPref.tokenAccess.isEmpty())
    }

    // Error path: with the backend unreachable the app offers its retry popup.
    @Test
    fun aNetworkFailureOffersARetry() {
        val signIn = AppRun.start<SignInActivity>(Intent(app, SignInActivity::class.java))
        server.server.stop()
        askForCode(signIn, mobile)
        assertTrue(signIn.popupWarning?.isShowing == true)
    }

    // Error path: a connection lost once the request is sent offers the retry popup; the request is not sent again
    // without the app's headers.
    @Test
    fun aLostConnectionOffersARetryAndSendsNothingWithoutTheAppsHeaders() {
        val signIn = AppRun.start<SignInActivity>(Intent(app, SignInActivity::class.java))
        val sent = server.loseConnections()
        askForCode(signIn, mobile)
        assertTrue(signIn.popupWarning?.isShowing == true)
        assertEquals(listOf(true), sent.map { "requester: mobile-app" in it })
    }

    // Rule: an unknown number offers to sign up with it.
    @Test
    fun anUnknownNumberOffersSignUp() {
        val signIn = AppRun.start<SignInActivity>(Intent(app, SignInActivity::class.java))
        assertNull(askForCode(signIn, "909999999"))
        assertEquals(View.VISIBLE, signIn.findViewById<View>(R.id.tvMobileNotExist)!!.visibility)
    }

    // Facebook and Google sign-in hand over to the provider; a user who cancels stays signed out.
    @Test
    fun socialSignInThatIsCancelledLeavesTheUserSignedOut() {
        val signIn = AppRun.start<SignInActivity>(Intent(app, SignInActivity::class.java))
        for (button in listOf(R.id.cvGoogle, R.id.cvFacebook)) {
            click(signIn, button)
            val provider = shadowOf(signIn).nextStartedActivityForResult!!
            shadowOf(signIn).receiveResult(provider.intent, Activity.RESULT_CANCELED, null)
            AppRun.settle(500)
        }
        assertTrue(app.sharedPref.tokenAccess.isEmpty())
        assertTrue(!signIn.isFinishing)
    }

    /** Signs up on the sign-up screen as [name] with [number] and types the SMS code. */
    private fun signUp(name: String, number: String) {
        val signUp = AppRun.start<SignUpActivity>(Intent(app, SignUpActivity::class.java))
        signUp.findViewById<com.selvatix.hotel.utils.views.edittext.InputView>(R.id.edtYourName)!!.setText(name)
        signUp.findViewById<InputMobileNumber>(R.id.inputMobileNumber)!!.setMobile(number)
        signUp.findViewById<View>(R.id.btnSendCode)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        AppRun.settle(1500)
        val dialog = ShadowDialog.getLatestDialog() as PassCodeDialog
        dialog.type(server.server.verifyCode(number)!!)
        AppRun.settle(1500)
    }

    // Sign up with name, mobile and SMS code; the success screen follows.
    @Test
    fun signUpWithMobileAndCode() {
        signUp("Lan", "905555555")
        val next = AppRun.nextStarted()
        assertEquals(SignUpSuccessfullyActivity::class.java.name, next?.component?.className)
        assertTrue(app.sharedPref.tokenAccess.isNotEmpty())
        // The coupon's lines leave its Use card and Let's start on the screen.
        val success = AppRun.start<SignUpSuccessfullyActivity>(next!!)
        val at = IntArray(2).also { success.binding.cvLetsStart.getLocationInWindow(it) }
        assertTrue(success.binding.vCoupon.cvUse.height > 0 && at[1] + success.binding.cvLetsStart.height <= success.window.decorView.height)
        // The welcome coupon's period and booking types (seed: Welcome 50K, 01/01/2026 to 2027-12-31, every type).
        assertEquals("01/01/2026 ~ 31/12/2027", success.binding.vCoupon.tvMemo.text.lines().first())
        assertEquals(listOf("Hourly", "Overnight", "Daily"), with(success.binding.vCoupon) { listOf(ptvHourly, ptvOvernight, ptvDaily) }
            .filter { it.isShown }.map { it.binding.tvPromotionTextView.text.toString() })
    }

    // Signing up with a number already registered to an account linked to Facebook asks to verify through it.
    @Test
    fun aNumberOfALinkedAccountAsksToVerifyThroughIt() {
        signUp("Hoa", "903333333")
        val verify = AppRun.start<VerifyAccountActivity>(AppRun.nextStarted()!!)
        assertEquals(1, verify.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvButtonSocial)!!.adapter!!.itemCount)
        assertEquals("hoa@mail.test", verify.findViewById<TextView>(R.id.tvEmail)!!.text.toString())
        assertTrue(app.sharedPref.tokenAccess.isEmpty())
    }

    // The country picker returns the country tapped.
    @Test
    fun theCountryPickerReturnsTheChosenCountry() {
        val picker = AppRun.start<SelectCountryActivity>(Intent(app, SelectCountryActivity::class.java).putExtra("COUNTRY_CURRENT", "VN"))
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvCountry)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.hasOnClickListeners() }
        row.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(shadowOf(picker).resultIntent.getParcelableExtra<CountryForm>("COUNTRY_SELECTED") != null)
    }

    // Signing out ends the session on the server and clears it in the app.
    @Test
    fun signOutClearsTheSession() {
        val signIn = AppRun.start<SignInActivity>(Intent(app, SignInActivity::class.java))
        askForCode(signIn, mobile)!!.type(server.server.verifyCode(mobile)!!)
        AppRun.settle(1500)
        val token = app.sharedPref.tokenAccess
        val settings = AppRun.start<ProfileSettingActivity>(Intent(app, ProfileSettingActivity::class.java))
        settings.callAPI("SIGN_IN")
        AppRun.settle(1500)
        assertTrue(settings.isFinishing)
        assertTrue(app.sharedPref.tokenAccess.isEmpty())
        assertTrue(server.server.store.tokens[token] == null)
    }

    // The code dialog closed and opened again for another number signs in that number's account.
    @Test
    fun aCodeAskedAgainForAnotherNumberSignsInThatNumber() {
        val signIn = AppRun.start<SignInActivity>(Intent(app, SignInActivity::class.java))
        askForCode(signIn, mobile)!!.findViewById<View>(R.id.cvCancel)!!.performClick()
        val dialog = askForCode(signIn, "902222222")!!
        dialog.type(server.server.verifyCode("902222222")!!)
        AppRun.settle(1500)
        assertTrue(signIn.isFinishing)
        assertEquals("902222222", app.sharedPref.userInfo?.mobile)
    }

    // The code dialog closed and the code sent again to another number signs up that number.
    @Test
    fun aSignUpCodeSentAgainToAnotherNumberSignsUpThatNumber() {
        val signUp = AppRun.start<SignUpActivity>(Intent(app, SignUpActivity::class.java))
        signUp.findViewById<com.selvatix.hotel.utils.views.edittext.InputView>(R.id.edtYourName)!!.setText("Lan")
        for (number in listOf("905555555", "906666666")) {
            (ShadowDialog.getLatestDialog() as? PassCodeDialog)?.findViewById<View>(R.id.cvCancel)?.performClick()
            signUp.findViewById<InputMobileNumber>(R.id.inputMobileNumber)!!.setMobile(number)
            signUp.findViewById<View>(R.id.btnSendCode)!!.findViewById<View>(R.id.cvButton)!!.performClick()
            AppRun.settle(1500)
        }
        (ShadowDialog.getLatestDialog() as PassCodeDialog).type(server.server.verifyCode("906666666")!!)
        AppRun.settle(1500)
        assertEquals(SignUpSuccessfullyActivity::class.java.name, AppRun.nextStarted()?.component?.className)
        assertEquals("906666666", app.sharedPref.userInfo?.mobile)
    }
}
