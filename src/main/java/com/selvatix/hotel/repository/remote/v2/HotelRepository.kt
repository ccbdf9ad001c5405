/*
 * Routes hotel requests (recent bookings and searches, detail, coupons, lists, favorites, nearby,
 * keyword search, similar hotels, products) to the inherited apiServiceV2. Most methods wrap the
 * API call in a lambda passed to the inherited liveDataMapperV2.mapToStateFlowFromResultCodeString
 * and return the mapper's result. The two one-line suspend methods return the raw API result
 * unwrapped.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.hotel_apply_coupon.HotelApplyCouponRequest
import com.selvatix.hotel.models.request.ClearSearchRecentRequest
import com.selvatix.hotel.models.request.GetHotelListRequest
import com.selvatix.hotel.models.request.RecentSearchRequest
import com.selvatix.hotel.models.request.SearchRequest
import javax.inject.Inject

/**
 * Holds no state of its own; apiServiceV2 and liveDataMapperV2 both come from BaseRepository.
 */
class HotelRepository @Inject constructor() : BaseRepository() {
    fun getRecentBookingHotelList() = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getRecentBookingHotelList()
    }

    fun getRecentSearchHistoryList() = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getRecentSearchHistoryList()
    }

    fun getHotelDetail(sn: Map<String, @JvmSuppressWildcards Any?>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getHotelDetail(sn)
    }

    /**
     * Unlike the mapped methods, callers must call these from a coroutine and handle the raw
     * response themselves.
     */
    suspend fun getHotelApplyCouponList(hotelApplyCouponRequest: HotelApplyCouponRequest) = apiServiceV2.getHotelApplyCouponList(hotelApplyCouponRequest)
    suspend fun getHotelList(getHotelListRequest: GetHotelListRequest) = apiServiceV2.getHotelList(getHotelListRequest)
    fun getFavorite(params: Map<String, @JvmSuppressWildcards Any>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getFavorite(params)
    }

    fun getNearbyList(params: Map<String, @JvmSuppressWildcards Any>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getNearbyList(params)
    }
    fun getSearchByKeyword(searchRequest: SearchRequest) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getSearchByKeyword(searchRequest)
    }
    fun insertRecentHotelSearchHistory(recentSearchRequest: RecentSearchRequest) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.insertRecentHotelSearchHistory(recentSearchRequest)
    }

    fun deleteRecentSearchHistory(clearSearchRecentRequest: ClearSearchRecentRequest) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.deleteRecentSearchHistory(clearSearchRecentRequest)
    }


    fun getHotelSimilarList(mutableMap: Map<String, @JvmSuppressWildcards Any?>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getHotelSimilarList(mutableMap)
    }

    /**
     * Is marked suspend yet still goes through the mapper, so callers need a coroutine to obtain
     * the mapped result.
     */
    suspend fun getAllProductList(params:  Map<String, @JvmSuppressWildcards Any?>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getAllProductList(params)
    }
}
