/*
 * Lists every state a favorite-list load can report, so a `when` over them needs no else branch.
 */
package com.selvatix.hotel.activities.myfavorite

import com.selvatix.hotel.models.form.GetHotelLIstForm

sealed class GetFavoriteListState {

    object NetWork : GetFavoriteListState()

    object Error : GetFavoriteListState()

    object Empty : GetFavoriteListState()

    object Loading : GetFavoriteListState()

    object HideLoading : GetFavoriteListState()

    object Expired :GetFavoriteListState()

    /**
     * The only state that carries data; the others are singleton objects.
     */
    data class Success (val hotelLIstForm: GetHotelLIstForm) : GetFavoriteListState()
}
