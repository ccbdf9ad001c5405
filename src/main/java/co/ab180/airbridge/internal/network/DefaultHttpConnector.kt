/*
 * Opens an HttpURLConnection for a URL, wrapping each newly opened connection with Firebase
 * Performance instrumentation so its network traffic is traced before it is returned.
 */
package co.ab180.airbridge.internal.network

import co.ab180.airbridge.internal.util.asHttpURLConnection
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class DefaultHttpConnector : HttpConnector {

    override fun openConnection(url: URL): HttpURLConnection {
        val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        return conn.asHttpURLConnection()
    }
}
