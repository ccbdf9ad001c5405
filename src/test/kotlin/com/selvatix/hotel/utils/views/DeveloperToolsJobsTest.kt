/*
 * Opens developer tools directly from test code. The tools are the server-URL dialog, the branch
 * picker on the splash, and the API log sheet, which needs the DebugBuild shadow so that
 * Utils.isDebug returns true. Each test checks where its choice ends up: the base URL in
 * sharedPref, the branch in the splash view model's settingRepository and in the server store's
 * branching, or a logged call shown as a curl command with its response.
 */
package com.selvatix.hotel.utils.views

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.aboutus.AboutUsActivity
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.activities.splash.SplashActivity
import com.selvatix.hotel.databinding.BottomSheetApiLogBinding
import com.selvatix.hotel.databinding.ItemApiLogBinding
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.screenNodes
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tap
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.views.dialog.ApiLogBottomSheetDialog
import com.selvatix.hotel.waitUntil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.util.ReflectionHelpers

/**
 * The developer tools nothing shows in this build: the server picker, the backend-branch picker and the
 * API log, each shown as its code shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class DeveloperToolsJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    @Test
    fun theServerPickerStoresATypedServerAsTheBaseUrlAndDefaultPutsTheDebugServerBack() {
        RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // picked counts the callback runs. The typed URL and the default button each run it once,
        // so it ends at 2.
        var picked = 0
        val typed = PopupInputUrlDialog(activity) { picked++ }.apply { show() }
        typed.binding.edtServer.setText("http://10.0.2.2:8080")
        typed.binding.ckbServer.isChecked = true
        typed.binding.cvConfirm.performClick()
        assertEquals("http://10.0.2.2:8080/api/", App.instance.sharedPref.baseUrlDefaultDebug)
        assertFalse(typed.isShowing)

        PopupInputUrlDialog(activity) { picked++ }.apply { show() }.binding.cvDefault.performClick()
        // cvDefault replaces the typed URL with the debug server address, which also ends in
        // /api/.
        assertEquals("https://debug-server.example/api/", App.instance.sharedPref.baseUrlDefaultDebug)
        assertEquals(2, picked)
    }

    @Test
    fun theBranchPickerOnTheSplashStoresTheBranchAndV2CallsAskTheServerForIt() {
        RuntimeEnvironment.getApplication()
        val splash = AppRun.start<SplashActivity>(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(App.instance, SplashActivity::class.java))
        // What a build that offers the picker sets on the splash (this one never does).
        ReflectionHelpers.getField<MutableStateFlow<Boolean>>(splash.viewModel, "_showPopupSelectBranch").value = true
        AppRun.settle()
        // ps-1280 is the branch in effect before the change, and the picker's label shows it.
        assertTrue("Branch hiện tại ps-1280" in shownTexts(splash))
        // The first node with a SetText action is taken as the branch field. Calling its action
        // enters ps-2000 the way typing would.
        screenNodes(splash).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("ps-2000"))
        AppRun.settle()
        tap(splash, "Ghi nhớ branch")
        AppRun.settle()
        tap(splash, "Thay đổi")
        val settings = splash.viewModel.settingRepository
        // The remember-branch value reads null until the choice has been written. The wait ends at
        // that point, and then both stored values are checked.
        waitUntil { runBlocking { settings.getRememberBranchDataSource.first() } != null }
        assertEquals("ps-2000" to true, runBlocking { settings.getBranch.first() to settings.getRememberBranchDataSource.first() })
        waitUntil { "Thay đổi" !in shownTexts(splash) }

        // The next V2 call (my coupons' list) asks the server for that branch.
        AppRun.launch<CouponActivity>(Intent(App.instance, CouponActivity::class.java))
        // The wait ends once the server store's branching reads ps-2000, the branch chosen above.
        waitUntil { api.server.store.branching == "ps-2000" }
    }

    @Test
    @Config(shadows = [DebugBuild::class], instrumentedPackages = ["com.selvatix.hotel.utils.Utils"])
    fun theApiLogListsTheCallsTheAppMadeAndOpensOneAsACurlCommand() {
        api.signIn(1)
        val coupons = AppRun.start<CouponActivity>(Intent(App.instance, CouponActivity::class.java))
        waitUntil { "10% off overnight" in shownTexts(coupons) }
        // App.AdjustLifecycleCallbacks.showBottomSheetApiLog: the sheet on the screen in front.
        val screen = AppRun.start<PointActivity>(Intent(App.instance, PointActivity::class.java))
        val sheet = ApiLogBottomSheetDialog().apply { show(screen.supportFragmentManager, null) }
        AppRun.settle()
        // firstPage is the path of the coupon list's first request. The row whose URL text is the
        // server URL plus this path is the one that gets tapped.
        val firstPage = "v1/reward/getMyCouponList?limit=10&page=1&filterType=1"
        val log = BottomSheetApiLogBinding.bind(sheet.requireView())
        // Laying out the RecyclerView creates its rows as children, so they can be bound and
        // searched.
        log.rcvApiFlow.layoutAsScreen()
        val row = (0 until log.rcvApiFlow.childCount).map { ItemApiLogBinding.bind(log.rcvApiFlow.getChildAt(it)) }
            .first { it.tvUrl.text == "API: ${api.server.url}$firstPage" }
        row.root.performClick()
        assertEquals(View.VISIBLE, log.nstInformation.visibility)
        assertTrue(log.tvCurl.text.startsWith("curl --location --request GET '${api.server.url}$firstPage'"))
        // The curl command carries the branching header with ps-1280, since this test picks no
        // branch.
        assertTrue("--header 'branching: ps-1280'" in log.tvCurl.text)
        assertTrue("10% off overnight" in log.tvResponse.text)
        log.cvBack.performClick()
        // The back card hides the detail and shows the list again.
        assertEquals(View.VISIBLE, log.rcvApiFlow.visibility)
    }
}

/** A debug build of the app: Utils.isDebug() is what the build type sets (false in this release build). */
@Implements(Utils::class)
class DebugBuild {
    /**
     * Stands in for Utils.isDebug wherever a Config names this shadow, so code that runs only in
     * debug builds runs.
     */
    @Implementation
    fun isDebug(): Boolean = true
}
