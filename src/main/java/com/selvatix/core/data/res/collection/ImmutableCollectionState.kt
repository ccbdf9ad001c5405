/*
 * Load state for one collection, either Loading or Success holding the entry.
 */
package com.selvatix.core.data.res.collection

sealed interface ImmutableCollectionState {
    class Success(val immutableCollection: ImmutableCollection) :
        ImmutableCollectionState

    data object Loading : ImmutableCollectionState
}
