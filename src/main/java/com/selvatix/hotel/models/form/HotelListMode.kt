/*
 * Enumerates how a hotel list is chosen, with each constant also holding mutable filter state:
 * area numbers, a collection, or a map point and visible region. Enum constants are singletons, so
 * values set through the init functions persist and are shared by every user of that constant
 * until overwritten.
 */
package com.selvatix.hotel.models.form

import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.SphericalUtil

enum class HotelListMode {
    NearYou,
    BookingType,
    Area,
    Collection,
    Map,
    Search
    ;

    var provinceSn: Int? = null

    var districtSn: Int? = null

    var collectionForm: HotelCollectionForm? = null
        set(value) {
            field = value
        }

    init {
        collectionForm = null
    }


fun initArea(provinceSn: Int?, districtSn:Int?) {
     this.provinceSn = provinceSn
     this.districtSn = districtSn
    }

    fun initHotelCollection(collectionForm: HotelCollectionForm) {
        this.collectionForm = collectionForm
    }
    var latitude: Double? = null
    var longitude: Double? = null
    var visibleRegion: VisibleRegion? = null


    fun initLatLongAndVisibleRegion(latitude: Double, longitude: Double, visibleRegion: VisibleRegion) {
        this.latitude = latitude
        this.longitude = longitude
        this.visibleRegion = visibleRegion
    }

    /**
     * Returns metres from the stored point to the visible region's northeast corner, or 0.0 unless
     * latitude, longitude and visibleRegion were all set.
     */
    fun calculateDistance(): Double {
        if (this.latitude != null && this.longitude != null && this.visibleRegion != null) {
            val userCenterPoint = LatLng(this.latitude!!, this.longitude!!)
            return SphericalUtil.computeDistanceBetween(
                visibleRegion!!.latLngBounds.northeast,
                userCenterPoint
            )
        }
        return 0.0
    }
}
