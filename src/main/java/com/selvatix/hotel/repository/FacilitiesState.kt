/*
 * Two states for loading facilities: Loading carries nothing, and Success carries the list of
 * SelectForm entries.
 */
package com.selvatix.hotel.repository

import com.selvatix.hotel.models.SelectForm

sealed class FacilitiesState {

    data object Loading : FacilitiesState()

    data class Success(val facilities: List<SelectForm>) : FacilitiesState()
}
