// Stand-in for an Airbridge SDK internal, which no registry serves: the event kinds whose code goes into a request path.
package co.ab180.airbridge.internal.network.type

enum class Endpoint(val code: String) {
    DEEPLINK_INSTALL("deeplink-install"),
}
