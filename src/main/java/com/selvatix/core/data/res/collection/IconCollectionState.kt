/*
 * Only two cases: Success with one HotelCollectionForm, or Loading; no Empty or Error.
 */
package com.selvatix.core.data.res.collection

sealed interface IconCollectionState {
    class Success(val iconCollectionForm: HotelCollectionForm): IconCollectionState

    data object Loading: IconCollectionState
}
