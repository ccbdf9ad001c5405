package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

// Reads the whole body and parses it into the matching response envelope; null if reading fails.
suspend fun ResponseBody?.handleRespondsError(errorString: Boolean): Any? {
    // Stays non-null until readLine reports end of stream.
    var tempResponse: String? = ""
    val sb = StringBuilder()
    try {
        // The receiver must be non-null; only IOException is caught below, so a null body throws
        // instead of returning null.
        val reader = BufferedReader(InputStreamReader(this!!.byteStream()))
        while (true) {
            tempResponse = withContext(Dispatchers.IO) {
                reader.readLine()
            }
            if (tempResponse == null) {
                break
            }
            // Line breaks are dropped, which leaves JSON content unchanged.
            sb.append(tempResponse)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
    return sb.toString()
        .parseJsonToObject(if (errorString) ResponseDataCodeString::class.java else ResponseData::class.java)
}
