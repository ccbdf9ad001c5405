/*
 * Sends the SDK's event, deferred deep-link, log and attribution calls over HTTP. Each public
 * suspend method switches to Dispatchers.IO, builds its URL, and gets a connection from the
 * private openConnection. That method asks the injected HttpConnector for the connection and
 * applies the shared token, JSON headers and timeouts. Each method sets its own headers before
 * calling request on the connection. JSON responses are parsed with Gson into each method's return
 * type.
 */
package co.ab180.airbridge.internal.network

import android.net.Uri
import co.ab180.airbridge.internal.util.HttpResponse
import co.ab180.airbridge.internal.util.UriUtils
import co.ab180.airbridge.internal.util.asHttpURLConnection
import co.ab180.airbridge.internal.util.request
import co.ab180.airbridge.internal.util.setOutputEnabled
import co.ab180.airbridge.internal.util.setRequestHeader
import co.ab180.airbridge.internal.util.setTimeouts
import co.ab180.airbridge.internal.network.request.DeferredDeeplinkRequest
import co.ab180.airbridge.internal.network.request.SdkLogData
import co.ab180.airbridge.internal.network.type.Endpoint
import co.ab180.airbridge.internal.network.type.LogPayload
import co.ab180.airbridge.internal.network.response.AttributionResponse
import co.ab180.airbridge.internal.network.response.DeferredDeeplinkResponse
import co.ab180.airbridge.internal.network.response.wrapper.DeferredDeeplinkWrapper
import co.ab180.airbridge.internal.signature.SignatureManager
import co.ab180.dependencies.com.google.gson.Gson
import co.ab180.dependencies.com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * appToken is sent in every Authorization header. appName fills the path of each fixed-host URL,
 * but getAdAttribution uses the caller's baseUrl instead.
 */
internal class NetworkApi(
    private val appName: String,
    private val appToken: String,
    private val httpConnector: HttpConnector
) {

    /**
     * Posts eventJsonList unchanged to the v4 events endpoint for tokenType and returns the raw
     * HttpResponse without parsing it. The three signature headers are added only when
     * signatureBase is non-null and SignatureManager has a non-null secretId. Otherwise the event
     * goes out with only the request timestamp header.
     */
    suspend fun sendEvent(
        tokenType: Int,
        signatureTimestamp: Long,
        requestTimestamp: Long,
        eventJsonList: String,
        signatureBase: String? = null,
    ): HttpResponse {
        return withContext(Dispatchers.IO) {
            val eventUrl = "https://core.airbridge.io/api/v4/apps/$appName/events/mobile-app/$tokenType"
            // Headers are set inside also, before request runs, because HttpURLConnection does not
            // accept new request headers once it is connected.
            val conn = openConnection(eventUrl).also {
                signatureBase?.let { base ->
                    with(SignatureManager) {
                        if (this.secretId != null) {
                            it.setRequestHeader("X-Airbridge-Signature-Secret-ID", this.secretId)
                            it.setRequestHeader("X-Airbridge-Signature", base)
                            it.setRequestHeader(
                                "X-Airbridge-Signature-Timestamp",
                                signatureTimestamp.toString()
                            )
                        }
                    }
                }
                // This header is added to every event, signed or not.
                it.setRequestHeader("X-Airbridge-Request-Timestamp", requestTimestamp.toString())
                it.setOutputEnabled(true)
            }
            conn.request(eventJsonList)
        }
    }

    /**
     * Serializes the request with Gson, posts it, parses the response body as a
     * DeferredDeeplinkWrapper and returns that wrapper's data field.
     */
    suspend fun requestDeferredDeeplink(deferredDeeplinkRequest: DeferredDeeplinkRequest): DeferredDeeplinkResponse {
        return withContext(Dispatchers.IO) {
            val url = "https://core.airbridge.io/api/v3/apps/$appName/events/mobile-app/deferred-deeplink"
            val conn = openConnection(url).also { it.setOutputEnabled(true) }
            conn.request(
                Gson().toJson(
                    deferredDeeplinkRequest,
                )
            )
                .let { httpResponse ->
                    Gson().fromJson<DeferredDeeplinkWrapper>(
                        httpResponse.body(),
                        object : TypeToken<DeferredDeeplinkWrapper>() {}.getType()
                    )
                        .data
                }
        }
    }

    /**
     * Sends sdkLogData as JSON to the separate sdk-log host, under the path returned by
     * endpoint.path(). The HttpResponse is returned unparsed.
     */
    suspend fun sendLog(endpoint: LogPayload, sdkLogData: SdkLogData): HttpResponse =
        withContext(Dispatchers.IO) {
            val url =
                "https://android.sdk-log.airbridge.io/api/v3/apps/$appName/logs/${endpoint.path()}"
            openConnection(url).also {
                // Declares a gzip content encoding on top of the shared headers from
                // openConnection.
                it.setRequestHeader("Content-Encoding", "gzip")
                it.setOutputEnabled(true)
            }
                .request(
                    Gson().toJson(sdkLogData)
                )
        }

    /**
     * Fetches the install attribution result for a device and returns the JSON body as a string
     * map. A longPollingTimeout of 0 keeps the plain URL and the default 30_000 timeout. Any other
     * value adds long_polling=true after the two UUID parameters and uses that value as both
     * timeouts. For example, 60000 adds long_polling=true and sets 60000 for both.
     */
    suspend fun getAttributionResult(
        deviceUuid: String,
        installEventUuid: String?,
        longPollingTimeout: Int,
    ): Map<String, String> {
        return withContext(Dispatchers.IO) {
            UriUtils.appendQueryParameter(
                UriUtils.appendQueryParameter(
                    Uri.parse("https://core.airbridge.io/api/v3/apps/$appName/events/mobile-app/${Endpoint.DEEPLINK_INSTALL.code}/attribution-result"),
                    "device_uuid",
                    deviceUuid
                ),
                "install_event_uuid",
                installEventUuid
            )
                .let { uri ->
                    if (longPollingTimeout == 0) {
                        openConnection(uri.toString())
                    } else {
                        openConnection(
                            UriUtils.appendQueryParameter(uri, "long_polling", "true").toString(),
                            longPollingTimeout
                        )
                    }
                }
                .request()
                .let {
                    // The anonymous TypeToken keeps the Map<String, String> type despite erasure,
                    // so Gson knows which map type to build.
                    Gson().fromJson(it.body(), object : TypeToken<Map<String, String>>() {}.getType())
                }
        }
    }

    /**
     * Calls the caller-supplied baseUrl rather than a fixed host. It appends ad_type and
     * no_event_processing, then device_uuid only when eventUuid is neither null nor empty. For
     * example, noEventProcessing = true with eventUuid = "" sends only ad_type and
     * no_event_processing=1.
     */
    suspend fun getAdAttribution(
        baseUrl: String,
        eventUuid: String?,
        ua: String,
        adType: String,
        noEventProcessing: Boolean
    ): AttributionResponse {
        return withContext(Dispatchers.IO) {
            UriUtils.appendQueryParameter(
                UriUtils.appendQueryParameter(
                    Uri.parse(baseUrl),
                    "ad_type",
                    adType
                ),
                "no_event_processing",
                if (noEventProcessing) "1" else "0"
            )
                .let {
                    if (eventUuid.isNullOrEmpty()) {
                        it
                    } else {
                        // The event UUID travels under the device_uuid parameter name.
                        UriUtils.appendQueryParameter(it, "device_uuid", eventUuid)
                    }
                }
                .let { uri ->
                    openConnection(uri.toString()).also {
                        // The caller's ua is set after openConnection's shared headers and before
                        // request is called.
                        it.setRequestHeader("User-Agent", ua)
                    }
                }
                .request()
                .let {
                    // Gson maps the response body onto AttributionResponse through an anonymous
                    // TypeToken.
                    Gson().fromJson(it.body(), object : TypeToken<AttributionResponse>() {}.getType())
                }
        }
    }

    /**
     * Builds the shared connection. java.net.URL throws MalformedURLException on an unparsable
     * string. The method then adds the SDK token and JSON headers and passes timeout as both
     * arguments to setTimeouts, 30_000 unless the caller supplies another value. The connection is
     * returned before request runs, so callers can still add headers.
     */
    private fun openConnection(url: String, timeout: Int = 30_000): HttpURLConnection {
        return httpConnector.openConnection(URL(url))
            .asHttpURLConnection()
            .setRequestHeader("Authorization", "AIRBRIDGE-SDK-TOKEN $appToken")
            .setRequestHeader("Content-Type", "application/json")
            .setRequestHeader("Accept", "application/json")
            .setRequestHeader("Accept-Encoding", "utf-8")
            .setTimeouts(timeout, timeout)
    }
}
