/*
 * Outcomes a promotion-group detail request can report, kept sealed so a `when` over them must
 * handle every case.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.hotel.models.form.PromotionListForm

sealed interface GetPromotionGroupDetailState {
    data object  Loading: GetPromotionGroupDetailState
    data object HideLoading: GetPromotionGroupDetailState

    data class Success (val promotionListForm: PromotionListForm): GetPromotionGroupDetailState
    /**
     * The error form is nullable, so handlers must cope with no details.
     */
    data class Error(val error: ErrorFormString?): GetPromotionGroupDetailState
    data object  Network: GetPromotionGroupDetailState
    data object  Expired: GetPromotionGroupDetailState
    data object  Empty: GetPromotionGroupDetailState
}
