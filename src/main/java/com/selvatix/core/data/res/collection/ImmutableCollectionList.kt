/*
 * Wraps the list of ImmutableCollection entries in a single object.
 */
package com.selvatix.core.data.res.collection

data class ImmutableCollectionList(val immutableCollectionList: List<ImmutableCollection>)
