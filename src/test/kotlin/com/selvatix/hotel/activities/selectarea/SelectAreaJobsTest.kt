package com.selvatix.hotel.activities.selectarea

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.HomeAreaRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.fragments.home.HomeFragment
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tapText
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Choosing the area (province, then district) from the home header, and asking for a new district. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class SelectAreaJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun openArea(intent: Intent): SelectAreaActivity {
        val area = AppRun.start<SelectAreaActivity>(intent)
        waitUntil { (area.binding.rcvProvince.adapter?.itemCount ?: 0) > 0 }
        area.binding.rcvProvince.tapText("Ha Noi")
        waitUntil { (area.binding.rcvDistrict.adapter?.itemCount ?: 0) > 0 }
        return area
    }

    // The job: the home header opens the chooser; a district of the chosen province becomes the user's area,
    // and the home page shows it when the user is back.
    @Test
    fun homeHeaderChoosesADistrictOfAProvince() {
        val main = AppRun.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.layoutHomeLocation.cvMyLocation.performClick()
        val area = openArea(AppRun.nextStarted()!!)
        area.binding.rcvDistrict.tapText("Hoan Kiem (1)")
        assertTrue(area.isFinishing)
        val prefs = App.instance.sharedPref
        assertEquals(listOf(2, 21, "Hoan Kiem"), listOf(prefs.provinceSn, prefs.districtSn, prefs.provinceName))
        main.pause().resume()
        waitUntil { home.binding.layoutHomeLocation.tvMyLocation.text.toString() == "Hoan Kiem" }
    }

    // A district with no hotels yet can be requested to open: the stand-in records the user's request and the row
    // then reads "Requested".
    @Test
    fun aDistrictWithoutHotelsCanBeRequested() {
        api.signIn(1)
        val area = openArea(Intent(RuntimeEnvironment.getApplication(), SelectAreaActivity::class.java))
        val rows = area.binding.rcvDistrict.layoutAsScreen() as ViewGroup
        val longBien = (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvDistrictArea)!!.text.toString() == "Long Bien" }
        assertEquals("Request open", longBien.findViewById<TextView>(R.id.tvRequestOpen)!!.text.toString())
        longBien.findViewById<View>(R.id.cvRequestOpen)!!.performClick()
        waitUntil { api.server.store.list("districtRequests").any { it.get("districtSn").asInt == 23 && it.get("appUserSn").asInt == 1 } }
        waitUntil { "Requested" in HomeAreaRun.texts(area) }
    }
}
