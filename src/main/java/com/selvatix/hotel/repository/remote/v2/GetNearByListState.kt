/*
 * Lists the states of a nearby-hotel list load; only Success carries data, so Error and NetWork
 * give no detail about the failure.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.hotel.models.form.HotelNearByList

sealed class GetNearByListState {
	data class Success(val nearByList: HotelNearByList) : GetNearByListState()

	data object Loading : GetNearByListState()

	data object HideLoading : GetNearByListState()

	data object Error : GetNearByListState()

	data object NetWork : GetNearByListState()
}
