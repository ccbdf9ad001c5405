// Stand-in for the Airbridge attribution SDK, which no registry serves: only the calls the app makes.
// There is no attribution service here, so nothing is sent anywhere; events go to the log.
package co.ab180.airbridge

import android.app.Application
import android.util.Log
import co.ab180.airbridge.event.model.SemanticAttributes

object Airbridge {

    private const val TAG = "Airbridge"

    private var application: Application? = null
    private var currentUser = AirbridgeUser()

    fun init(app: Application, config: AirbridgeConfig) {
        application = app
        Log.i(TAG, "init ${config.appName}")
    }

    fun trackEvent(
        category: String,
        action: String? = null,
        customAttributes: Map<String, Any?>? = null,
        semanticAttributes: Map<String, Any?>? = null,
    ) {
        Log.d(TAG, "event $category action=$action custom=$customAttributes semantic=$semanticAttributes")
    }

    fun trackEvent(
        category: String,
        action: String? = null,
        customAttributes: Map<String, Any?>? = null,
        semanticAttributes: SemanticAttributes,
    ) {
        trackEvent(category, action, customAttributes, semanticAttributes.toMap())
    }

    /** Forgets the signed-in user's identity. */
    fun expireUser() {
        currentUser = AirbridgeUser()
    }

    fun getCurrentUser(): AirbridgeUser = currentUser

    fun getDeviceInfo(): DeviceInfo = DeviceInfo(checkNotNull(application) { "Airbridge.init was not called" })
}
