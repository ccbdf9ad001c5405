/*
 * Builds the My Coupon screen: a redeem action in the top bar, two tabs ("new" and "used") backed
 * by a pager, and paged coupon lists with pull-to-refresh. Each list reads its paging flow from
 * CouponViewModel. The screen's visible state comes from view-model flows collected in
 * ActivityContent: focus clearing, the redeem-success toast, bottom-sheet visibility, redeem
 * errors and loading, the redeemed coupon's sn and scroll-to-top. User actions go back to the view
 * model through callbacks. When the view model reports that sign-in is needed, the screen opens
 * SignInActivity and then either closes or rebuilds itself from the result.
 */
package com.selvatix.hotel.activities.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.compose.GoImage
import com.selvatix.core.compose.Keyboard
import com.selvatix.core.compose.keyboardAsState
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.RedeemCodeBottomSheet
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentXSmallRegular
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the generated Hilt_CouponActivity base supplies `viewModel` and calls
 * addControls and ActivityContent.
 */
@AndroidEntryPoint
class CouponActivity : Hilt_CouponActivity<CouponViewModel>() {
    /**
     * Asks the view model for its image URL once per activity creation, before any composition
     * reads view-model state.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getImageUrl()
    }

    /**
     * Root composable; every state below is re-read on each recomposition, so a change in any flow
     * redraws the screen.
     */
    @Composable
    override fun ActivityContent() {
        val focusManager = LocalFocusManager.current
        // Tab titles in page order: index 0 is the new list and index 1 the used list, matching
        // the pager's `when (page)` below.
        val titleTabs = listOf(stringResource(R.string.label_new), stringResource(R.string.used))
        // Page count comes from the title list, so adding a title without a matching pager branch
        // would show an empty page.
        val pagerState = rememberPagerState { titleTabs.size }
        // The two lifecycle-aware collectors pause while the activity is stopped; the plain
        // collectAsState ones keep collecting.
        val clearFocus by viewModel.clearFocus.collectAsStateWithLifecycle()
        val showToastRedeemSuccess by viewModel.showToastRedeemSuccess.collectAsStateWithLifecycle()
        val isRedeemCoupon by viewModel.isRedeemCoupon.collectAsState()
        val myCouponState by viewModel.myCouponState.collectAsState()
        val isInvalidRedeemCode by viewModel.errorRedeemCode.collectAsStateWithLifecycle()
        val isLoadingRedeemCode by viewModel.loadingRedeemCode.collectAsStateWithLifecycle()
        // Feeds the bottom sheet's `keyboardOpened` flag, so the sheet can react when the soft
        // keyboard shows.
        val isKeyboardOpen by keyboardAsState()

        // One-shot flag: focus is cleared during composition and the flag is reset straight away,
        // so the next recomposition does not clear focus again.
        if (clearFocus) {
            focusManager.clearFocus(true)
            viewModel.setClearFocus(false)
        }

        // Leave the screen if sign-in was cancelled, otherwise reload it
        val launcherLogin = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != RESULT_OK) {
                finish()
            } else {
                recreate()
            }
        }
        // Only NavigateLogin triggers an action; every other MyCouponState draws the normal
        // screen.
        when (myCouponState) {
            is MyCouponState.NavigateLogin -> {
                // SideEffect runs after a successful composition. clearState is called before the
                // launch, so once the state leaves NavigateLogin, later recompositions do not open
                // sign-in a second time.
                SideEffect {
                    viewModel.clearState()
                    // The result goes to launcherLogin above: RESULT_OK recreates this activity,
                    // and anything else, such as back, finishes it.
                    launcherLogin.launch(Intent(this, SignInActivity::class.java))
                }
            }

            else -> Unit
        }
        // The outer Box lets the toast and the redeem bottom sheet overlay the main column,
        // aligned to the bottom.
        Box {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The trailing content of the navigation bar is the "Redeem" text; tapping it runs
                // ShowPopupRedeemAction bound to this activity.
                NavigationBar(title = stringResource(R.string.promo_us01_my_coupon)) {
                    Box(
                        Modifier
                            .padding(10.dp)
                            .clickable(onClick = ShowPopupRedeemAction(this@CouponActivity))
                    ) {
                        TextContentSmallBold(
                            text = getString(R.string.redeem),
                            color = R.color.color_primary
                        )
                    }
                }
                // A 1dp divider between the navigation bar and the tabs.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(R.color.border_line_on_surface))
                )
                // The indicator is placed from tabPositions at pagerState.currentPage, so it
                // follows the pager. The empty divider removes the TabRow's default underline.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.background(Color.White),
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                        )
                    },
                    divider = {},
                    tabs = { TabTitlesContent(titleTabs, pagerState, this@CouponActivity)() }
                )
                // Swiping is disabled, so the page changes only through pagerState, not through a
                // horizontal drag on the list.
                HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
                    when (page) {
                        // getCouponNewList is called during composition, so it runs every time
                        // page 0 is composed or recomposed, before CouponList(0) reads
                        // couponNewList.
                        0 -> {
                            viewModel.getCouponNewList()
                            CouponList(0)
                        }

                        1 -> CouponList(1)
                    }
                }
            }
            // The toast stays until showToastRedeemSuccess turns false; tapping it calls
            // hideToastRedeemSuccess.
            if (showToastRedeemSuccess) {
                ToastRedeemCoupon(
                    modifier = Modifier
                        .padding(bottom = 76.dp)
                        .align(Alignment.BottomCenter)
                )
            }
            // The sheet is always in the tree, and `visible` (isRedeemCoupon) decides whether it
            // shows. Entered codes go to exchangeCoupon, and its error and loading flows come back
            // through errorRedeemCode and loadingRedeemCode.
            RedeemCodeBottomSheet(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .align(Alignment.BottomCenter),
                hidePopupRedeem = {
                    viewModel.hidePopupRedeem()
                },
                hideError = {
                    viewModel.hideError()
                },
                exchangeVoucherCode = {
                    viewModel.exchangeCoupon(it)
                },
                errorRedeemCode = isInvalidRedeemCode,
                loadingRedeemCode = isLoadingRedeemCode,
                keyboardOpened = isKeyboardOpen == Keyboard.Opened,
                visible = isRedeemCoupon
            )
        }
    }

    /**
     * Confirms a successful redeem: a white card with a check icon and a message of up to 10
     * lines, lifted with an 8dp shadow.
     */
    @Composable
    fun ToastRedeemCoupon(
        modifier: Modifier
    ) {
        val shape = RoundedCornerShape(8.dp)
        Surface(
            modifier = modifier
                .wrapContentSize()
                .clickable(
                    onClick = {
                        viewModel.hideToastRedeemSuccess()
                    }
                ),
            shape = shape,
            color = Color.White,
            shadowElevation = 8.dp,
        ) {
            Row(
                Modifier
                    .padding(16.dp)
                    .wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                GoImage(
                    ResIcon.checkedCircle,
                    modifier = Modifier.size(24.dp),
                    colorId = R.color.color_primary
                )
                TextContentSmallRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(R.string.promo_us01_coupon_redeem_success),
                    textAlign = TextAlign.Start,
                    maxLines = 10
                )
            }
        }
    }

    /**
     * Picks the paging flow by type: 0 reads couponNewList and any other value reads
     * couponUsedList. If the chosen flow is null, lazyCouponItems is null and the null is passed
     * on to CouponListContent.
     */
    @Composable
    fun CouponList(type: Int) {
        val lazyCouponItems: LazyPagingItems<CouponForm>? = when (type) {
            0 -> viewModel.couponNewList?.collectAsLazyPagingItems()
            else -> viewModel.couponUsedList?.collectAsLazyPagingItems()
        }
        val isRefreshing by viewModel.isRefreshing.collectAsState()
        // Kept as a State object, not delegated, so CouponListContent receives the holder and
        // reads the redeemed coupon's sn itself.
        val couponSnRedeem = viewModel.couponSnRedeem.collectAsStateWithLifecycle()
        val scrollToTop by viewModel.scrollToTop.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()
        // The effect is keyed on the context, so while scrollToTop stays true it starts once for
        // this list and is not relaunched on every recomposition. It leaves composition when the
        // flag turns false.
        if (scrollToTop) {
            LaunchedEffect(LocalContext.current, ScrollToTopAction(listState, this@CouponActivity))
        }
        // rememberSwipeRefreshState receives the current isRefreshing value on each recomposition,
        // so the spinner follows the view model's isRefreshing flow.
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing)

        // Pull-to-refresh wraps the list, and onRefresh is a RefreshCouponListAction built for
        // this list's type.
        SwipeRefresh(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            state = swipeRefreshState,
            onRefresh = RefreshCouponListAction(type, this@CouponActivity),
            content = { CouponListContent(listState, lazyCouponItems, this@CouponActivity, type, couponSnRedeem)() }
        )

    }

    /**
     * Empty-list view: an illustration, a message chosen by type, and, for the new tab (type 0)
     * only, a button that opens PromotionActivity.
     */
    @Composable
    fun NoData(
        type: Int
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                GoImage(
                    resId = R.drawable.img_coupon_empty,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            // A 20dp spacer between the illustration and the message.
            Box(modifier = Modifier.height(20.dp))

            val messageId =
                when (type) {
                    0 -> stringResource(id = R.string.promo_us01_coupon_new_empty)

                    else -> stringResource(id = R.string.promo_us01_coupon_used_empty)
                }

            TextContentSmallRegular(
                text = messageId,
                modifier = Modifier.padding(horizontal = 38.dp),
                textAlign = TextAlign.Center
            )

            if (type == 0) {
                Box(modifier = Modifier.height(24.dp))
                ButtonGo2Joy(
                    text = stringResource(R.string.promo_us01_collect_coupon),
                    modifier = Modifier.width(200.dp),
                    onClick = { startActivity(Intent(this@CouponActivity, PromotionActivity::class.java)) },
                )
            }
        }
    }

    /**
     * A card in the new list. It can have a divider label above it, and a stacked look when the
     * user holds more than one copy. onClickItem responds to taps anywhere on the card, without a
     * ripple.
     */
    @Composable
    fun ItemCouponMultipleUses(
        coupon: CouponForm,
        showLabelCouponTomorrow: Boolean,
        couponSnRedeem: Long? = null,
        onClickItem: () -> Unit = {}
    ) {
        // The context is captured here and passed to the content function, which needs it for the
        // "Use" action.
        val context = LocalContext.current
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When true, the card is preceded by a row with "unavailable coupons" text between two
            // lines. The lines each have weight 1f, so they share the width left over around the
            // text equally.
            if (showLabelCouponTomorrow) {
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(colorResource(R.color.border_on_input))
                            .weight(1f)
                    )
                    TextContentXSmallRegular(
                        text = stringResource(R.string.promo_us01_unavailable_coupons),
                        modifier = Modifier.padding(horizontal = 9.dp)
                    )
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(colorResource(R.color.border_on_input))
                            .weight(1f)
                    )
                }
            }
            Box(
                modifier = Modifier.padding(top = 12.dp).noRippleClickable { onClickItem() }
            ) {
                Box(modifier = Modifier) {
                    // For numCoupon > 1, a white block is drawn first, inset 20dp on each side and
                    // 26dp from the top. The card Surface drawn after it covers most of it; only
                    // what reaches past the card's edges shows, like a second card behind.
                    if (coupon.numCoupon > 1) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(105.dp)
                                .padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 0.dp)
                                .background(
                                    colorResource(R.color.white),
                                    RoundedCornerShape(
                                        topEnd = 0.dp, topStart = 0.dp, bottomStart = 3.dp, bottomEnd = 3.dp
                                    )
                                )
                        )
                    }
                    // The Surface is transparent and relies on its 8dp shadow; the white fill and
                    // border come from the Row inside itemCouponMultipleUsesContent.
                    Surface(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(3.dp),
                        color = Color.Transparent,
                        shadowElevation = 8.dp,
                        content = {
                            itemCouponMultipleUsesContent(coupon, couponSnRedeem, this@CouponActivity, context)
                        }
                    )
                }
            }
        }
    }

    /**
     * A card in the used list, tappable with the default ripple; its greyed body comes from
     * itemCouponUsedContent.
     */
    @Composable
    fun ItemCouponUsed(
        coupon: CouponForm,
        onClickItem: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable(onClick = onClickItem),
        ) {
            Box(modifier = Modifier) {
                Surface(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(3.dp),
                    color = Color.Transparent,
                    shadowElevation = 8.dp,
                    content = {
                        itemCouponUsedContent(coupon)
                    }
                )
            }
        }
    }

    // Body of a coupon card: title, subtitle, end date and how many are held; the coupon just
    // redeemed is outlined, and "Use" checks it before it opens where it can be used.
    @Composable
    private fun itemCouponMultipleUsesContent(coupon: CouponForm, couponSnRedeem: Long?, activity: CouponActivity, context: Context) {
        // Example: if coupon.sn is 42 and couponSnRedeem is 42, the border is color_primary. If sn
        // is null, the border stays white even when couponSnRedeem is also null.
        Row(
            modifier = Modifier
                .background(Color.White)
                .border(1.dp, colorResource(if (coupon.sn != null && coupon.sn == couponSnRedeem) R.color.color_primary else R.color.white), RoundedCornerShape(3.dp))
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes weight 1f, so the count and "Use" keep their natural width at
            // the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                // Null title, subtitle and end date show as empty text rather than failing.
                TextContentSmallBold(text = coupon.title.orEmpty())
                TextContentSmallRegular(text = coupon.subTitle.orEmpty())
                TextContentXSmallRegular(text = coupon.endDate.orEmpty(), color = R.color.content_text_sub)
            }
            // The count badge appears only for two or more copies; for example, numCoupon 3 shows
            // "x3".
            if (coupon.numCoupon > 1) TextContentSmallBold(text = "x${coupon.numCoupon}", modifier = Modifier.padding(horizontal = 8.dp))
            TextContentSmallBold(
                text = stringResource(R.string.use),
                color = R.color.color_primary,
                modifier = Modifier.clickable(onClick = ItemCouponMultipleUsesCheck(activity, context, coupon))
            )
        }
    }

    // Body of a used coupon card: title, subtitle and when it was used, greyed.
    @Composable
    private fun itemCouponUsedContent(coupon: CouponForm) {
        // The gray fill and the sub-text colour on every line mark the card as used.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.color_gray))
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            TextContentSmallBold(text = coupon.title.orEmpty(), color = R.color.content_text_sub)
            TextContentSmallRegular(text = coupon.subTitle.orEmpty(), color = R.color.content_text_sub)
            // For used coupons, the third line shows usedTime in place of the end date shown on
            // new coupons.
            TextContentXSmallRegular(text = coupon.usedTime.orEmpty(), color = R.color.content_text_sub)
        }
    }

    /**
     * A loading skeleton the size of a coupon card: a 60dp square and a 225×21dp bar, both filled
     * with border_background, with the same 8dp padding and shadow as real cards.
     */
    @Composable
    fun PlaceHolderCoupon() {
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
        ) {
            Box(modifier = Modifier) {
                Surface(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(3.dp),
                    color = Color.Transparent,
                    shadowElevation = 8.dp,
                    content = {
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp, start = 8.dp, end = 9.dp, bottom = 10.dp)
                        ) {
                            // The square sits where an image would be on a loaded card.
                            Box(
                                modifier = Modifier
                                    .width(60.dp)
                                    .height(60.dp)
                                    .background(
                                        colorResource(R.color.border_background),
                                        RoundedCornerShape(3.dp))
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 8.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // A single bar stands in for the title line.
                                Box(
                                    modifier = Modifier
                                        .width(225.dp)
                                        .height(21.dp)
                                        .background(
                                            colorResource(R.color.border_background),
                                            RoundedCornerShape(3.dp)
                                        )
                                )
                            }
                        }
                    }
                )
            }
        }
    }


}
