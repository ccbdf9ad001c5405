/*
 * Load states for special product types. Empty is its own case, apart from Success, whose list is
 * non-null.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.hotel.models.form.SpecialProductTypeForm

sealed interface GetAllProductListState {
    data object Loading : GetAllProductListState
    data object Empty : GetAllProductListState
    data class Success(val specialProductTypes: List<SpecialProductTypeForm>) : GetAllProductListState
}
