/*
 * Models the states of deleting recent search history; each state carries its clear request so a
 * handler can tell which deletion it describes.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.hotel.models.request.ClearSearchRecentRequest

sealed class DeleteRecentSearchHistoryState{
    data class NetWork(val clearSearchRecentRequest: ClearSearchRecentRequest) : DeleteRecentSearchHistoryState()
    /**
     * Not a data class, so Success instances compare by identity.
     */
    class Success(val clearSearchRecentRequest: ClearSearchRecentRequest) : DeleteRecentSearchHistoryState()
    /**
     * The error may be null even in this state.
     */
    data class Error(val error: ErrorFormString?,val clearSearchRecentRequest: ClearSearchRecentRequest) : DeleteRecentSearchHistoryState()
}
