/*
 * Builds two separate HTTP stacks, V1 and V2. Each stack has an interceptor, an OkHttpClient, a
 * Retrofit.Builder with its own Gson setup, and the API service built from that builder. The
 * @ServerV1 and @ServerV2 qualifiers keep the same-typed bindings apart, and Dagger resolves them
 * in the order interceptor, client, builder, service. The interceptors add the app's headers to
 * every call and turn any exception into a synthetic response, so callers always get a Response.
 * The stacks differ in base URL, in the adapters registered with Gson and in the branching header
 * that only V2 sends.
 */
package com.selvatix.hotel.hilt

import com.selvatix.core.data.Gender
import com.selvatix.core.data.GenderDeserializer
import com.selvatix.core.data.GenderSerializer
import com.selvatix.core.data.TypeUpdateLocation
import com.selvatix.core.data.TypeUpdateLocationDeserializer
import com.selvatix.core.data.TypeUpdateLocationSerializer
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.BookingTypeDeserializer
import com.selvatix.core.data.res.BookingTypeSerializer
import com.selvatix.core.data.res.CouponApplyStatus
import com.selvatix.core.data.res.CouponApplyStatusDeserializer
import com.selvatix.core.data.res.CouponApplyStatusSerializer
import com.selvatix.core.data.res.CouponCanUseStatus
import com.selvatix.core.data.res.CouponCanUseStatusDeserializer
import com.selvatix.core.data.res.CouponCanUseStatusSerializer
import com.selvatix.core.data.res.CouponDirectional
import com.selvatix.core.data.res.CouponDirectionalDeserializer
import com.selvatix.core.data.res.CouponDirectionalSerializer
import com.selvatix.core.data.res.CouponDiscountType
import com.selvatix.core.data.res.CouponDiscountTypeDeserializer
import com.selvatix.core.data.res.CouponDiscountTypeSerializer
import com.selvatix.core.data.res.CouponUseStatus
import com.selvatix.core.data.res.CouponUseStatusDeserializer
import com.selvatix.core.data.res.CouponUseStatusSerializer
import com.selvatix.core.data.res.ModeRoom
import com.selvatix.core.data.res.ModeRoomDeserializer
import com.selvatix.core.data.res.ModeRoomSerializer
import com.selvatix.core.data.res.article.ContentTypeArticle
import com.selvatix.core.data.res.article.ContentTypeArticleDeserializer
import com.selvatix.core.data.res.article.ContentTypeArticleSerializer
import com.selvatix.core.hilt.ServerV1
import com.selvatix.core.hilt.ServerV2
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.CanReviewStatus
import com.selvatix.hotel.models.form.CanReviewStatusDeserializer
import com.selvatix.hotel.models.form.CanReviewStatusSerializer
import com.selvatix.hotel.models.form.ReviewStatus
import com.selvatix.hotel.models.form.ReviewStatusDeserializer
import com.selvatix.hotel.models.form.ReviewStatusSerializer
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.ResCodeType
import com.selvatix.hotel.repository.remote.v2.APIServiceV2
import com.selvatix.hotel.utils.BooleanTypeAdapter
import com.selvatix.hotel.utils.extensions.toMD5
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitRetrofitModule {

    /**
     * There is one singleton client per server. Connect and write time out after 3 seconds;
     * readTimeout applies to each socket read, so a slow response can wait up to 160 seconds
     * between received bytes.
     */
    @Provides
    @Singleton
    @ServerV1
    fun provideOkHttpClient(@ServerV1 interceptor: Interceptor): OkHttpClient {
        // addInterceptor makes this an application interceptor. It runs once per call and wraps
        // the whole network chain, so connection and read failures surface inside its try block.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(160, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Returns the builder rather than a built Retrofit; provideAPIService calls build() on this
     * singleton builder.
     */
    @Provides
    @Singleton
    @ServerV1
    fun provideRetrofit(
        @ServerV1 okHttpClient: OkHttpClient
    ): Retrofit.Builder {

        val gsonBuilder = GsonBuilder()
        // javaPrimitiveType is the primitive boolean class, so this adapter covers non-null Kotlin
        // Boolean fields; nullable Boolean? fields map to java.lang.Boolean and keep Gson's
        // default handling.
        gsonBuilder.registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
        // Each type registers a serializer and a deserializer separately, and Gson uses one for
        // writing and the other for reading; a type with no adapter here, such as ModeRoom, falls
        // back to Gson's default handling in V1.
        gsonBuilder.registerTypeAdapter(CouponUseStatus::class.java, CouponUseStatusSerializer())
        gsonBuilder.registerTypeAdapter(CouponUseStatus::class.java, CouponUseStatusDeserializer())
        gsonBuilder.registerTypeAdapter(CouponCanUseStatus::class.java, CouponCanUseStatusSerializer())
        gsonBuilder.registerTypeAdapter(CouponCanUseStatus::class.java, CouponCanUseStatusDeserializer())
        gsonBuilder.registerTypeAdapter(CouponApplyStatus::class.java, CouponApplyStatusSerializer())
        gsonBuilder.registerTypeAdapter(CouponApplyStatus::class.java, CouponApplyStatusDeserializer())
        gsonBuilder.registerTypeAdapter(CouponDiscountType::class.java, CouponDiscountTypeSerializer())
        gsonBuilder.registerTypeAdapter(CouponDiscountType::class.java, CouponDiscountTypeDeserializer())
        gsonBuilder.registerTypeAdapter(CouponDirectional::class.java, CouponDirectionalSerializer())
        gsonBuilder.registerTypeAdapter(CouponDirectional::class.java, CouponDirectionalDeserializer())
        gsonBuilder.registerTypeAdapter(BookingType::class.java, BookingTypeSerializer())
        gsonBuilder.registerTypeAdapter(BookingType::class.java, BookingTypeDeserializer())

        // Retrofit requires the base URL to end with a slash, and the relative paths in APIService
        // resolve against APIService.url.
        val retrofitBuilder = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(APIService.url)
            .addConverterFactory(
                GsonConverterFactory.create(gsonBuilder.create())
            )

        return retrofitBuilder
    }

    /**
     * Needs no qualifier because APIService is its own type; only the service proxy is kept, not
     * the Retrofit instance it came from.
     */
    @Provides
    @Singleton
    fun provideAPIService(@ServerV1 retrofit: Retrofit.Builder): APIService {
        return retrofit
            .build()
            .create(APIService::class.java)
    }

    /**
     * Uses the same timeouts as the V1 client but takes the V2 interceptor, which also sends the
     * branching header.
     */
    @Provides
    @Singleton
    @ServerV2
    fun provideOkHttpClientV2(@ServerV2 interceptor: Interceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(160, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @ServerV2
    fun provideRetrofitV2(
        @ServerV2 okHttpClient: OkHttpClient
    ): Retrofit.Builder {

        // A fresh GsonBuilder, so no V1 registration carries over. V2 adds TypeUpdateLocation,
        // Gender, ReviewStatus, CanReviewStatus, ModeRoom and ContentTypeArticle, while
        // CouponDirectional is registered only in V1.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())

        gsonBuilder.registerTypeAdapter(TypeUpdateLocation::class.java, TypeUpdateLocationSerializer())
        gsonBuilder.registerTypeAdapter(TypeUpdateLocation::class.java, TypeUpdateLocationDeserializer())
        gsonBuilder.registerTypeAdapter(Gender::class.java, GenderSerializer())
        gsonBuilder.registerTypeAdapter(Gender::class.java, GenderDeserializer())

        gsonBuilder.registerTypeAdapter(ReviewStatus::class.java, ReviewStatusSerializer())
        gsonBuilder.registerTypeAdapter(ReviewStatus::class.java, ReviewStatusDeserializer())

        gsonBuilder.registerTypeAdapter(CanReviewStatus::class.java, CanReviewStatusSerializer())
        gsonBuilder.registerTypeAdapter(CanReviewStatus::class.java, CanReviewStatusDeserializer())

        gsonBuilder.registerTypeAdapter(CouponUseStatus::class.java, CouponUseStatusSerializer())
        gsonBuilder.registerTypeAdapter(CouponUseStatus::class.java, CouponUseStatusDeserializer())

        gsonBuilder.registerTypeAdapter(BookingType::class.java, BookingTypeSerializer())
        gsonBuilder.registerTypeAdapter(BookingType::class.java, BookingTypeDeserializer())

        gsonBuilder.registerTypeAdapter(ModeRoom::class.java, ModeRoomSerializer())
        gsonBuilder.registerTypeAdapter(ModeRoom::class.java, ModeRoomDeserializer())

        gsonBuilder.registerTypeAdapter(CouponCanUseStatus::class.java, CouponCanUseStatusSerializer())
        gsonBuilder.registerTypeAdapter(CouponCanUseStatus::class.java, CouponCanUseStatusDeserializer())
        gsonBuilder.registerTypeAdapter(CouponDiscountType::class.java, CouponDiscountTypeSerializer())
        gsonBuilder.registerTypeAdapter(CouponDiscountType::class.java, CouponDiscountTypeDeserializer())
        gsonBuilder.registerTypeAdapter(CouponApplyStatus::class.java, CouponApplyStatusSerializer())
        gsonBuilder.registerTypeAdapter(CouponApplyStatus::class.java, CouponApplyStatusDeserializer())

        gsonBuilder.registerTypeAdapter(ContentTypeArticle::class.java, ContentTypeArticleSerializer())
        gsonBuilder.registerTypeAdapter(ContentTypeArticle::class.java, ContentTypeArticleDeserializer())

        val retrofitBuilderV2 = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(APIServiceV2.url)
            .addConverterFactory(
                GsonConverterFactory.create(gsonBuilder.create())
            )

        return retrofitBuilderV2
    }

    @Provides
    @Singleton
    fun provideAPIServiceV2(@ServerV2 retrofit: Retrofit.Builder): APIServiceV2 {
        return retrofit
            .build()
            .create(APIServiceV2::class.java)
    }

    /**
     * Runs for every V1 call before the request leaves the app.
     */
    @Singleton
    @Provides
    @ServerV1
    fun provideInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            // newBuilder copies the original request. addHeader appends, so a header the call
            // already set, such as Content-Type, is sent twice rather than replaced.
            val builder = request.newBuilder()
            var response: Response
            // The header values are computed inside the try, so a failure while computing them,
            // e.g. in toMD5, goes to the catch like a network error.
            try {
                // The values are read from App.instance on each request, so a new token, language
                // or device value applies to the next call without rebuilding the client.
                builder.addHeader("Device-Encode", App.instance.deviceEncode.toMD5())
                    .addHeader("Secret-Code", "YOUR_SECRET_CODE")
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("Authorization", App.instance.sharedPref.tokenAccess)
                    .addHeader("Localization", App.instance.language)
                    .addHeader("requester", "mobile-app")

                val request1 = builder.build()
                // Only the request with the added headers is sent.
                response = chain.proceed(request1)
            } catch (e: Exception) {
                // Timeouts and unknown hosts are logged as new exceptions that carry the original
                // request URL; any other exception is logged as it is.
                if (e is SocketTimeoutException) {
                    FirebaseUtils.logCrashlytics(Exception("TimeOut: ${chain.request().url}"))
                } else if (e is UnknownHostException) {
                    FirebaseUtils.logCrashlytics(Exception("UnknownHostException: ${chain.request().url}"))
                } else {
                    FirebaseUtils.logCrashlytics(e)
                }

                // Nothing is sent again: every failure kind, not only timeouts, is answered here
                // with the code ResCodeType.TimeOutConnection.type and an empty body. A null
                // exception message becomes the text "null".
                response = Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(ResCodeType.TimeOutConnection.type)
                    .message(e.message.toString())
                    .body("".toResponseBody())
                    .build()
            }
            // The lambda's last expression is its result; callers tell failures from server
            // replies by the TimeOutConnection code.
            response
        }
    }

    /**
     * Identical to the V1 interceptor except for the extra branching header.
     */
    @Singleton
    @Provides
    @ServerV2
    fun provideInterceptorV2(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            val builder = request.newBuilder()
            var response: Response
            try {
                // Sends the same headers as V1 plus branching, taken from App.instance.branch on
                // each request.
                builder.addHeader("Device-Encode", App.instance.deviceEncode.toMD5())
                    .addHeader("Secret-Code", "YOUR_SECRET_CODE")
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("Authorization", App.instance.sharedPref.tokenAccess)
                    .addHeader("Localization", App.instance.language)
                    .addHeader("requester", "mobile-app")
                    .addHeader("branching", App.instance.branch)


                val request1 = builder.build()
                response = chain.proceed(request1)
            } catch (e: Exception) {
                // Logging matches V1: timeouts and unknown hosts become new exceptions naming the
                // request URL.
                if (e is SocketTimeoutException) {
                    FirebaseUtils.logCrashlytics(Exception("TimeOut: ${chain.request().url}"))
                } else if (e is UnknownHostException) {
                    FirebaseUtils.logCrashlytics(Exception("UnknownHostException: ${chain.request().url}"))
                } else {
                    FirebaseUtils.logCrashlytics(e)
                }

                // As in V1, nothing is sent again: every caught exception is answered with the code
                // ResCodeType.TimeOutConnection.type and an empty body.
                response = Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(ResCodeType.TimeOutConnection.type)
                    .message(e.message.toString())
                    .body("".toResponseBody())
                    .build()
            }
            // This is either the server's response or the one built in the catch, which carries
            // the same failure code as V1.
            response
        }
    }

}
