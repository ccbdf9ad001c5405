// Stand-in for an Airbridge SDK internal, which no registry serves: what opens the SDK's HTTP connections.
package co.ab180.airbridge.internal.network

import java.net.HttpURLConnection
import java.net.URL

interface HttpConnector {
    fun openConnection(url: URL): HttpURLConnection
}
