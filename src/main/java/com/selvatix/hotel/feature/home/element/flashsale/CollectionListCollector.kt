package com.selvatix.hotel.feature.home.element.flashsale

import android.view.View
import com.selvatix.core.data.res.collection.HotelCollectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the flash-sale element's list state: the loading row, the loaded flash sale (read from the
 * view model, which stores it before Success), or nothing for an empty one.
 */
internal class CollectionListCollector(private val element: FlashSaleCollectionElement) : FlowCollector<HotelCollectionState> {
    override suspend fun emit(value: HotelCollectionState) {
        when (value) {
            is HotelCollectionState.Loading -> element.loadingState()
            is HotelCollectionState.Success ->
                element.flashSaleCollectionViewModel.flashSaleCollection?.let { element.successState(it) }
            is HotelCollectionState.Empty -> element.binding.lnContainer.visibility = View.GONE
        }
    }
}
