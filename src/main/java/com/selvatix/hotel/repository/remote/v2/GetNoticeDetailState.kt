/*
 * Lists the outcomes of loading one notice's detail. Success may hold a null NotifForm, and Error
 * and Network keep the query map, so the failed request's parameters travel with the state.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.hotel.models.form.NotifForm

sealed interface GetNoticeDetailState {

	data class Success(val data: NotifForm?) : GetNoticeDetailState

	data class Error(val error: ErrorFormString?, val query: Map<String, Any>) : GetNoticeDetailState

	data object Loading : GetNoticeDetailState

	data class Network(val query: Map<String, Any>) : GetNoticeDetailState

	data object Expired : GetNoticeDetailState

	data object HideLoading : GetNoticeDetailState

	data object None : GetNoticeDetailState
}
