/*
 * Shows a screen for choosing one coupon or stamp reward for a booking, with the screen drawn from
 * the view model's state flows and the choice returned to the calling screen. ActivityContent
 * collects every flow, then switches on uiState: Loading draws placeholder cards, RewardList draws
 * the list with a confirm bar, Empty draws either an empty message or the single stamp,
 * ApplyCouponSuccess returns the chosen form under "COUPON_FORM", and Expired returns
 * "IS_EXPIRED". The redeem-code bottom sheet and the redeem toast sit above every state and report
 * back through view model calls. getDataOtherScreen loads the stamp and the booking request from
 * the launching intent into the view model, which the screen then reads back through its flows.
 */
package com.selvatix.hotel.activities.selectcoupon

import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.core.compose.ImageResource
import androidx.compose.ui.unit.Dp
import android.content.Context
import com.selvatix.hotel.utils.ParamsConstant
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.rememberUpdatedState
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.selvatix.core.compose.GoImage
import com.selvatix.core.compose.Keyboard
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.RedeemCodeBottomSheet
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.keyboardAsState
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected screen whose view model is reached through the nullable viewModel property of its
 * generated base class, dereferenced with !! at each use.
 */
@AndroidEntryPoint
class SelectCouponComposeActivity : Hilt_SelectCouponComposeActivity<SelectCouponViewModel>() {


    /**
     * Single root composable; each collected flow below recomposes this whole function when it
     * changes, so the state branches and overlays always reflect the latest view model values.
     */
    @Composable
    override fun ActivityContent() {
        val keyboard by keyboardAsState()
        val focusManager = LocalFocusManager.current
        val indexSelected by viewModel!!.indexSelected.collectAsStateWithLifecycle()
        val uiState by viewModel!!.uiState.collectAsStateWithLifecycle()
        val showToast by viewModel!!.showToast.collectAsStateWithLifecycle()
        val showToastApplyFailFormDetail by viewModel!!.showToastApplyFailFormDetail.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()
        val isRedeemCoupon by viewModel!!.isRedeemCoupon.collectAsStateWithLifecycle()
        val errorRedeemCode by viewModel!!.errorRedeemCode.collectAsStateWithLifecycle()
        val loadingRedeemCode by viewModel!!.loadingRedeemCode.collectAsStateWithLifecycle()
        val couponSnRedeem by viewModel!!.couponSnRedeem.collectAsStateWithLifecycle()
        val showToastRedeem by viewModel!!.showToastRedeem.collectAsStateWithLifecycle()
        val clearFocus by viewModel!!.clearFocus.collectAsStateWithLifecycle()
        val stampForm by viewModel!!.stampForm.collectAsStateWithLifecycle()

        // clearFocus is a one-shot request: focus is dropped with force, which also closes the
        // keyboard, and the flag is reset straight away so the next recomposition does not clear
        // focus again.
        if (clearFocus) {
            focusManager.clearFocus(force = true)
            viewModel!!.setClearFocus(false)
        }

        // derivedStateOf recomputes only when the list state it reads changes, and it triggers
        // recomposition only when the Boolean result flips, so scrolling within the same answer
        // does not recompose for the nav bar elevation (8dp versus 0dp).
        val showShadow by remember {
            derivedStateOf(ListScrolledPastTop(listState))
        }

        // On an expired session the screen returns RESULT_CANCELED with IS_EXPIRED set to true and
        // closes; the Stamp detail launcher below reads this same extra when this screen is opened
        // from another instance.
        if (uiState is SelectCouponStateUi.Expired) {
            val intent = Intent()
            intent.putExtra("IS_EXPIRED", true)
            setResult(RESULT_CANCELED, intent)
            finish()
        }

        LogUtils.logD("showShadow:$showShadow")

        Box() {
            Column() {
                //Title
                NavigationBar(
                    title = getString(R.string.select_coupon),
                    elevation = if (showShadow) 8.dp else 0.dp,
                    actionRight = {
                            Box(modifier = Modifier.padding(10.dp)
                                .clickable(onClick = { viewModel.showPopupRedeemCoupon(true) })) {
                                TextContentSmallBold(
                                    text = getString(R.string.redeem),
                                    color = R.color.color_primary
                                )
                            }
                        }
                    )
                // Divider
                Box(modifier = Modifier.fillMaxWidth().height(1.dp)
                    .background(colorResource(R.color.border_line_on_surface)))

                //Content
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // Only the four listed states draw anything; any other state leaves the
                    // content area blank while the overlays still show.
                    when(uiState){
                        is SelectCouponStateUi.RewardList -> {
                            // uiState is a delegated local, so Kotlin cannot smart-cast it inside
                            // the branch, hence the explicit cast.
                            val data = uiState as SelectCouponStateUi.RewardList
                            // remember is keyed on the list, so a later RewardList with a new
                            // list replaces the held state even while this branch stays
                            // composed.
                            val rewardList = remember(data.rewardList) { mutableStateOf(data.rewardList) }
                            Column {
                                Box(modifier = Modifier
                                    .weight(1f)) {
                                        // list
                                        val stampFormState = rememberUpdatedState(stampForm)
                                        val couponSnRedeemState = rememberUpdatedState(couponSnRedeem)
                                        val indexSelectedState = rememberUpdatedState(indexSelected)
                                        LazyColumn(state = listState) {
                                            // The call returns a builder that is applied straight
                                            // away to the LazyListScope receiver to emit the rows.
                                            SelectCouponLazyColumnContent(rewardList, this@SelectCouponComposeActivity, stampFormState, couponSnRedeemState, indexSelectedState)(this)
                                        }

                                        // When the state carries a preselected index, the list
                                        // scrolls so that item sits about two rows below the top:
                                        // selected 5 scrolls to 3, while selected 1 gives -1 and
                                        // is clamped to 0.
                                        data.indexSelected?.let { selected ->
                                            val context = LocalContext.current
                                            val indexScroll = (selected - 2).let { if(it < 0) 0 else it}
                                            // Keyed on the context, which stays the same for this
                                            // screen, so the scroll runs once when the branch
                                            // enters composition and not on later selection
                                            // changes.
                                            LaunchedEffect(context) {
                                                scrollToPosition(listState, Ref.IntRef().apply { element = indexScroll })
                                            }
                                        }

                                        // Toast
                                        if(showToast) {
                                            Surface(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                                                .wrapContentWidth()
                                                .height(50.dp)
                                                .align(Alignment.BottomCenter),
                                                shape = RoundedCornerShape(8.dp),
                                                color = Color.White,
                                                shadowElevation = 5.dp) {
                                                Row(modifier=Modifier.padding(horizontal = 12.dp, vertical = 16.dp), verticalAlignment= Alignment.Top) {
                                                    TextContentSmallRegular(text = stringResource(id = R.string.promo_us03_can_t_use_the_coupon_you_choose), modifier = Modifier.weight(1f) )
                                                    TextContentSmallSemiBold(text = stringResource(id = R.string.promo_us03_try_another), color = R.color.color_primary, modifier = Modifier.clickable(onClick = RefreshCouponCanUseList(this@SelectCouponComposeActivity)))
                                                }
                                            }
                                        }

                                        // Second overlay at the same spot; its link opens
                                        // PromotionActivity as a normal start, not for a result,
                                        // so this screen stays open underneath.
                                        if(showToastApplyFailFormDetail) {
                                            Surface(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                                                .wrapContentWidth()
                                                .height(50.dp)
                                                .align(Alignment.BottomCenter),
                                                shape = RoundedCornerShape(8.dp),
                                                color = Color.White,
                                                shadowElevation = 5.dp) {
                                                Row(modifier=Modifier.padding(horizontal = 12.dp, vertical = 16.dp), verticalAlignment= Alignment.CenterVertically) {
                                                    Column() {
                                                        TextContentSmallRegular(text = stringResource(id = R.string.cannot_apply_coupon))
                                                        // White 5dp box used only as vertical spacing
                                                        // between the two texts.
                                                        Box(modifier=Modifier
                                                            .fillMaxWidth()
                                                            .height(5.dp)
                                                            .background(color = Color.White))
                                                        TextContentSmallSemiBold(
                                                            text = stringResource(id = R.string.booking_screen_get_other_promotions),
                                                            modifier = Modifier.clickable(onClick = { startActivity(Intent(this@SelectCouponComposeActivity, PromotionActivity::class.java)) }))
                                                    }
                                                }
                                            }
                                        }
                                }

                                //Bottom
                                Surface(modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),color = Color.White,
                                    shadowElevation = 12.dp,) {
                                    // The confirm bar gets the current selection and the whole
                                    // uiState as State objects so it reads the latest values at
                                    // click time.
                                    SelectCouponConfirmButton(
                                        rememberUpdatedState(indexSelected),
                                        this@SelectCouponComposeActivity,
                                        rememberUpdatedState(uiState)
                                    )
                                }
                            }
                        }

                        is SelectCouponStateUi.Loading -> {
                            // loading
                            Column {
                                // Eight placeholder cards: with no form, CouponSelect draws a grey
                                // 96dp card whose click does nothing.
                                CouponSelect(modifier = Modifier.padding(top = 12.dp))
                                CouponSelect(modifier = Modifier.padding(top = 12.dp))
                                CouponSelect(modifier = Modifier.padding(top = 12.dp))
                                CouponSelect(modifier = Modifier.padding(top = 12.dp))
                                CouponSelect(modifier = Modifier.padding(top = 12.dp))
                                CouponSelect(modifier = Modifier.padding(top = 12.dp))
                                CouponSelect(modifier = Modifier.padding(top = 12.dp))
                                CouponSelect(modifier = Modifier.padding(top = 12.dp))
                            }
                        }

                        is SelectCouponStateUi.Empty -> {
                            // empty
                            if(stampForm == null){
                                NoData()
                            } else {
                                // The stamp is given index 0, which matches the
                                // setIndexSelected(0) made in Stamp when the stamp detail screen
                                // returns RESULT_OK, so that result shows it as checked.
                                Stamp(stampForm = stampForm!!, index = 0)
                                Surface(modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.BottomCenter),
                                    color = Color.White,
                                    shadowElevation = 12.dp,) {
                                    // The confirm bar here is fed a one-item RewardList built from
                                    // the stamp, not the actual Empty uiState.
                                    SelectCouponConfirmButton(
                                        rememberUpdatedState(indexSelected),
                                        this@SelectCouponComposeActivity,
                                        rememberUpdatedState(SelectCouponStateUi.RewardList(listOf(stampForm!!), 0))
                                    )
                                }
                            }
                        }

                        is SelectCouponStateUi.ApplyCouponSuccess -> {
                            // result
                            val data = (uiState as SelectCouponStateUi.ApplyCouponSuccess).couponForm
                            // The form held by the state is flagged as selected before it is put
                            // in the result intent, so the receiver gets it marked as the chosen
                            // coupon.
                            data.selected = true
                            val intent = Intent()
                            intent.putExtra("COUPON_FORM",data)
                            setResult(RESULT_OK, intent)
                            // Leaves through the back path after the result is set, so the caller
                            // receives RESULT_OK with COUPON_FORM.
                            onBackPressed()
                        }
                        else -> {}
                    }

                    //Toast
                    if(showToastRedeem) {
                        ToastRedeemCoupon(modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 76.dp)
                            .align(Alignment.BottomCenter) )
                    }
                }
            }

            //BottomSheet
            RedeemCodeBottomSheet(modifier= Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .align(Alignment.BottomCenter),
                hidePopupRedeem = { viewModel!!.showPopupRedeemCoupon(false)},
                hideError = { viewModel!!.hideError()},
                exchangeVoucherCode = {coupon -> viewModel!!.exchangeCoupon(code = coupon)},
                errorRedeemCode = errorRedeemCode,
                loadingRedeemCode = loadingRedeemCode,
                keyboardOpened = keyboard == Keyboard.Opened,
                visible = isRedeemCoupon)

        }
    }

    /**
     * Stamp reward card; index is the position compared with the view model's indexSelected to
     * draw the check mark.
     */
    @Composable
    fun Stamp(stampForm: StampForm, index: Int){
        val context = LocalContext.current
        val indexSelected by viewModel!!.indexSelected.collectAsStateWithLifecycle()
        // Result of the stamp detail screen: RESULT_OK selects index 0, which is the index the
        // stamp uses in the Empty state; any other result with IS_EXPIRED true sends the user to
        // login with REQUEST_LOGIN.
        val stampDetailLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel!!.setIndexSelected(0)
            } else {
                // check expired
                if (result.data?.extras?.getBoolean("IS_EXPIRED") == true) {
                    requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                }
            }
        }

        // True when the stamp has no reason it is unavailable; it decides whether the reason text
        // or the check mark is shown, not a shadow.
        val showShadow = stampForm.reasonNotAvailable.isNullOrEmpty()

        Column {
            // title
            TextContentMediumBold(text = stringResource(id = R.string.coupon_from_stamp), modifier=Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp))
            // Tapping anywhere on the card asks the view model to open the stamp detail through
            // the launcher, so its result comes back to the callback above.
            Box(modifier = Modifier.clickable(onClick = { viewModel!!.gotoStampDetail(context,stampDetailLauncher) })) {
                Box() {
                    Surface(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(3.dp),
                        color = Color.Transparent,
                        shadowElevation = 8.dp
                    ) {
                        stampSurfaceContent(showShadow = showShadow, indexSelected = indexSelected, context = this@SelectCouponComposeActivity, stampForm = stampForm, indexCouponSelect = index)
                    }
                }
            }
        }
    }

    /**
     * Success toast for a redeemed code; tapping it hides it through the view model.
     */
    @Composable
    fun ToastRedeemCoupon(modifier:Modifier){
        Surface(modifier = modifier
            .wrapContentSize()
            .clickable(onClick = { viewModel!!.hideToastRedeem() }), shape = RoundedCornerShape(8.dp),
            color = Color.White,
            shadowElevation = 8.dp) {
            colunmList()
        }
    }

    /**
     * Empty-list message: image and text centred on the whole content area, with a 20dp gap
     * between them.
     */
    @Composable
    fun NoData(){
        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // no data
            Box(modifier=Modifier.fillMaxWidth()){
                GoImage(
                    resId = R.drawable.img_coupon_empty,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            Box(modifier=Modifier.height(20.dp))
            TextContentSmallRegular(text = stringResource(id = R.string.promo_us03_empty_coupon_select_list), modifier = Modifier.padding(horizontal = 38.dp),textAlign= TextAlign.Center)
        }
    }

    /**
     * Base setup runs first, then the stamp and booking request are read from this screen's
     * intent, then the image URL is requested.
     */
    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        viewModel!!.getStampFromIntent(intent)
        viewModel!!.getUserBookingRequestFormIntent(intent)
        viewModel!!.getImageUrl()
    }

    /**
     * Coupon card used both for real rows and for loading placeholders; a null form marks a
     * placeholder.
     */
    @Composable
    fun CouponSelect(modifier:Modifier = Modifier, form: CouponForm? = null, couponSnRedeem: Long? = null,
                     checked:Boolean = false, onCheckedChange: ()->Unit = {},
                     clickAble: ((CouponForm)->Unit)? = null
    ) {
        val isMock = form == null
        // With a form, the card click is built from clickAble and the form; without one, the click
        // is a no-op.
        Box(modifier= modifier
            .clickable(onClick = form?.let { CouponFormClickAction(clickAble, it) } ?: CouponSelectNoOp)) {
            Box() {
                Surface(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(3.dp),
                    color = Color.Transparent,
                    shadowElevation = 8.dp
                ) {
                    couponSelectContent(checked,couponSnRedeem,onCheckedChange,isMock,form)
                }
            }
        }
    }

    // Body of a stamp card: title, subtitle and why it can't be used; a usable stamp can be
    // checked as the reward.
    @Composable
    private fun stampSurfaceContent(showShadow: Boolean, indexSelected: Int?, context: Context, stampForm: StampForm, indexCouponSelect: Int) {
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                TextContentMediumBold(text = stampForm.title.orEmpty())
                TextContentSmallRegular(text = stampForm.subTitle.orEmpty())
                // The red reason line appears only for an unusable stamp, since showShadow is
                // false exactly when reasonNotAvailable has text.
                if (!showShadow) TextContentSmallRegular(text = stampForm.reasonNotAvailable.orEmpty(), color = R.color.semantic_red)
            }
            // A usable stamp shows a filled check when the selection equals its index (selection 0
            // and index 0 give ic_checked_circle) and an empty check otherwise; tapping the mark
            // passes its index to StampIndexSelectAction.
            if (showShadow) ImageResource(
                if (indexSelected == indexCouponSelect) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                Modifier.clickable(onClick = StampIndexSelectAction(this@SelectCouponComposeActivity, indexCouponSelect))
            )
        }
    }

    // Body of the redeem toast: the code was redeemed.
    @Composable
    private fun colunmList() {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            ImageResource(R.drawable.ic_success_line)
            TextContentSmallRegular(text = stringResource(R.string.promo_us01_coupon_redeem_success), modifier = Modifier.padding(start = 8.dp))
        }
    }

    // Body of a coupon card: title, subtitle and end date, and a check mark for the selection; a
    // null form (loading) draws an empty card.
    @Composable
    private fun couponSelectContent(checked: Boolean, couponSnRedeem: Long?, onCheckedChange: () -> Unit, isMock: Boolean, form: CouponForm?) {
        Row(
            modifier = Modifier
                .background(if (isMock) colorResource(R.color.neutral_03) else Color.White)
                .fillMaxWidth()
                .height(if (isMock) 96.dp else Dp.Unspecified)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (form != null) {
                Column(modifier = Modifier.weight(1f)) {
                    TextContentMediumBold(text = form.title.orEmpty())
                    TextContentSmallRegular(text = form.subTitle.orEmpty())
                    TextContentSmallRegular(text = form.endDate.orEmpty(), color = R.color.content_text_sub)
                    // The reason line is red and appears only when the text is non-empty, so null
                    // and "" both hide it.
                    if (!form.reasonNotAvailable.isNullOrEmpty()) TextContentSmallRegular(text = form.reasonNotAvailable.orEmpty(), color = R.color.semantic_red)
                }
                // The check mark is offered when the coupon has no unavailability reason, or when
                // its sn equals the code just redeemed: a coupon with a reason and sn 42 is still
                // checkable if couponSnRedeem is 42.
                if (form.reasonNotAvailable.isNullOrEmpty() || form.sn == couponSnRedeem) ImageResource(
                    if (checked) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                    Modifier.clickable(onClick = CouponCheckedChangeAction(onCheckedChange))
                )
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
    }

}
