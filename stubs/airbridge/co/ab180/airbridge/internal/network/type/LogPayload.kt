// Stand-in for an Airbridge SDK internal, which no registry serves: a kind of SDK log, which names its upload path.
package co.ab180.airbridge.internal.network.type

interface LogPayload {
    fun path(): String
}
