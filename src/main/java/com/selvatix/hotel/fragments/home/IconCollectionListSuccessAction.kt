/*
 * Appends a successful icon-collection response to the model's accumulated list, then publishes
 * that list as the success state.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.collection.IconCollectionList
import com.selvatix.core.data.res.collection.IconCollectionListState

class IconCollectionListSuccessAction constructor(
    private val result: ResultAPICodeString<ResponseDataCodeString<IconCollectionList>>,
    private val model: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        val iconCollectionList = result.response?.data?.iconCollectionList
        if (iconCollectionList != null && iconCollectionList.isNotEmpty()) {
            // Items are appended, not replaced: a load of two after an earlier load of three
            // leaves five.
            model._iconCollections.addAll(iconCollectionList)
        }
        // Success is set even when the response list is null or empty, reporting what the model
        // already holds.
        model._iconCollectionState.value = IconCollectionListState.Success(model._iconCollections)
    }
}
