/*
 * Runs ReviewActivity for user 1 against StandInServer along four paths: a hotel's list with
 * filters and a like, writing a review for a stay, refusing an incomplete review, and opening and
 * editing a stay's existing review. The intent decides the path: HOTEL_SN opens a hotel's list,
 * while START_DESTINATION with a BookingForm opens CreateReview or ReviewDetail. Results are
 * checked on screen and in the server's "reviews" list, which holds three reviews before any test
 * adds one.
 */
package com.selvatix.hotel.feature.reviews

import android.app.Activity
import android.content.Intent
import com.selvatix.hotel.App
import com.selvatix.hotel.AppRun
import com.selvatix.hotel.SdkHost
import com.selvatix.hotel.StandInServer
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.ScoreRatingReview
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.UserReviewForm
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import com.selvatix.hotel.tap
import com.selvatix.hotel.shownTexts
import com.selvatix.hotel.signIn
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

/** A hotel's reviews (list, filter, detail, like) and writing or editing the review of a stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyLoad.ON)
class ReviewJobsTest {
    private val api = StandInServer()
    @get:Rule val host: RuleChain = RuleChain.outerRule(api).around(SdkHost())

    /**
     * Waits until the text appears anywhere on the screen.
     */
    private fun shows(a: Activity, text: String) = waitUntil { shownTexts(a).contains(text) }

    @Test
    fun aHotelsReviewsOpenFromItsDetailFilterAndTakeALike() {
        api.signIn(1)
        // HotelDetailActivity.gotoRatingList's intent
        val screen = AppRun.start<ReviewActivity>(Intent(RuntimeEnvironment.getApplication(), ReviewActivity::class.java).putExtra("HOTEL_SN", 1L))
        shows(screen, "Good value.")
        // Hotel 1 has two reviews in the server's data, and the header's total reports that count.
        assertEquals("2", screen.viewModel.getReviewListViewModel().headerReview.value!!.totalReview.toString())
        // The header's score to one decimal (4.67 and 4.0), and its band's name.
        assertTrue(shownTexts(screen).containsAll(listOf("4.3", "Very good")))

        val filter = screen.viewModel.getHeaderFilterViewModel()
        // Choosing room type 101 hides "Good value." but keeps "Friendly staff, clean room.", so
        // the two reviews belong to different rooms.
        filter.setRoomSelected(RoomTypeForm(sn = 101))
        waitUntil { "Good value." !in shownTexts(screen) && "Friendly staff, clean room." in shownTexts(screen) }
        // The TwoToThree band leaves no review, and Clear drops every filter, which brings the
        // full list back.
        filter.changeScoreRatingReview(ScoreRatingReview.TwoToThree)
        shows(screen, "Sorry no result found")
        AppRun.clickText(screen, "Clear")
        shows(screen, "Good value.")

        // The like button shows its count, "0"; tapping it must add user 1 to review 2's likedBy
        // on the server.
        AppRun.clickText(screen, "0")
        waitUntil { api.server.store.list("reviews").first { it["sn"].asInt == 2 }["likedBy"].asJsonArray.any { it.asInt == 1 } }
    }

    /** The booking as BookingInfo hands it on: seed booking 1, a finished stay at hotel 2. */
    private fun stay(review: UserReviewForm? = null) = BookingForm(isAbleEdit = review != null, sn = 1, hotelSn = 2, hotelName = "Riverside Inn",
        roomTypeSn = 201, roomTypeName = "Standard Double", userReview = review)

    /**
     * Builds the intent BookingInfo sends: START_DESTINATION names the first screen, and the
     * BookingForm travels under its class name.
     */
    private fun reviewScreen(start: String, booking: BookingForm) = AppRun.start<ReviewActivity>(
        Intent(RuntimeEnvironment.getApplication(), ReviewActivity::class.java)
            .putExtra("START_DESTINATION", start).putExtra(BookingForm::class.java.name, booking))

    @Test
    fun aReviewWrittenForAStayShowsInTheHotelsReviewList() {
        api.signIn(1)
        val screen = reviewScreen("CreateReview", stay())
        // The room type name shows once the create screen has read the BookingForm.
        shows(screen, "Standard Double")
        val draft = screen.viewModel.getCreateReviewViewModel()
        // Three scores (5, 4 and 3) and a comment make a complete review; the 300 ms settle lets
        // the form state reach the button before the tap.
        draft.changeCoreClean(5.0); draft.changeCoreFacilities(4.0); draft.changeCoreServices(3.0)
        draft.setCommentReview("Quiet room by the river, kind staff.")
        AppRun.settle(300)
        AppRun.clickText(screen, "Submit a review")
        waitUntil { screen.isFinishing }
        // Submitting finishes the screen with RESULT_OK; a second ReviewActivity then lists hotel
        // 2 with the new comment and a total of 2.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        val list = AppRun.start<ReviewActivity>(Intent(screen, ReviewActivity::class.java).putExtra("HOTEL_SN", 2L))
        shows(list, "Quiet room by the river, kind staff.")
        assertEquals(2, list.viewModel.getReviewListViewModel().headerReview.value!!.totalReview)
    }

    @Test
    fun anEmptyReviewIsRefusedAndLeavingADraftAsksFirst() {
        api.signIn(1)
        val screen = reviewScreen("CreateReview", stay())
        shows(screen, "Submit a review")
        val draft = screen.viewModel.getCreateReviewViewModel()
        draft.setCommentReview("Nice")
        draft.changeCoreClean(5.0)
        AppRun.settle(300)
        // Until every score is given the button takes the tap and sends nothing.
        AppRun.clickText(screen, "Submit a review")
        AppRun.settle(1000)
        // The server still holds its three reviews, so the incomplete draft sent nothing.
        assertEquals(3, api.server.store.list("reviews").size)
        assertFalse(screen.isFinishing)
        // Back with something entered asks before the draft is lost; "Leave" closes the screen.
        tap(screen, "Localized description")
        shows(screen, "You haven't saved your review")
        tap(screen, "Leave")
        waitUntil { screen.isFinishing }
    }

    @Test
    fun theReviewOfAStayOpensFromTheBookingAndSavesItsEdit() {
        val user = api.signIn(1)
        // Adds review 4 for booking 1 at hotel 2, so ReviewDetail has a server record that matches
        // the form passed in.
        api.server.store.add("reviews", JsonParser.parseString("""{"sn": 4, "hotelSn": 2, "appUserSn": 1, "userBookingSn": 1,
            "roomTypeSn": 201, "markService": 4, "markClean": 4, "markFacility": 4, "mark": 4.0, "comment": "Fine.", "likedBy": []}""").asJsonObject)
        // OpenReviewDetail's intent
        val screen = reviewScreen("ReviewDetail", stay(UserReviewForm(sn = 4, comment = "Fine.", markClean = 4, markFacility = 4, markService = 4)))
        shows(screen, "Fine.")
        AppRun.clickText(screen, "Edit review")
        AppRun.settle(1000)
        // Edit review loads the existing marks into the edit form, so the cleanliness score starts
        // at 4.0.
        assertEquals(4.0, screen.viewModel.getEditReviewViewModel().coreClean.value, 0.0)
        screen.viewModel.getEditReviewViewModel().setCommentReview("Fine, and the breakfast was good.")
        AppRun.settle(300)
        AppRun.clickText(screen, "Save")
        // Waits until the server's review 4 carries the new comment; the count at 610 then proves
        // Save updated that review and did not add another for booking 1.
        waitUntil { api.server.store.list("reviews").first { it["sn"].asInt == 4 }["comment"].asString == "Fine, and the breakfast was good." }
        shows(screen, "Fine, and the breakfast was good.")
        assertEquals(1, api.server.store.list("reviews").count { it["userBookingSn"].asInt == 1 })
    }
}
