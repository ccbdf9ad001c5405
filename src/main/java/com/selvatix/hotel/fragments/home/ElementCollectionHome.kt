/*
 * Renders a home-screen list of hotel collections into one container and rebuilds it from scratch
 * each time a loading or success state arrives. handleState picks the branch, and successState
 * maps each collection's displayType to a matching child layout.
 * logImpressionHotelFromCollectionInHome later walks those children to report impressions for the
 * ones on screen. The container's children are the shared state, so impressions can only be logged
 * after a success state has filled it.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvatix.core.data.res.collection.HotelCollectionListState
import com.selvatix.core.data.res.collection.HotelCollectionState
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.HomeElementCollectionBinding
import com.selvatix.hotel.utils.extensions.isVisibleOnScreen

class ElementCollectionHome @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child at
     * construction; every method works through its lnContainerCollection.
     */
    val binding = HomeElementCollectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun handleState(hotelCollectionListState: HotelCollectionListState) {
        // Only Loading and Success change the view; any other state leaves the current children in
        // place.
        when (hotelCollectionListState) {
            is HotelCollectionListState.Loading -> loadingState()
            is HotelCollectionListState.Success -> successState(hotelCollectionListState)
            else -> Unit
        }
    }

    /**
     * Each call checks every child against the activity's screen. Visible children with a
     * collection log, and off-screen ones clear their previous tracking. Loading placeholders and
     * promotion views match no branch and are skipped.
     */
    fun logImpressionHotelFromCollectionInHome(activity: BaseActivity<*>) {
        binding.lnContainerCollection.apply {
            for (i in 0 until childCount) {
                when (val view = getChildAt(i)) {
                    is LightSquareLayout -> {
                        // A visible child whose hotelCollection is null logs nothing and keeps its
                        // tracking state unchanged.
                        if (view.isVisibleOnScreen(activity)) {
                            if (view.hotelCollection != null) {
                                view.logImpressionHotelFromCollectionInHome()
                            }
                        } else {
                            view.clearHotelSnTrackPrevious()
                        }
                    }
                    is DarkSquareLayout -> {
                        if (view.isVisibleOnScreen(activity)) {
                            if (view.hotelCollection != null) {
                                view.logImpressionHotelFromCollectionInHome()
                            }
                        } else {
                            view.clearHotelSnTrackPrevious()
                        }
                    }
                    is Rectangle12Layout -> {
                        if (view.isVisibleOnScreen(activity)) {
                            if (view.hotelCollection != null) {
                                view.logImpressionHotelFromCollectionInHome()
                            }
                        } else {
                            view.clearHotelSnTrackPrevious()
                        }
                    }
                    is Rectangle21Layout -> {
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
        binding.lnContainerCollection.apply {
            // Clearing first drops any earlier collection views and keeps repeated Loading states
            // from stacking placeholders.
            removeAllViews()
            val loading = LightSquareLoading(context)
            binding.lnContainerCollection.addView(loading)
        }
    }

    private fun successState(state: HotelCollectionListState.Success) {
        binding.lnContainerCollection.apply {
            // Children are added in list order, so on-screen order follows hotelCollectionList; an
            // empty list leaves the container empty.
            removeAllViews()
            state.hotelCollectionList.forEach { form ->
                when (form.displayType) {
                    PROMOTION -> {
                        val promotion = PromotionHomeLayout(context)
                        promotion.loadData(form)
                        addView(promotion)
                    }
                    LIGHT_SQUARE -> {
                        val lightSquare = LightSquareLayout(context)
                        // LightSquareLayout is fed through its own handleState with a wrapped
                        // Success state, while the other layouts take the collection directly
                        // through loadData.
                        lightSquare.handleState(HotelCollectionState.Success(form))
                        addView(lightSquare)
                    }
                    DARK_SQUARE -> {
                        val darkSquare = DarkSquareLayout(context)
                        darkSquare.loadData(form)
                        addView(darkSquare)
                    }
                    RECTANGLE_1_2 -> {
                        val rectangle12 = Rectangle12Layout(context)
                        rectangle12.loadData(form)
                        addView(rectangle12)
                    }
                    RECTANGLE_2_1 -> {
                        val rectangle21 = Rectangle21Layout(context)
                        rectangle21.loadData(form)
                        addView(rectangle21)
                    }
                }
            }
        }
    }

    /**
     * Integer codes compared against each collection's displayType; for example, a collection with
     * displayType 6 becomes a DarkSquareLayout.
     */
    companion object {
        const val PROMOTION = 1 // Promotion
        const val LIGHT_SQUARE = 5 // Light square
        const val DARK_SQUARE = 6 // Dark square
        const val RECTANGLE_1_2 = 7 // Rectangle ratio 1:2
        const val RECTANGLE_2_1 = 8 // Rectangle ratio 2:1
        const val ARTICLES = 9 // Articles
    }
}
