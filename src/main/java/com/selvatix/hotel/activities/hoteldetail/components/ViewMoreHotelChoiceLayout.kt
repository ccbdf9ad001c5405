package com.selvatix.hotel.activities.hoteldetail.components

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelDetailLayoutAdapter
import com.selvatix.hotel.activities.hoteldetail.adapters.ViewMoreHotelChoiceAdapter
import com.selvatix.hotel.databinding.ElementHotelDetailHotelSuggestionBinding
import com.selvatix.hotel.models.HotelDetailLayout
import com.selvatix.hotel.utils.tracking.TrackUtils

/**
 * Holder for the horizontal hotel-suggestion strip; one adapter instance is reused across binds.
 */
class ViewMoreHotelChoiceLayout(
    val binding: ElementHotelDetailHotelSuggestionBinding,
    private val moreHotelChoiceInterface: HotelDetailLayoutAdapter.HotelDetailInterface
) : RecyclerView.ViewHolder(binding.root) {
    private val viewMoreHotelChoiceAdapter: ViewMoreHotelChoiceAdapter by lazy {
        ViewMoreHotelChoiceAdapter(
            moreHotelChoiceInterface
        )
    }

    fun bindDataViewModel(data: HotelDetailLayout, isShowLoading: Boolean = false) {
        binding.apply {
            rcvMoreHotelChoice.apply {
                layoutManager = LinearLayoutManager(
                    root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                setHasFixedSize(true)
                adapter = viewMoreHotelChoiceAdapter
                // LinearSnapHelper.attachToRecyclerView throws if a fling listener is already set,
                // so clearing it first lets a fresh helper attach on every rebind. The scroll
                // listeners of the last bind (tracking and the old helper's) go too, so rebinds
                // do not pile up listeners that each track the same swipe.
                onFlingListener = null
                clearOnScrollListeners()

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // Fires on each change into dragging or settling, so one swipe can log the
                        // event twice.
                        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                            TrackUtils.trackEvents(
                                context,
                                "C9_23SwiftHotelSuggestion1"
                            )
                        }
                    }
                })
            }

            // The title follows the real data even while loading placeholders are shown.
            tvTitle.isVisible = !data.hotelSuggest.isNullOrEmpty()
            LinearSnapHelper().attachToRecyclerView(binding.rcvMoreHotelChoice)

            // When not loading and hotelSuggest is null, the adapter keeps whatever it showed
            // before.
            if (!isShowLoading) {
                data.hotelSuggest?.let { viewMoreHotelChoiceAdapter.fillData(it) }
            } else {
                // Two empty items act as loading placeholders
                viewMoreHotelChoiceAdapter.fillData(arrayListOf(HotelForm(), HotelForm()))
            }
        }
    }
}
