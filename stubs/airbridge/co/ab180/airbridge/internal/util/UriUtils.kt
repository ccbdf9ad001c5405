// Stand-in for an Airbridge SDK internal, which no registry serves: query-parameter helper; a null value adds nothing.
package co.ab180.airbridge.internal.util

import android.net.Uri

object UriUtils {
    fun appendQueryParameter(uri: Uri, key: String, value: String?): Uri =
        if (value == null) uri else uri.buildUpon().appendQueryParameter(key, value).build()
}
