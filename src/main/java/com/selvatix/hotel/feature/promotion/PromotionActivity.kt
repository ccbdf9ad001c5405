/*
 * Runs a promotion flow of three Compose routes inside one NavHost: a promotion overview, a coupon
 * list and a coupon detail. addControls reads the launching intent, fills the injected list and
 * detail view models, and sets the start route. The NavHost is built only once that route is
 * non-empty. Every back request, from the system or from a screen, sets the view model's popScreen
 * flag, which the composable turns into navigateUp or finish. The detail route ends the activity
 * with RESULT_OK, attaching the applied CouponForm when there is one.
 */
package com.selvatix.hotel.feature.promotion

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.selvatix.core.data.res.CouponDirectional
import com.selvatix.core.data.res.CouponForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.feature.promotion.coupondetail.CouponDetailScreen
import com.selvatix.hotel.feature.promotion.coupondetail.CouponDetailViewModel
import com.selvatix.hotel.feature.promotion.couponlist.CouponListScreen
import com.selvatix.hotel.feature.promotion.couponlist.CouponListViewModel
import com.selvatix.hotel.utils.tracking.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Both injected view models are shared by all routes. State written from one screen, such as a
 * title or a selected coupon, is already in place when the next route opens.
 */
@AndroidEntryPoint
class PromotionActivity : Hilt_PromotionActivity<PromotionViewModel>() {
    /**
     * Receives the selected coupon from the intent extras, the Promotion route or the CouponList
     * route, and backs the CouponDetail route.
     */
    @Inject
    lateinit var couponDetailViewModel: CouponDetailViewModel

    /**
     * Its title and group sn come either from intent extras or from the Promotion route's seeAll
     * callback just before it navigates to CouponList.
     */
    @Inject
    lateinit var couponListViewModel: CouponListViewModel

    @Composable
    override fun ActivityContent() {
        val context = LocalContext.current
        val navController = rememberNavController()
        // popScreen works as a one-shot request to leave the current route, checked on each
        // recomposition.
        val popScreen by viewModel.popScreen.collectAsStateWithLifecycle()
        val startDestination by viewModel.startDestination.collectAsStateWithLifecycle()
        if (popScreen) {
            // navigateUp returns false when nothing is left to pop, which is the start route, so
            // the activity finishes instead. The flag is reset only after a successful pop, so
            // later recompositions do not pop again.
            if (navController.navigateUp()) {
                viewModel.setPopScreen(false)
            } else {
                finish()
            }
        }
        // This check is what makes the startDestination!! below hold, and no route is shown until
        // addControls has set a start route.
        if (startDestination.isNotNullOrEmpty()) {
            // verticalScroll wraps the whole NavHost, so each route scrolls inside this one
            // container. Default transitions are None, and only CouponList and CouponDetail
            // override them.
            NavHost(
                navController = navController,
                startDestination = startDestination!!,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                enterTransition = {
                    EnterTransition.None
                },
                exitTransition = {
                    ExitTransition.None
                }
            ) {
                // Start route used when the intent carries no START_DESTINATION.
                composable("Promotion") {
                    // A null item passed to seeAll sets a null title and sn on the list view
                    // model.
                    PromotionScreen(
                        viewModel = viewModel,
                        seeAll = {
                            couponListViewModel.setTitle(it?.title)
                            couponListViewModel.setPromotionSelected(it?.sn)
                            TrackUtils.trackEvents(
                                context,
                                "C16_9_3ViewAllPromotionCard"
                            )
                            navController.navigate("CouponList")
                        },
                        gotoCouponDetail = {
                            TrackUtils.trackEvents(
                                context,
                                "C16_9_1SelectPromotionCardOnGroup"
                            )
                            couponDetailViewModel.setCouponSelected(it)
                            navController.navigate("CouponDetail")
                        }
                    )
                }
                // Slides in from the start edge on enter and pop-enter, and out to the end edge on
                // exit and pop-exit, each over 400 ms.
                composable(
                    "CouponList",
                    enterTransition = {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Start,
                            tween(400)
                        )
                    },
                    exitTransition = {
                        slideOutOfContainer(
                            AnimatedContentTransitionScope.SlideDirection.End,
                            animationSpec = tween(400)
                        )
                    },
                    popEnterTransition = {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Start,
                            tween(400)
                        )
                    },
                    popExitTransition = {
                        slideOutOfContainer(
                            AnimatedContentTransitionScope.SlideDirection.End,
                            animationSpec = tween(400)
                        )
                    }
                ) {
                    // A null coupon leaves the detail view model unchanged, but navigation still
                    // happens, so the detail shows whatever coupon was set last.
                    CouponListScreen(
                        couponListViewModel,
                        gotoCouponDetail = {
                            it?.let { couponDetailViewModel.setCouponSelected(it) }
                            navController.navigate("CouponDetail")
                        },
                        back = {
                            viewModel.setPopScreen(true)
                        }
                    )
                }
                composable(
                    "CouponDetail",
                    enterTransition = {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Start,
                            tween(400)
                        )
                    },
                    exitTransition = {
                        slideOutOfContainer(
                            AnimatedContentTransitionScope.SlideDirection.End,
                            animationSpec = tween(400)
                        )
                    },
                    popEnterTransition = {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Start,
                            tween(400)
                        )
                    },
                    popExitTransition = {
                        slideOutOfContainer(
                            AnimatedContentTransitionScope.SlideDirection.End,
                            animationSpec = tween(400)
                        )
                    }
                ) {
                    // The applied coupon is stored under the CouponForm class name, the same key
                    // addControls reads. A failed apply also returns RESULT_OK but with no extra,
                    // so the caller can only tell the two apart by that missing extra.
                    CouponDetailScreen(
                        couponDetailViewModel = couponDetailViewModel,
                        showLoading = { if (it) viewModel.showDialogLoading() else viewModel.hideDialogLoading() },
                        back = { viewModel.setPopScreen(true) },
                        returnDataToSelectCoupon = { coupon ->
                            val returnIntent = Intent()
                            returnIntent.putExtra(CouponForm::class.java.name, coupon)
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        },
                        failApplyToSelectCoupon = {
                            val returnIntent = Intent()
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * Turns intent extras into view-model state and the NavHost start route.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getImageUrl()
        // When there is no intent, none of the setup below runs and startDestination stays as the
        // view model holds it.
        intent?.let { intent ->
            couponListViewModel.setTitle(
                intent.getStringExtra("TITLE_PROMOTION").orEmpty()
                    .ifEmpty { intent.getStringExtra("TITLE_NOTICE").orEmpty() }
            )
            // Falls back to 0 when the extra is absent.
            couponListViewModel.setPromotionSelected(intent.getLongExtra("GROUP_PROMOTION_SN", 0))
            // For example, an intent whose START_DESTINATION is "CouponDetail" opens straight on
            // the detail route, so back from there finishes the activity.
            viewModel.setStartDestination(
                intent.getStringExtra(
                    "START_DESTINATION"
                ) ?: "Promotion"
            )
            // Handle the coupon detail
            with(intent.extras) {
                // API 33 and above use the typed getParcelable. Older versions use the deprecated
                // untyped form under the same key.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this?.getParcelable(CouponForm::class.java.name, CouponForm::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    this?.getParcelable<CouponForm>(CouponForm::class.java.name)
                }
                // A CouponForm extra takes priority over PROMOTION_SN, and a null directional
                // becomes CouponDirectional.None.
                if (data != null) {
                    couponDetailViewModel.getCouponDetail(
                        data.promotionSn,
                        data.sn,
                        data.directional ?: CouponDirectional.None,
                        data
                    )
                } else intent.extras?.getLong("PROMOTION_SN")?.let {
                    // Bundle.getLong returns 0 for a missing key, so this branch is skipped only
                    // when extras is null. Extras without either key still request promotion 0.
                    couponDetailViewModel.getCouponDetail(it, null, CouponDirectional.None)
                }
            }
            // Set directly as a property, with false when the extra is absent.
            couponDetailViewModel.fromPopupRemind =
                intent.getBooleanExtra(
                    "FromPopupRemind",
                    false
                )
            // Defaults to false when ONLY_VIEW is absent.
            couponDetailViewModel.setOnlyView(intent.getBooleanExtra("ONLY_VIEW", false))
        }
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java", ReplaceWith("viewModel.setPopScreen(true)"))
    override fun onBackPressed() {
        // Back is sent through popScreen instead of super, so it first pops routes inside the
        // NavHost and closes the activity only from the start route.
        viewModel.setPopScreen(true)
    }
}
