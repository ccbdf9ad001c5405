package com.selvatix.hotel.activities.selectcoupon

import android.content.Intent
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
import com.selvatix.apiserver.set
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.feature.booking.BookingRun
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h1600dp")
@LazyApplication(LazyLoad.ON)
class SelectCouponJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** Job 41: an expired coupon is listed with the refusal and can't be applied to the booking. */
    @Test
    fun anExpiredCouponCannotBeApplied() {
        api.signIn(1)
        api.server.store.issueCoupon(1, 3)
        api.server.store.promotion(3)!!.set("endDate", "2020-12-31")
        val a = AppRun.start<SelectCouponComposeActivity>(Intent(RuntimeEnvironment.getApplication(), SelectCouponComposeActivity::class.java)
            .putExtra("USER_BOOKING", BookingRun.userBooking()))
        AppRun.settle(1500)
        assertTrue(shownTexts(a).containsAll(listOf("Saigon Garden 30K", "This coupon has expired")))
        a.viewModel.setIndexSelected(1)
        AppRun.settle()
        AppRun.clickText(a, "Apply")
        AppRun.settle()
        assertFalse(a.isFinishing)
    }
}
