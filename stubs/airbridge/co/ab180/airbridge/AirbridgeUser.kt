// Stand-in for the Airbridge attribution SDK, which no registry serves: the identity events are attached to.
package co.ab180.airbridge

class AirbridgeUser {
    var id: String? = null
    var email: String? = null
    var phone: String? = null
}
