package com.selvatix.hotel.feature.hotelinfo

import android.content.Intent
import com.selvatix.core.data.res.BookingType
import android.view.View
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.TypefacePaint
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.feature.hotelinfo.bottomsheet.DateTimeBottomSheet
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.signIn
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.views.HeaderBookingTypeView
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [TypefacePaint::class])
@LazyApplication(LazyLoad.ON)
class HotelDetailJobsTest {
    private val api = StandInServer()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** Opens the detail of [hotelSn] with the intent gotoHotelDetailActivity sends (lists, banners, deep links). */
    private fun open(hotelSn: Long, signedIn: Boolean = false): HotelDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        if (signedIn) api.signIn(1)
        val a = AppRun.start<HotelDetailActivity>(Intent(app, HotelDetailActivity::class.java)
            .putExtra("IS_FLASH_SALE", false).putExtra("FROM_SEARCH", false)
            .putExtra("USER_BOOKING", UserBookingRequest(hotelSn, BookingType.Overnight).toJson()))
        AppRun.settle(1500)
        return a
    }

    @Test fun hotelDetailShowsTheHotelAndItsLowestPrice() {
        val a = open(1)
        assertEquals("Saigon Garden Hotel", a.binding.tvHotelName.text.toString())
        // Overnight: the lowest night price of the hotel's rooms, as the stand-in gives it
        assertEquals(350000L, a.hotelDetailViewModel.priceForHotelForm?.discountPrice)
        assertTrue(a.binding.tvDiscountPrice.text.toString(), a.binding.tvDiscountPrice.text.contains("350"))
        assertEquals(1L, App.instance.sharedPref.lastHotelSn)
    }

    @Test fun theDateTimeSheetChangesTheBookingTypeAndThePrice() {
        val a = open(1)
        a.binding.btv2Collapsed.performClick()
        AppRun.settle()
        val sheet = a.supportFragmentManager.findFragmentByTag("DateTimeHotelDetailBottomSheet") as DateTimeBottomSheet
        val view = sheet.requireView()
        view.findViewById<HeaderBookingTypeView>(R.id.hbtvBookingType)!!.changeStatusBooking(BookingType.Daily)
        view.findViewById<View>(R.id.cvApply)!!.findViewById<View>(R.id.cvButton)!!.performClick()
        AppRun.settle(1000)
        assertEquals(BookingType.Daily, a.hotelDetailViewModel.userBookingRequest.bookingType)
        assertEquals(500000L, a.hotelDetailViewModel.priceForHotelForm?.discountPrice)
    }

    @Test fun favouriteIsStoredForTheSignedInUserAndShareSendsTheLink() {
        val a = open(3, signedIn = true)
        a.binding.cvHeart.performClick()
        AppRun.settle(800)
        assertTrue(api.server.store.list("favorites").any { it["hotelSn"].asLong == 3L })
        assertTrue(a.hotelDetailViewModel.hotelDetailForm!!.favorite)
        a.binding.cvShare.performClick()
        AppRun.settle(800)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("targetSn=3"))
    }

    @Test fun aGuestTappingTheHeartIsSentToSignIn() {
        val a = open(3)
        a.binding.cvHeart.performClick()
        assertEquals(SignInActivity::class.java.name, AppRun.nextStarted()?.component?.className)
        assertTrue(api.server.store.list("favorites").none { it["hotelSn"].asLong == 3L })
    }
}
