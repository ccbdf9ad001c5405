/*
 * States for loading special product types: Loading, Success with the list, or Empty, a separate
 * case that carries no payload.
 */
package com.selvatix.hotel.repository

import com.selvatix.hotel.models.form.SpecialProductTypeForm

sealed interface GetAllProductListState {

    data object Loading : GetAllProductListState

    data class Success(val specialProductTypes: List<SpecialProductTypeForm>) :
        GetAllProductListState

    data object Empty : GetAllProductListState
}
