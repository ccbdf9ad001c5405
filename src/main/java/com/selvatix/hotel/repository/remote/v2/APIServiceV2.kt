/*
 * Declares the Retrofit contract with the remote backend. Each suspend method binds one relative
 * path under the base URL to a request shape and a typed reply. Lookups mostly pass their
 * arguments as a query map on GET. Searches, reviews, coupons, notifications and device updates
 * send a request object as the POST body. Every method returns
 * Response<ResponseDataCodeString<T>>, so a caller checks the HTTP outcome first and then reads
 * the wrapped payload. The companion object supplies the base URL that these paths resolve
 * against: a value stored in shared preferences, or the built-in gateway address when that is
 * empty.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.core.data.hotel_apply_coupon.HotelApplyCouponForm
import com.selvatix.core.data.hotel_apply_coupon.HotelApplyCouponRequest
import com.selvatix.core.data.request.MobileDeviceRequest
import com.selvatix.core.data.request.UserFlowRequest
import com.selvatix.core.data.res.ApplyCouponForm
import com.selvatix.core.data.res.BannerListForm
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.core.data.res.CountNotReadForm
import com.selvatix.core.data.res.CouponCanUseListForm
import com.selvatix.core.data.res.CouponForm
import com.selvatix.core.data.res.DeviceLocationForm
import com.selvatix.core.data.res.ExchangeVoucherForm
import com.selvatix.core.data.res.ExchangeVoucherRequest
import com.selvatix.core.data.res.FloatForm
import com.selvatix.core.data.res.HotelListForm
import com.selvatix.core.data.res.MobileDeviceForm
import com.selvatix.core.data.res.MyCouponForm
import com.selvatix.core.data.res.RecentBookingForm
import com.selvatix.core.data.res.RecentSearchHistoryForm
import com.selvatix.core.data.res.ReferralForm
import com.selvatix.core.data.res.SearchResultForm
import com.selvatix.core.data.res.SettingAppForm
import com.selvatix.core.data.res.TargetForm
import com.selvatix.core.data.res.TopicForm
import com.selvatix.core.data.res.UpdateBannerResponse
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.core.data.res.article.ArticleList
import com.selvatix.core.data.res.article.ArticlesForm
import com.selvatix.core.data.res.collection.HotelCollectionListForm
import com.selvatix.core.data.res.collection.FlashSaleCollection
import com.selvatix.core.data.res.collection.IconCollectionList
import com.selvatix.core.data.res.collection.ImmutableCollectionList
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.roomdetail.RoomDetailViewModel
import com.selvatix.hotel.models.ForYouListForm
import com.selvatix.hotel.models.ForYouRequest
import com.selvatix.hotel.models.form.AccountSettingForm
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.CouponList
import com.selvatix.hotel.models.form.GetHotelLIstForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.HotelNearByList
import com.selvatix.hotel.models.form.NotifForm
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.hotel.models.form.ProductTypeList
import com.selvatix.hotel.models.form.PromotionGroupListForm
import com.selvatix.hotel.models.form.PromotionListForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.RewardReservationForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.SignInForm
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.form.UserNotificationDetailList
import com.selvatix.hotel.models.form.UserReviewListForm
import com.selvatix.hotel.models.form.VerificationCodeForm
import com.selvatix.hotel.models.request.ApplyPromotionEventRequest
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.models.request.ClearSearchRecentRequest
import com.selvatix.hotel.models.request.GetHotelListRequest
import com.selvatix.hotel.models.request.RecentSearchRequest
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.SearchRequest
import com.selvatix.hotel.models.request.UpdateLikeReviewRequest
import com.selvatix.hotel.models.form.ProvinceListForm
import com.selvatix.hotel.models.form.DistrictListForm
import com.selvatix.hotel.models.form.FacilitiesForm
import com.selvatix.hotel.models.SelectForms
import com.selvatix.hotel.models.form.PointStatistics
import com.selvatix.hotel.models.form.PointHistoryListForm
import com.selvatix.hotel.models.form.BookingListForm
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Without this annotation, Kotlin would emit the Map<String, Any> parameters as Map<String, ?
 * extends Object> in bytecode. Retrofit rejects parameter types that contain wildcards when it
 * builds a method, so the query-map methods depend on this annotation. Because the methods are
 * suspend functions returning Response, they do not throw on 4xx or 5xx statuses: isSuccessful is
 * false and body() is null. Connection and parsing failures do surface as exceptions in the
 * calling coroutine.
 */
@JvmSuppressWildcards
interface APIServiceV2 {

    /////////////////////////////////////////////SIGNIN API///////////////////////////////////////////////////////////

    @POST("v1/auth/sendVerificationCode")
    suspend fun sendVerificationCode(@Body verifyMobileRequest: RoomDetailViewModel.VerifyMobileRequest): Response<ResponseDataCodeString<VerificationCodeForm>>

    /**
     * Takes a different body type from sendVerificationCode and is the only call here that returns
     * a SignInForm. Both request types are nested in RoomDetailViewModel, so changing them there
     * changes what these endpoints send.
     */
    @POST("v1/auth/verifyMobile")
    suspend fun verifyMobile(@Body verifyMobileRequest: RoomDetailViewModel.VerificationAuthorizeForm): Response<ResponseDataCodeString<SignInForm>>

    ///////////////////////////////////////////////APP SETTING API////////////////////////////////////////////////////////////

    @GET("v1/setting/getSetting")
    suspend fun getSetting() : Response<ResponseDataCodeString<SettingAppForm>>

    /**
     * This is a POST with neither a body nor a query. Retrofit still sends an empty request body,
     * so the server receives a bare POST to this path.
     */
    @POST("v1/setting/readAgreementPolicy")
    suspend fun readAgreementPolicy() : Response<ResponseDataCodeString<UpdateBannerResponse>>

    @GET("v1/user/getUserSetting")
    suspend fun getUserSetting(): Response<ResponseDataCodeString<AccountSettingForm>>
    ///////////////////////////////////////////HOME API//////////////////////////////////////////////////////////////////////
    @GET("v1/home/getHotelCollectionList")
    suspend fun getHotelCollectionList(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<HotelCollectionListForm>>

    /**
     * The interface fixes no query keys for the home calls; the caller's map supplies all of them,
     * and an empty map sends the request with no query string.
     */
    @GET("v1/home/getBannerList")
    suspend fun getBannerList(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<BannerListForm>>

    @GET("v1/home/getIconCollectionList")
    suspend fun getIconCollectionList(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<IconCollectionList>>

    @GET("v1/home/getFlashSaleCollectionList")
    suspend fun getFlashSaleCollectionList(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<FlashSaleCollection>>

    /**
     * Unlike the other home collection calls, this one takes no query map, so the caller cannot
     * narrow what it returns.
     */
    @GET("v1/home/getImmutableCollectionList")
    suspend fun getImmutableCollectionList(): Response<ResponseDataCodeString<ImmutableCollectionList>>

    @GET("v1/home/getArticle")
    suspend fun getArticle(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<ArticlesForm>>

    @GET("v1/home/getFloating")
    suspend fun getFloating(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<FloatForm>>

    /**
     * Each map entry becomes one query parameter, and its value is sent in its string-converted
     * form. A caller's enum or data object must therefore already be reduced to the exact string
     * the server expects.
     */
    @GET("v1/home/getPopup")
    suspend fun getPopup(@QueryMap query: Map<String, Any>): Response<ResponseDataCodeString<PopupForm>>

    //////////////////////////////////////////HOTEL API/////////////////////////////////////////////////////////////////////

    @POST("v1/hotel/getHotelList")
    suspend fun getHotelList(@Body getHotelListRequest: GetHotelListRequest): Response<ResponseDataCodeString<GetHotelLIstForm>>

    /**
     * The method name differs from the path segment getHotelNearbyList, so trace this call by its
     * path rather than its name.
     */
    @GET("v1/hotel/getHotelNearbyList")
    suspend fun getNearbyList(@QueryMap params: Map<String, Any>): Response<ResponseDataCodeString<HotelNearByList>>

    @GET("v1/hotel/getRecentSearchHistoryList")
    suspend fun getRecentSearchHistoryList(): Response<ResponseDataCodeString<RecentSearchHistoryForm>>

    /**
     * The parameter is named queryMap, but it is a ForYouRequest serialized as the POST body, not
     * query parameters.
     */
    @POST("v1/hotel/getHotelForYouList")
    suspend fun getHotelsForYou(@Body queryMap: ForYouRequest): Response<ResponseDataCodeString<ForYouListForm>>

    @POST("v1/hotel/getSearchByKeyword")
    suspend fun getSearchByKeyword(@Body searchRequest: SearchRequest): Response<ResponseDataCodeString<SearchResultForm>>

    /**
     * These two history writes return a plain Boolean inside the wrapper. The review-like and
     * notification updates return BoolResponse instead, so callers read the two results
     * differently.
     */
    @POST("v1/hotel/insertRecentSearchHistory")
    suspend fun insertRecentHotelSearchHistory(@Body recentSearchRequest: RecentSearchRequest): Response<ResponseDataCodeString<Boolean>>

    @POST("v1/hotel/deleteRecentSearchHistory")
    suspend fun deleteRecentSearchHistory(@Body clearSearchRecentRequest: ClearSearchRecentRequest): Response<ResponseDataCodeString<Boolean>>

    @GET("v1/hotel/getHotelDetail")
    suspend fun getHotelDetail(@QueryMap queryMap: Map<String, Any?>): Response<ResponseDataCodeString<HotelDetailForm>>

    @GET("v1/hotel/getProductList")
    suspend fun getAllProductList(@QueryMap query: Map<String, Any?>): Response<ResponseDataCodeString<ProductTypeList>>

    @GET("v1/hotel/getRecentBookingHotelList")
    suspend fun getRecentBookingHotelList(): Response<ResponseDataCodeString<RecentBookingForm>>

    /**
     * Shares GetHotelLIstForm with getHotelList, so both lists parse through one model, even
     * though this one is a GET with query parameters and that one a POST with a body.
     */
    @GET("v1/hotel/getHotelFavoriteList")
    suspend fun getFavorite(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<GetHotelLIstForm>>

    @GET("v1/hotel/getHotelSimilarList")
    suspend fun getHotelSimilarList(@QueryMap params: Map<String, Any?>): Response<ResponseDataCodeString<HotelListForm>>
    ////////////////////////////////////////////REVIEW API///////////////////////////////////////////////////////////////////

    @GET("v1/review/getUserReviewList")
    suspend fun getUserReviewList(@QueryMap query: Map<String, Any?>): Response<ResponseDataCodeString<UserReviewListForm>>

    @GET("v1/review/getUserReviewDetail")
    suspend fun getUserReviewDetail(@QueryMap query: Map<String, Any?>): Response<ResponseDataCodeString<ReviewForm>>

    /**
     * Returns the full ReviewForm, unlike the like call below, which returns only a BoolResponse.
     */
    @POST("v1/review/createOrUpdateUserReview")
    suspend fun createOrUpdateUserReview(@Body reviewRequest: ReviewRequest): Response<ResponseDataCodeString<ReviewForm>>

    /**
     * The Kotlin name starts with update, while the path segment is likeUserReview.
     */
    @POST("v1/review/likeUserReview")
    suspend fun updateLikeUserReview(@Body updateLikeReviewRequest: UpdateLikeReviewRequest): Response<ResponseDataCodeString<BoolResponse>>

    /////////////////////////////////////////////BANNER/POPUP CLICK API////////////////////////////////////////////////////////////

    @GET("v1/banner/updateBannerTotalClick")
    suspend fun updateBannerTotalClick(@QueryMap params: Map<String, Any>): Response<ResponseDataCodeString<UpdateBannerResponse>>

    /**
     * Reuses UpdateBannerResponse from the banner counter above; both counters are GET calls whose
     * parameters travel in the query map.
     */
    @GET("v1/popup/updatePopupTotalClick")
    suspend fun updatePopupTotalClick(@QueryMap params: Map<String, Any>): Response<ResponseDataCodeString<UpdateBannerResponse>>

    ////////////////////////////////////////////NOTIFICATION API///////////////////////////////////////////////////////////////

    @GET("v1/notification/countUserNotificationNotRead")
    suspend fun countUserNotificationNotRead(): Response<ResponseDataCodeString<CountNotReadForm>>

    @GET("v1/notification/getUserNotificationDetailList")
    suspend fun getUserNotificationDetailList(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<UserNotificationDetailList>>

    /**
     * Deleting and marking read (the next method) send the same UpdateNotificationRequest and
     * differ only in path. Swapping the paths would perform the other action with no type error.
     */
    @POST("v1/notification/deleteUserNotificationDetail")
    suspend fun updateDeleteNotification(
        @Body updateNotificationRequest: UpdateNotificationRequest
    ): Response<ResponseDataCodeString<BoolResponse>>

    @POST("v1/notification/readUserNotificationDetail")
    suspend fun updateReadNotification(
        @Body updateNotificationRequest: UpdateNotificationRequest
    ): Response<ResponseDataCodeString<BoolResponse>>

    ////////////////////////////////////////////ARTICLE API/////////////////////////////////////////////////////////////////

    @GET("v1/article/getArticleList")
    suspend fun getArticleList(@QueryMap query: Map<String, Any>): Response<ResponseDataCodeString<ArticleList>>

    /**
     * Shares the article prefix with getArticleList but returns ArticleForm rather than
     * ArticleList; ArticleRepository wraps both calls.
     */
    @GET("v1/article/getArticleDetail")
    suspend fun getArticleDetail(@QueryMap query: Map<String, Any>): Response<ResponseDataCodeString<ArticleForm>>

    /////////////////////////////////////////BOOKING////////////////////////////////////////////////////////////////////

    @GET("v1/booking/getBookingDetail")
    suspend fun getBookingDetail(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<BookingForm>>
    /////////////////////////////////////////ROOM DETAIL//////////////////////////////////////////////////////////////////////

    @GET("v1/roomType/getRoomTypeDetail")
    suspend fun getRoomTypeDetail(@QueryMap paramRequest: Map<String, Any?>): Response<ResponseDataCodeString<RoomTypeForm>>

    ////////////////////////////////////////SECOND SPLASH///////////////////////////////////////////////////////////////////
    @GET("v1/secondSplash/getSecondSplash")
    suspend fun secondSplash(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<TargetForm>>

    ////////////////////////////////////////COUPON API//////////////////////////////////////////////////////////////////

    @GET("v1/reward/getCouponDetail")
    suspend fun getCouponDetail(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<CouponForm>>

    @GET("v1/reward/getStampDetail")
    suspend fun getStampDetail(@QueryMap params : Map<String, Any>): Response<ResponseDataCodeString<StampForm>>

    @GET("v1/reward/getMyCouponList")
    suspend fun getMyCouponList(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<MyCouponForm>>

    /**
     * Takes the same BookingRequest as getCouponCanUseList below, so one built request can serve
     * both calls for the same booking.
     */
    @POST("v1/reward/getRewardForNewBooking")
    suspend fun getRewardForNewBooking(@Body bookingRequest: BookingRequest): Response<ResponseDataCodeString<RewardReservationForm>>


    /**
     * Sits under v1/coupon, while the other coupon calls in this block use v1/reward.
     */
    @GET("v1/coupon/getSuggestionCouponList")
    suspend fun getSuggestionCouponList(@QueryMap map: Map<String, Any>): Response<ResponseDataCodeString<CouponList>>

    @POST("v1/reward/getCouponCanUseList")
    suspend fun getCouponCanUseList(
        @Body bookingRequest: BookingRequest
    ): Response<ResponseDataCodeString<CouponCanUseListForm>>

    /**
     * The Kotlin name says promotion while the path says applyCoupon. The body is
     * ApplyPromotionEventRequest and the result is ApplyCouponForm.
     */
    @POST("v1/reward/applyCoupon")
    suspend fun applyPromotionV2(@Body applyPromotionEventRequest: ApplyPromotionEventRequest): Response<ResponseDataCodeString<ApplyCouponForm>>

    @POST("v1/reward/exchangeVoucher")
    suspend fun exchangeVoucher(@Body exchangeVoucherRequest: ExchangeVoucherRequest): Response<ResponseDataCodeString<ExchangeVoucherForm>>

    /**
     * Listed in the coupon block but targets the v1/notice path.
     */
    @GET("v1/notice/getAppNoticeDetail")
    suspend fun getAppNoticeDetail(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<NotifForm>>

    /**
     * Uses the hotel path prefix, yet takes a HotelApplyCouponRequest from the core data package
     * rather than a hotel model.
     */
    @POST("v1/hotel/getHotelApplyCouponList")
    suspend fun getHotelApplyCouponList(@Body hotelApplyCouponRequest: HotelApplyCouponRequest): Response<ResponseDataCodeString<HotelApplyCouponForm>>

    @GET("v1/reward/getReferral")
    suspend fun getReferral(): Response<ResponseDataCodeString<ReferralForm>>

    //////////////////////////////////////// PROMOTION GROUP /////////////////////////////////////////////////////////////////////
    @GET("v1/reward/getPromotionGroupList")
    suspend fun getPromotionGroupList(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<PromotionGroupListForm>>

    @GET("v1/reward/getPromotionGroupDetail")
    suspend fun getPromotionGroupDetail(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<PromotionListForm>>

    ////////////////////////////////////////DEVICE LOCATION/MOBILE DEVICE////////////////////////////////////////////////////////////
    @POST("v1/device/updateDeviceLocation")
    suspend fun updateDeviceLocation(@Body deviceLocationRequest: DeviceLocationRequest): Response<ResponseDataCodeString<DeviceLocationForm>>

    @POST("v1/device/updateMobileDevice")
    suspend fun updateMobileDevice(@Body mobileDeviceRequest: MobileDeviceRequest): Response<ResponseDataCodeString<MobileDeviceForm>>

    /**
     * Like the recent-search writes, this returns a plain Boolean in the wrapper rather than a
     * response form.
     */
    @POST("v1/userFlow/updateUserFlow")
    suspend fun updateUserFlow(@Body params : UserFlowRequest): Response<ResponseDataCodeString<Boolean>>

    ////////////////////////////////////////TOPIC////////////////////////////////////////////////////////////////////////////////
    @GET("v1/setting/getTopic")
    suspend fun getTopic(@QueryMap queryMap: Map<String, Any?>): Response<ResponseDataCodeString<TopicForm>>

    ////////////////////////////////////////AREA////////////////////////////////////////////////////////////////////////////////
    @GET("v1/area/findAllProvinceCity")
    suspend fun findAllProvinceCity(@QueryMap params: Map<String, Any>): Response<ResponseDataCodeString<ProvinceListForm>>

    @GET("v1/area/getDistrictList")
    suspend fun getDistrictList(@QueryMap params: Map<String, Any>): Response<ResponseDataCodeString<DistrictListForm>>

    ////////////////////////////////////////FACILITY////////////////////////////////////////////////////////////////////////////
    @GET("v1/facility/getFacilityList")
    suspend fun getFacilityList(@QueryMap params: Map<String, Any>): Response<ResponseDataCodeString<FacilitiesForm>>

    /**
     * Returns SelectForms, a different model from the FacilitiesForm that getFacilityList returns,
     * so the two facility lists are parsed separately.
     */
    @GET("v1/facility/getPopularFacilityList")
    suspend fun getPopularFacilityList(@QueryMap params: Map<String, Any>): Response<ResponseDataCodeString<SelectForms>>

    ////////////////////////////////////////POINT///////////////////////////////////////////////////////////////////////////////
    @GET("v1/reward/getPointStatistics")
    suspend fun getPointStatistics(): Response<ResponseDataCodeString<PointStatistics>>

    @GET("v1/reward/getPointHistoryList")
    suspend fun getPointHistoryList(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<PointHistoryListForm>>

    ////////////////////////////////////////MY BOOKING//////////////////////////////////////////////////////////////////////////
    @GET("v1/booking/getBookingList")
    suspend fun getMyBooking(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<BookingListForm>>

    /**
     * This POST carries its parameters in the URL query string. Retrofit sends it with an empty
     * request body.
     */
    @POST("v1/booking/deleteBooking")
    suspend fun deleteBooking(@QueryMap queryMap: Map<String, Any>): Response<ResponseDataCodeString<BoolResponse>>

    companion object {

        // Same stored base URL as APIService.url; without one, the gateway URL below.
        @get:JvmName("url")
        val url: String
            get() = App.instance.sharedPref.baseUrlDefaultDebug.ifEmpty { getUrl() }

        // Fallback base URL, returned only when the stored value is empty.
        fun getUrl(): String {
            // Retrofit requires a base URL to end with a slash, as this one does. The relative
            // paths above, such as v1/auth/verifyMobile, then resolve beneath the /api/ segment; a
            // path starting with a slash would replace that segment instead.
            return "https://gateway.hotelapp.example/api/"
        }

    }
}
