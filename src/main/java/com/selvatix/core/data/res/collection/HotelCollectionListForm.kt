/*
 * Holds a list of HotelCollectionForm items, empty by default when omitted.
 */
package com.selvatix.core.data.res.collection

class HotelCollectionListForm(
    val hotelCollectionList: List<HotelCollectionForm> = ArrayList()
)
