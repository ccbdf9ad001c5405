package com.selvatix.hotel.feature.home.element.flashsale

import com.selvatix.core.data.res.BookingType
import kotlinx.coroutines.flow.FlowCollector

/** Each booking type chosen (hourly or overnight tab) restyles the tabs and reloads the flash sale. */
internal class FlashSaleTypeCollector(private val element: FlashSaleCollectionElement) : FlowCollector<BookingType?> {
    override suspend fun emit(value: BookingType?) {
        element.changeUiFlashSaleType(value)
    }
}
