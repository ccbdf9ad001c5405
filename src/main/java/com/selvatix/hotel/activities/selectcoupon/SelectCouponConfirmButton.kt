/*
 * Draws the full-width apply button for the coupon screen, enabled only while an index is
 * selected. On click it logs a tracking event and looks up the selected entry in the reward list
 * held by the UI state. An applicable coupon is handed to the view model, while a usable coupon or
 * a stamp is packed into an intent, set as the activity result, and the screen is closed. Other
 * entries and coupon statuses produce no result.
 */
package com.selvatix.hotel.activities.selectcoupon

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.data.res.CouponCanUseStatus
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.utils.tracking.TrackUtils

@Composable
internal fun SelectCouponConfirmButton(
    indexSelected: State<Int?>,
    activity: SelectCouponComposeActivity,
    uiState: State<SelectCouponStateUi>
) {
    Box {
        val text = stringResource(R.string.apply)
        // Keyed on the State holders, not their values, so the lambda survives recomposition yet
        // reads current values on each click.
        val onClick: () -> Unit = remember(indexSelected, activity, uiState) {
            {
                if (indexSelected.value != null) {
                    TrackUtils.trackEvents(activity, "B12_3_3ConfirmCoupon")
                    // Assumes the UI state is RewardList whenever an index is selected, and that
                    // the index lies inside its reward list.
                    val intent: Intent? = if ((uiState.value as SelectCouponStateUi.RewardList).rewardList[indexSelected.value!!] is CouponForm) {
                        val couponForm = (uiState.value as SelectCouponStateUi.RewardList).rewardList[indexSelected.value!!] as CouponForm
                        if (couponForm.canUseStatus == CouponCanUseStatus.CanApply) {
                            // Applying goes through the view model and yields no intent, so the
                            // screen stays open.
                            activity.viewModel.applyCoupon(couponForm)
                            null
                        } else if (couponForm.canUseStatus == CouponCanUseStatus.CanUse) {
                            // Marked selected before being put in the intent, so the returned
                            // coupon carries selected = true.
                            couponForm.selected = true
                            Intent().apply {
                                putExtra("COUPON_FORM", couponForm)
                            }
                        } else {
                            null
                        }
                    } else if ((uiState.value as SelectCouponStateUi.RewardList).rewardList[indexSelected.value!!] is StampForm) {
                        val stamp = (uiState.value as SelectCouponStateUi.RewardList).rewardList[indexSelected.value!!] as StampForm
                        Intent().apply {
                            // Stamps are keyed by the StampForm class name, unlike coupons under
                            // the fixed COUPON_FORM key.
                            putExtra(StampForm::class.java.name, stamp)
                        }
                    } else {
                        null
                    }

                    // Only a usable coupon or a stamp reaches here with an intent; otherwise
                    // nothing is returned and the screen stays.
                    if (intent != null) {
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.onBackPressed()
                    }
                }
            }
        }

        ButtonGo2Joy(
            text = text,
            onClick = onClick,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            enabled = indexSelected.value != null
        )
    }
}
