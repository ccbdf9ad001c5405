package com.selvatix.hotel

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Telephony
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.messaging.RemoteMessage
import com.selvatix.hotel.activities.introduction.IntroductionComposeActivity
import com.selvatix.hotel.activities.locationintro.RequestLocationIntroActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.activities.signup.SignUpActivity
import com.selvatix.hotel.activities.splash.SplashActivity
import com.selvatix.hotel.activities.twondsplash.TwoNdSplashActivity
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.models.form.AccountSettingForm
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.services.FirebaseNotificationService
import com.selvatix.hotel.services.SmsOTPReceiver
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.views.dialog.PassCodeDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Start-up jobs, each through the real App and its DI component against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class StartUpJobsTest {
    @get:Rule val server = StandInServer()
    @get:Rule val sdk = SdkHost()

    private val app: App get() = RuntimeEnvironment.getApplication() as App
    private val store get() = server.server.store

    private fun splashIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(app, SplashActivity::class.java)

    // The app starts through its component; going to the background sends the session's user flow.
    @Test
    fun appStartsThroughItsComponentAndSendsTheSessionFlowInTheBackground() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent()).setup()
        AppRun.settle(3000)
        splash.pause().stop()
        AppRun.settle(2000)
        assertTrue(store.list("userFlows").isNotEmpty())
    }

    // First launch registers the device, loads the settings and asks for the location.
    @Test
    fun firstLaunchRegistersTheDeviceAndAsksForTheLocation() {
        val reached = mutableListOf<String>()
        AppRun.follow(splashIntent(), quietMs = 4000) { reached += it.javaClass.simpleName }
        assertEquals(1, store.list("devices").size)
        assertTrue(reached.contains(RequestLocationIntroActivity::class.java.simpleName))
    }

    // Update rule: a newer required version keeps the user on the splash (force update).
    @Test
    fun aNewerAppVersionHoldsTheSplash() {
        store.db.getAsJsonObject("setting").addProperty("lastAndroidAppVersion", "99.0.0")
        val last = AppRun.follow(splashIntent(), quietMs = 4000) as SplashActivity
        assertTrue(last.viewModel.isDialogForceUpdateVisible.value)
        assertTrue(titleBelowIcon(last, last.getString(R.string.new_version_available), R.drawable.img_popup_update_version))
    }

    /** What choosing an area on the location request stores, so the splash goes on without asking. */
    private fun areaChosen(latitude: Double, longitude: Double) {
        app.sharedPref.latitude = latitude.toString()
        app.sharedPref.longitude = longitude.toString()
        app.sharedPref.dontAllowLocation = true
    }

    /** Lets the splash run until it starts the next screen, and returns that intent. */
    private fun splashLeadsTo(): Intent {
        AppRun.launch<SplashActivity>(splashIntent())
        var next: Intent? = null
        waitUntil { AppRun.nextStarted().also { next = it } != null }
        return next!!
    }

    // After the introduction, the launch shows the area's promotion (its images from the stand-in) with a
    // countdown, then opens the main screen.
    @Test
    fun secondSplashShowsTheAreasPromotionThenTheMainScreen() {
        app.sharedPref.isIntrodution = false   // as leaving the introduction stores it
        app.sharedPref.wasShowIntro = true
        areaChosen(10.7769, 106.7009)   // Ho Chi Minh City, the seed's promotion area
        val next = splashLeadsTo()
        assertEquals(TwoNdSplashActivity::class.java.name, next.component?.className)
        AppRun.settle(300)
        assertEquals(null, AppRun.nextStarted())   // the second splash is started once
        val second = AppRun.start<TwoNdSplashActivity>(next)
        val countdown = (1..5).map { second.getString(R.string.lbl_skip, "$it") }
        assertTrue(second.findViewById<TextView>(R.id.tvSkip)!!.text.toString() in countdown)
        waitUntil { listOf(R.id.imgBackground, R.id.logoCenter).all { second.findViewById<ImageView>(it)!!.drawable != null } }
        AppRun.settle(5000)
        assertEquals(MainActivity::class.java.name, AppRun.nextStarted()?.component?.className)
    }

    // With the location allowed but no fix on the device yet, the splash loads the settings once and so
    // starts the second splash once.
    @Test
    @Config(shadows = [DeviceLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun aLocationAllowedWithoutAFixStartsTheSecondSplashOnce() {
        app.sharedPref.isIntrodution = false   // as leaving the introduction stores it
        app.sharedPref.latitude = "10.7769"   // where the device was last found: Ho Chi Minh City
        app.sharedPref.longitude = "106.7009"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        DeviceLocation.fix = null
        assertEquals(TwoNdSplashActivity::class.java.name, splashLeadsTo().component?.className)
        AppRun.settle(3000)
        assertEquals(null, AppRun.nextStarted())
    }

    // The splash opens the introduction, whose cards run on their own and on a tap, each storing its
    // answer in the user flow; skipping then opens the main screen and marks the introduction shown.
    @Test
    fun theIntroductionRunsItsCardsAndStoresTheAnswers() {
        areaChosen(21.0278, 105.8342)
        val next = splashLeadsTo()
        assertEquals(IntroductionComposeActivity::class.java.name, next.component?.className)
        ShadowChoreographer.setPaused(true)   // the cards' bars fill over app time: frames come only as the clock moves
        val intro = AppRun.start<IntroductionComposeActivity>(next)
        fun flow() = runBlocking { intro.viewModel.userFlowRepository.getUserFlow()?.flow ?: "" }
        fun shows(title: Int) = waitUntil { intro.getString(title) in shownTexts(intro) }
        shows(R.string.title_intro_1_text)
        AppRun.settle(5200)
        shows(R.string.title_intro_2_text)
        waitUntil { "IntroducePriceChecked" in flow() }
        tapCardHalf(intro)
        shows(R.string.title_intro_3_text)
        waitUntil { flow().substringAfterLast("MaxPriceScroll").contains("CHECKED_50_PERCENT") }
        AppRun.clickText(intro, intro.getString(R.string.skip_intro_text))
        AppRun.settle(300)
        assertEquals(MainActivity::class.java.name, AppRun.nextStarted()?.component?.className)
        assertTrue(app.sharedPref.wasShowIntro)
    }

    /** A short tap, as a finger gives it, on the right (or left) half of the intro's card (the element with a click and no text). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tapCardHalf(intro: Activity, right: Boolean = true) {
        // The tap areas take the card image's height once it is measured; a device lays them out again on its next
        // frame, which this host doesn't draw, so that layout runs here.
        val content = intro.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup   // setContent's ComposeView
        (content.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        val halves = semanticsNodes(intro.window.decorView).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null
        }
        val half = if (right) halves.maxBy { it.boundsInWindow.left } else halves.minBy { it.boundsInWindow.left }
        val at = half.boundsInWindow.center
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            intro.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.x, at.y, 0))
        }
    }

    // Choosing an area instead of sharing the location stores the area and returns to the splash.
    @Test
    fun choosingAnAreaOnTheLocationRequestStoresIt() {
        val request = AppRun.start<RequestLocationIntroActivity>(
            Intent(app, RequestLocationIntroActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
        request.findViewById<View>(R.id.viewNegativeButton)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        val selectArea = AppRun.nextStarted()!!
        assertEquals(SelectAreaActivity::class.java.name, selectArea.component?.className)
        val province = ProvinceForm(latitude = 10.77, longitude = 106.70, name = "Ho Chi Minh", sn = 1, isSelected = true)
        shadowOf(request).receiveResult(
            selectArea, android.app.Activity.RESULT_OK,
            Intent().putExtra(ProvinceForm::class.java.toString(), province.toJson())
        )
        assertTrue(request.isFinishing)
        assertEquals(1, app.sharedPref.provinceSn)
        assertTrue(app.sharedPref.dontAllowLocation)
    }

    // A Compose screen's location update sends the position it is given, not the one stored before.
    @Test
    fun aComposeScreenSendsTheLocationItIsGiven() {
        server.signIn(1)
        areaChosen(10.7769, 106.7009)   // stored: Ho Chi Minh City (province 1)
        val intro = AppRun.start<IntroductionComposeActivity>(Intent(app, IntroductionComposeActivity::class.java))
        intro.updateUserLocationToServer(21.0285, 105.8542)   // Hanoi (province 2)
        waitUntil { server.user(1)!!.get("provinceSn")?.asInt == 2 }
    }

    // A hotel link is kept for the main screen and opens that hotel's detail.
    @Test
    fun aHotelLinkOpensTheHotelDetail() {
        RuntimeEnvironment.getApplication()   // the link comes in while the app starts
        Utils.handleDeeplink(Uri.parse("approhotel://hotelSn/12"))
        val form = App.deeplinkForm!!
        val intent = form.getIntentDeeplink(app)!!
        assertEquals(HotelDetailActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("USER_BOOKING")!!.contains("12"))
    }

    // A push is shown when the user's settings allow it, and its tap goes through the splash.
    @Test
    fun aPushIsShownAndItsTapGoesThroughTheSplash() {
        app.sharedPref.userSettingInfo = AccountSettingForm(notiAll = true)
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        val message = """{"title":"Room ready","body":"Your room is ready","type":64,"sn":3,"hotelSn":3,"isUsingKey":false,"notificationId":"n1"}"""
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("message", message).build())
        AppRun.settle(500)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals(64, tap.getBundleExtra("message")!!.getInt("TARGET_ACTION"))
    }

    // Settings rule: with notifications turned off nothing is shown.
    @Test
    fun aPushIsDroppedWhenTheUserTurnedNotificationsOff() {
        app.sharedPref.userSettingInfo = AccountSettingForm(notiAll = false)
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        val message = """{"title":"Deal","body":"Flash sale","type":9,"isUsingKey":false}"""
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("message", message).build())
        AppRun.settle(500)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    // The SMS code reader is declared for incoming SMS; while sign-up waits for the code, a text
    // that is not the app's code message leaves the code box alone.
    @Test
    fun anSmsFromAnotherSenderIsNotTakenAsTheCode() {
        val sms = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        assertEquals(SmsOTPReceiver::class.java.name, app.packageManager.queryBroadcastReceivers(sms, 0).single().activityInfo.name)
        val signUp = AppRun.start<SignUpActivity>(Intent(app, SignUpActivity::class.java))
        val dialog = PassCodeDialog(signUp, "905555555").apply { show() }
        SmsOTPReceiver().onReceive(app, sms.putExtra("format", "3gpp").putExtra("pdus", arrayOf<Any>(smsPdu("Your bank code is 4821"))))
        assertEquals("", dialog.findViewById<EditText>(R.id.edtTemp)!!.text.toString())
    }

    /** An SMS-DELIVER PDU from "1234" carrying [text] (UCS-2), as the radio hands it over. */
    private fun smsPdu(text: String): ByteArray {
        val body = text.toByteArray(Charsets.UTF_16BE)
        val head = byteArrayOf(0x00, 0x04, 0x04, 0x81.toByte(), 0x21, 0x43, 0x00, 0x08, 0x52, 0x21, 0x51, 0x21, 0x00, 0x00, 0x00)
        return head + body.size.toByte() + body
    }

    // A tap on the left half of the last card goes back to the second, whose bar fills again while
    // the last card's bar empties.
    @Test
    fun goingBackFromTheLastIntroCardRefillsTheSecondBar() {
        areaChosen(21.0278, 105.8342)
        val next = splashLeadsTo()
        ShadowChoreographer.setPaused(true)
        val intro = AppRun.start<IntroductionComposeActivity>(next)
        fun shows(title: Int) = waitUntil { intro.getString(title) in shownTexts(intro) }
        AppRun.settle(5200)
        shows(R.string.title_intro_2_text)
        tapCardHalf(intro)
        shows(R.string.title_intro_3_text)
        AppRun.settle(300)
        tapCardHalf(intro, right = false)
        shows(R.string.title_intro_2_text)
        AppRun.settle(5200)
        val bars = semanticsNodes(intro.window.decorView).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { n.boundsInWindow.left to it.current } }
            .sortedBy { it.first }.map { Math.round(it.second * 100) / 100f }
        assertEquals(listOf(1f, 1f, 0f), bars)
    }

    // A code that begins with a zero reaches the code boxes with all four digits.
    @Test
    fun anSmsCodeStartingWithZeroIsTakenWhole() {
        val signUp = AppRun.start<SignUpActivity>(Intent(app, SignUpActivity::class.java))
        var taken: String? = null
        PassCodeDialog(signUp, "905555555").apply {
            setListener(object : PassCodeDialog.PassCodeDialogListener() {
                override fun onResult(result: String) { taken = result }
            })
            show()
        }
        val sms = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("format", "3gpp")
        SmsOTPReceiver().onReceive(app, sms.putExtra("pdus", arrayOf<Any>(smsPdu("Go2joy: your code is 0482"))))
        assertEquals("0482", taken)
    }

    // A push that comes while the network is up but the server can't be reached doesn't crash the app.
    @Test
    fun aPushWhileTheServerIsUnreachableDoesNotCrashTheApp() {
        app.sharedPref.userSettingInfo = AccountSettingForm(notiAll = true)
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        val crashes = LinkedBlockingQueue<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            server.server.stop()
            val message = """{"title":"Deal","body":"Flash sale","type":9,"topicId":"t1","notificationId":"n1","isUsingKey":false}"""
            service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("message", message).build())
            assertNull(crashes.poll(3, TimeUnit.SECONDS))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
