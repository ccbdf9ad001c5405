// Stand-in for an Airbridge SDK internal, which no registry serves: the HttpURLConnection helpers the SDK's network code chains.
package co.ab180.airbridge.internal.util

import java.net.HttpURLConnection
import java.net.URLConnection

fun URLConnection.asHttpURLConnection(): HttpURLConnection = this as HttpURLConnection

fun HttpURLConnection.setRequestHeader(key: String, value: String?): HttpURLConnection =
    apply { setRequestProperty(key, value) }

fun HttpURLConnection.setOutputEnabled(enabled: Boolean): HttpURLConnection = apply { doOutput = enabled }

fun HttpURLConnection.setTimeouts(connectTimeout: Int, readTimeout: Int): HttpURLConnection = apply {
    this.connectTimeout = connectTimeout
    this.readTimeout = readTimeout
}

/** Writes [body] (if any) as UTF-8, then reads the answer; an error status gives the error stream's text. */
fun HttpURLConnection.request(body: String? = null): HttpResponse {
    try {
        if (body != null) outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        val stream = if (responseCode >= 400) errorStream else inputStream
        return HttpResponse(stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() })
    } finally {
        disconnect()
    }
}
