/*
 * Turns Retrofit responses into the app's result wrappers. A subclass passes a suspend call to
 * getResultAPICore or getResultAPICoreCodeString, which checks connectivity, runs the call, and
 * maps the HTTP status plus the envelope's code and error list to a success, expire, block,
 * maintenance or error result. The two paths mirror each other: one handles envelopes with numeric
 * error codes, the other string error codes, and the second hands successful bodies to
 * handleResponseCode. Error bodies on 400 and 500 are read through the handleRespondsError
 * extension, whose flag chooses the envelope class to parse into. Failure messages get a common
 * prefix from error and errorCodeString.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPI
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.extensions.toJsonObject
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.coroutines.cancellation.CancellationException

open class RemoteDataSource {

    /**
     * Checks connectivity before calling remoteAPI, so the request is never sent while offline.
     * Every failure becomes a ResultAPI value; only a cancellation is rethrown.
     */
    protected suspend fun <T> getResultAPICore(remoteAPI: suspend () -> Response<ResponseData<T>>): ResultAPI<ResponseData<T>> {
        try {
            if (!App.instance.isMobileOrWifiConnectivityAvailable()) {
                return ResultAPI.network()
            }
            val response = remoteAPI()
            logApi(response)

            if (response.isSuccessful) {
                val data: ResponseData<T> = response.body() ?: return error("ResponseData empty")
                // Envelope code -1 takes priority and means expired, and 1 means success. Any
                // other code falls through to the error list.
                if (data.code == -1) {
                    return ResultAPI.expire()
                }
                if (data.code == 1) {
                    return ResultAPI.success(data)
                }
                // The error list is checked in a fixed order, so code -1 wins over 25, and 25 wins
                // over 32, wherever they sit in the list. For example, errors with codes [32, 25]
                // give blockDismiss.
                data.error?.let {
                    if (it.any { err -> err.code == -1 })
                        return ResultAPI.expire()
                    else if (it.any { err -> err.code == 25 })
                        return ResultAPI.blockDismiss()
                    else if (it.any { err -> err.code == 32 })
                        return ResultAPI.block()
                    else
                        return ResultAPI.error(data.message, data.error)
                }
                // Reached only when error is null, so this error result carries the message and no
                // error list.
                return ResultAPI.error(data.message, data.error)
            } else if (response.code() == ResCodeType.Unauthorized.type) {
                return ResultAPI.expire(null)

            } else if (response.code() == ResCodeType.ServerError.type || response.code() == ResCodeType.BadRequest.type) {
                // The unchecked cast matches because handleRespondsError(false) parses into
                // ResponseData. data is null when reading the body fails.
                val data: ResponseData<T>? = response.errorBody().handleRespondsError(false) as ResponseData<T>?
                if (response.code() == ResCodeType.ServerError.type) {
                    // A 500 whose parsed envelope code is not 8 is reported as maintenance, and
                    // this includes a null data. Only code 8 gives a generic error built from the
                    // status and message. Both cases are logged with the request URL.
                    if (data?.code != 8) {
                        FirebaseUtils.logCrashlytics(Exception("ServerMaintenance:${response.raw().request.url}-${data?.toJsonObject()}"))
                        return ResultAPI.serverMaintenance(null)
                    } else {
                        FirebaseUtils.logCrashlytics(Exception("ServerError:${response.raw().request.url}-${data?.toJsonObject()}"))
                        return error("${response.code()} ${response.message()}")
                    }
                } else {
                    return ResultAPI.error(data?.message ?: "", data?.error)
                }
            } else if (response.code() == ResCodeType.TimeOutConnection.type) {
                // The timeout status gives an error result with the wrapper's default arguments
                // and no prefixed message.
                return ResultAPI.error()
            } else {
                return error("${response.code()} ${response.message()}")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming an error result.
            if (e is CancellationException) throw e
            // An HttpException with the unauthorized status is treated like a 401 response, as
            // expiry, and is not logged.
            if (e is HttpException && e.code() == ResCodeType.Unauthorized.type) {
                return ResultAPI.expire(null)
            }
            FirebaseUtils.logCrashlytics(e)
            // When e.message is null, toString puts the text null into the reason.
            return error(e.message.toString())
        }
    }


    /**
     * Uses the same status mapping as getResultAPICore, but for envelopes whose error codes are
     * strings. Successful bodies are decoded and classified by handleResponseCode.
     */
    protected suspend fun <T> getResultAPICoreCodeString(remoteAPI: suspend () -> Response<ResponseDataCodeString<T>>): ResultAPICodeString<ResponseDataCodeString<T>> {
        try {
            if (!App.instance.isMobileOrWifiConnectivityAvailable()) {
                return ResultAPICodeString.networkCodeString()
            }
            val response = remoteAPI()
            logApiString(response)
            if (response.isSuccessful) {
                return handleResponseCode(response)
            } else if (response.code() == ResCodeType.Unauthorized.type) {
                return ResultAPICodeString.expireCodeString(null)

            } else if (response.code() == ResCodeType.ServerError.type || response.code() == ResCodeType.BadRequest.type) {
                val data: ResponseDataCodeString<T>? = response.errorBody().handleRespondsError(true) as ResponseDataCodeString<T>?
                if (response.code() == ResCodeType.ServerError.type) {
                    if (data?.code != 8) {
                        FirebaseUtils.logCrashlytics(Exception("ServerMaintenance:${response.raw().request.url}-${data?.toJsonObject()}"))
                        return ResultAPICodeString.serverMaintenanceCodeString(null)
                    } else {
                        FirebaseUtils.logCrashlytics(Exception("ServerError:${response.raw().request.url}-${data?.toJsonObject()}"))
                        return errorCodeString("${response.code()} ${response.message()}")
                    }
                } else {
                    return ResultAPICodeString.errorCodeString(
                        data?.message ?: "",
                        data?.error
                    )
                }

            } else if (response.code() == ResCodeType.TimeOutConnection.type) {
                return ResultAPICodeString.errorCodeString()
            } else {
                return errorCodeString("${response.code()} ${response.message()}")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is HttpException && e.code() == ResCodeType.Unauthorized.type) {
                return ResultAPICodeString.expireCodeString(null)
            }
            FirebaseUtils.logCrashlytics(e)
            return errorCodeString(e.message.toString())
        }
    }

    private fun <T> handleResponseCode(response: Response<ResponseDataCodeString<T>>): ResultAPICodeString<ResponseDataCodeString<T>> {
        // If a successful response has no body, this falls back to the error body and parses it
        // with Gson. Any read or parse failure yields null, which leads to the empty-data error
        // below.
        val data: ResponseDataCodeString<T>? = if (response.body() != null) {
            response.body()
        } else if (response.errorBody() != null)  {
            try {
                val body = response.errorBody()!!
                val bodyString = body.source().inputStream().bufferedReader().readLines().joinToString("")

                val gson = Gson()
                // Gson receives only the raw class, so the type argument T plays no part in
                // parsing.
                gson.fromJson(bodyString, ResponseDataCodeString::class.java) as ResponseDataCodeString<T>?
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        data ?: return errorCodeString("ResponseData empty")
        if (data.code == -1) {
            return ResultAPICodeString.expireCodeString()
        } else if (data.code == 1) {
            return ResultAPICodeString.successCodeString(data)
        } else if (data.error != null) {
            // Only the string code API_PSS_005 maps to block here. Unlike the numeric path, the
            // error list is not checked for expiry or for a dismissible block.
            return if (data.error!!.any { err -> err.code == "API_PSS_005" })
                ResultAPICodeString.blockCodeString()
            else
                ResultAPICodeString.errorCodeString(data.message, data.error)
        }
        return ResultAPICodeString.errorCodeString(data.message, data.error)
    }

    private fun <T> error(message: String): ResultAPI<ResponseData<T>> {
        // Adds a fixed prefix to the reason. For example, a 404 Not Found response ends up with
        // the reason 404 Not Found after the prefix.
        return ResultAPI.error("Network call has failed for a following reason: $message", null)
    }

    private fun <T> errorCodeString(message: String): ResultAPICodeString<ResponseDataCodeString<T>> {
        return ResultAPICodeString.errorCodeString("Network call has failed for a following reason: $message", null)
    }

    private fun <T> logApi(response: Response<ResponseData<T>>) {

    }

    private fun <T> logApiString(response: Response<ResponseDataCodeString<T>>) {

    }

}

// Reads the whole body and parses it into the matching response envelope; null if reading fails.
suspend fun ResponseBody?.handleRespondsError(errorString: Boolean): Any? {
    var tempResponse: String? = ""
    val sb = StringBuilder()
    try {
        // A null receiver throws NullPointerException here. The IOException catch does not handle
        // it, so it reaches the catch blocks at the call sites, which turn it into an error
        // result.
        val reader = BufferedReader(InputStreamReader(this!!.byteStream()))
        while (true) {
            // Each line is read on the IO dispatcher, and the lines are joined with no separators.
            tempResponse = withContext(Dispatchers.IO) {
                reader.readLine()
            }
            if (tempResponse == null) {
                break
            }
            sb.append(tempResponse)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
    val json = sb.toString()
    // The flag picks the envelope class: true gives ResponseDataCodeString and false gives
    // ResponseData. Callers cast the result back to the matching type.
    return if (errorString) json.parseJsonToObject(ResponseDataCodeString::class.java) else json.parseJsonToObject(ResponseData::class.java)
}
