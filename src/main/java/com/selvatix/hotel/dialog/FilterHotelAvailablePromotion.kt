/*
 * A bottom-sheet filter dialog offers a sort choice, a price range slider and facility choices. On
 * Apply it writes them into filterRequest, sends tracking, passes the request to listenerApply,
 * and dismisses. initData points filterRequest at the request given to the constructor, so the
 * caller's object is edited directly. minPrice and maxPrice follow the slider live but reach
 * filterRequest only on Apply. show() expands the sheet, then resets or restores the controls
 * depending on checkFilter.
 */
package com.selvatix.hotel.dialog

import android.content.Context
import android.view.LayoutInflater


import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.BottomSheetFilterHotelAvailablePromotionBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.rangeseekbar.OnRangeChangedListener
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FilterHotelAvailablePromotion(
    private val mContext: Context,
    var lstFacilities: MutableList<SelectForm> = mutableListOf(),
    private var filterRequestDialog: FilterRequest = FilterRequest(),
    private val listenerApply: ((FilterRequest) -> Unit)?
) : BaseBottomSheetDialog<BottomSheetFilterHotelAvailablePromotionBinding>(mContext, false, false, R.style.DialogNoFloatingTheme) {

    /**
     * Set in initData to the same object as filterRequestDialog, and read by show(), so initData
     * must run before show().
     */
    lateinit var filterRequest: FilterRequest
    /**
     * The live price range in currency units, each being the slider value times 10,000.
     */
    var minPrice = 0
    var maxPrice = MAX_PRICE
    var isHotelList = false

    companion object {
        /**
         * The slider spans 2 to 1000; times 10,000 these give MIN_PRICE 20,000 and MAX_PRICE
         * 10,000,000.
         */
        const val MIN_PRICE = 20000
        const val MAX_PRICE = 10000000
    }

    override fun initData() {
        dismissWithAnimation = true
        filterRequest = filterRequestDialog
        binding.run {
            svSort?.loadData(fillListSort())
            tvMinPrice.text = filterRequestDialog.minPrice.formatCurrencyWithUnit(true)
            tvMaxPrice.text = filterRequestDialog.maxPrice.formatCurrencyWithUnit(true) + "+"
            try {
                sbRange?.run {
                    // If setRange throws, the error is only logged, and the listener below is
                    // never attached.
                    setRange(2f, 1000f, 1f)
                    setValue(2f, 1000f)
                    setOnRangeChangedListener(onRangeChangedListener)
                }
            } catch (ex: Exception) {
                LogUtils.logD(ex.toString(), "seekbar")
            }

            svFacility?.loadData(lstFacilities)
        }
    }

    override fun addEvens() {
        binding.run {
            cvClearAll.setOnClickListener {
                resetView()
            }
            cvApply.setOnClickListener {
                filterRequest.run {
                    // Explicit labels select the dialog's fields, because inside run the bare
                    // names resolve to FilterRequest's own minPrice and maxPrice.
                    this.minPrice = this@FilterHotelAvailablePromotion.minPrice
                    this.maxPrice = this@FilterHotelAvailablePromotion.maxPrice
                    // With nothing selected, facility becomes an empty list and sort becomes 0.
                    facility = svFacility?.getSnItemSelected() ?: arrayListOf()
                    sort = svSort?.getItemSelected()?.firstOrNull()?.sn ?: 0
                }
                // Tracking runs after the fields are written, so it reads the applied range.
                handleTrackingFilter()
                listenerApply?.invoke(filterRequest)
                dismiss()
            }
            cvClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun inflating(): (LayoutInflater) -> BottomSheetFilterHotelAvailablePromotionBinding = BottomSheetFilterHotelAvailablePromotionBinding::inflate

    private fun fillListSort() : MutableList<SelectForm> {
        return mutableListOf<SelectForm>().apply {
            // The default sort is closest distance (sn 1) when location is allowed, otherwise
            // highest rating (sn 4).
            add(SelectForm(name = mContext.getString(R.string.closest_distance), sn = 1, isSelected = !App.dontAllowLocation))
            add(SelectForm(name = mContext.getString(R.string.highest_hotel_rating), sn = 4, isSelected = App.dontAllowLocation))
            add(SelectForm(name = mContext.getString(R.string.price_descreasing), sn = 3))
            add(SelectForm(name = mContext.getString(R.string.price_increasing), sn = 2))
        }
    }

    override fun show() {
        super.show()
        // Opens fully expanded and skips the collapsed state on the way down.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        if (isHotelList) TrackUtils.trackEvents(mContext, "P7_13FilterPopup")

        // A request still at its defaults resets the controls; otherwise they are restored from
        // filterRequest.
        if (!checkFilter()) {
            resetView()
        } else {
            refreshValueWhenShow()
        }

    }

    private fun refreshValueWhenShow() {
        // For example, minPrice 500,000 gives slider value 50; integer division drops any
        // remainder below 10,000.
        minPrice = filterRequest.minPrice
        maxPrice = filterRequest.maxPrice
        // Seek bar values are prices in units of 10,000
        binding.sbRange.setValue(if (minPrice == 0) 0.0f else (minPrice / 10000).toFloat(), if (maxPrice == 0) 0.0f else (maxPrice / 10000).toFloat())
        binding.svFacility.updateSelected(filterRequest.facility)
        binding.svSort.updateSelected(mutableListOf(filterRequest.sort))
    }

    private fun handleTrackingFilter() {
        // Logs only on the hotel list, and only when the applied range differs from 0 to
        // MAX_PRICE.
        if (isHotelList && (filterRequest.minPrice != 0 || filterRequest.maxPrice != MAX_PRICE)) {
            TrackUtils.trackEvents(mContext, "B7_13_4FilterPriceRange")
        }
    }

    private fun resetView() {
        // Only sort is written back to filterRequest; price and facility choices reach it only on
        // Apply.
        filterRequest.sort = if (App.dontAllowLocation) 4 else 1
        binding.svSort.loadData(fillListSort())
        binding.sbRange.setValue(2F, 1000F)
        binding.svFacility?.clearData()
        // filterRequest keeps pointing to the earlier object, not to this new one.
        filterRequestDialog = FilterRequest()
    }

    /**
     * True when sort differs from the location-based default (4 without location, 1 with), any
     * facility is chosen, or the range is not MIN_PRICE to MAX_PRICE; e.g. sort 1 with location
     * off returns true.
     */
    fun checkFilter(): Boolean {
        return if (App.dontAllowLocation) {
            filterRequest.sort != 4 || filterRequest.facility.isNotEmpty() || filterRequest.minPrice != MIN_PRICE || filterRequest.maxPrice != MAX_PRICE
        } else {
            filterRequest.sort != 1 || filterRequest.facility.isNotEmpty() || filterRequest.minPrice != MIN_PRICE || filterRequest.maxPrice != MAX_PRICE
        }
    }

    /**
     * Like checkFilter but ignores sort.
     */
    fun checkFilterCallApi(): Boolean {
        return filterRequest.facility.isNotEmpty() || filterRequest.minPrice != MIN_PRICE || filterRequest.maxPrice != MAX_PRICE
    }

    private var onRangeChangedListener = object : OnRangeChangedListener {
        override fun onRangeChanged(
            view: RangeSeekBar,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
            // The slider value is truncated to Int and then scaled: left 2.7 gives 20,000, and
            // right 1000 gives 10,000,000.
            minPrice = leftValue.toInt() * 10000
            binding.tvMinPrice.text = minPrice.toLong().formatCurrencyWithUnit(true)
            maxPrice = rightValue.toInt() * 10000

            // Only the top of the range gets "+", marking it as open-ended.
            if (maxPrice == MAX_PRICE) binding.tvMaxPrice.text = maxPrice.toLong().formatCurrencyWithUnit(true) + "+"
            else binding.tvMaxPrice.text = maxPrice.toLong().formatCurrencyWithUnit(true)

        }

        // Touch start and stop do nothing; values update only through onRangeChanged.
        override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

        }

        override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
        }

    }

}
