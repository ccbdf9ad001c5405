/*
 * Turns Retrofit suspend calls into ResultAPI or ResultAPICodeString outcomes, for two payload
 * shapes: one whose error entries carry integer codes and one whose entries carry string codes.
 * Each core method checks connectivity first, then invokes the call and maps the HTTP status and
 * the payload's own code to outcomes such as success, expire, block, server maintenance, network
 * or error. The string-code variant hands successful and BadRequest responses to
 * handleResponseCode, which reads the payload from either the body or the error body. Both core
 * methods rethrow cancellation, map an HttpException with the Unauthorized status to expire, and
 * log any other exception to Crashlytics before returning an error.
 */
package com.selvatix.hotel.repository.remote.v1

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.hotel.App
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.retrofit.ResultAPICodeString
import com.selvatix.hotel.repository.remote.v2.handleRespondsError
import com.selvatix.hotel.utils.extensions.toJsonObject
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

open class RemoteDataSource {
    /**
     * The result depends on two levels: the HTTP status decides the branch first, and only a
     * successful response has its payload code inspected.
     */
    protected suspend fun <T> getResultAPICore(remoteAPI: suspend () -> Response<ResponseData<T>>): ResultAPI<ResponseData<T>> {
        return try {
            // When offline, remoteAPI is never invoked and the network outcome is returned
            // directly.
            if (App.instance.checkNetwork()) {
                val response = remoteAPI.invoke()
                logApi(response)
                if (response.isSuccessful) {
                    val responseData = response.body()
                    if (responseData != null) {
                        // Payload code -1 means expire and 1 means success. Any other code falls
                        // through to the error-list checks below.
                        when (responseData.code) {
                            -1 -> {
                                ResultAPI.expire()
                            }
                            1 -> {
                                ResultAPI.success(responseData)
                            }
                            else -> {
                                // The error-list checks run in order, so precedence is -1, then
                                // 25, then 32. For example, a list holding both 25 and 32 yields
                                // blockDismiss, not block. A null or empty list gives a plain
                                // error carrying the server message.
                                if (responseData.error?.isNotEmpty() == true)
                                    when {
                                        responseData.error.any { it.code == -1 } -> {
                                            ResultAPI.expire()
                                        }
                                        responseData.error.any { it.code == 25 } -> {
                                            ResultAPI.blockDismiss()
                                        }
                                        responseData.error.any { it.code == 32 } -> {
                                            ResultAPI.block()
                                        }
                                        else -> {
                                            ResultAPI.error(responseData.message, responseData.error)
                                        }
                                    }
                                else ResultAPI.error(responseData.message, responseData.error)
                            }
                        }
                    } else
                        error("ResponseData empty")
                } else if (response.code() == ResCodeType.ServerError.type) {
                    // The error body is parsed with the flag false here and true in the string
                    // variant. The cast is unchecked. Payload code 8 is logged as ServerError and
                    // returned as a generic error. Any other code, or a body that parses to null,
                    // is logged as ServerMaintenance and reported as maintenance.
                    val errResponse = response.errorBody().handleRespondsError(false) as ResponseData<T>?
                    if (errResponse?.code == 8) {
                        val url = response.raw().request.url
                        FirebaseUtils.logCrashlytics(Exception("ServerError:$url-${errResponse.toJsonObject()}"))
                        error("${response.code()} ${response.message()}")
                    } else {
                        val url = response.raw().request.url
                        FirebaseUtils.logCrashlytics(Exception("ServerMaintenance:$url-${errResponse?.toJsonObject()}"))
                        ResultAPI.serverMaintenance(null)
                    }
                } else if (response.code() == ResCodeType.Unauthorized.type) {
                    ResultAPI.expire(null)
                } else if (response.code() == ResCodeType.TimeOutConnection.type) {
                    ResultAPI.error()
                } else {
                    // Statuses not matched above become an error whose text is the status code
                    // followed by the HTTP message.
                    error("${response.code()} ${response.message()}")
                }
            } else {
                ResultAPI.network()
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into an
            // error result.
            if (e is CancellationException) throw e
            // An Unauthorized HttpException maps to expire without being logged to Crashlytics.
            if (e is HttpException && e.code() == ResCodeType.Unauthorized.type)
                ResultAPI.expire(null)
            else {
                FirebaseUtils.logCrashlytics(e)
                // When the exception has no message, toString turns the null into the text "null".
                ResultAPI.error(e.message.toString())
            }
        }
    }

    /**
     * The flow mirrors getResultAPICore, with three differences: successful and BadRequest
     * responses both go through handleResponseCode, the error body is parsed with the flag true,
     * and there is no payload-level code 8 short-circuit inside the success path.
     */
    protected suspend fun <T> getResultAPICoreCodeString(remoteAPI: suspend () -> Response<ResponseDataCodeString<T>>): ResultAPICodeString<ResponseDataCodeString<T>> {
        return try {
            if (App.instance.checkNetwork()) {
                val response = remoteAPI.invoke()
                logApiString(response)
                if (response.isSuccessful) {
                    return handleResponseCode(response)
                } else if (response.code() == ResCodeType.ServerError.type) {
                    val errResponse = response.errorBody().handleRespondsError(true) as ResponseDataCodeString<T>?
                    if (errResponse?.code == 8) {
                        val url = response.raw().request.url
                        FirebaseUtils.logCrashlytics(Exception("ServerError:$url-${errResponse.toJsonObject()}"))
                        errorCodeString("${response.code()} ${response.message()}")
                    } else {
                        val url = response.raw().request.url
                        FirebaseUtils.logCrashlytics(Exception("ServerMaintenance:$url-${errResponse?.toJsonObject()}"))
                        ResultAPICodeString.serverMaintenanceCodeString(null)
                    }
                } else if (response.code() == ResCodeType.Unauthorized.type) {
                    ResultAPICodeString.expireCodeString(null)
                }   else if (response.code() == ResCodeType.BadRequest.type) {
                    // A BadRequest response still carries a payload, so it is decoded from the
                    // error body instead of being reported as a bare HTTP failure.
                    return handleResponseCode(response)
                }  else if (response.code() == ResCodeType.TimeOutConnection.type) {
                    ResultAPICodeString.errorCodeString()
                } else {
                    errorCodeString("${response.code()} ${response.message()}")
                }
            } else {
                ResultAPICodeString.networkCodeString()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is HttpException && e.code() == ResCodeType.Unauthorized.type)
                ResultAPICodeString.expireCodeString(null)
            else {
                FirebaseUtils.logCrashlytics(e)
                ResultAPICodeString.errorCodeString(e.message.toString())
            }
        }
    }

    /**
     * The body is preferred over the error body. When neither is present, or parsing throws,
     * responseData stays null and the "ResponseData empty" error is returned.
     */
    private fun <T> handleResponseCode(response: Response<ResponseDataCodeString<T>>): ResultAPICodeString<ResponseDataCodeString<T>> {
        var responseData: ResponseDataCodeString<T>? = null

        try {
            if (response.body() != null) {
                responseData = response.body()!!
            } else if (response.errorBody() != null) {
                // Error responses carry the same payload shape in the error body
                responseData = response.errorBody()?.let {
                    // The error body is joined line by line. readLine drops the line breaks, which
                    // JSON tolerates between tokens.
                    it.source().inputStream().bufferedReader().use { obj ->
                        val builder: StringBuilder = StringBuilder()
                        var line: String? = obj.readLine()

                        while (line != null) {
                            builder.append(line)
                            line = obj.readLine()
                        }
                        // Gson parses into the raw class, so the generic type T is not checked at
                        // this point.
                        Gson().fromJson(builder.toString(), ResponseDataCodeString::class.java) as ResponseDataCodeString<T>
                    }
                }
            }
        } catch (ex: Exception) {
            // The exception is logged and swallowed, so a parse failure surfaces as the
            // empty-payload error below.
            FirebaseUtils.logCrashlytics(Exception("handleResponeCode\n$ex"))
        }

        return if (responseData != null) {
            // Payload code -1 means expire and 1 means success. Otherwise, any error entry with
            // code "API_PSS_005" means block, and everything else is an error with the server
            // message and error list.
            when (responseData.code) {
                -1 -> {
                    ResultAPICodeString.expireCodeString()
                }
                1 -> {
                    ResultAPICodeString.successCodeString(responseData)
                }
                else -> {
                    if (responseData.error?.isNotEmpty() == true)
                        when {
                            responseData.error.any { it.code == "API_PSS_005" } -> {
                                ResultAPICodeString.blockCodeString()
                            }
                            else -> {
                                ResultAPICodeString.errorCodeString(
                                    responseData.message,
                                    responseData.error
                                )
                            }
                        }
                    else ResultAPICodeString.errorCodeString(responseData.message, responseData.error)
                }
            }
        } else
            errorCodeString("ResponseData empty")
    }

    /**
     * The message gets a fixed prefix and the error list is null. For example, error("ResponseData
     * empty") yields "Network call has failed for a following reason: ResponseData empty".
     */
    private fun <T : Any?> error(message: String): ResultAPI<ResponseData<T>> {
        return ResultAPI.error("Network call has failed for a following reason: $message", null)
    }

    /**
     * Builds the same prefixed message as error, but as a ResultAPICodeString.
     */
    private fun <T : Any?> errorCodeString(message: String): ResultAPICodeString<ResponseDataCodeString<T>> {
        return ResultAPICodeString.errorCodeString("Network call has failed for a following reason: $message", null)
    }

    // No-op logging hook
    private fun <T> logApi(response: Response<ResponseData<T>>) {
    }

    // No-op logging hook
    private fun <T> logApiString(response: Response<ResponseDataCodeString<T>>) {
    }
}
