/*
 * Sealed, so a when over it is exhaustive; only Success carries data, a HotelDetailForm.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.models.form.HotelDetailForm

sealed interface HotelDetailState {
    data object None : HotelDetailState
    data class Success(val hotelDetailForm: HotelDetailForm) : HotelDetailState
    data object Expire : HotelDetailState
}
