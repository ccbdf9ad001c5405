/*
 * Loads the icon collections for the province saved in preferences and exposes them as a state
 * flow that starts in Loading. getIconCollectionList refills a private backing list from the
 * repository response and publishes a copy of it as Success. getIconCollectionByIndex reads only
 * from that published Success value.
 */
package com.selvatix.hotel.feature.home.element.icon

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionListState
import com.selvatix.hotel.App
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.remote.v2.HomeRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HomeIconCollectionViewModel @Inject constructor(
    private val _homeRepositoryV2: HomeRepository,
) : BaseViewModel() {

    val adapter = HomeIconCollectionAdapter()

    /**
     * Backing list reused across loads; each load clears it first, and only copies of it are
     * published.
     */
    private val _iconCollections = mutableListOf<HotelCollectionForm>()
    private val _iconCollectionState =
        MutableStateFlow<IconCollectionListState>(IconCollectionListState.Loading)
    val iconCollectionState: StateFlow<IconCollectionListState> = _iconCollectionState.asStateFlow()

    /**
     * Returns null while the state is not Success or when the index is out of range, so index 3
     * with three items gives null.
     */
    fun getIconCollectionByIndex(index: Int): HotelCollectionForm? {
        return if (_iconCollectionState.value is IconCollectionListState.Success) {
            (_iconCollectionState.value as IconCollectionListState.Success).iconCollections.getOrNull(
                index
            )
        } else null
    }

    fun getIconCollectionList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Clearing first keeps successive calls, including the retry, from appending
            // duplicates to earlier results.
            _iconCollections.clear()
            val params = HashMap<String, Any>()
            // The province is read when the call runs, so a changed province applies from the next
            // call on.
            params["provinceSn"] = App.instance.sharedPref.provinceSn
            _homeRepositoryV2.getIconCollectionList(params)
                .catch { e -> FirebaseUtils.logCrashlytics(e) }
                .collect { res ->
                    handleStateApiCodeString(
                        res,
                        retryApi = { getIconCollectionList() },
                        showLoading = {
                            _iconCollectionState.value = IconCollectionListState.Loading
                        }
                    ) {
                        // A null or empty list still publishes Success with an empty list rather
                        // than an error state.
                        res.response?.data?.iconCollectionList?.let {
                            if (it.isNotEmpty()) {
                                _iconCollections.addAll(it)
                            }
                        }
                        // toMutableList copies the items, so a later clear does not change a
                        // Success value already emitted.
                        _iconCollectionState.value =
                            IconCollectionListState.Success(_iconCollections.toMutableList())
                    }
                }

        }
    }
}
