/*
 * Loads the immutable collection list as soon as the view model is created and exposes it as a
 * StateFlow that starts in Loading. The repository flow is collected on the IO dispatcher. Each
 * emission goes to handleStateApiCodeString, along with callbacks that retry the load, set
 * Loading, or publish Success.
 */
package com.selvatix.hotel.feature.home.element.immutable

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.res.collection.ImmutableCollection
import com.selvatix.core.data.res.collection.ImmutableCollectionListState
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.remote.v2.HomeRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class ImmutableCollectionViewModel @Inject constructor(
    private val _homeRepositoryV2: HomeRepository
) : BaseViewModel() {
    /**
     * Only ever added to, never cleared, so each Success carries everything gathered by all
     * earlier successful responses.
     */
    private val _immutableCollections = mutableListOf<ImmutableCollection>()
    val immutableCollectionAdapter: ImmutableCollectionAdapter = ImmutableCollectionAdapter()
    private val _immutableCollectionState =
        MutableStateFlow<ImmutableCollectionListState>(ImmutableCollectionListState.Loading)
    val immutableCollectionState: StateFlow<ImmutableCollectionListState> = _immutableCollectionState.asStateFlow()

    init {
        // Runs from the constructor, so collectors see Loading first and then whatever the first
        // response produces.
        getImmutableCollectionList()
    }

    private fun getImmutableCollectionList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Upstream errors are only logged here, so the state stays at its last value, for
            // example Loading, with no failure state emitted.
            _homeRepositoryV2.getImmutableCollectionList().catch {
                FirebaseUtils.logCrashlytics(it)
            }.collect { res ->
                handleStateApiCodeString(
                    res,
                    retryApi = {
                        getImmutableCollectionList()
                    },
                    showLoading = {
                        _immutableCollectionState.value = ImmutableCollectionListState.Loading
                    },
                    success = {
                        val data = res.response?.data?.immutableCollectionList
                        if (!data.isNullOrEmpty()) {
                            // When data is null or empty nothing is added, yet Success is still
                            // published below, with an empty list on a first load.
                            _immutableCollections.addAll(data)
                        }
                        _immutableCollectionState.value =
                            ImmutableCollectionListState.Success(_immutableCollections)
                    }
                )
            }
        }
    }
}
