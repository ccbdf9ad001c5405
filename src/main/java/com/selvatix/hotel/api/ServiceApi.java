/*
 * Declares the app's REST endpoints for Retrofit, which builds the implementation at runtime from
 * the annotations, so these signatures are the whole client. create() wires the base address and a
 * Gson converter, and each method then returns an unstarted Call that a caller must enqueue or
 * execute. GET methods carry their arguments in a query map built by the caller, and POST methods
 * carry them as a Gson-serialized body. Every method that sends headers passes the device id, and
 * most also pass the user's token.
 */
package com.selvatix.hotel.api;

import com.selvatix.hotel.model.request.BookingInstantDto;
import com.selvatix.hotel.model.request.BookingInstantForm;
import com.selvatix.hotel.model.request.CancelBookingDto;
import com.selvatix.hotel.model.request.ConversionDto;
import com.selvatix.hotel.model.request.MobileDeviceInput;
import com.selvatix.hotel.model.request.SearchHistoryDto;
import com.selvatix.hotel.model.request.SocialLoginDto;
import com.selvatix.hotel.model.request.TrackingNotifyDto;
import com.selvatix.hotel.model.request.UserBookingDto;
import com.selvatix.hotel.model.request.UserFavoriteDto;
import com.selvatix.hotel.model.request.UserFlowDto;
import com.selvatix.hotel.model.view.AppUserForm;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.ExchangeVoucherDto;
import com.selvatix.hotel.model.view.HomePageForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.model.view.InviteFriendForm;
import com.selvatix.hotel.model.view.ReservationSetting;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.ServerTimeForm;
import com.selvatix.hotel.model.view.UserBookingForm;
import com.selvatix.hotel.model.view.UserStampForm;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The old screens' API (HotelApplication.serviceApi): "/hotelapi/{area}/{find|update}/{name}" under
 * UrlParams.MAIN_URL, the signed-in user's token and the device id as headers.
 */
public interface ServiceApi {
    String TOKEN = "token";
    String DEVICE = "mobileUserId";

    /**
     * Retrofit requires the base URL to end with a slash, and none of the paths below starts with
     * one. So "user/find/findAppUser" resolves to MAIN_URL + "/hotelapi/user/find/findAppUser",
     * while a path starting with "/" would drop the "/hotelapi" segment. Each call builds a new
     * Retrofit instance.
     */
    static ServiceApi create() {
        return new Retrofit.Builder().baseUrl(UrlParams.MAIN_URL + "/hotelapi/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ServiceApi.class);
    }

    @GET("user/find/findAppUser")
    Call<AppUserForm> findAppUser(@Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @POST("user/update/loginViaSocialApp")
    Call<RestResult> loginViaSocialApp(@Body SocialLoginDto dto, @Header(DEVICE) String deviceId);

    @POST("user/update/updateAppUserToken")
    Call<RestResult> updateAppUserToken(@Body MobileDeviceInput dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @POST("user/update/updateUserFlow")
    Call<RestResult> updateUserFlow(@Body UserFlowDto dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @POST("user/update/updateFavoriteHotelForUser")
    Call<RestResult> updateFavoriteHotelForUser(@Body UserFavoriteDto dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @GET("user/find/newFindInviteFriendInfo")
    Call<InviteFriendForm> newFindInviteFriendInfo(@Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    /**
     * Each map entry becomes one query parameter through its toString(). Retrofit rejects a map
     * with a null key or value with an IllegalArgumentException.
     */
    @GET("user/find/findUserStampFormDetail")
    Call<UserStampForm> findUserStampFormDetail(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @POST("user/update/updateSearchHistory")
    Call<RestResult> updateSearchHistory(@Body SearchHistoryDto dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    /**
     * Sends only the device id header, with no token.
     */
    @GET("home/find/findServerTime")
    Call<ServerTimeForm> findServerTime(@Header(DEVICE) String deviceId);

    @GET("home/find/findHomePageInfo")
    Call<HomePageForm> findHomePageInfo(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @GET("home/find/findLimitHotelInCollection")
    Call<List<HotelForm>> findLimitHotelInCollection(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @GET("hotel/find/getHotelDetail")
    Call<HotelDetailForm> getHotelDetail(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    /**
     * There is no token header here, so room types are requested with the device id alone.
     */
    @GET("hotel/find/findAllRoomTypeList")
    Call<List<RoomTypeForm>> findAllRoomTypeList(@QueryMap Map<String, Object> params, @Header(DEVICE) String deviceId);

    /**
     * The answer is the generic RestResult, so the caller has to read the hotel list out of it.
     */
    @GET("hotel/find/searchHotelList")
    Call<RestResult> searchHotelList(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @GET("reservation/find/findReservationSetting")
    Call<ReservationSetting> findReservationSetting(@QueryMap Map<String, Object> params, @Header(DEVICE) String deviceId);

    @GET("reservation/find/findUserBookingDetail")
    Call<UserBookingForm> findUserBookingDetail(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    /**
     * This is a POST even though the path sits under "find". The booking goes in a JSON body, and
     * the answer is a UserBookingForm rather than a RestResult.
     */
    @POST("reservation/find/calculateBookingAmount")
    Call<UserBookingForm> calculateBookingAmount(@Body UserBookingDto dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @POST("reservation/find/checkBeforeCreateReservation")
    Call<RestResult> checkBeforeCreateReservation(@Body UserBookingDto dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @POST("reservation/update/cancelReservation")
    Call<RestResult> cancelReservation(@Body CancelBookingDto dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @GET
    Call<RestResult> getOnepayURL(@Url String url);

    @GET("reservation/find/findAllBookingInstantSettingList")
    Call<List<BookingInstantForm>> findAllBookingInstantSettingList(@Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @GET("reservation/find/findLimitSuggestionHotelInstantList")
    Call<List<BookingInstantForm>> findLimitSuggestionHotelInstantList(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @POST("reservation/update/updateBookingInstantSetting")
    Call<RestResult> updateBookingInstantSetting(@Body BookingInstantDto dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    /**
     * This is a GET under an "update" path, so the entry to delete is named by query parameters
     * rather than by a body.
     */
    @GET("reservation/update/deleteBookingInstant")
    Call<RestResult> deleteBookingInstant(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @GET("promotion/find/findLimitCouponListCanUsed")
    Call<List<CouponIssuedForm>> findLimitCouponListCanUsed(@QueryMap Map<String, Object> params, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    @POST("promotion/update/exchangeVoucher")
    Call<RestResult> exchangeVoucher(@Body ExchangeVoucherDto dto, @Header(TOKEN) String token, @Header(DEVICE) String deviceId);

    /**
     * Notification tracking posts carry only the device id, with no token.
     */
    @POST("notification/update/updateConversionNotification")
    Call<RestResult> updateConversionNotification(@Body TrackingNotifyDto dto, @Header(DEVICE) String deviceId);

    @POST("notification/update/updateViewNotification")
    Call<RestResult> updateViewNotification(@Body ConversionDto dto, @Header(DEVICE) String deviceId);
}
