/*
 * Turns Retrofit responses into Paging 3 load results for subclasses that fetch numbered pages. A
 * subclass's load step calls dataLogicProcessing or dataLogicProcessingV2 on the body, and
 * handleApiFailed or handleApiFailedV2 on HTTP failures. The V1 methods take ResponseData with
 * integer error codes, and the V2 methods take ResponseDataCodeString with string codes and a
 * caller-supplied next-page flag. logApiString records request and response details into the
 * app-wide log list, and only in debug builds.
 */
package com.selvatix.hotel.repository.datasource

import androidx.paging.PagingSource

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.APILogForm
import com.selvatix.hotel.repository.remote.v2.ResCodeType
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.toJsonObject
import com.google.gson.Gson

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.Buffer

import retrofit2.Response

/**
 * Page keys are 1-based Ints, and T is the item type of every page these helpers return.
 */
abstract class BasePagingSource<T : Any> : PagingSource<Int, T>() {

    /**
     * The early return makes this a no-op outside debug builds, and the log list is created on
     * first use.
     */
    fun <T> logApiString(response: Response<ResponseDataCodeString<T>>) {
        if (!Utils.isDebug()) return
        if (App.instance.apiLogs.isNullOrEmpty()) App.instance.apiLogs = ArrayList()
        val form = APILogForm()
        // The request body is written into this okio buffer so it can be read back as UTF-8 text.
        val buffer = Buffer()
        val request = response.raw().request
        form.method = request.method
        if (request.body != null) {
            request.body!!.writeTo(buffer)
            form.request = buffer.readUtf8()
        }
        form.url = request.url.toString()
        form.hearder = request.headers.toJsonObject()
        // Round-trip time from the raw OkHttp timestamps, for example sent at 1000 and received at
        // 1250 gives 250 ms.
        form.timeResponse =
            response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
        if (response.isSuccessful) {
            form.isSuccess = true
            form.response = response.body()?.toJsonObject() ?: ""
        } else {
            form.response = response.code().toString() + " " + response.message()
        }
        // Inserting at index 0 keeps the newest call first in the list.
        App.instance.apiLogs?.add(0, form)
    }


    /**
     * Any non-2xx status or a null body skips the code mapping and falls through to
     * LoadResult.Invalid.
     */
    fun <V> dataLogicProcessing(
        currentPage: Int,
        data: List<T>,
        response: Response<ResponseData<V>>
    ): LoadResult<Int, T> {
        if (response.isSuccessful) {
            val body: ResponseData<V>? = response.body()
            if (body != null) {
                return when (body.code) {
                    -1 -> {
                        LoadResult.Error(ExpiredException())
                    }
                    1 -> {
                        // Keys for 1-based pages: page 1 with 10 items gives prev null and next 2,
                        // and page 3 with 7 items gives prev 2 and next null, because fewer than
                        // 10 items ends paging.
                        LoadResult.Page(data,
                            if (currentPage != 1) currentPage - 1 else null,
                            if (data.size < 10) null else currentPage + 1
                        )
                    }
                    else -> {
                        // Checks run in this order, so an error list containing both -1 and 32
                        // yields ExpiredException rather than BlockUser.
                        if (body.error != null &&
                            body.error!!.any { err ->
                                err.code == -1
                            }
                        ) {
                            LoadResult.Error(ExpiredException())
                        } else if (body.error != null &&
                            body.error!!.any { err ->
                                err.code == 25
                            }
                        ) {
                            LoadResult.Error(BlockUserCanDismiss())
                        } else if (body.error != null &&
                            body.error!!.any { err ->
                                err.code == 32
                            }
                        ) {
                            LoadResult.Error(BlockUser())
                        } else
                            LoadResult.Error(ErrorException(body.message, body.error))
                    }
                }
            }
        }
        // Invalid tells Paging to discard this source and build a new one, not to show an error.
        return LoadResult.Invalid()
    }

    /**
     * Maps non-2xx responses to errors: 401-style codes to ExpiredException, server errors to a
     * body inspection, timeouts to a "Time out" error, and anything else to a generic failure
     * message.
     */
    suspend fun <V> handleApiFailed(response: Response<ResponseData<V>>): LoadResult<Int, T> {
        return try {
            if (response.code() == ResCodeType.Unauthorized.type) {
                LoadResult.Error(ExpiredException())
            } else if (response.code() == ResCodeType.ServerError.type) {
                val output = StringBuilder()
                try {
                    // The error body is read line by line on the IO dispatcher, and lines are
                    // joined without separators; an IOException keeps whatever was read so far.
                    val reader = BufferedReader(InputStreamReader(response.errorBody()!!.byteStream()))
                    var line: String?
                    while(
                     withContext(Dispatchers.IO) {
                         reader.readLine()
                     }.also { line = it } !=null ) {
                        output.append(line)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // An empty or unparsable body makes this parse throw, which ends in the outer
                // catch as ServerMaintenance.
                if (Gson().fromJson(
                        output.toString(),
                        ResponseData::class.java
                    ).code == 8
                ) { // Code 8 ko phải màn hình bảo trì
                    error("${response.code()} ${response.message()}")
                } else {
                    LoadResult.Error(ServerMaintenance())
                }
            } else if (response.code() == ResCodeType.TimeOutConnection.type) {
                LoadResult.Error(ErrorException("Time out", null))
            } else {
                error("${response.code()} ${response.message()}")
            }
        } catch (exception: Exception) {
            // Any exception in the branches above, such as a null errorBody, is reported as
            // ServerMaintenance.
            LoadResult.Error(ServerMaintenance())
        }
    }

    /**
     * Wraps the message in ErrorException with no error list, prefixed by a fixed explanation.
     */
    private fun error(message: String): LoadResult<Int, T> = LoadResult.Error(
        ErrorException("Network call has failed for a following reason: $message", null)
    )


    /**
     * Unlike the V1 version, whether another page exists comes from hasNext, not from the item
     * count.
     */
    fun <V> dataLogicProcessingV2(
        currentPage: Int,
        data: List<T>,
        response: Response<ResponseDataCodeString<V>>,
        hasNext : Boolean,
    ): LoadResult<Int, T> {
        if (response.isSuccessful) {
            val body: ResponseDataCodeString<V>? = response.body()
            if (body != null) {
                return when (body.code) {
                    -1 -> {
                        LoadResult.Error(ExpiredException())
                    }
                    1 -> {
                        // Page 2 with hasNext true gives prev 1 and next 3, and with hasNext false
                        // gives next null.
                        LoadResult.Page(data,
                            if (currentPage != 1) currentPage - 1 else null,
                            if (!hasNext) null else currentPage + 1
                        )
                    }
                    else -> {
                        // Only the string code "API_PSS_005" is mapped specially, and every other
                        // failure becomes ErrorExceptionStr with the body's message and errors.
                        if (body.error != null &&
                            body.error!!.any { err ->
                                err.code == "API_PSS_005"
                            }
                        ) {
                            LoadResult.Error(BlockUser())
                        }
                        else {
                            LoadResult.Error(ErrorExceptionStr(body.message, body.error))
                        }
                    }
                }
            }
        }
        return LoadResult.Invalid()
    }

    /**
     * Follows the same status mapping as handleApiFailed, but reads the body as
     * ResponseDataCodeString.
     */
    suspend fun <V> handleApiFailedV2(response: Response<ResponseDataCodeString<V>>): LoadResult<Int, T> {
        return try {
            if (response.code() == ResCodeType.Unauthorized.type) {
                LoadResult.Error(ExpiredException())
            } else if (response.code() == ResCodeType.ServerError.type) {
                val output = StringBuilder()
                try {
                    val reader = BufferedReader(InputStreamReader(response.errorBody()!!.byteStream()))
                    var line: String?
                    while(
                        withContext(Dispatchers.IO) {
                            reader.readLine()
                        }.also { line = it } !=null ) {
                        output.append(line)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The code-8 check still compares the parsed code with an integer.
                if (Gson().fromJson(
                        output.toString(),
                        ResponseDataCodeString::class.java
                    ).code == 8
                ) { // Code 8 ko phải màn hình bảo trì
                    error("${response.code()} ${response.message()}")
                } else {
                    LoadResult.Error(ServerMaintenance())
                }
            } else if (response.code() == ResCodeType.TimeOutConnection.type) {
                LoadResult.Error(ErrorException("Time out", null))
            } else {
                error("${response.code()} ${response.message()}")
            }
        } catch (exception: Exception) {
            LoadResult.Error(ServerMaintenance())
        }
    }
}
