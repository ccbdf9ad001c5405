/*
 * Keyword-search outcomes: results, an error with optional details, or a network failure, checked
 * exhaustively.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.core.data.res.SearchResultForm

sealed class GetSearchByKeyWordState{
    data class Success(val searchResultForm: SearchResultForm) : GetSearchByKeyWordState()
    data class Error(val error: ErrorFormString?) : GetSearchByKeyWordState()
    data object NetWork : GetSearchByKeyWordState()
}
