/*
 * Creates a fresh CollectionAdapter on every call, acting as a zero-argument factory.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.fragments.home.adapters.CollectionAdapter

object IconCollectionAdapterInitializer : () -> CollectionAdapter {
    override fun invoke(): CollectionAdapter {
        return CollectionAdapter()
    }
}
