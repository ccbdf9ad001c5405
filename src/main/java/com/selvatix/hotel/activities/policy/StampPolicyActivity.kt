/*
 * Shows the terms of a stamp reward, taken from a StampForm passed in the launch intent: how many
 * stamps must be redeemed, the discount earned, and the booking kinds it applies to.
 * getDataOtherScreen reads the form and addControls turns it into three labelled texts. The close
 * button and back both finish the screen with a slide-down exit.
 */
package com.selvatix.hotel.activities.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityStampPolicyBinding
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.spannableEditor

class StampPolicyActivity : BaseActivity<ActivityStampPolicyBinding>(), View.OnClickListener {
    /**
     * This is null when the extra is missing, and setTextStamp then sets no text.
     */
    private var stampForm: StampForm? = null

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityStampPolicyBinding::inflate

    override fun getDataOtherScreen() {
        // Expects a Parcelable under the STAMP_FORM key; a missing intent or extra leaves
        // stampForm null.
        stampForm = intent?.extras?.getParcelable("STAMP_FORM")
    }

    override fun addControls(savedInstanceState: Bundle?) {
        setTextStamp()
    }

    /**
     * Each of the three texts is a filled format string passed to spannableEditor, together with
     * its label string as subString and the semi-bold font id.
     */
    private fun setTextStamp() {
        stampForm?.let { stamp ->
            //Số stamp cần đổi
            binding.tvNumToRedeem
                .spannableEditor(
                    string = String.format(
                        getString(R.string.s_num_to_redeem),
                        stamp.numToRedeem
                    ),
                    subString = getString(R.string.s_lbl_num_to_redeem),
                    idFont = R.font.open_sans_semi_bold
                )

            //Mức chiết khấu được hưởng
            val redeemValue =
                if (stamp.redeemType == 2) stamp.redeemValue.toString() + "%" + " - " + getString(R.string.maximum) + " " + stamp.maxRedeem.formatCurrencyWithUnit(true) else stamp.redeemValue.formatCurrencyWithUnit(true)
            // redeemType 2 is shown as a percentage capped by maxRedeem: redeemValue 10 gives "10%
            // - ", then the maximum label, then the formatted cap. Any other type shows
            // redeemValue as a currency amount.
            binding.tvDiscount
                .spannableEditor(
                    string = String.format(getString(R.string.s_discount), redeemValue),
                    subString = getString(R.string.s_lbl_discount),
                    idFont = R.font.open_sans_semi_bold
                )

            //Điều kiện
            val redeemOn = buildString {
                // This joins the enabled booking kinds with ", " and adds a separator only when an
                // earlier kind was written. With hourly off and overnight and daily on, the result
                // is the overnight label, one comma, then the daily label; with all three off it
                // is an empty string.
                if (stamp.redeemHourly)
                    append(getString(R.string.label_hourly))
                if (stamp.redeemOvernight) {
                    if (stamp.redeemHourly) append(", ")
                    append(getString(R.string.label_overnight))
                }
                if (stamp.redeemDaily) {
                    if (stamp.redeemHourly || stamp.redeemOvernight) append(", ")
                    append(getString(R.string.label_daily))
                }
            }
            binding.tvCondition
                .spannableEditor(
                    string = String.format(getString(R.string.s_condition), redeemOn),
                    subString = getString(R.string.s_lbl_condition),
                    idFont = R.font.open_sans_semi_bold
                )
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvClose -> {
                onBackPressed()
            }

            else -> {}
        }
    }

    /**
     * The close button and system back share this path: finish, then no enter animation for the
     * screen underneath and a slide-down exit for this one.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, R.anim.screen_slide_down)
    }
}
