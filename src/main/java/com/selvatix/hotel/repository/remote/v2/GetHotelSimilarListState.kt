/*
 * Lists the outcomes a similar-hotel list request can report, from a loaded HotelListForm to error
 * and loading signals.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.core.data.res.HotelListForm

sealed interface GetHotelSimilarListState {

	/**
	 * This is a plain class rather than a data class, so two Errors compare by identity, not by
	 * their error lists.
	 */
	class Error(val error: List<ErrorFormString>?) : GetHotelSimilarListState

	data class Success(val hotelListForm: HotelListForm) : GetHotelSimilarListState

	data object Loading : GetHotelSimilarListState

	data object Expire : GetHotelSimilarListState

	data object Network : GetHotelSimilarListState

	data object HideLoading : GetHotelSimilarListState
}
