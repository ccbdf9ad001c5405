/*
 * Shows a list of hotel collections on the home screen and logs impressions for the cards in it.
 * Callers pass state objects to handleState, which clears the container inside the inflated layout
 * and fills it again: a single loading card while loading, or one card per collection item once
 * data arrives. The impression logger then walks that same container and checks each card's
 * on-screen visibility against the given activity.
 */
package com.selvatix.hotel.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.forEach
import com.selvatix.core.data.res.collection.CardLayoutEnums
import com.selvatix.core.data.res.collection.HotelCollectionListState
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.HomeElementCollectionBinding
import com.selvatix.hotel.fragments.home.Rectangle12Layout
import com.selvatix.hotel.fragments.home.Rectangle21Layout
import com.selvatix.hotel.utils.extensions.isVisibleOnScreen

class ElementCollectionHome(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflating with attachToParent set to true makes the layout a child of this FrameLayout;
     * lnContainerCollection is the container every other method rebuilds or reads.
     */
    val binding: HomeElementCollectionBinding =
        HomeElementCollectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun handleState(state: HotelCollectionListState) {
        // States other than Loading and Success leave the views already on screen untouched.
        when (state) {
            is HotelCollectionListState.Loading -> {
                loadingState()
            }

            is HotelCollectionListState.Success -> {
                successState(state)
            }

            else -> {
                // do nothing.
            }
        }
    }

    fun logImpressionHotelFromCollectionInHome(activity: BaseActivity<*>) {
        binding.apply {
            // Only the four card types matched below are considered; loading placeholders,
            // promotion views and any other child are skipped.
            lnContainerCollection.forEach { view ->
                when (view) {
                    is BigCardLayout -> {
                        // A visible card with a hotelCollection logs its impression, a visible
                        // card without one does nothing, and a card off screen calls
                        // clearHotelSnTrackPrevious instead.
                        if (view.isVisibleOnScreen(activity)) {
                            if (view.hotelCollection != null) {
                                view.logImpressionHotelFromCollectionInHome()
                            }
                        } else {
                            view.clearHotelSnTrackPrevious()
                        }
                    }
                    is SmallCardLayout ->{
                        if (view.isVisibleOnScreen(activity)) {
                            if (view.hotelCollection != null) {
                                view.logImpressionHotelFromCollectionInHome()
                            }
                        } else {
                            view.clearHotelSnTrackPrevious()
                        }
                    }
                    is Rectangle12Layout ->{
                        if (view.isVisibleOnScreen(activity)) {
                            if (view.hotelCollection != null) {
                                view.logImpressionHotelFromCollectionInHome()
                            }
                        } else {
                            view.clearHotelSnTrackPrevious()
                        }
                    }
                    is Rectangle21Layout ->{
                        if (view.isVisibleOnScreen(activity)) {
                            if (view.hotelCollection != null) {
                                view.logImpressionHotelFromCollectionInHome()
                            }
                        } else {
                            view.clearHotelSnTrackPrevious()
                        }
                    }
                }
            }
        }
    }

    private fun loadingState() {
        binding.apply {
            // Clearing first means repeated Loading states still show exactly one placeholder.
            lnContainerCollection.removeAllViews()
            val view = BigCardLoading(lnContainerCollection.context)
            lnContainerCollection.addView(view)
        }
    }

    private fun successState(data: HotelCollectionListState.Success) {
        binding.let {
            val lnHomeCategory = it.lnContainerCollection
            // Success replaces everything, including the loading placeholder, and children are
            // added in the order of hotelCollectionList.
            lnHomeCategory.removeAllViews()
            data.hotelCollectionList.forEach { item ->
                when (item.displayType) {
                    // Big cards are filled through successState, while Small and Promotion views
                    // use loadData.
                    CardLayoutEnums.Big.value -> {
                        val view = BigCardLayout(lnHomeCategory.context)
                        view.successState(item)
                        it.lnContainerCollection.addView(view)
                    }

                    CardLayoutEnums.Small.value -> {
                        val view = SmallCardLayout(lnHomeCategory.context)
                        view.loadData(item)
                        it.lnContainerCollection.addView(view)
                    }

                    // Promotion views are added here but have no branch in the impression logger,
                    // so they are never logged or cleared there.
                    CardLayoutEnums.Promotion.value -> {
                        val view = PromotionHomeLayout(lnHomeCategory.context)
                        view.loadData(item)
                        it.lnContainerCollection.addView(view)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
