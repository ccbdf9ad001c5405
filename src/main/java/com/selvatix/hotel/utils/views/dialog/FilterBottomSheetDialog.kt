/*
 * Lets the user edit a hotel filter in a bottom sheet: a price range, one of three rating tags,
 * one of three cleanliness tags, facilities and promotion tags. showPopup clones the caller's
 * filter, show expands the sheet and refreshValueWhenShow pushes that copy into the views, and
 * Apply reads the views back into filterRequest before handing it to listenerApply and dismissing.
 * The two price inputs and the range seek bar keep each other in sync through minPrice and
 * maxPrice. The seek bar listener is detached during programmatic updates so the two sides do not
 * overwrite each other.
 */
package com.selvatix.hotel.utils.views.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hotellist.adapters.PromotionTagAdapter
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.BottomSheetFilterBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.models.form.PromotionTagForm
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.TagWithIconStatus
import com.selvatix.hotel.utils.views.rangeseekbar.OnRangeChangedListener
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * lstFacilities feeds the facility view once in initData, and listenerApply may be null, in which
 * case Apply only dismisses.
 */
class FilterBottomSheetDialog(private val mContext: Context, var lstFacilities: List<SelectForm> = arrayListOf(), private val listenerApply: ((FilterRequest) -> Unit)?) : BaseBottomSheetDialog<BottomSheetFilterBinding>(mContext, theme = R.style.DialogNoFloatingNoAdjustTheme) {
    override fun inflating(): (LayoutInflater) -> BottomSheetFilterBinding = { BottomSheetFilterBinding.inflate(it) }
    /**
     * Current edited price bounds, written by both price inputs and the seek bar and copied into
     * filterRequest only on Apply.
     */
    var minPrice = 0
    /**
     * Working copy of the filter; showPopup replaces it with a clone of the caller's filter and
     * Clear All replaces it with a fresh FilterRequest.
     */
    var filterRequest = FilterRequest()
    /**
     * When set, its flags hide the matching promotion tags in addHotelType.
     */
    var hotelCollectionForm: HotelCollectionForm? = null
    var maxPrice = MAX_PRICE
    private var adapterHeader = PromotionTagAdapter()
    private val lstHeader = mutableListOf<PromotionTagForm>()
    /**
     * Gates both tracking events, on show and on Apply.
     */
    var isHotelList = false
    override fun initData() {
        setDismissWithAnimation(true)
        binding.apply {
            addHotelType()
            rcvHeader.layoutManager = FlexboxLayoutManager(rcvHeader.context).apply {
                flexDirection = FlexDirection.ROW
            }
            rcvHeader.setHasFixedSize(true)
            rcvHeader.adapter = adapterHeader
            ipvMin.price = filterRequest.minPrice
            ipvMax.price = filterRequest.maxPrice
            try {
                sbRange?.apply {
                    // The bar runs from step 1 to step 500, and each step is RANGE_INTERVAL of
                    // price, so the full range is 20000 to 10000000.
                    setRange(1f, RANGE_SEEKBAR_MAX, 1f)
                    setValue(1f, RANGE_SEEKBAR_MAX)
                    setOnRangeChangedListener(onRangeChangedListener)
                }
            } catch (e: Exception) {
                LogUtils.logD(e.toString(), "seekbar")
            }
            svFacility?.loadData(lstFacilities.toMutableList())
        }
    }

    override fun addEvens() {
        binding.apply {
            // Scrolling drops focus from both price fields so an open edit does not stay active
            // while the sheet moves.
            nstFilter.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                ipvMin.clearFocusEditText()
                ipvMax.clearFocusEditText()
            })
            // The three rating tags act as a single choice: whichever becomes Selected resets the
            // other two to Normal.
            rs1.onClick = {
                if (rs1.tagWithIconStatus == TagWithIconStatus.Selected) {
                    rs2.tagWithIconStatus = TagWithIconStatus.Normal
                    rs3.tagWithIconStatus = TagWithIconStatus.Normal
                }
            }
            rs2.onClick = {
                if (rs2.tagWithIconStatus == TagWithIconStatus.Selected) {
                    rs1.tagWithIconStatus = TagWithIconStatus.Normal
                    rs3.tagWithIconStatus = TagWithIconStatus.Normal
                }
            }
            rs3.onClick = {
                if (rs3.tagWithIconStatus == TagWithIconStatus.Selected) {
                    rs2.tagWithIconStatus = TagWithIconStatus.Normal
                    rs1.tagWithIconStatus = TagWithIconStatus.Normal
                }
            }
            // Cleanliness tags follow the same single-choice rule as the rating tags.
            cl1.onClick = {
                if (cl1.tagWithIconStatus == TagWithIconStatus.Selected) {
                    cl2.tagWithIconStatus = TagWithIconStatus.Normal
                    cl3.tagWithIconStatus = TagWithIconStatus.Normal
                }
            }
            cl2.onClick = {
                if (cl2.tagWithIconStatus == TagWithIconStatus.Selected) {
                    cl1.tagWithIconStatus = TagWithIconStatus.Normal
                    cl3.tagWithIconStatus = TagWithIconStatus.Normal
                }
            }
            cl3.onClick = {
                if (cl3.tagWithIconStatus == TagWithIconStatus.Selected) {
                    cl2.tagWithIconStatus = TagWithIconStatus.Normal
                    cl1.tagWithIconStatus = TagWithIconStatus.Normal
                }
            }

            cvClearAll.setOnClickListener {
                resetView()
            }
            // A typed minimum is kept below the maximum. If it equals the max it drops one
            // interval, with a floor of RANGE_INTERVAL: max 100000 and typed 100000 gives 80000,
            // while max 40000 and typed 40000 gives 20000. If it exceeds the max, the two swap, so
            // typed 30000 against max 20000 yields min 20000 and max 30000.
            ipvMin.onPriceChange = {
                sbRange?.setOnRangeChangedListener(null)
                if (it >= ipvMax.price) {
                    if (it == ipvMax.price) {
                        if (it - RANGE_INTERVAL <= RANGE_INTERVAL) ipvMin.price = RANGE_INTERVAL else ipvMin.price = it - RANGE_INTERVAL
                    } else {
                        val currentMin = ipvMax.price
                        ipvMax.price = it
                        ipvMin.price = currentMin
                    }
                } else ipvMin.price = it
                sbRange?.setValue(
                    ipvMin.price / RANGE_INTERVAL.toFloat(),
                    ipvMax.price / RANGE_INTERVAL.toFloat()
                )
                minPrice = ipvMin.price
                maxPrice = ipvMax.price
                sbRange?.setOnRangeChangedListener(onRangeChangedListener)
            }
            // A typed maximum equal to the minimum is pushed one interval up (min 60000, typed
            // 60000 gives 80000), and one below the minimum swaps with it. The seek bar is then
            // moved to price divided by RANGE_INTERVAL, for example 80000 to step 4.
            ipvMax.onPriceChange = {
                sbRange?.setOnRangeChangedListener(null)
                if (it == RANGE_INTERVAL && ipvMin.price == RANGE_INTERVAL) {
                    ipvMax.price = it + RANGE_INTERVAL
                } else if (it == ipvMin.price) {
                    ipvMax.price = it + RANGE_INTERVAL
                } else if (it > ipvMin.price) {
                    ipvMax.price = it
                } else {
                    val currentMax = ipvMin.price
                    ipvMin.price = it
                    ipvMax.price = currentMax
                }
                sbRange?.setValue(
                    ipvMin.price / RANGE_INTERVAL.toFloat(),
                    ipvMax.price / RANGE_INTERVAL.toFloat()
                )
                minPrice = ipvMin.price
                maxPrice = ipvMax.price
                sbRange?.setOnRangeChangedListener(onRangeChangedListener)
            }
            // Scores come from the tag getters and are null when no tag is selected, and facility
            // lists fall back to empty. Tracking runs after the prices are written because
            // handleTrackingFilter reads them from filterRequest.
            btnApply.setOnClickButton {
                ipvMin.clearFocusEditText()
                ipvMax.clearFocusEditText()
                filterRequest.rateReviewClean = cleanPoint
                filterRequest.rateReview = ratePoint
                filterRequest.minPrice = minPrice
                filterRequest.maxPrice = maxPrice
                filterRequest.facility = svFacility?.getSnItemSelected() ?: arrayListOf()
                filterRequest.facilityName = svFacility?.getNameItemSelected() ?: arrayListOf()
                filterRequest.filterPromotion = adapterHeader.getItemSelected()
                handleTrackingFilter()
                listenerApply?.invoke(filterRequest)
                this@FilterBottomSheetDialog.dismiss()
            }

            // Closing dismisses without touching filterRequest or calling listenerApply.
            cvClose.setOnClickListener {
                ipvMax.clearFocusEditText()
                ipvMin.clearFocusEditText()
                this@FilterBottomSheetDialog.dismiss()
            }
        }
        // Tapping a promotion tag scrolls the flex list so the tag is brought into view.
        adapterHeader.setOnClick(object : PromotionTagAdapter.PromotionTagAdapterInterface{
            override fun onClick(position: Int, promotionTagForm: PromotionTagForm) {
                binding.rcvHeader.smoothScrollToPosition(position)
            }

        })
    }

    /**
     * Rebuilds the promotion tags from scratch on every call, from initData, refreshValueWhenShow
     * and resetView. Flash sale (code 1) appears only for Overnight bookings outside a flash-sale
     * collection. Go2choice (9) and special offer (2) are hidden by their collection flags. A tag
     * starts selected when filterPromotion equals its code.
     */
    private fun addHotelType() {
        lstHeader.clear()
        if (hotelCollectionForm == null || !hotelCollectionForm!!.flashSale) {
            if (hotelListData.bookingType == BookingType.Overnight)
                lstHeader.add(PromotionTagForm(context.getString(R.string.flash_sale), 1, filterRequest.filterPromotion == 1))
        }
        if (hotelCollectionForm == null || !hotelCollectionForm!!.isGo2Choice) {
            lstHeader.add(PromotionTagForm(context.getString(R.string.lbl_go2choice), 9, filterRequest.filterPromotion == 9))
        }

        if (hotelCollectionForm == null || !hotelCollectionForm!!.directDiscount) {
            lstHeader.add(PromotionTagForm(context.getString(R.string.special_offer), 2, filterRequest.filterPromotion == 2))
        }
        lstHeader.add(PromotionTagForm(context.getString(R.string.promotion), 3, filterRequest.filterPromotion == 3))
        lstHeader.add(PromotionTagForm(context.getString(R.string.label_hot), 4, filterRequest.filterPromotion == 4))
        lstHeader.add(PromotionTagForm(context.getString(R.string.label_new), 5, filterRequest.filterPromotion == 5))
        lstHeader.add(PromotionTagForm(context.getString(R.string.label_stamp), 6, filterRequest.filterPromotion == 6))
        adapterHeader.fillData(lstHeader)
    }

    var hotelListData = HotelListData()
    /**
     * Cloning keeps the caller's filter unchanged until Apply sends the edited copy back.
     */
    fun showPopup(hotelListData: HotelListData) {
        this.hotelListData = hotelListData
        filterRequest = this.hotelListData.filter.clone()
        show()
    }

    override fun show() {
        super.show()
        // Opening fully expanded and skipping the collapsed state makes the sheet go straight from
        // expanded to hidden.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        if (isHotelList)
            TrackUtils.trackEvents(mContext, "P7_13FilterPopup")
        refreshValueWhenShow()
    }

    /**
     * Pushes filterRequest into every view; it runs on each show, so values edited but not applied
     * are discarded.
     */
    private fun refreshValueWhenShow() {
        binding.apply {
            filterRequest = filterRequest.clone()
            minPrice = filterRequest.minPrice
            maxPrice = filterRequest.maxPrice
            ipvMin.price = minPrice
            ipvMax.price = maxPrice
            binding.sbRange.setOnRangeChangedListener(null)
            // A bound of 0 maps to 1f, the bar's lowest step, so minPrice 0 shows the bar at 20000
            // while minPrice itself stays 0.
            binding.sbRange.setValue(
                if (minPrice == 0) 1f else minPrice / RANGE_INTERVAL.toFloat(),
                if (maxPrice == 0) 1f else maxPrice / RANGE_INTERVAL.toFloat()
            )
            binding.sbRange.setOnRangeChangedListener(onRangeChangedListener)
            svFacility.updateSelected(filterRequest.facility)
            // Tags are cleared first; then the matching one is selected and its onClick runs, so
            // its siblings are reset the same way as on a real tap.
            refreshRate()
            refreshClean()
            addHotelType()
        }
    }

    /**
     * Maps the stored cleanliness score back to a tag by exact Double match: 5.0, 4.9 or 4.8. Any
     * other value, including null, leaves all three Normal.
     */
    private fun refreshClean() {
        binding.apply {
            clearClean()
            when (filterRequest.rateReviewClean) {
                5.0 -> {
                    cl1.tagWithIconStatus = TagWithIconStatus.Selected
                    cl1.onClick?.invoke()
                }

                4.9 -> {
                    cl2.tagWithIconStatus = TagWithIconStatus.Selected
                    cl2.onClick?.invoke()
                }

                4.8 -> {
                    cl3.tagWithIconStatus = TagWithIconStatus.Selected
                    cl3.onClick?.invoke()
                }

            }
        }
    }

    private fun clearRate() {
        binding.apply {
            rs1.tagWithIconStatus = TagWithIconStatus.Normal
            rs2.tagWithIconStatus = TagWithIconStatus.Normal
            rs3.tagWithIconStatus = TagWithIconStatus.Normal
        }
    }

    private fun clearClean() {
        binding.apply {
            cl1.tagWithIconStatus = TagWithIconStatus.Normal
            cl2.tagWithIconStatus = TagWithIconStatus.Normal
            cl3.tagWithIconStatus = TagWithIconStatus.Normal
        }
    }

    /**
     * Rating scores 4.5, 4.0 and 3.5 map to rs1, rs2 and rs3 by exact match, and other values
     * leave none selected.
     */
    private fun refreshRate() {
        binding.apply {
            clearRate()
            when (filterRequest.rateReview) {
                4.5 -> {
                    rs1.tagWithIconStatus = TagWithIconStatus.Selected
                    rs1.onClick?.invoke()
                }
                4.0 -> {
                    rs2.tagWithIconStatus = TagWithIconStatus.Selected
                    rs2.onClick?.invoke()
                }
                3.5 -> {
                    rs3.tagWithIconStatus = TagWithIconStatus.Selected
                    rs3.onClick?.invoke()
                }
            }
        }
    }

    private val onRangeChangedListener = object : OnRangeChangedListener {
        // Each seek bar step stands for RANGE_INTERVAL of price
        override fun onRangeChanged(
            view: RangeSeekBar,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
            // Fractional positions are truncated to whole steps, so a left value of 3.7 becomes 3
            // × 20000 = 60000 and a right value of 500 becomes 10000000.
            minPrice = leftValue.toInt() * RANGE_INTERVAL
            binding.ipvMin.price = minPrice
            maxPrice = rightValue.toInt() * RANGE_INTERVAL
            binding.ipvMax.price = maxPrice
        }

        override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

        }

        override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

        }

    }

    /**
     * Logs the price-range event only from the hotel list, and only when the range differs from
     * the defaults 0 and MAX_PRICE.
     */
    internal fun handleTrackingFilter() {
        if (isHotelList && (filterRequest.minPrice != 0 || filterRequest.maxPrice != MAX_PRICE))
            TrackUtils.trackEvents(mContext, "B7_13_4FilterPriceRange")
    }

    /**
     * Clear All resets the filter and the promotion tags, moves the bar back to its full range,
     * and empties the facility, cleanliness and rating selections.
     */
    private fun resetView() {
        binding.apply {
            filterRequest = FilterRequest()
            addHotelType()
            sbRange.setValue(1f, RANGE_SEEKBAR_MAX)
            svFacility?.clearData()
            clearClean()
            clearRate()
            ipvMax.clearFocusEditText()
            ipvMin.clearFocusEditText()
        }

    }

    /**
     * The first Selected tag wins in cl1, cl2, cl3 order, which gives 5.0, 4.9 or 4.8, and the
     * result is null when none is selected.
     */
    private val cleanPoint: Double?
        get() {
            if (binding.cl1.tagWithIconStatus == TagWithIconStatus.Selected) return 5.0
            if (binding.cl2.tagWithIconStatus == TagWithIconStatus.Selected) return 4.9
            if (binding.cl3.tagWithIconStatus == TagWithIconStatus.Selected) return 4.8
            return null
        }
    /**
     * Same rule for rating: rs1, rs2 and rs3 give 4.5, 4.0 and 3.5, or null.
     */
    val ratePoint: Double?
        get() {
            if (binding.rs1.tagWithIconStatus == TagWithIconStatus.Selected) return 4.5
            if (binding.rs2.tagWithIconStatus == TagWithIconStatus.Selected) return 4.0
            if (binding.rs3.tagWithIconStatus == TagWithIconStatus.Selected) return 3.5
            return null
        }

    companion object {
        /**
         * RANGE_SEEKBAR_MAX × RANGE_INTERVAL = 500 × 20000 = 10000000, which equals MAX_PRICE, so
         * the bar's top step matches the default maximum price.
         */
        const val RANGE_SEEKBAR_MAX = 500f
        const val RANGE_INTERVAL = 20000
        const val MAX_PRICE = 10000000
        const val MIN_PRICE = 20000
    }
}
