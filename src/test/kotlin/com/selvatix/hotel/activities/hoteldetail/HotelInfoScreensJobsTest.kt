/*
 * Walks the side screens that hotel detail opens, under Robolectric and against the StandInServer
 * store. Most tests open HotelDetailActivity through openDetail and trigger one entry point. They
 * then start the intent it queued, taken from AppRun.nextStarted, and inspect the new screen.
 * Other tests start a section screen directly with the HOTEL_SN extra. Some tests first add photos
 * to the store, or read the store to work out the expected count. One test checks that the old
 * hotel detail form survives a Parcel round trip.
 */
package com.selvatix.hotel.activities.hoteldetail

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.shownTexts
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.apiserver.bool
import com.selvatix.apiserver.obj
import com.selvatix.apiserver.long
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.agodalanguagespoken.AgodaLanguageSpokenActivity
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyActivity
import com.selvatix.hotel.activities.facility.FacilityActivity
import com.selvatix.hotel.activities.hoteldetail.coupon.CouponListActivity
import com.selvatix.hotel.activities.hoteldetail.image.imagegrid.HotelImageGridActivity
import com.selvatix.hotel.activities.hoteldetail.image.imagesections.HotelImageSectionActivity
import com.selvatix.hotel.activities.mapdetail.MapDetailActivity
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.layoutAsScreen
import com.selvatix.hotel.fragments.reward.viewTexts
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.model.view.HotelDetailForm as OldHotelDetailForm
import com.google.gson.Gson
import com.selvatix.hotel.signIn
import com.selvatix.hotel.utils.extensions.toJson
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

/** The screens hotel detail opens about the hotel: gallery, map, facilities, nearby places, languages, coupons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class HotelInfoScreensJobsTest {
    private val api = StandInServer()

    /**
     * The server rule wraps SdkHost, so the backend is up before the SDK host starts and stays up
     * until SdkHost has been torn down.
     */
    @get:Rule
    val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    private fun openDetail(hotelSn: Long): HotelDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        // The booking request goes in as a JSON string built from hotelSn and the Overnight
        // booking type, not as a parcelable.
        val a = AppRun.start<HotelDetailActivity>(Intent(app, HotelDetailActivity::class.java)
            .putExtra("USER_BOOKING", UserBookingRequest(hotelSn, BookingType.Overnight).toJson()))
        // The longer settle lets the detail load its data before callers use viewImage, showMap or
        // its layout adapter.
        AppRun.settle(1500)
        return a
    }

    /** The intent a detail section sends with the hotel's number. */
    private fun sectionIntent(type: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), type).putExtra("HOTEL_SN", 1L)

    @Test fun photoGalleryOpensFromTheDetailAndShowsAnImageFullScreen() {
        val detail = openDetail(1)
        // Robolectric records started activities instead of launching them, so the test starts the
        // queued section intent itself.
        detail.viewImage()
        val sections = AppRun.start<HotelImageSectionActivity>(AppRun.nextStarted()!!)
        AppRun.settle()
        // The hotel's own photos (no room type) are headed "Hotel".
        assertEquals("Hotel", sections.window.decorView.layoutAsScreen().findViewById<TextView>(R.id.tvName)!!.text.toString())
        sections.window.decorView.layoutAsScreen().findViewById<View>(R.id.cvImage)!!.performClick()
        val image = AppRun.nextStarted()!!
        // The assert expects two photos for hotel 1 in IMAGE_LIST, which is the whole hotel
        // section handed to the full-screen viewer.
        assertEquals(2, image.getParcelableArrayListExtra<com.selvatix.hotel.models.form.HotelImageForm>("IMAGE_LIST")!!.size)
        val full = AppRun.start<Activity>(image)
        AppRun.settle()
        assertFalse(full.isFinishing)
    }

    @Test fun mapShowsTheHotelAndOpensDirections() {
        val detail = openDetail(1)
        detail.showMap()
        val map = AppRun.start<MapDetailActivity>(AppRun.nextStarted()!!)
        AppRun.settle()
        assertEquals("Saigon Garden Hotel", map.binding.tvHotelName.text.toString())
        map.binding.cvOpenGoogleMap.performClick()
        // The directions button fires an ACTION_VIEW intent whose data holds the hotel's
        // coordinates. Passing dataString as the assert message shows the actual URI if the check
        // fails.
        val directions = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertTrue(directions.dataString, directions.dataString!!.contains("10.776,106.701"))
    }

    @Test fun facilitiesOfTheHotel() {
        val a = AppRun.start<FacilityActivity>(sectionIntent(FacilityActivity::class.java))
        AppRun.settle(1000)
        assertTrue(viewTexts(a.window.decorView).containsAll(listOf("Wi-Fi", "Parking", "Breakfast")))
    }

    /** The old hotel screens pass the hotel detail, as the old API gives it, to the next screen in the intent. */
    @Test fun theOldHotelDetailGoesToTheNextScreenWithItsFacilities() {
        RuntimeEnvironment.getApplication()
        // The JSON puts one entry in each of the three lists, so the round trip below can check
        // that all three survive.
        val form = Gson().fromJson("""{"sn":1,"facilityFormList":[{"name":"Wifi"}],"userReviewFormList":[{"comment":"Clean"}],"roomSettingFormList":[{"sn":3}]}""", OldHotelDetailForm::class.java)
        // Writing the form to a Parcel, rewinding to position 0 and reading it back is what
        // happens to it as an intent extra.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(form, 0)
        parcel.setDataPosition(0)
        val passed = parcel.readParcelable<OldHotelDetailForm>(OldHotelDetailForm::class.java.classLoader)!!
        assertEquals(listOf("Wifi", "Clean", 3L), listOf(passed.facilityFormList.single().name, passed.userReviewFormList.single().comment, passed.roomSettingFormList.single().sn))
    }

    @Test fun aSectionOfMoreThanTenPhotosOpensTheGridOfThemAll() {
        // This adds nine photos, sn 13 to 21 from 10 + 3..11, with no room type. They join the
        // hotel's own section next to its two, making eleven in all, so the section holds more
        // than ten.
        val images = api.server.store.hotel(1).getAsJsonArray("hotelImageList")
        (3..11).forEach { images.add(obj("sn" to 10 + it, "imagePath" to "hotel/1-$it.jpg", "roomTypeName" to null, "type" to 1)) }
        openDetail(1).viewImage()
        val sections = AppRun.start<HotelImageSectionActivity>(AppRun.nextStarted()!!)
        AppRun.settle()
        val photos = sections.window.decorView.layoutAsScreen().findViewById<RecyclerView>(R.id.rcvImageList)!!
        // Position 9 is the tenth cell. It is scrolled to and laid out again so its view holder
        // exists before the click, and the tap opens the grid.
        photos.scrollToPosition(9)
        sections.window.decorView.layoutAsScreen()
        photos.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        val grid = AppRun.start<HotelImageGridActivity>(AppRun.nextStarted()!!)
        AppRun.settle()
        assertEquals(11, grid.binding.rcvImage.adapter!!.itemCount)
        // A child count above zero shows the grid laid out rows, not only that its adapter got all
        // eleven items.
        assertTrue(grid.binding.rcvImage.childCount > 0)
    }

    @Test fun nearbyPlacesOfTheHotel() {
        val a = AppRun.start<AgodaNearbyActivity>(sectionIntent(AgodaNearbyActivity::class.java))
        AppRun.settle(1000)
        assertEquals(listOf("Ben Thanh Market", "City Museum"), a.viewModel.lstNearby.map { it.name })
    }

    @Test fun languagesSpokenAtTheHotel() {
        val a = AppRun.start<AgodaLanguageSpokenActivity>(sectionIntent(AgodaLanguageSpokenActivity::class.java))
        AppRun.settle(1000)
        assertEquals(listOf("English", "Vietnamese"), a.viewModel.lstLanguageSpoken.map { it.name })
    }

    @Test fun theCouponRowListsTheCouponsValidAtTheHotel() {
        RuntimeEnvironment.getApplication()
        api.signIn(1)
        val detail = openDetail(1)
        // Invoking the layout adapter's callback directly takes the place of tapping the coupon
        // row; the test passes null as its argument.
        detail.layoutAdapter.onItemCouponAndStampClick!!.invoke(null)
        AppRun.settle(1000)
        val intent = AppRun.nextStarted()!!
        assertEquals(CouponListActivity::class.java.name, intent.component!!.className)
        // The expected count comes from the store: coupons without the signUp flag whose
        // hotelAcceptSn is 0 or 1.
        val valid = api.server.store.list("coupons").filter { !it.bool("signUp") && it.long("hotelAcceptSn") in listOf(0L, 1L) }
        val coupons = AppRun.start<CouponListActivity>(intent)
        AppRun.settle()
        assertEquals(valid.size, coupons.binding.rvValidCouponList.adapter!!.itemCount)
        // A coupon's detail shows its validity.
        coupons.binding.rvValidCouponList.layoutAsScreen()
        // The list is laid out first; without that, position 0 would have no view holder to click.
        coupons.binding.rvValidCouponList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val coupon = AppRun.start<PromotionActivity>(AppRun.nextStarted()!!)
        AppRun.settle(1500)
        assertTrue(shownTexts(coupon).contains("01/01/2026 - 31/12/2027"))
    }
}
