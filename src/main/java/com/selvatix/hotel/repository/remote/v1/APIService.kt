/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, and its companion picks the
 * base URL they resolve against and holds a set of string keys. Each function pairs an HTTP method
 * and path with its inputs: @Body objects go through the converter the Retrofit instance is built
 * with, and @QueryMap entries become query parameters. Each reply is parsed into ResponseData
 * wrapping the stated payload type. Every function returns Response rather than the bare payload,
 * so HTTP error statuses arrive as a value the caller must check, while transport failures are
 * thrown from the suspend call. The base URL comes from url, which prefers a value saved in shared
 * preferences and otherwise uses getUrl().
 */
package com.selvatix.hotel.repository.remote.v1

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.App
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.collection.PromotionForm
import com.selvatix.hotel.models.PaymentResultForm
import com.selvatix.hotel.models.RoomTypeListForm
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.models.form.AccountSettingForm
import com.selvatix.hotel.models.form.AgodaHotelForm
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.BookingListForm
import com.selvatix.hotel.models.form.BookingResultForm
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.models.form.ConfirmCheckinByUserForm
import com.selvatix.hotel.models.form.CounselingForm
import com.selvatix.hotel.models.form.DistrictSelectedForm
import com.selvatix.hotel.models.form.FacilityForm
import com.selvatix.hotel.models.form.GetHotelLIstForm
import com.selvatix.hotel.models.form.HomeForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.InstantBookingForm
import com.selvatix.hotel.models.form.InviteFriendForm
import com.selvatix.hotel.models.form.InviteeHistoryForm
import com.selvatix.hotel.models.form.LanguageSpokenForm
import com.selvatix.hotel.models.form.LinkedAccount
import com.selvatix.hotel.models.form.MyInstantBookingForm
import com.selvatix.hotel.models.form.MyPointForm
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.models.form.PointStatistics
import com.selvatix.hotel.models.form.PolicyForm
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.hotel.models.form.PriceForHotelForm
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.models.form.QAForm
import com.selvatix.hotel.models.form.ReasonCancelForm
import com.selvatix.hotel.models.form.ReasonForm
import com.selvatix.hotel.models.form.RefferalDetailForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.RoomTypeFormList
import com.selvatix.hotel.models.form.SettingAppForm
import com.selvatix.hotel.models.form.SignInForm
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.form.SuggestInstantBookingForm
import com.selvatix.hotel.models.form.UserInfo
import com.selvatix.hotel.models.form.UserReviewForm
import com.selvatix.hotel.models.form.VerifyWatingConfirmForm
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.models.request.CancelBookingRequest
import com.selvatix.hotel.models.request.CheckInFormRequest
import com.selvatix.hotel.models.request.ConfirmCheckinByUserRequest
import com.selvatix.hotel.models.request.CounselingRequest
import com.selvatix.hotel.models.request.GetHotelListRequest
import com.selvatix.hotel.models.request.HotelListRequest
import com.selvatix.hotel.models.request.PaymentResultRequest
import com.selvatix.hotel.models.request.RecentSearchRequest
import com.selvatix.hotel.models.request.RequestOpenDistrictRequest
import com.selvatix.hotel.models.request.RequestUpdateAccountSetting
import com.selvatix.hotel.models.request.RequestUpdateUserInfo
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UpdateInstantBookingRequest
import com.selvatix.hotel.models.request.UpdateLikeReviewRequest
import com.selvatix.hotel.models.request.UpdateReviewRequest
import com.selvatix.hotel.models.request.UpdateUserFavoriteRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface APIService {
    /**
     * Paths have no leading slash, so Retrofit appends them after the base URL's trailing api/
     * segment, and signUp resolves to .../api/v2/mobile/users/signUp. A leading slash would
     * resolve from the host root instead and drop api/ from the request.
     */
    @POST("v2/mobile/users/signUp")
    suspend fun signUp(
        @Body accountRequest : AccountRequest
    ): Response<ResponseData<SignInForm>>

    /**
     * The whole filter travels in the POST body as GetHotelListRequest. The path uses v5 while the
     * function name says V2, so match by path when tracing a request.
     */
    @POST("v5/mobile/hotel/getHotelList")
    suspend fun getHotelListV2(
        @Body getHotelListRequest: GetHotelListRequest
    ): Response<ResponseData<GetHotelLIstForm>>

    /**
     * signIn, signUp and this check all send AccountRequest, so changing that class changes the
     * body of all three calls.
     */
    @POST("v2/mobile/users/checkFieldBeforeSignInSignUp")
    suspend fun checkFieldBeforeSignInSignUp(@Body accountRequest : AccountRequest): Response<ResponseData<Boolean>>

    /**
     * Returns the same SignInForm payload as signUp, so both flows can be handled by one result
     * path.
     */
    @POST("v2/mobile/users/signIn")
    suspend fun signIn(@Body accountRequest : AccountRequest): Response<ResponseData<SignInForm>>

    /**
     * The body is an untyped map, so nothing here checks its keys or value types; the converter
     * serializes whatever the caller puts in.
     */
    @POST("v2/mobile/users/sendVerifyCode")
    suspend fun sendVerifyCode(@Body params : Map<String, Any>): Response<ResponseData<Boolean>>

    /**
     * A GET with no parameters that returns the list of ReasonForm entries.
     */
    @GET("v2/mobile/users/getReasonDeleteAccount")
    suspend fun getReasonDeleteAccount(): Response<ResponseData<List<ReasonForm>>>

    /**
     * A GET with no parameters; updateUserProfile returns the same UserInfo type.
     */
    @GET("v2/mobile/users/getUserProfile")
    suspend fun getUserProfile(): Response<ResponseData<UserInfo>>

    @GET("v2/mobile/users/getLinkedAccount")
    suspend fun getLinkedAccount(): Response<ResponseData<LinkedAccount>>

    /**
     * This is a PUT under v2/mobile/user (singular), while the matching read, getUserSetting,
     * lives under v1/mobile/users. Only a Boolean comes back, so fresh AccountSettingForm values
     * need a separate getUserSetting call.
     */
    @PUT("v2/mobile/user/updateUserSetting")
    suspend fun updateUserSetting(@Body requestUpdateAccountSetting: RequestUpdateAccountSetting): Response<ResponseData<Boolean>>

    @GET("v1/mobile/users/getUserSetting") //v1
    suspend fun getUserSetting(): Response<ResponseData<AccountSettingForm>>

    /**
     * Returns UserInfo, the type getUserProfile reads, so the caller gets the server's updated
     * profile from this reply without another request.
     */
    @POST("v2/mobile/users/updateUserProfile")
    suspend fun updateUserProfile(@Body requestUpdateUserInfo: RequestUpdateUserInfo): Response<ResponseData<UserInfo>>

    /**
     * Like sendVerifyCode, the body is a free-form map with no compile-time check of its keys.
     */
    @POST("v2/mobile/users/updateLinkAccountSocial")
    suspend fun updateLinkAccountSocial(@Body param : Map<String,Any>): Response<ResponseData<Boolean>>

    /**
     * The path is getPolicies and the payload is a list of PolicyForm; the function name names
     * privacy only.
     */
    @GET("v2/mobile/users/getPolicies")
    suspend fun getPrivacyPolicy(): Response<ResponseData<List<PolicyForm>>>

    @POST("v2/mobile/users/deleteAccount")
    suspend fun deleteAccount(@QueryMap params : Map<String , Any?>) : Response<ResponseData<Boolean?>>

    /**
     * Creates a review from ReviewRequest and reports the outcome as a Boolean.
     */
    @POST("v2/mobile/review/createReview")
    suspend fun createReview(@Body reviewRequest : ReviewRequest) : Response<ResponseData<Boolean>>

    /**
     * Returns one ReviewForm for the booking named in the query map.
     */
    @GET("v2/mobile/review/getReviewByBooking")
    suspend fun getReviewByBooking(@QueryMap params: Map<String, Any>) : Response<ResponseData<ReviewForm>>

    /**
     * Uses the v4 getUserReviewList path and returns a list of the same ReviewForm type that
     * getReviewByBooking returns singly.
     */
    @GET("v4/mobile/review/getUserReviewList")
    suspend fun getReviews(@QueryMap query: Map<String, Any>) : Response<ResponseData<List<ReviewForm>>>

    /**
     * Returns UserReviewForm, not ReviewForm, so callers holding ReviewForm lists must map the
     * result themselves.
     */
    @POST("v2/mobile/review/updateReview")
    suspend fun updateReview(@Body updateReviewRequest : UpdateReviewRequest) : Response<ResponseData<UserReviewForm>>

    /**
     * Sends an UpdateLikeReviewRequest and returns only a Boolean.
     */
    @POST("v2/mobile/review/updateLikeUserReview")
    suspend fun updateLikeUserReview(@Body updateLikeReviewRequest : UpdateLikeReviewRequest) : Response<ResponseData<Boolean>>

    @GET("v3/mobile/reward/getPointStatistics") //v3
    suspend fun getPointStatistics(): Response<ResponseData<PointStatistics>>

    /**
     * Loads SettingAppForm from v1/mobile/settings with no parameters.
     */
    @GET("v1/mobile/settings")
    suspend fun setting() : Response<ResponseData<SettingAppForm>>

    /**
     * The payload is the generated link as a String inside ResponseData.
     */
    @GET("v2/share/generateDeeplink")
    suspend fun generateDeeplink(@QueryMap queryMap : Map<String, Any>): Response<ResponseData<String>>

    /**
     * A PUT with neither body nor parameters.
     */
    @PUT("v1/mobile/users/sign-out")
    suspend fun signOut() : Response<ResponseData<Boolean>>


    /**
     * A PUT whose only inputs are the query-map entries.
     */
    @PUT("v1/mobile/users/changeLanguage")
    suspend fun changeLanguage(@QueryMap params: Map<String, Any>): Response<ResponseData<Boolean>>

    /**
     * This path has no mobile segment, unlike most paths in this interface.
     */
    @GET("v1/hotel/getProductList")
    suspend fun getAllProductList(@QueryMap query: Map<String, Any>): Response<ResponseData<List<SpecialProductTypeForm>>>

    /**
     * Returns FacilityForm items; getFacilitiesFilterV2 uses another path and returns SelectForm,
     * so the two lists are not interchangeable.
     */
    @GET("v4/mobile/facility/getFacilityList")
    suspend fun getFacilities(@QueryMap query: Map<String, Any>): Response<ResponseData<List<FacilityForm>>>

    /**
     * The payload is typed Any, so callers get an untyped value and must cast or ignore it.
     */
    @POST("v4/mobile/user/cancelBooking")
    suspend fun cancelBooking(@Body cancelBookingRequest: CancelBookingRequest): Response<ResponseData<Any>>

    @GET("v4/mobile/user/getBookingCancelReason")
    suspend fun getBookingCancelReason(): Response<ResponseData<List<ReasonCancelForm>>>

    /**
     * Query values may be null in the type, but Retrofit rejects null entries in a query map, so
     * they must be filtered before the call.
     */
    @GET("v4/mobile/booking/verifyAwaitingConfirmation")
    suspend fun verifyAwaitingConfirmation(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseData<VerifyWatingConfirmForm>>

    /**
     * The same BookingRequest type drives calculateBookingAmount, checkOverlapBooking and
     * createNewBooking, so one built request can be sent to all three.
     */
    @POST("v2/mobile/booking/calculateBookingAmount")
    suspend fun calculateBookingAmount(@Body bookingRequest : BookingRequest): Response<ResponseData<CalculateForm>>

    @POST("v2/mobile/booking/checkOverlapBooking")
    suspend fun checkOverlapBooking(@Body bookingRequest : BookingRequest): Response<ResponseData<Boolean>>

    /**
     * Uses the v4 path while the amount and overlap checks use v2; the result is
     * BookingResultForm.
     */
    @POST("v4/mobile/booking/createNewBooking")
    suspend fun createNewBooking(@Body bookingRequest : BookingRequest): Response<ResponseData<BookingResultForm>>


    /**
     * Issued as a GET, so the booking to delete is named only through query parameters.
     */
    @GET("v1/mobile/users/deleteBooking")
    suspend fun deleteBooking(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): Response<ResponseData<Boolean?>>


    @GET("v2/mobile/hotel/getLanguageSpokenList")
    suspend fun getLanguageSpokenList(@QueryMap params: Map<String, Any>): Response<ResponseData<List<LanguageSpokenForm>>>

    /**
     * getQA returns a list of QAForm; getQADetail below returns a single QAForm for its query.
     */
    @GET("v2/mobile/users/getQnA")
    suspend fun getQA(@QueryMap queryMap : Map<String, Any>): Response<ResponseData<List<QAForm>>>

    @GET("v2/mobile/users/getQnADetails")
    suspend fun getQADetail(@QueryMap queryMap : Map<String, Any>): Response<ResponseData<QAForm>>

    /**
     * Calls the v5 path and returns RoomTypeFormList, while getRoomTypeList calls v3 and returns
     * RoomTypeListForm. The two differ in both path and payload type.
     */
    @GET("v5/mobile/hotel/getRoomTypeList")
    suspend fun getRoomTypeListV4(
        @QueryMap paramRequest: Map<String, @JvmSuppressWildcards Any>
    ): Response<ResponseData<RoomTypeFormList>>

    @GET("v3/mobile/hotel/getRoomTypeList")
    suspend fun getRoomTypeList(
        @QueryMap paramRequest: Map<String, @JvmSuppressWildcards Any>
        ): Response<ResponseData<RoomTypeListForm>>

    /**
     * Returns one PriceRoomForm chosen by the query entries.
     */
    @GET("v4/mobile/hotel/getPriceRoomTypeDetail")
    suspend fun getPriceRoomTypeDetail(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
        ): Response<ResponseData<PriceRoomForm>>

    /**
     * Posts a PaymentResultRequest and returns PaymentResultForm.
     */
    @POST("v4/payment/getPaymentResult")
    suspend fun getPaymentResult(@Body paymentResult : PaymentResultRequest): Response<ResponseData<PaymentResultForm>>

    /**
     * Values may be null in the type; the same rule against null query-map entries applies.
     */
    @GET("v3/mobile/facility/getFacilities")
    suspend fun getFacilitiesFilterV2(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseData<List<SelectForm>>>

    /**
     * Returns HotelForm items, the type getAllHotels and getHotelSearch also return.
     */
    @GET("v3/mobile/hotel/getHotelFavoriteList")
    suspend fun getFavorite(@QueryMap queryMap : Map<String, Any>): Response<ResponseData<List<HotelForm>>>

    /**
     * Sends an UpdateUserFavoriteRequest and returns only a Boolean.
     */
    @POST("v2/mobile/users/updateFavoriteHotelForUser")
    suspend fun updateFavoriteHotelForUser(@Body updateUserFavoriteRequest: UpdateUserFavoriteRequest): Response<ResponseData<Boolean>>

    /**
     * A PUT with a CheckInFormRequest body; confirmCheckinByUser is a separate POST that returns
     * ConfirmCheckinByUserForm.
     */
    @PUT("v4/mobile/user/checkInBooking")
    suspend fun checkInBooking(@Body checkInFormRequest: CheckInFormRequest): Response<ResponseData<Boolean>>

    @POST("v4/mobile/user/confirmCheckinByUser")
    suspend fun confirmCheckinByUser(@Body confirmCheckinByUserRequest: ConfirmCheckinByUserRequest): Response<ResponseData<ConfirmCheckinByUserForm>>

    /**
     * The result is one BookingListForm, not a list type, for the given query.
     */
    @GET("v4/mobile/booking/getBookingList")
    suspend fun getMyBooking(@QueryMap queryMap: Map<String,@JvmSuppressWildcards Any?>): Response<ResponseData<BookingListForm>>

    @GET("v3/mobile/home/getPopupHome")
    suspend fun getPopupHome(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseData<PopupForm>>


    /**
     * Search criteria go in the body as HotelListRequest, while the map named page adds query
     * parameters, so one call carries both.
     */
    @POST("v3/mobile/hotel/getHotelSearch")
    suspend fun getHotelSearch(@Body hotelSearchRequest: HotelListRequest,@QueryMap page: Map<String,@JvmSuppressWildcards Any?>): Response<ResponseData<List<HotelForm>>>

    /**
     * getHome and getHomeV2 use the same path, query type and payload type, so they send identical
     * requests.
     */
    @GET("v3/mobile/home/getHome")
    suspend fun getHome(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseData<HomeForm>>

    @GET("v3/mobile/home/getHome")
    suspend fun getHomeV2(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseData<HomeForm>>

    @GET
    suspend fun getHotelImageList(@QueryMap query: Map<String,@JvmSuppressWildcards Any?>): Response<ResponseData<Boolean>>

    /**
     * Returns a single HotelDetailForm for the query entries.
     */
    @GET("v4/mobile/hotel/getHotelDetail")
    suspend fun getHotelDetail(@QueryMap queryMap: Map<String, Any>) : Response<ResponseData<HotelDetailForm>>

    @GET("v2/mobile/user/generateUserNotification")
    suspend fun generateUserNotification(@QueryMap queryMap : Map<String, Any>): Response<ResponseData<Boolean>>

    /**
     * Takes no parameters and returns MyPointForm.
     */
    @GET("v2/mobile/reward/getTotalPoint")
    suspend fun getPointsTotal() : Response<ResponseData<MyPointForm>>

    /**
     * PromotionForm comes from the core package, not this module's models.
     */
    @GET("v2/mobile/reward/getEvents")
    suspend fun getEvents(@QueryMap queryMap : Map<String , Any>): Response<ResponseData<List<PromotionForm>>>

    /**
     * Returns a list of PointForm from the v3 history path.
     */
    @GET("v3/mobile/reward/getPointHistoryList")
    suspend fun getHistoryPoint(@QueryMap queryMap: Map<String, Any>) : Response<ResponseData<List<PointForm>>>

    /**
     * getStamp returns a list of StampForm; getStampDetail returns a single StampForm.
     */
    @GET("v2/mobile/reward/getStamps")
    suspend fun getStamp(@QueryMap queryMap : Map<String , Any>): Response<ResponseData<List<StampForm>>>

    @GET("v2/mobile/reward/getStampDetail")
    suspend fun getStampDetail(@QueryMap params: Map<String, Any>): Response<ResponseData<StampForm>>

    /**
     * Posts a RequestOpenDistrictRequest and returns a Boolean.
     */
    @POST("v2/mobile/chooseArea/requestOpenDistrict")
    suspend fun requestOpenDistrict(@Body requestOpenRequest : RequestOpenDistrictRequest): Response<ResponseData<Boolean>>

    @GET("v2/mobile/reward/getInviteFriendInfo")
    suspend fun getInviteFriendInfo(): Response<ResponseData<InviteFriendForm>>

    /**
     * Returns a list of InviteeHistoryForm; getInviteFriendInfo above returns one InviteFriendForm
     * with no parameters.
     */
    @GET("v2/mobile/reward/getInviteeHistory")
    suspend fun getInviteeHistory(@QueryMap queryMap : Map<String , Any>): Response<ResponseData<List<InviteeHistoryForm>>>


    /**
     * Returns a single RefferalDetailForm, not a list, even though the path names a history.
     */
    @GET("v2/mobile/reward/getReferralProgramHistory")
    suspend fun getReferralProgramHistory(@QueryMap queryMap : Map<String , Any?>): Response<ResponseData<RefferalDetailForm>>

    /**
     * Provinces come from the v3 path and districts from v2; each returns its own form type.
     */
    @GET("v3/mobile/chooseArea/findAllProvinceCity")
    suspend fun findAllProvinceCity(@QueryMap params: Map<String, Any>
    ): Response<ResponseData<List<ProvinceForm>>>

    @GET("v2/mobile/chooseArea/findAllDistrictInProvince")
    suspend fun findAllDistrictInProvince(@QueryMap params: Map<String, Any>
    ): Response<ResponseData<List<DistrictSelectedForm>>>

    /**
     * createQA returns the QAForm, while replyQA returns CounselingForm? from the same request
     * type.
     */
    @POST("v2/mobile/users/createQnA")
    suspend fun createQA(@Body counselingRequest: CounselingRequest): Response<ResponseData<QAForm>>

    @POST("v2/mobile/users/replyQnA")
    suspend fun replyQA(@Body counselingRequest: CounselingRequest): Response<ResponseData<CounselingForm?>>
    @GET("v2/mobile/home/countUserNotificationNotRead")
    suspend fun countUserNotificationNotRead(): Response<ResponseData<Boolean>>

    /**
     * Returns one InstantBookingForm; getRecentBookings returns a list of the same type.
     */
    @GET("v2/mobile/booking/getBookingInstants")
    suspend fun getBookingInstants(@QueryMap query : Map<String , Any>): Response<ResponseData<InstantBookingForm>>


    /**
     * Returns the full list of MyInstantBookingForm, the payload getMyBookingInstants returns, so
     * the reply can replace the caller's list.
     */
    @POST("v2/mobile/booking/updateBookingInstant")
    suspend fun updateBookingInstant(@Body updateInstantBookingRequest: UpdateInstantBookingRequest): Response<ResponseData<List<MyInstantBookingForm>>>

    /**
     * A POST whose inputs go only in the query string, returning the remaining list of
     * MyInstantBookingForm.
     */
    @POST("v2/mobile/booking/deleteBookingInstant")
    suspend fun deleteBookingInstant(@QueryMap query : Map<String , Any>): Response<ResponseData<List<MyInstantBookingForm>>>

    @GET("v2/mobile/booking/getMyBookingInstants")
    suspend fun getMyBookingInstants(): Response<ResponseData<List<MyInstantBookingForm>>>

    /**
     * Query values may be null in the type but must be filtered before the call, as with the other
     * nullable query maps.
     */
    @GET("v2/mobile/hotel/getDisplayRule")
    suspend fun getDisplayRule(
        @QueryMap page: Map<String,@JvmSuppressWildcards Any?>
    ): Response<ResponseData<List<AgodaHotelForm>>>

    /**
     * Returns one PriceForHotelForm for the query entries.
     */
    @GET("v4/mobile/hotel/getLowestPriceForHotel")
    suspend fun getLowestPriceForHotel(
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseData<PriceForHotelForm>>

    /**
     * The payload is Boolean?, so a successful reply may carry no value.
     */
    @POST("v2/mobile/hotel/insertHotelSearchSelected")
    suspend fun insertHotelSearchSelectedV2(
        @Body recentSearchRequest: RecentSearchRequest
    ): Response<ResponseData<Boolean?>>

    /**
     * Returns a list of HotelForm; the map's values may be null in the type and must be filtered
     * before the call.
     */
    @GET("v2/mobile/hotel/getAllHotels")
    suspend fun getAllHotels(@QueryMap query: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseData<List<HotelForm>>>

    @GET("v2/mobile/booking/getRecentBookings")
    suspend fun getRecentBookings(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ResponseData<List<InstantBookingForm>>>

    @GET("v2/mobile/hotel/getHotelsSuggestForBookingInstant")
    suspend fun getHotelsSuggestForBookingInstant(): Response<ResponseData<SuggestInstantBookingForm>>

    /**
     * The path is getHotelsSuggestForPoint while the function is named showHotelSuggestion; it
     * returns a list of HotelForm.
     */
    @GET("v2/mobile/hotel/getHotelsSuggestForPoint")
    suspend fun showHotelSuggestion(@QueryMap params: Map<String, Any>): Response<ResponseData<List<HotelForm>>>

    /**
     * A GET whose map values may be null in the type, so null entries must be removed before
     * calling.
     */
    @GET("v3/mobile/reward/checkCouponBeforeUse")
    suspend fun checkCouponBeforeUse(@QueryMap queryMap: Map<String, Any?>): Response<ResponseData<Boolean>>

    /**
     * A POST whose inputs go only in the query string, with no body.
     */
    @POST("v2/mobile/reward/exchangeVoucher")
    suspend fun exchangeVoucher(@QueryMap queryMap: Map<String, Any>): Response<ResponseData<Boolean>>

    /**
     * Issued as a GET and returns a BookingForm.
     */
    @GET("v2/mobile/booking/closeRecentBooking")
    suspend fun closeRecentBooking(@QueryMap params: Map<String, Any>): Response<ResponseData<BookingForm>>

    companion object {
        // A const val is inlined into callers at compile time, so changing it needs the callers
        // rebuilt.
        const val URL_BASE_DEFAULT_DEBUG = "https://staging.booking-api.example/api/"

        // The base URL stored by PopupInputUrlDialog wins; without one, the production URL.
        @get:JvmName("url")
        val url: String
            get() = App.instance.sharedPref.baseUrlDefaultDebug.ifEmpty { getUrl() }

        // Always the production base URL, whatever the build flavor
        fun getUrl(): String {
            // Retrofit's builder rejects a base URL whose path does not end in a slash, so the
            // trailing slash must stay.
            return "https://booking-api.example/api/"
        }
        // Each key's value spells its own name, so two keys compare equal only when they are the
        // same constant. Keep name and value identical when adding one.
        const val GET_COUNT_REWARD = "GET_COUNT_REWARD"
        const val CONFIRM_CHECK_IN_BY_USER = "CONFIRM_CHECK_IN_BY_USER"
        const val VERIFY_WAITING_CONFIRM = "VERIFY_WAITING_CONFIRM"
        const val GET_NOTIFICATION = "GET_NOTIFICATION"
        const val GET_PROMOTIONS = "GET_PROMOTIONS"
        const val COUPON_LIST = "COUPON_LIST"
        const val EXCHANGE_VOUCHER = "EXCHANGE_VOUCHER"
        const val GET_COUPON_CAN_USE_LIST = "GET_COUPON_CAN_USE_LIST"
        const val GET_MY_POINT_HISTORY = "GET_MY_POINT_HISTORY"
        const val GET_STAMP = "GET_STAMP"
        const val STAMP_DETAIL = "STAMP_DETAIL"
        const val GET_POINTS_STATISTICS = "GET_POINTS_STATISTICS"
        const val HOTEL_DETAIL = "HOTEL_DETAIL"
        const val PRICE_ROOM_TYPE_DETAIL = "PRICE_ROOM_TYPE_DETAIL"
        const val ROOM_TYPE_DETAIL ="ROOM_TYPE_DETAIL"
        const val CREATE_BOOKING = "CREATE_BOOKING"
        const val MY_BOOKING = "MY_BOOKING"
        const val GET_REASON_LIST = "GET_REASON_LIST"
        const val CANCEL_BOOKING = "CANCEL_BOOKING"
        const val GET_BOOKING_CANCEL_REASON  ="GET_BOOKING_CANCEL_REASON"
        const val GET_BOOKING_DETAIL = "GET_BOOKING_DETAIL"
        const val CHECKIN_BOOKING = "CHECKIN_BOOKING"
        const val DELETE_BOOKING = "DELETE_BOOKING"
        const val CHECK_OVERLAP_BOOKING = "CHECK_OVERLAP_BOOKING"
        const val INSERT_SEARCH_RECENT = "INSERT_SEARCH_RECENT"
        const val DELETE_SEARCH_RECENT = "DELETE_SEARCH_RECENT"
        const val SIGN_IN = "SIGN_IN"
        const val SIGN_OUT = "SIGN_OUT"
        const val SIGN_UP = "SIGN_UP"
        const val FACILITIES = "FACILITIES"
        const val GET_ALL_HOTEL = "GET_ALL_HOTEL"
        const val CHANGE_LANGUAGE = "CHANGE_LANGUAGE"

        // These values are plain strings with no link to the paths above, so renaming or moving an
        // endpoint changes no key.
        const val GET_LANGUAGE_SPOKEN_LIST = "GET_LANGUAGE_SPOKEN_LIST"
        const val UPDATE_USER_FAVORITE ="UPDATE_USER_FAVORITE"
        const val GET_PROMOTION_GROUP ="GET_PROMOTION_GROUP"
        const val LOWEST_PRICE_HOTEL ="LOWEST_PRICE_HOTEL"

        // Keys for settings, account, reviews, Q&A, area and booking requests follow the same rule
        // that the value equals the name.
        const val GET_USER_SETTING = "GET_USER_SETTING"
        const val UPDATE_USER_SETTING="UPDATE_USER_SETTING"
        const val PRIVACY_POLICY ="PRIVACY_POLICY"
        const val DELETE_ACCOUNT="DELETE_ACCOUNT"
        const val CREATE_QA ="CREATE_QA"
        const val REPLY_QA ="REPLY_QA"
        const val CREATE_REVIEW = "CREATE_REVIEW"
        const val GET_REVIEW = "GET_REVIEW"
        const val GET_QA = "GET_QA"
        const val GET_QA_DETAIL = "GET_QA_DETAIL"
        const val UPDATE_REVIEW = "UPDATE_REVIEW"
        const val USER_REVIEW = "USER_REVIEW"
        const val LIKE_REVIEW = "LIKE_REVIEW"
        const val UPDATE_LINKED_ACCOUNT ="UPDATE_LINKED_ACCOUNT"
        const val GET_REFERRAL_PROGRAM_HISTORY ="GET_REFERRAL_PROGRAM_HISTORY"
        const val PROVINCE_LIST = "PROVINCE_LIST"
        const val DISTRICT_LIST = "DISTRICT_LIST"
        const val SEARCH_BY_KEYWORD = "SEARCH_BY_KEYWORD"
        const val GET_NEARBY_LIST = "GET_NEARBY_LIST"
        const val ROOM_TYPE_LIST = "ROOM_TYPE_LIST"
        const val IMAGE_LIST = "IMAGE_LIST"
        const val UPDATE_USER_LOCATION ="UPDATE_USER_LOCATION"
        const val HISTORY_SEARCH = "HISTORY_SEARCH"
        const val GET_INSTANT_BOOKING ="GET_INSTANT_BOOKING"
        const val GET_MY_INSTANT_BOOKING ="GET_MY_INSTANT_BOOKING"
        const val DELETE_INSTANT_BOOKING ="DELETE_INSTANT_BOOKING"
        const val GET_PAYMENT_RESULT = "GET_PAYMENT_RESULT"
        const val CHECK_FIELD_ACCOUNT = "CHECK_FIELD_ACCOUNT"
        const val SEND_VERIFY_CODE ="SEND_VERIFY_CODE"
        const val REQUEST_OPEN = "REQUEST_OPEN"
        const val GET_INVITE_FRIEND_INFO = "GET_INVITE_FRIEND_INFO"
        const val GET_INVITE_FRIEND_HISTORY="GET_INVITE_FRIEND_HISTORY"
        const val GET_PRICE_AGODA = "GET_PRICE_AGODA"
        const val UPDATE_INSTANT_BOOKING ="UPDATE_INSTANT_BOOKING"
        const val GET_SUGGEST_INSTANT_BOOKING ="GET_SUGGEST_INSTANT_BOOKING"
        const val HOTEL_SUGGESTION ="HOTEL_SUGGESTION"
        const val GET_BOOKING_DETAIL_BY_TOKEN ="GET_BOOKING_DETAIL_BY_TOKEN"
        const val GET_RECENT_BOOKING = "GET_RECENT_BOOKING"
        const val UPDATE_USER_PROFILE = "UPDATE_USER_PROFILE"
        const val GET_USER_PROFILE = "GET_USER_PROFILE"
        const val GET_LINKED_ACCOUNT = "GET_LINKED_ACCOUNT"
        const val GET_EVENTS = "GET_EVENTS"
        const val GET_SPECIAL_PRODUCT = "GET_SPECIAL_PRODUCT"

        // The last keys follow the same rule that the value equals the name.
        const val MY_FAVORITE = "MY_FAVORITE"
        const val GENERATE_LINK= "GENERATE_LINK"

    }
}
