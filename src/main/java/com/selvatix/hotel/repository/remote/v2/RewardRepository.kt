/*
 * Sends reward, coupon, stamp, referral and promotion requests through apiServiceV2, which this
 * class inherits from BaseRepository together with liveDataMapperV2. Most methods pass their API
 * call as a lambda to liveDataMapperV2.mapToStateFlowFromResultCodeString and return whatever that
 * mapper builds, so the repository holds no state and does no parsing of its own. Three suspend
 * methods instead return the raw Retrofit Response, leaving status and body checks to the caller.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.res.ExchangeVoucherRequest
import com.selvatix.core.data.res.MyCouponForm
import com.selvatix.hotel.models.ForYouRequest
import com.selvatix.hotel.models.form.PromotionGroupListForm
import com.selvatix.hotel.models.form.PromotionListForm
import com.selvatix.hotel.models.request.ApplyPromotionEventRequest
import com.selvatix.hotel.models.request.BookingRequest

import javax.inject.Inject

import retrofit2.Response

/**
 * Created by injection with no constructor arguments, so the service and mapper it relies on come
 * only from BaseRepository.
 */
class RewardRepository @Inject constructor() : BaseRepository() {

    fun getCouponDetail(params: Map<String, Any>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getCouponDetail(params)
    }

    fun getReferral() = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getReferral()
    }

    fun exchangeVoucher(exchangeVoucherRequest: ExchangeVoucherRequest) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.exchangeVoucher(exchangeVoucherRequest)
    }

    fun getRewardForNewBooking(bookingRequest: BookingRequest) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getRewardForNewBooking(bookingRequest)
    }

    fun getStampDetail(params: Map<String, Any>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getStampDetail(params)
    }

    fun getHotelsForYou(param: ForYouRequest) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getHotelsForYou(param)
    }

    /**
     * Unlike the other mapper wrappers this one is declared suspend, so it can only be called from
     * a coroutine even though its body has the same shape.
     */
    suspend fun getCouponCanUseList(bookingRequest: BookingRequest) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getCouponCanUseList(bookingRequest)
    }

    /**
     * Returns the unwrapped Response, so the caller must check isSuccessful and handle a null body
     * itself.
     */
    suspend fun getMyCoupon(queryMap : Map<String, Any>
    ): Response<ResponseDataCodeString<MyCouponForm>> = apiServiceV2.getMyCouponList(queryMap)


    fun applyPromotion(applyPromotionEventRequest: ApplyPromotionEventRequest) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.applyPromotionV2(applyPromotionEventRequest)
    }

    fun getPromotionGroupList(params: Map<String, Any>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getPromotionGroupList(params)
    }

    fun getPromotionGroupDetail(params: Map<String, Any>) = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getPromotionGroupDetail(params)
    }

    /**
     * Uses the same endpoint as getPromotionGroupList but skips the mapper and returns the
     * Response typed as PromotionGroupListForm.
     */
    suspend fun getPromotionGroupListByDataSource(queryMap: Map<String, Any>
    ): Response<ResponseDataCodeString<PromotionGroupListForm>> = apiServiceV2.getPromotionGroupList(queryMap)

    /**
     * Mirrors getPromotionGroupDetail in the same way, with the body typed as PromotionListForm.
     */
    suspend fun getPromotionGroupDetailByDataSource(params: Map<String, Any>
    ): Response<ResponseDataCodeString<PromotionListForm>> = apiServiceV2.getPromotionGroupDetail(params)
}
