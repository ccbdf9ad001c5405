/*
 * Holds a list of HotelCollectionForm items under iconCollectionList, empty by default when
 * omitted.
 */
package com.selvatix.core.data.res.collection

class IconCollectionList(
    val iconCollectionList: List<HotelCollectionForm> = ArrayList()
)
