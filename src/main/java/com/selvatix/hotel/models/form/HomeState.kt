/*
 * Closed state set: Loading, or Success wrapping a HomeForm.
 */
package com.selvatix.hotel.models.form

sealed interface HomeState {
    data object Loading : HomeState
    class Success(val homeForm: HomeForm): HomeState

}
