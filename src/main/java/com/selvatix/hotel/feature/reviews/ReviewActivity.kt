/*
 * Runs the review feature in a single Compose activity: a navigation graph of review list, detail,
 * edit and create screens, with filter bottom sheets and a warning popup drawn over it in one Box.
 * Back presses do not navigate directly; they set a popScreen flag in the view model, and the
 * composable acts on that flag when it recomposes. Setup loads reviews and passes the intent to
 * the view model, and a successful review returns RESULT_OK and closes the activity.
 */
package com.selvatix.hotel.feature.reviews

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.reviews.reviewlist.createreview.CreateReview
import com.selvatix.hotel.feature.reviews.reviewlist.createreview.PopupWarningMissReview
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.BottomSheetRoomTypeList
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.BottomSheetScoreRatingReview
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.BottomSheetWriteBy
import com.selvatix.hotel.feature.reviews.reviewlist.editreview.EditReviewScreen
import com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail.ReviewDetail
import com.selvatix.hotel.feature.reviews.reviewlist.reviewlist.ReviewListScreen
import com.selvatix.hotel.utils.extensions.showLengthToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewActivity : Hilt_ReviewActivity<ReviewViewModel>() {
    /**
     * Replaces the default back handling without calling super, so every system back press goes
     * through the popScreen flag read in ActivityContent.
     */
    override fun onBackPressed() {
        viewModel.setPopScreen(true)
    }

    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getReviewListViewModel().getReviews()
        viewModel.handleDataFromIntent(intent)
        // The callback wraps the toast in runOnUiThread so it can be invoked from a non-main
        // thread; setResult comes before finish so the caller receives RESULT_OK.
        viewModel.reviewSuccess = {
            runOnUiThread { showLengthToast(getString(R.string.successfully_reviewed)) }
            setResult(RESULT_OK)
            finish()
        }
    }

    @Composable
    override fun ActivityContent() {
        val navController = rememberNavController()
        // The NavHost is built with whatever start destination this flow holds when it composes.
        val startDestination by viewModel.startDestination.collectAsStateWithLifecycle()
        // The list screen and the three bottom sheets all receive this same instance, so they
        // share one filter state.
        val headerFilterViewModel = viewModel.getHeaderFilterViewModel()
        val popScreen by viewModel.popScreen.collectAsStateWithLifecycle()
        // A back press pops the navigation stack, or closes the activity when nothing is left to pop
        if (popScreen) {
            if (navController.previousBackStackEntry != null) {
                navController.navigateUp()
                // Clearing the flag after navigateUp stops the next recomposition from popping
                // again; the finish branch leaves it set because the activity is closing.
                viewModel.setPopScreen(false)
            } else {
                finish()
            }
        }
        Box {
            NavHost(navController = navController,
                startDestination = startDestination,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 0.dp, vertical = 0.dp)) {
                composable("ReviewList") {
                    ReviewListScreen(viewModel, headerFilterViewModel)
                }

                composable("ReviewDetail") {
                    // When an item is selected, the screen navigates to EditReview and stores that
                    // booking in the edit view model, which EditReviewScreen reads.
                    ReviewDetail(viewModel) { bookingItem ->
                        navController.navigate("EditReview")
                        viewModel.getEditReviewViewModel().setBooking(bookingItem)
                    }
                }

                // Both entry transitions slide in from Start and both exits slide out toward End,
                // each over 400 ms, so pushing and popping look the same.
                composable("EditReview", enterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Start,
                        animationSpec = tween(400)
                    )
                }, exitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.End,
                        animationSpec = tween(400)
                    )
                }, popEnterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Start,
                        animationSpec = tween(400)
                    )
                }, popExitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.End,
                        animationSpec = tween(400)
                    )
                }) {
                    EditReviewScreen(viewModel)
                }
                composable("CreateReview") {
                    CreateReview(viewModel)
                }
            }
            // Declared after the NavHost, the sheets draw on top of it and are pinned to the
            // bottom centre of the Box.
            BottomSheetScoreRatingReview(modifier = Modifier.align(Alignment.BottomCenter), headerFilterViewModel)
            BottomSheetWriteBy(Modifier.align(Alignment.BottomCenter), headerFilterViewModel)
            BottomSheetRoomTypeList(Modifier.align(Alignment.BottomCenter), headerFilterViewModel)
            // Declared last, so the popup draws above the screens and the sheets.
            PopupWarningMissReview(viewModel)
        }
    }
}
