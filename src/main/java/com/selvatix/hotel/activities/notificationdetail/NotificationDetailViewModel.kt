/*
 * Fetches one notice's detail from the notice repository and republishes each emitted result as a
 * GetNoticeDetailState in a read-only state flow. Callers invoke getNoticeDetail and then observe
 * getNoticeDetailState. The network and error states carry the original query, so the same request
 * can be sent again.
 */
package com.selvatix.hotel.activities.notificationdetail

import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.remote.v2.GetNoticeDetailState
import com.selvatix.hotel.repository.remote.v2.NoticeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationDetailViewModel @Inject constructor(
    private val noticeRepository: NoticeRepository
) : BaseViewModel() {

    /**
     * Starts as null, meaning no request has been made yet; each later emission overwrites the
     * previous state.
     */
    private val _getNoticeDetailState: MutableStateFlow<GetNoticeDetailState?> =
        MutableStateFlow(null)
    val getNoticeDetailState: StateFlow<GetNoticeDetailState?> = _getNoticeDetailState.asStateFlow()

    fun getNoticeDetail(query: Map<String, Any>) {
        // Each call starts a new collection on the IO dispatcher without cancelling earlier ones,
        // and the work is tied to viewModelScope.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            noticeRepository.getNoticeDetail(query).collect { res ->
                handleStateApiCodeString(res = res,
                    handleNetwork = {
                        _getNoticeDetailState.value =
                            GetNoticeDetailState.Network(query)
                    },
                    error = {
                        _getNoticeDetailState.value = GetNoticeDetailState.Error(
                            res.errorList?.firstOrNull(), query
                        )
                    },
                    success = {
                        _getNoticeDetailState.value =
                            GetNoticeDetailState.Success(res.response?.data)
                    })
            }
        }
    }
}
