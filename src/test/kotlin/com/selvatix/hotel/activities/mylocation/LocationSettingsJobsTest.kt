/*
 * Robolectric tests of the location settings screen, with DeviceLocation shadowing the device
 * position and the Google location package instrumented so that shadow applies to it. open()
 * presets the shared preferences (province 1, Ho Chi Minh City, sharing on or off), starts the
 * screen and lets it settle. Each test then taps by text and waits for the preference fields that
 * the server's answer fills in, district 21 among them. Permissions and the device position must
 * be set before open(), because the screen reads them once the switch is tapped. Picking an area
 * by hand runs SelectAreaActivity from the captured intent, and receiveResult hands its result
 * back to the settings screen.
 */
package com.selvatix.hotel.activities.mylocation

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.DeviceLocation
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.tap
import com.selvatix.hotel.titleBelowIcon
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The location settings: sharing the device location, or an area picked by hand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [DeviceLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
@LazyApplication(LazyLoad.ON)
class LocationSettingsJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** The screen as the account page opens it, with the location shared ([shared]) or not, Ho Chi Minh City (1) the area. */
    private fun open(shared: Boolean): LocationSettingsScreen {
        val app = RuntimeEnvironment.getApplication()
        // The stored flag is the inverse of shared, so shared = true stores dontAllowLocation =
        // false.
        App.instance.sharedPref.dontAllowLocation = !shared
        App.instance.sharedPref.provinceSn = 1
        // The name is set next to the province number so that the screen has "Ho Chi Minh City" to
        // show, which is the text the first test taps.
        App.provinceName = "Ho Chi Minh City"
        val screen = AppRun.start<LocationSettingsScreen>(Intent(app, LocationSettingsScreen::class.java))
        AppRun.settle(300)
        return screen
    }

    @Test
    fun pickingAnAreaStoresItAndSendsItToTheServer() {
        val screen = open(shared = false)
        assertTrue("Share my location" in shownTexts(screen))
        tap(screen, "Ho Chi Minh City")
        // Tapping the area row starts the picker; its intent carries the current province as
        // PROVINCE_SN, where 0 is the default used only when the extra is missing.
        val pick = AppRun.nextStarted()!!
        assertEquals(1, pick.getIntExtra("PROVINCE_SN", 0))
        val areas = AppRun.start<SelectAreaActivity>(pick)
        val list = areas.findViewById<RecyclerView>(R.id.rcvProvince)!!
        // The adapter may still be null at first, hence the ?: 0. Waiting for more than one row
        // means the province list has actually loaded.
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // Only laid-out children can be searched by their text, so the list is laid out before the
        // Ha Noi row is looked up among its children.
        list.layoutAsScreen()
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvProvince)!!.text == "Ha Noi" }
            .findViewById<View>(R.id.cvProvince)!!.performClick()
        areas.findViewById<View>(R.id.viewAccept)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        // Robolectric does not return a result from one activity to another by itself, so the
        // picker's result code and intent are passed back to the settings screen by hand.
        shadowOf(screen).receiveResult(pick, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)
        // The district comes from the server's answer to the location update (Hoan Kiem, nearest Ha Noi's centre).
        waitUntil { App.instance.sharedPref.districtSn == 21 }
        // After picking Ha Noi (2), the latitude is stored as a string, "21.0278". Sharing stays
        // off because the area was chosen by hand.
        assertEquals(2, App.instance.sharedPref.provinceSn)
        assertEquals("21.0278", App.instance.sharedPref.latitude)
        assertTrue(App.instance.sharedPref.dontAllowLocation)
        AppRun.settle(300)
        assertTrue("Ha Noi" in shownTexts(screen))
    }

    @Test
    fun turningSharingOffStoresIt() {
        val screen = open(shared = true)
        tap(screen, "Switch")
        AppRun.settle(300)
        assertTrue(App.instance.sharedPref.dontAllowLocation)
        // With sharing off, the screen shows the note about using the last chosen location.
        assertTrue(screen.getString(R.string.we_use_your_last_chosen_location_when_you_don_t_share_your_current_one) in shownTexts(screen))
    }

    @Test
    fun turningSharingOnSendsTheDevicesLocation() {
        // Both location permissions are granted before the switch is turned on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device position is set before the screen opens, so it is ready when the switch is
        // tapped.
        DeviceLocation.at(21.0285, 105.8542)
        val screen = open(shared = false)
        tap(screen, "Switch")
        // The area comes from the server's answer to the device's location (Hoan Kiem, Ha Noi).
        waitUntil { App.instance.sharedPref.districtSn == 21 }
        assertFalse(App.instance.sharedPref.dontAllowLocation)
        // "21.0285" is the device's latitude, not Ha Noi's centre ("21.0278" in the first test),
        // so this shows the device position was the one sent.
        assertEquals("21.0285", App.instance.sharedPref.latitude)
        AppRun.settle(300)
        assertTrue(screen.getString(R.string.shared_location, "Ha Noi") in shownTexts(screen))
    }

    // A device with no position yet: sharing stays off and the app offers the last area or another one.
    @Test
    fun turningSharingOnWithoutAPositionOffersAnArea() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A null fix means the device has no position to give.
        DeviceLocation.fix = null
        val screen = open(shared = false)
        tap(screen, "Switch")
        AppRun.settle(500)
        assertTrue(App.instance.sharedPref.dontAllowLocation)
        assertTrue(shownTexts(screen).containsAll(listOf(screen.getString(R.string.unable_to_access_your_location), screen.getString(R.string.choose_another_location))))
        // Beyond the texts being present, this checks that the "unable to access" title sits below
        // the popup's location icon.
        assertTrue(titleBelowIcon(screen, screen.getString(R.string.unable_to_access_your_location), R.drawable.img_popup_location))
    }
}
