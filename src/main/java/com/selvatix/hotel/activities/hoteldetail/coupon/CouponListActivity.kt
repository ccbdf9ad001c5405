/*
 * Shows a list of coupons and, when present, a stamp-collection promotion, both taken from JSON
 * strings in the intent extras. getDataOtherScreen parses the extras into couponList,
 * fromRoomDetail and stampInfo, and addControls reads those fields to set visibility and fill the
 * views, so it relies on that parsing having run first. setupDataForStamp builds the stamp grid
 * and the promotion texts from one StampInfo, and setupDataForCoupon hands the coupons to the list
 * adapter.
 */
package com.selvatix.hotel.activities.hoteldetail.coupon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.coupon.adapter.PartStampAdapter
import com.selvatix.hotel.activities.hoteldetail.coupon.adapter.ValidCouponItemAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityCouponListBinding
import com.selvatix.hotel.models.form.CouponModel
import com.selvatix.hotel.models.form.StampInfo
import com.selvatix.hotel.models.ui.StampPartModel
import com.selvatix.hotel.utils.extensions.color
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CouponListActivity : BaseActivity<ActivityCouponListBinding>() {
    companion object {
        const val COUPON_LIST_KEY = "COUPON_LIST_KEY"
        const val STAMP_INFO_KEY = "STAMP_INFO_KEY"
    }
    /**
     * When true, the promotion block and the coupon title are hidden, the containers get a flat
     * surface colour, and the flag is passed on to the coupon adapter.
     */
    private var fromRoomDetail = false
    /**
     * Stays null when FROM_ROOM_DETAIL is set or there are no extras, and then the stamp setup is
     * skipped.
     */
    private var stampInfo : StampInfo? = null
    private val validCouponAdapter = ValidCouponItemAdapter()
    private val partStampAdapter = PartStampAdapter()
    /**
     * Starts empty, so with no extras the coupon title stays hidden.
     */
    private var couponList : List<CouponModel> = listOf()

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityCouponListBinding::inflate
    }

    override fun getDataOtherScreen() {
        intent?.extras?.let {
            // The TypeToken keeps the List<CouponModel> element type, which Gson needs to build
            // CouponModel items instead of generic maps.
            val typeListFormFrom = object : TypeToken<List<CouponModel>>() {}.type
            val listCoupon: List<CouponModel> = Gson().fromJson(it.getString(COUPON_LIST_KEY), typeListFormFrom)
            couponList = listCoupon
            // Stamp info is read only when the screen is not opened from room detail.
            fromRoomDetail = it.getBoolean("FROM_ROOM_DETAIL", false)
            if (!fromRoomDetail) {
                val activeStamp = Gson().fromJson(it.getString(STAMP_INFO_KEY), StampInfo::class.java)
                stampInfo = activeStamp
            }

        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        stampInfo?.let { setupDataForStamp(it) }
        // The promotion shows when not from room detail and either no stamp info exists or
        // numToRedeem is non-zero. For example, numToRedeem 0 hides it, and a null stampInfo shows
        // it.
        binding.viewPromotion.root.isVisible = (stampInfo == null || stampInfo?.numToRedeem != 0) && !fromRoomDetail
        // The separator appears only when both the promotion and at least one coupon are visible.
        binding.view.isVisible = binding.viewPromotion.root.isVisible && couponList.isNotEmpty()
        if(fromRoomDetail){
            binding.container.setBackgroundColor(this.color(R.color.surface_01))
            binding.lnContainer.setBackgroundColor(this.color(R.color.surface_01))
            binding.tvTitleCoupon.setBackgroundColor(this.color(R.color.surface_01))
            binding.rvValidCouponList.setBackgroundColor(this.color(R.color.surface_01))
        }
        setupDataForCoupon()
    }

    override fun addEvents(savedInstanceState: Bundle?) {

    }

    private fun setupDataForCoupon() {
        binding.rvValidCouponList.adapter = validCouponAdapter
        binding.rvValidCouponList.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        validCouponAdapter.updateAllData(couponList, fromRoomDetail)
        // The title is hidden when the list is empty or the screen comes from room detail.
        binding.tvTitleCoupon.isVisible = !(couponList.isEmpty() || fromRoomDetail)
    }

    @SuppressLint("SetTextI18n")
    private fun setupDataForStamp(hotelDetailForm: StampInfo){
                // This guard skips the grid when numToRedeem is zero or negative.
                // GridLayoutManager needs a span count of at least one.
                if(hotelDetailForm.numToRedeem > 0) {
                    val stampList: ArrayList<StampPartModel> = arrayListOf()
                    // Marks the first activeStamp slots as filled. With numToRedeem 5 and
                    // activeStamp 2, the slots are true, true, false, false, false.
                    repeat(hotelDetailForm.numToRedeem) {
                        stampList.add(StampPartModel(it < hotelDetailForm.activeStamp))
                    }
                    binding.viewPromotion.rvPartStamp.adapter = partStampAdapter
                    partStampAdapter.updateAllData(stampList)
                    // The span count equals the number of stamps, so all of them sit in a single
                    // row.
                    binding.viewPromotion.rvPartStamp.layoutManager =
                        GridLayoutManager(binding.root.context, hotelDetailForm.numToRedeem)
                }

                // The gift icon switches to its enabled image once the collected stamps reach the
                // required number.
                binding.viewPromotion.imgGift.setImageResource(if (hotelDetailForm.activeStamp >= hotelDetailForm.numToRedeem)
                    R.drawable.ic_theme_gift_enable else R.drawable.ic_theme_gift
                )
                // A value from 1 to 100 is shown as a percentage, so 20 becomes "20%". A value
                // above 100 is formatted as a currency amount with its unit, and zero or less
                // gives an empty string.
                val discount: String =  if(hotelDetailForm.stampDiscount > 0) {
                    if (hotelDetailForm.stampDiscount <= 100) {
                        "${hotelDetailForm.stampDiscount}%"
                    } else {
                        hotelDetailForm.stampDiscount.formatCurrencyWithUnit(binding.root.context, isUnit = true)
                    }

                } else {
                    ""
                }

                // Collects the labels of the booking types the stamp applies to, each one followed
                // by a comma.
                var tv = ""

                if (hotelDetailForm.stampHourly) {
                    tv = binding.root.context.getString(R.string.label_hourly) + ","
                }

                if (hotelDetailForm.stampOvernight) {
                    tv += " ${
                        binding.root.context.getString(R.string.label_overnight)
                    },"
                }

                if (hotelDetailForm.stampDaily) {
                    tv += " ${
                        binding.root.context.getString(R.string.label_daily)
                    },"
                }

                if (tv.isNotEmpty()) {
                    // Each appended label ends with a comma, so a non-empty string always loses
                    // one trailing comma here. trim also removes the leading space left when
                    // hourly is absent, so overnight and daily together give "<overnight>,
                    // <daily>".
                    tv = if (tv.last() == ',') tv.dropLast(1).trim() else tv
                }
                // This branch runs when the reward can be redeemed, meaning activeStamp has
                // reached numToRedeem.
                if (hotelDetailForm.activeStamp >= hotelDetailForm.numToRedeem) {
                    // When all three booking types apply, the short text leaves out the type list
                    // and only bolds the discount phrase.
                    if (hotelDetailForm.stampHourly && hotelDetailForm.stampOvernight && hotelDetailForm.stampDaily) {
                        binding.viewPromotion.tvDescStamp2.spannableEditor(
                            string = binding.root.context.getString(
                                R.string.des_use_stamp_short,
                                binding.root.context.getString(R.string.coupon_discount_x, discount)
                            ),
                            subString = binding.root.context.getString(R.string.coupon_discount_x, discount),
                            idColor = R.color.content_text_main,
                            idFont = R.font.open_sans_bold
                        )
                    } else {
                        // The inner call bolds the type list, and the outer call bolds the
                        // discount phrase in the same text.
                        binding.viewPromotion.tvDescStamp2.text = spannableEditor(
                            context = binding.root.context,
                            content = spannableEditor(
                                context = binding.root.context,
                                content = binding.root.context.getString(R.string.des_use_stamp_full,
                                    binding.root.context.getString(R.string.coupon_discount_x, discount),
                                    tv
                                ),
                                subString = tv,
                                idColor = R.color.content_text_main,
                                idFont = R.font.open_sans_bold
                            ),
                            subString = binding.root.context.getString(R.string.coupon_discount_x, discount),
                            idColor = R.color.content_text_main,
                            idFont = R.font.open_sans_bold
                        )
                    }

                    // Tints the stamp gift green only in the redeemable state.
                    binding.viewPromotion.imgGiftStamp.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context, R.color.semantic_green
                        )
                    )
                }
                else {
                    // While stamps are still being collected, the text states the required count
                    // and the discount, with the discount phrase in bold.
                    binding.viewPromotion.tvDescStamp2.spannableEditor(
                        string = binding.root.context.getString(
                            R.string.desc_stamp_2,
                            hotelDetailForm.numToRedeem,
                            discount
                        ),
                        subString = binding.root.context.getString(R.string.coupon_discount_x, discount),
                        idColor = R.color.content_text_main,
                        idFont = R.font.open_sans_bold
                    )
                }
                // Picks the description with or without flash sale wording from canAppliedFS, and
                // highlights the one-stamp phrase in green.
                binding.viewPromotion.tvDescStamp1.spannableEditor(
                    string = if (hotelDetailForm.canAppliedFS) binding.root.context.getString(R.string.desc_stamp) else binding.root.context.getString(
                        R.string.desc_stamp_without_flash_sale), subString = binding.root.context.getString(R.string.x_stamp, 1),
                    idColor = R.color.semantic_green,
                    idFont = R.font.open_sans_bold
                )
                // The second description row shows only while activeStamp is below numToRedeem.
                binding.viewPromotion.lnDesc2.isVisible = hotelDetailForm.activeStamp < hotelDetailForm.numToRedeem
                // Fills the progress text with the collected and required counts, for example 2
                // and 5.
                binding.viewPromotion.tvCollectTemp.text = binding.root.context.getString(R.string.collected_stamp,
                    hotelDetailForm.activeStamp,  hotelDetailForm.numToRedeem)
                // The login prompt card is always hidden on this screen.
                binding.viewPromotion.cvLoginStamp.isVisible = false
    }

}
