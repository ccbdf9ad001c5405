package com.selvatix.hotel.feature.home.element.flashsale

import androidx.recyclerview.widget.RecyclerView

/** When the card list comes to rest, the cards now on screen are checked for impressions. */
internal class FlashSaleScrollListener(
    private val recyclerView: RecyclerView,
    private val element: FlashSaleCollectionElement
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) element.logImpressionHotelFromCollectionInHome()
    }
}
