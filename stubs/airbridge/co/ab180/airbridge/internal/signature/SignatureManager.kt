// Stand-in for an Airbridge SDK internal, which no registry serves: the request-signing secret; none is configured, so requests go out unsigned.
package co.ab180.airbridge.internal.signature

object SignatureManager {
    val secretId: String? = null
}
