/*
 * Retries the icon-collection request by calling the model's fetch again with the context captured
 * at construction.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context

class IconCollectionListRetryAction constructor(private val model: HomeViewModel,
                                                private val context: Context) : () -> Unit {
    override fun invoke() {
        model.getIconCollectionList(context)
    }
}
