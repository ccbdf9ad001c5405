package com.selvatix.hotel.fragments.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonPrimitive
import com.selvatix.core.data.res.article.ArticlesState
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.R
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.utils.views.MyRating
import com.selvatix.hotel.utils.views.button.ButtonView
import com.selvatix.hotel.dialog.RatingAndReviewDialog
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.signIn
import com.selvatix.hotel.tapText
import com.selvatix.hotel.user
import com.selvatix.hotel.utils.views.PopupRemindDialog
import com.selvatix.hotel.utils.views.adapters.RemidCouponAdapter
import com.selvatix.hotel.models.form.CouponForm
import com.selvatix.hotel.models.form.UseCondition
import com.selvatix.hotel.utils.views.dialog.PopupImprovementPolicyDialog
import com.selvatix.hotel.layoutAsScreen
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.utils.views.dialog.PopupImageDialog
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The popups the home tab shows from the stand-in's popup answer (V2.getPopup), in their order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class HomePopupJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /** Opens the main screen as the splash leaves it (a fresh open), on the home tab. */
    private fun openHome(): HomeFragment {
        val app = RuntimeEnvironment.getApplication()
        App.instance.sharedPref.isOpenFirstTime = true
        val main = AppRun.start<MainActivity>(Intent(app, MainActivity::class.java))
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private inline fun <reified T> shownOne(): T = shown().filterIsInstance<T>().single()
    private fun reviewDialog(home: HomeFragment) = home.parentFragmentManager.fragments.filterIsInstance<RatingAndReviewDialog>().singleOrNull()
    private fun booking(sn: Long) = api.server.store.list("bookings").single { it.get("sn").asLong == sn }

    // The job: a fresh open asks a user who has not accepted the updated terms first; accepting is recorded,
    // and the next popup in line (rate your last stay) follows. The open also keeps the user's settings.
    @Test
    fun updatedTermsComeFirstAndAcceptingThemIsRecorded() {
        api.signIn(1)
        api.user(1)!!.addProperty("readAgreementPolicy", false)
        api.user(1)!!.getAsJsonObject("settings").addProperty("notiBooking", false)
        val home = openHome()
        waitUntil { App.instance.sharedPref.userSettingInfo?.notiBooking == false }
        waitUntil { shown().isNotEmpty() }
        val terms = shown().single()
        assertEquals("Our terms have changed", terms.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        terms.findViewById<View>(R.id.cvButtonRight)!!.performClick()
        waitUntil { api.user(1)!!.get("readAgreementPolicy").asBoolean }
        waitUntil { reviewDialog(home) != null }
        // Rotated, the review dialog, whose send went with the old home, closes: any one left is the new home's.
        val turned = AppRun.recreate(home.requireActivity())
        AppRun.settle()
        assertTrue(turned.supportFragmentManager.fragments.filterIsInstance<RatingAndReviewDialog>().all { it.onSend != null })
    }

    // Rating the last stay sends the review; the ad popup comes after it.
    @Test
    fun rateYourStaySendsTheReviewThenTheAdShows() {
        api.signIn(1)
        val home = openHome()
        waitUntil { reviewDialog(home)?.view != null }
        val rate = reviewDialog(home)!!.requireView()
        rate.findViewById<MyRating>(R.id.rtServices)!!.pointRating = 4
        rate.findViewById<ButtonView>(R.id.btnSend)!!.binding.cardView.performClick()
        waitUntil { api.server.store.list("reviews").any { it.get("userBookingSn")?.asLong == 1L } }
        val review = api.server.store.list("reviews").single { it.get("userBookingSn")?.asLong == 1L }
        assertEquals(4, review.get("markService").asInt)
        waitUntil { shown().any { it is PopupImageDialog } }
    }

    // Tapping the ad counts the click on the stand-in and opens its target (action 1: the coupon's detail).
    @Test
    fun theAdTapIsCountedAndOpensItsCoupon() {
        openHome()
        waitUntil { shown().any { it is PopupImageDialog } }
        shownOne<PopupImageDialog>().binding!!.imgPopup.performClick()
        waitUntil { api.server.store.db.getAsJsonObject("popup").get("totalClick").asInt == 1 }
        val next = AppRun.nextStarted()!!
        assertEquals(PromotionActivity::class.java.name, next.component!!.className)
        assertEquals(2L, next.getLongExtra("PROMOTION_SN", 0))
    }

    // The terms, the review and the coupon reminder are asked only on a fresh open; a later open shows only the ad.
    @Test
    fun aLaterOpenShowsOnlyTheAd() {
        api.signIn(1)
        api.user(1)!!.addProperty("readAgreementPolicy", false)
        App.instance.sharedPref.isOpenFirstTime = false
        val main = AppRun.start<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        waitUntil { shown().isNotEmpty() }
        AppRun.settle(500)
        assertTrue(shown().single() is PopupImageDialog)
        assertEquals(null, reviewDialog(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()))
    }

    // Closing the ad leaves the reminder of the user's unused coupons.
    @Test
    fun closingTheAdLeavesTheUnusedCouponReminder() {
        booking(1).addProperty("hasReview", true)
        api.signIn(1)
        openHome()
        waitUntil { shown().any { it is PopupImageDialog } }
        shownOne<PopupImageDialog>().binding!!.cvClose.performClick()
        waitUntil { shown().any { it is PopupRemindDialog } }
        // The reminder lists the coupon; tapping it opens the coupon's detail.
        shownOne<PopupRemindDialog>().binding.root.tapText("10% off overnight")
        val next = AppRun.nextStarted()!!
        assertEquals(PromotionActivity::class.java.name, next.component!!.className)
        assertEquals(2L, next.getLongExtra("PROMOTION_SN", 0))
    }

    // The reminder's coupon list, laid out, then given a shorter list of coupons, shows just those.
    @Test
    fun theReminderListFollowsAShorterListOfCoupons() {
        val coupons = RemidCouponAdapter()
        val list = RecyclerView(openHome().requireActivity()).apply { layoutManager = LinearLayoutManager(context); adapter = coupons }
        coupons.addData(List(3) { CouponForm(promotionName = "Coupon $it") })
        list.layoutAsScreen()
        coupons.addData(List(2) { CouponForm(promotionName = "Coupon $it") })
        list.layoutAsScreen()
        assertEquals(2, list.childCount)
    }

    // A reminder row that showed a coupon's booking types, given a coupon with no use conditions, shows none.
    @Test
    fun aReminderRowGivenACouponWithoutConditionsShowsNoBookingTypes() {
        val coupons = RemidCouponAdapter()
        val list = RecyclerView(openHome().requireActivity()).apply { layoutManager = LinearLayoutManager(context); adapter = coupons }
        coupons.addData(listOf(CouponForm(promotionName = "Hourly", useCondition = UseCondition(hourly = true))))
        list.layoutAsScreen()
        coupons.addData(listOf(CouponForm(promotionName = "Any time")))
        list.layoutAsScreen()
        val row = list.getChildAt(0)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.ptvHourly, R.id.ptvOvernight, R.id.ptvDaily).map { row.findViewById<View>(it)!!.visibility })
    }

    // The improvement-policy popup's button closes it and runs its callback.
    @Test
    fun theImprovementPolicyPopupsButtonClosesItAndRunsItsCallback() {
        var ran = false
        val popup = PopupImprovementPolicyDialog(openHome().requireActivity()) { ran = true }.apply { show() }
        popup.findViewById<View>(R.id.cvButton1)!!.performClick()
        assertTrue(ran)
        assertTrue(!popup.isShowing)
    }

    // Articles the server failed to send load again on the error's retry.
    @Test
    fun theArticlesRetriedAfterAServerErrorLoad() {
        api.signIn(1)
        val articles = api.server.store.db.getAsJsonArray("articles")
        articles.add(JsonPrimitive(0))   // an article the stand-in cannot read: it answers with a server error
        val home = openHome()
        waitUntil { home.viewModel.isDialogServerErrorVisible.value }
        articles.remove(articles.size() - 1)
        home.viewModel.callBackDialog!!.invoke()   // the error dialog's retry
        waitUntil { home.viewModel.articlesState.value is ArticlesState.Success }
    }

    // A booking for today shows its card; closing the card is recorded on the stand-in (closeRecentBooking).
    @Test
    fun closingTheBookingTodayCardIsRecorded() {
        booking(2).addProperty("checkInDatePlan", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        api.signIn(1)
        val home = openHome()
        waitUntil { home.binding.cvBookingToday.isShown && home.binding.tvHotelNameRecent.text == "Riverside Inn" }
        waitUntil { home.binding.cvClose.hasOnClickListeners() }
        home.binding.cvClose.performClick()
        waitUntil { booking(2).get("closed")?.asBoolean == true }
    }

    // A missed booking (no-show) shows its card; tapping it opens that booking.
    @Test
    fun aNoShowBookingShowsItsCardThatOpensTheBooking() {
        booking(2).addProperty("bookingStatus", 10)
        api.signIn(1)
        val home = openHome()
        waitUntil { home.binding.cvBookingNoShow.isShown && home.binding.tvHotelNameNoShow.text == "Riverside Inn" }
        home.binding.cvBookingNoShow.performClick()
        val next = AppRun.nextStarted()!!
        assertEquals(BookingActivity::class.java.name, next.component!!.className)
        assertEquals(2L, next.getLongExtra("BOOKING_SN", 0))
    }
}
