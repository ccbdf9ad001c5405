// Stand-in for the Airbridge attribution SDK, which no registry serves: the configuration given to Airbridge.init.
package co.ab180.airbridge

class AirbridgeConfig private constructor(val appName: String, val appToken: String) {

    class Builder(private val appName: String, private val appToken: String) {
        fun build() = AirbridgeConfig(appName, appToken)
    }
}
