/*
 * Shows the confirmation screen after registration and, when the caller passes a coupon, fills in
 * a coupon card with its discount, validity dates, memo and usage tags. The coupon is read from
 * the intent extras into couponForm, and fillCoupon only renders when that field is non-null.
 * Opening the screen logs the sign-up success to both tracking helpers. The close, start and
 * use-coupon buttons all leave through onBackPressed, which hands RESULT_OK back to the caller and
 * plays a slide-down exit animation.
 */
package com.selvatix.hotel.activities.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivitySignUpSuccessfullyBinding
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.models.form.CouponForm
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FacebookUtils

class SignUpSuccessfullyActivity : BaseActivity<ActivitySignUpSuccessfullyBinding>(),
    View.OnClickListener {

    /**
     * Stays null when no "COUPON_FORM" extra was sent; fillCoupon then leaves the coupon card and
     * the label untouched.
     */
    private var couponForm: CouponForm? = null
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivitySignUpSuccessfullyBinding::inflate

    override fun getDataOtherScreen() {
        couponForm = intent?.extras?.getParcelable("COUPON_FORM")
    }

    override fun addControls(savedInstanceState: Bundle?) {
        AmplitudeUtils.viewSignUpSuccess()
        FacebookUtils.logCompleteRegistration(this)
        fillCoupon()
    }

    private fun fillCoupon() {
        binding.apply {
            couponForm?.let { coupon ->
                vCoupon.root.isVisible = true
                tvLabelSignUpSuccessfully.text = getString(R.string.lbl_signed_up_successfully_coupon)
                // Discount type 2 is a percentage; anything else is shown as a price
                if (coupon.discountType != 2) {
                    vCoupon.tvDiscount.setPrice(this@SignUpSuccessfullyActivity, coupon.discount, true)
                } else {
                    vCoupon.tvDiscount.text = "${coupon.discount}%"
                }
                // Builds the memo as "start ~ end", with both dates in dd/MM/yyyy, then a newline
                // and the memo text passed through Utils.splitTextLanguage; a null memo becomes an
                // empty string first.
                vCoupon.tvMemo.text = "${
                    coupon.start.convertFormatDateMobile(
                        "dd/MM/yyyy"
                    )
                } ~ ${
                    coupon.end.convertFormatDateMobile("dd/MM/yyyy")
                }\n${Utils.splitTextLanguage(coupon.couponMemo.orEmpty())}"
                // With no useCondition, the three tags keep their layout visibility; a null flag
                // counts as false and hides its tag.
                coupon.useCondition?.let { useCondition ->
                    vCoupon.ptvHourly.isVisible = useCondition.hourly == true
                    vCoupon.ptvOvernight.isVisible = useCondition.overnight == true
                    vCoupon.ptvDaily.isVisible = useCondition.daily == true
                }
            }
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvClose.setOnClickListener(this)
        binding.cvLetsStart.setOnClickListener(this)
        binding.vCoupon.cvUse.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both buttons only close the screen, so the caller receives the same RESULT_OK as on
            // any other exit.
            R.id.cvClose, R.id.cvLetsStart -> {
                onBackPressed()
            }
            R.id.cvUse -> {
                val intent = Intent(
                    this,
                    PromotionActivity::class.java
                )
                // Falls back to serial 0 when no coupon was received.
                val promotionSn = couponForm?.promotionSn ?: 0L
                intent.putExtra("PROMOTION_SN", promotionSn)
                intent.putExtra("START_DESTINATION", "CouponDetail")
                startActivity(intent)
                // Closes this screen right after launching the promotion screen, so it is not left
                // underneath it, and the caller still gets RESULT_OK.
                onBackPressed()
            }
        }
    }

    /**
     * Every exit from onClick comes here, as does the system back press, so the result is always
     * RESULT_OK.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(0,R.anim.screen_slide_down)
    }
}
