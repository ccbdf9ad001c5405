/*
 * Renders one row of the coupon-selection list and handles the round trip to a coupon's detail
 * page. Item picks a layout from the row's runtime type: a StampForm goes to the activity's Stamp,
 * and a CouponForm goes to CouponSelect, sometimes under a heading. Rows of any other type draw
 * nothing. Tapping a coupon opens its detail screen through a per-row result launcher. The
 * CouponForm that comes back is written into the shared rewardList state and selected through the
 * view model.
 */
package com.selvatix.hotel.activities.selectcoupon

import com.selvatix.core.data.res.CouponDirectional
import com.selvatix.hotel.activities.CouponTemplateDetailActivity
import androidx.activity.result.ActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import android.os.Build
import android.content.Intent
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.StampForm

/**
 * Holds the Compose states that every row shares; rows read them during composition, and only
 * rewardList is ever written here.
 */
class SelectCouponItemContent(
    private val rewardList: MutableState<List<Any>>,
    private val activity: SelectCouponComposeActivity,
    private val stampForm: State<StampForm?>,
    private val couponSnRedeem: State<Long?>,
    private val indexSelected: State<Int?>
) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        // This launcher is registered for every row, stamp rows included. Its callback is
        // remembered against its four inputs, so a change to any of them rebuilds it.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            remember(rewardList, index, activity, indexSelected) { couponDetailResult(index, activity, rewardList, indexSelected) }
        )
        val any = rewardList.value[index]
        if (any is StampForm) {
            activity.Stamp(stampForm = any, index = index)
        } else if (any is CouponForm) {
            // The heading appears only above the row at index 1, and only while stampForm holds a
            // value; otherwise the row takes the plain branch below.
            if (index == 1 && stampForm.value != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TextContentMediumBold(
                        text = stringResource(id = R.string.valid_coupon),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                    )
                    // This is the same call as the plain branch; only the column and heading
                    // around it differ.
                    activity.CouponSelect(
                        modifier = Modifier
                            .padding(
                                top = 12.dp,
                                end = 0.dp,
                                bottom = if (index == rewardList.value.lastIndex) 12.dp else 0.dp,
                            ),
                        form = any,
                        couponSnRedeem = couponSnRedeem.value,
                        checked = indexSelected.value == index,
                        onCheckedChange = remember(activity, index) { { activity.viewModel.setIndexSelected(index) } },
                        clickAble = { openCouponDetail(activity, it, launcher) }
                    )
                }
            } else {
                // The last row gets 12dp of bottom padding, e.g. index 4 of five rows. A row is
                // checked only when its index equals the selection, so a null selection leaves
                // every row unchecked. Whatever the callback receives, it passes this row's index
                // to setIndexSelected.
                activity.CouponSelect(
                    modifier = Modifier
                        .padding(
                            top = 12.dp,
                            end = 0.dp,
                            bottom = if (index == rewardList.value.lastIndex) 12.dp else 0.dp,
                        ),
                    form = any,
                    couponSnRedeem = couponSnRedeem.value,
                    checked = indexSelected.value == index,
                    onCheckedChange = remember(activity, index) { { activity.viewModel.setIndexSelected(index) } },
                    clickAble = { openCouponDetail(activity, it, launcher) }
                )
            }
        }
    }
}

// A coupon's detail page, opened for checkout: it can save the coupon and hand it back.
private fun openCouponDetail(
    activity: SelectCouponComposeActivity,
    couponForm: CouponForm,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Marks the displayed form object itself before it is packed into the intent.
    couponForm.directional = CouponDirectional.CheckOut
    // The extra key is the class name, and couponDetailResult reads the returned coupon under the
    // same key.
    launcher.launch(Intent(activity, CouponTemplateDetailActivity::class.java).putExtra(CouponForm::class.java.name, couponForm))
}

// The coupon handed back by its detail page replaces its row and becomes the selection; a save
// that failed there shows the apply-fail toast.
private fun couponDetailResult(
    index: Int,
    activity: SelectCouponComposeActivity,
    rewardList: MutableState<List<Any>>,
    indexSelected: State<Int?>
): (ActivityResult) -> Unit = { result ->
    if (result.resultCode == Activity.RESULT_OK) {
        val couponForm: CouponForm? = result.data?.extras?.let {
            // API 33 and later use the typed getParcelable; older versions fall back to the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(CouponForm::class.java.name, CouponForm::class.java)
            else @Suppress("DEPRECATION") it.getParcelable(CouponForm::class.java.name)
        }
        // A result code other than RESULT_OK skips everything. An OK result whose extras lack the
        // coupon lands in the else branch.
        if (couponForm != null) {
            // A new list is assigned so the state registers a change; e.g. rows [stamp, A, B] with
            // B' returned at index 2 become [stamp, A, B'].
            rewardList.value = rewardList.value.toMutableList().also { list -> list[index] = couponForm }
            // Skips the view-model call when this row is already the selection.
            if (indexSelected.value != index) activity.viewModel.setIndexSelected(index)
        } else {
            activity.viewModel.showToastApplyFailFromDetail()
        }
    }
}
