/*
 * Robolectric tests start the add-on product screens, the province picker and the panorama
 * directly through AppRun against StandInServer. They press views found by id or text, then read
 * back intents, activity results, preferences and popups. Lists are laid out with layoutAsScreen
 * before rows are taken by position, because a RecyclerView has view holders only for rows it has
 * laid out. Results travel as extras: SPECIAL_PRODUCT and TOTAL_PRICE out of the old list, and
 * USER_BOOKING as JSON into the reservation.
 */
package com.selvatix.hotel.activities.specialproduct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.panorama.PanoramaActivity
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.activities.selectprovince.SelectProvinceActivity
import com.selvatix.hotel.activities.specialproduct.addspecialproduct.AddSpecialProductActivity
import com.selvatix.hotel.activities.specialproduct.specialproductold.SpecialProductActivity as OldSpecialProductActivity
import com.selvatix.hotel.activities.specialproductdetail.SpecialProductDetailActivity
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.tapText
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The add-on product screens nothing in the app starts, the province picker and the panorama. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class AddOnScreensJobsTest {
    private val api = StandInServer()

    /**
     * api is the outer rule, so it comes up before SdkHost and goes down after it.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /**
     * Builds an explicit intent for screen from the application context; callers add the extras
     * each screen reads.
     */
    private fun intent(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen)

    /** A row of [list] after laying it out as on a phone's screen. */
    private fun row(list: RecyclerView, position: Int): View = list.layoutAsScreen().let { list.findViewHolderForAdapterPosition(position)!!.itemView }

    @Test fun addOnListShowsTheHotelsProductsAndASheetForTheOneTapped() {
        val screen = AppRun.start<SpecialProductActivity>(intent(SpecialProductActivity::class.java).putExtra("HOTEL_SN", 1L))
        waitUntil { screen.viewModel.hotelSpecialProductAdapter.itemCount == 1 }
        screen.binding.rcvSpecialProduct.tapText("Flowers")
        AppRun.settle(500)
        // single() fails if the tap opened no BottomSheetProductFragment or more than one.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetProductFragment>().single()
        assertEquals("Flowers", sheet.requireView().findViewById<TextView>(R.id.tvProductName)!!.text.toString())
        // Rotated, the sheet comes back with the same product.
        val turned = AppRun.recreate(screen).supportFragmentManager.fragments.filterIsInstance<BottomSheetProductFragment>().single()
        assertEquals("Flowers", turned.requireView().findViewById<TextView>(R.id.tvProductName)!!.text.toString())
    }

    @Test fun oldAddOnListOpensAProductsDetailAndSendsTheChosenProductsBack() {
        val screen = AppRun.start<OldSpecialProductActivity>(
            intent(OldSpecialProductActivity::class.java).putExtra("HOTEL_SN", 1L).putExtra("FROM_ROOM_DETAIL", true))
        val list = screen.binding.rvSpecialProduct
        waitUntil { list.adapter!!.itemCount == 1 }
        row(list, 0).findViewById<View>(R.id.cstItem)!!.performClick()
        // Clicking the row only records the start; the detail activity is then started from that
        // recorded intent to check what it shows.
        val detail = AppRun.start<SpecialProductDetailActivity>(AppRun.nextStarted()!!)
        assertEquals("Flowers", detail.binding.tvProductName.text.toString())

        row(list, 0).findViewById<View>(R.id.cvPlus)!!.performClick()
        screen.binding.cvConfirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        val chosen = result.getParcelableArrayListExtra<SpecialProductForm>("SPECIAL_PRODUCT")!!.single()
        assertEquals("Flowers" to 1, chosen.nameProduct to chosen.num)
        // One Flowers is chosen, so the total is 1 × 150,000 = 150,000.
        assertEquals(150000L, result.getLongExtra("TOTAL_PRICE", 0))
    }

    /** Opened again from the cart, the list takes back the chosen counts; taking away the last one asks first. */
    @Test fun oldAddOnListReopenedWithAChoiceAsksBeforeDroppingTheLastProduct() {
        // Two Flowers at 150,000 each, handed in under SPECIAL_PRODUCT as the earlier choice.
        val flowers = SpecialProductForm(name = "Flowers", price = 150000, sn = 1, productTypeSn = 1, num = 2)
        val screen = AppRun.start<OldSpecialProductActivity>(intent(OldSpecialProductActivity::class.java)
            .putExtra("HOTEL_SN", 1L).putExtra("FROM_ROOM_DETAIL", true).putParcelableArrayListExtra("SPECIAL_PRODUCT", arrayListOf(flowers)))
        val list = screen.binding.rvSpecialProduct
        waitUntil { list.adapter!!.itemCount == 1 }
        // 2 × 150,000 = 300,000, so the confirm text must hold 300; the text itself is the failure
        // message.
        assertTrue(screen.binding.tvConfirm.text.toString(), screen.binding.tvConfirm.text.contains("300"))
        row(list, 0).findViewById<View>(R.id.cvMinus)!!.performClick()
        // The first minus takes the count from 2 to 1; the second, on the last one, brings up the
        // dialog, so the screen is still open.
        row(list, 0).findViewById<View>(R.id.cvMinus)!!.performClick()
        assertFalse(screen.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cvButtonRight)!!.performClick()
        assertTrue(screen.isFinishing)
        // The default of -1 makes a missing TOTAL_PRICE fail rather than pass as 0.
        assertEquals(0L, shadowOf(screen).resultIntent.getLongExtra("TOTAL_PRICE", -1))
        // The product stays in the result with a count of 0 rather than being dropped from the
        // list.
        assertEquals(0, shadowOf(screen).resultIntent.getParcelableArrayListExtra<SpecialProductForm>("SPECIAL_PRODUCT")!!.single().num)
    }

    @Test fun addProductsHandsTheChosenOnesToTheReservation() {
        // The value is discarded; the call only makes the lazily loaded application exist before
        // the booking below is built.
        RuntimeEnvironment.getApplication()
        // A daily stay from tomorrow to the day after, sent to the screen as JSON under
        // USER_BOOKING.
        val booking = UserBookingRequest(1, BookingType.Daily).apply { startDateDMY = DateMonthYear().tomorrowDate; endDateDMY = startDateDMY!!.tomorrowDate }
        val screen = AppRun.start<AddSpecialProductActivity>(intent(AddSpecialProductActivity::class.java).putExtra("USER_BOOKING", booking.toJson()))
        waitUntil { screen.viewModel.addSpecialProductAdapter.itemCount == 1 }
        // Row 0 of the outer list holds a nested product list; the increase button of its first
        // product is pressed once.
        row(row(screen.binding.rcvAddProducts, 0).findViewById(R.id.rcvSpecialProduct)!!, 0).findViewById<View>(R.id.imgIncrease)!!.performClick()
        assertEquals(View.VISIBLE, screen.binding.tvWarning.visibility)
        screen.binding.btnReservation.findViewById<View>(R.id.cvButton)!!.performClick()
        val next = AppRun.nextStarted()!!
        assertEquals(ReservationActivity::class.java.name, next.component!!.className)
        // The reservation's USER_BOOKING is parsed back to check that the added product went along
        // with a count of 1.
        val handed = next.getStringExtra("USER_BOOKING")!!.parseJsonToObject(UserBookingRequest::class.java)!!
        assertEquals(listOf("Flowers" to 1), handed.productList!!.map { it.nameProduct to it.num })
    }

    @Test fun choosingAProvinceKeepsIt() {
        val screen = AppRun.start<SelectProvinceActivity>(intent(SelectProvinceActivity::class.java))
        waitUntil { screen.binding.rvProvince.adapter!!.itemCount > 1 }
        screen.binding.rvProvince.tapText("Ha Noi")
        // Tapping Ha Noi stores province 2 in the shared preferences before the picker finishes
        // with RESULT_OK.
        assertEquals(2, App.instance.sharedPref.provinceSn)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /**
     * The panorama asks for a hotel's 360 images only when it is given the hotel. V1.getHotelImageList is a `@GET`
     * with no path: Retrofit refuses it before anything is sent, and the screen takes its server-error path.
     */
    @Test fun panoramaAsksForTheHotelsImagesOnlyForAHotel() {
        val none = AppRun.start<PanoramaActivity>(intent(PanoramaActivity::class.java))
        // Without HOTEL_SN nothing is asked for, so after settling no warning has been made.
        AppRun.settle(1000)
        assertNull(none.popupWarning)
        val screen = AppRun.start<PanoramaActivity>(intent(PanoramaActivity::class.java).putExtra("HOTEL_SN", 1L))
        waitUntil { screen.popupWarning != null }
        // The title is compared with the server_connection_failed string as the screen itself
        // resolves it.
        assertEquals(screen.getString(R.string.server_connection_failed), screen.popupWarning!!.title)
    }

    /** Opened without network, the old add-on list offers a retry, which loads the list once the network is back. */
    @Test
    @Suppress("DEPRECATION") // the app reads the old network-info API
    fun oldAddOnListRetriedAfterANetworkFailureLoadsTheProducts() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current infos are kept so they can be put back before the retry.
        val wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        for (type in listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE))
            // Both types are set DISCONNECTED in detailed and plain state, with isAvailable true,
            // so the list's first load finds no network.
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
        val screen = AppRun.start<OldSpecialProductActivity>(
            intent(OldSpecialProductActivity::class.java).putExtra("HOTEL_SN", 1L).putExtra("FROM_ROOM_DETAIL", true))
        waitUntil { screen.popupWarning?.isShowing == true }
        // The network is restored before the retry button is pressed; pressed earlier, the retry
        // would meet the same disconnected state.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile)
        screen.popupWarning!!.findViewById<View>(R.id.cvButton1)!!.performClick()
        // The list reaching one product shows that the retry loaded it.
        waitUntil { screen.binding.rvSpecialProduct.adapter!!.itemCount == 1 }
    }
}
