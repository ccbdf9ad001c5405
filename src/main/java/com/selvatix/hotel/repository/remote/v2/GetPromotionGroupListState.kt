/*
 * Outcomes a promotion-group list request can report, sealed so `when` checks stay exhaustive.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString

sealed interface GetPromotionGroupListState {
    data object  Loading: GetPromotionGroupListState
    data object HideLoading: GetPromotionGroupListState

    /**
     * Unlike the detail state, Success here carries no payload.
     */
    data object Success : GetPromotionGroupListState
    data class Error(val error: ErrorFormString?): GetPromotionGroupListState
    data object  Network: GetPromotionGroupListState
    data object  Expired: GetPromotionGroupListState
    data object  Empty: GetPromotionGroupListState
}
