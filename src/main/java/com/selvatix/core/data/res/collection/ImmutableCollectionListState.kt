/*
 * UI load states for a collection list, where only Success carries data and, as a plain class,
 * compares by identity.
 */
package com.selvatix.core.data.res.collection

sealed interface ImmutableCollectionListState {
    data object Empty : ImmutableCollectionListState
    class Success(val immutableCollectionList: List<ImmutableCollection>) :
        ImmutableCollectionListState

    data object Loading : ImmutableCollectionListState
    data object Error : ImmutableCollectionListState
}
