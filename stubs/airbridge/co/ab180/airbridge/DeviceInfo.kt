// Stand-in for the Airbridge attribution SDK, which no registry serves: the device identifiers it reports.
package co.ab180.airbridge

import android.content.Context
import java.util.UUID

class DeviceInfo internal constructor(private val context: Context) {

    class AdvertisingIdInfo(val id: String?)

    /** No advertising-id service is reachable from here, so the id is unknown (null). */
    fun getGoogleAdvertisingIdInfo() = AdvertisingIdInfo(null)

    /** A random id made on first use and kept in the app's preferences, so it lasts as long as the install. */
    fun getUUID(): String {
        val prefs = context.getSharedPreferences("airbridge", Context.MODE_PRIVATE)
        return prefs.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("uuid", it).apply()
        }
    }
}
